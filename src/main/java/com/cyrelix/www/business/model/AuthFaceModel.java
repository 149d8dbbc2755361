/*
 * Holds a real-name score and an authorization URL on top of BaseModel, with plain accessors and
 * no checks.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class AuthFaceModel extends BaseModel {
    /**
     * A primitive long, so an unset score reads as 0.
     */
    private long    realNameScore;
    private String    zmxyAuthUrl;

    public long getRealNameScore() {
        return realNameScore;
    }

    public void setRealNameScore(long realNameScore) {
        this.realNameScore = realNameScore;
    }

    public String getZmxyAuthUrl() {
        return zmxyAuthUrl;
    }

    public void setZmxyAuthUrl(String zmxyAuthUrl) {
        this.zmxyAuthUrl = zmxyAuthUrl;
    }
}
