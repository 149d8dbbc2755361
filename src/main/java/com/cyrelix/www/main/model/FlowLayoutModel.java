/*
 * Wraps a list of ResourcesBean entries, each holding three strings named value, value1 and
 * value2.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class FlowLayoutModel extends BaseModel {
    private List<ResourcesBean> resources;

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    /**
     * Nested entry type whose three values are strings, stored as given and null by default. The
     * outer getter hands back the stored list itself, so changes to that list are visible in this
     * model.
     */
    public static class ResourcesBean extends BaseModel {
        private String value1;
        private String value2;
        private String value;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
