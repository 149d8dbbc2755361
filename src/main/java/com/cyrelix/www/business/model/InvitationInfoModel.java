/*
 * Invitation reward info: reward amount, invitation code, share image URL, number of invitees,
 * share URL and rules URL, with plain accessors and no validation.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 * 个人中心邀请有奖model
 */
public class InvitationInfoModel extends BaseModel{
    private BigDecimal amount;//奖金
    private String invitationCode; //邀请码
    private String headIconUrl; //分享页的图片
    /**
     * A primitive long, so it reads as 0 when the count is absent.
     */
    private long invitationNum;//邀请人数
    /**
     * Link used when sharing; like the other URLs it is a plain String with no format checks.
     */
    private String shareUrl;
    private String rulesUrl;//活动规则的url

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public long getInvitationNum() {
        return invitationNum;
    }

    public void setInvitationNum(long invitationNum) {
        this.invitationNum = invitationNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
