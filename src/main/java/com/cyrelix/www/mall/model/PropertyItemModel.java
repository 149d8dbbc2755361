/*
 * One property group of a goods specification: its id and name and the GoodsPropertyModel values
 * listed under it, read and written only through getters and setters.
 */
package com.cyrelix.www.mall.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class PropertyItemModel extends BaseModel {
    private String propertyId;
    private String propertyName;
    /**
     * Null until set; every value in it repeats this group's propertyId in its own propertyId
     * field.
     */
    private List<GoodsPropertyModel> propertyValues;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public List<GoodsPropertyModel> getPropertyValues() {
        return propertyValues;
    }

    public void setPropertyValues(List<GoodsPropertyModel> propertyValues) {
        this.propertyValues = propertyValues;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
