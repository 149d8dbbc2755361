package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

/**
 * Holds an int sort and two strings, value and value3, with plain getters and setters. sort starts
 * at 0 and the strings at null until set.
 */
public class Background extends BaseModel {
    private int sort;
    private String value;
    private String value3;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }
}
