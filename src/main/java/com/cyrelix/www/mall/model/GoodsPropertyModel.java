/*
 * One selectable value inside a PropertyItemModel group: the group's id, the value's own id and
 * name, and a flag telling whether it may be chosen. The class has no logic beyond getters and
 * setters.
 */
package com.cyrelix.www.mall.model;

import com.framework.core.network.entity.BaseModel;

public class GoodsPropertyModel extends BaseModel {
    /**
     * Carries the id of the group the value sits in, so a value can be traced to its group without
     * the PropertyItemModel.
     */
    private String propertyId;
    private String propertyValueId;
    private String propertyValueName;
    /**
     * A Java boolean defaults to false, so a value whose flag is never set reads as not
     * selectable.
     */
    private boolean canSelect;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyValueId() {
        return propertyValueId;
    }

    public void setPropertyValueId(String propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
