/*
 * Response body of GoodsApi.getGoodsTkRate: tkRate and tkRateUrl as Strings with plain accessors.
 * The rate is text that the caller must parse, and both values may be null.
 */
package com.cyrelix.www.goods.model;

import com.framework.core.network.entity.BaseModel;

public class GoodsRebateModel extends BaseModel {
    private String tkRate;
    private String tkRateUrl;

    public String getTkRate() {
        return tkRate;
    }

    public void setTkRate(String tkRate) {
        this.tkRate = tkRate;
    }

    public String getTkRateUrl() {
        return tkRateUrl;
    }

    public void setTkRateUrl(String tkRateUrl) {
        this.tkRateUrl = tkRateUrl;
    }
}
