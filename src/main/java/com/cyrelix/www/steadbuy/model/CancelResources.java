/*
 * Answer of getResourceConfig: a list of nested CancelResource entries, each holding one keyMsg
 * text.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class CancelResources extends BaseModel {
    private List<CancelResource> resources;

    public List<CancelResource> getResources() {
        return resources;
    }

    public void setResources(List<CancelResource> resources) {
        this.resources = resources;
    }

    /**
     * Static, so a parser can build it without an instance of the outer class.
     */
    public static class CancelResource extends BaseModel {
        private String keyMsg;

        public String getKeyMsg() {
            return keyMsg;
        }

        public void setKeyMsg(String keyMsg) {
            this.keyMsg = keyMsg;
        }
    }
}
