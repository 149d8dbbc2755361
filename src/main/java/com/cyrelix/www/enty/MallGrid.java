/*
 * Wraps a single String name, the same shape as HotSearch; it stays null until set.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MallGrid extends BaseModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
