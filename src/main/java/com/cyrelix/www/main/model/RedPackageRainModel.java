/*
 * Carries an id and a start value, gmtStart. gmtStart is a long, so values beyond int range fit,
 * and the class applies no unit or time zone to it.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class RedPackageRainModel extends BaseModel {
    private long gmtStart;
    private int id;

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
