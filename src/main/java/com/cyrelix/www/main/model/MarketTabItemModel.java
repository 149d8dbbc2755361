/*
 * A tab entry with a name and an alias, both plain strings with no validation. Either may be null
 * independently of the other.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class MarketTabItemModel extends BaseModel {
    private String name;
    private String alias;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
