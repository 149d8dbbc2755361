/*
 * Holds an int sort value and two strings, value and value1, with plain accessors and no
 * validation.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class HomeBackgrandModel extends BaseModel {
    /**
     * Primitive int defaulting to 0, so an unset sort ties with an explicit 0.
     */
    private int sort;
    private String value;
    private String value1;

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

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }
}
