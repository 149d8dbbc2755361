/*
 * Holds the same two String properties as ClassifyTwo, name and id; the accessors store and return
 * values unchanged, and both read null until set.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class ClassifyOne extends BaseModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
