/*
 * Response body of both GoodsApi.getAllowConsume calls, with allowConsume and isNoneQuota held as
 * Strings rather than booleans. A caller must compare the text, and either value may be null.
 */
package com.cyrelix.www.goods.model;

import com.framework.core.network.entity.BaseModel;

public class GoodsAllowConsumeModel extends BaseModel {
    private String allowConsume;
    private String isNoneQuota;

    public String getAllowConsume() {
        return allowConsume;
    }

    public void setAllowConsume(String allowConsume) {
        this.allowConsume = allowConsume;
    }

    public String getIsNoneQuota() {
        return isNoneQuota;
    }

    public void setIsNoneQuota(String isNoneQuota) {
        this.isNoneQuota = isNoneQuota;
    }
}
