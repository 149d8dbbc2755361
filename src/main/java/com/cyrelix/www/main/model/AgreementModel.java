package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

/**
 * A name and value pair of strings on BaseModel, with plain getters and setters; both stay null
 * until set.
 */
public class AgreementModel extends BaseModel {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
