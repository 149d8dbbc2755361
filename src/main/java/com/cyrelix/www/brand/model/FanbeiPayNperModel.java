/*
 * Response of BrandApi.getPayAmount: the nperList of FanbeiPayNperItemModel entries together with
 * the usable amount, card and account values, held with plain accessors and no logic.
 */
package com.cyrelix.www.brand.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;
import java.util.List;

public class FanbeiPayNperModel extends BaseModel {
    /**
     * nperList is null when never set, and nothing here sorts or deduplicates its entries. Callers
     * take them in the order given and check for null or empty before indexing.
     */
    private List<FanbeiPayNperItemModel> nperList;
    /**
     * useableAmount and bankPayAmount are BigDecimal, but goodsTotalAmount and goodsUseableAmount
     * are strings. Comparing them needs the strings parsed first, which fails on null or
     * non-numeric text.
     */
    private BigDecimal useableAmount;
    private String isQuotaGoods;
    private BigDecimal bankPayAmount;
    /**
     * rid is a primitive long and reads 0 when absent, indistinguishable from a real 0.
     */
    private long rid;
    private String bankIcon;
    private String bankName;
    /**
     * cardNumber is held exactly as given; no masking or formatting is applied here.
     */
    private String cardNumber;
    private String isValid;
    /**
     * This is spelled bankChannel here but bankChennal in BrandPayOrderModel, so each model's own
     * getter must be used.
     */
    private String bankChannel;
    private String mobile;
    private String categoryName;
    private String goodsTotalAmount;
    private String goodsUseableAmount;
    private String realName;

    public List<FanbeiPayNperItemModel> getNperList() {
        return nperList;
    }

    public void setNperList(List<FanbeiPayNperItemModel> nperList) {
        this.nperList = nperList;
    }

    public BigDecimal getUseableAmount() {
        return useableAmount;
    }

    public void setUseableAmount(BigDecimal useableAmount) {
        this.useableAmount = useableAmount;
    }

    public String getIsQuotaGoods() {
        return isQuotaGoods;
    }

    public void setIsQuotaGoods(String isQuotaGoods) {
        this.isQuotaGoods = isQuotaGoods;
    }

    public BigDecimal getBankPayAmount() {
        return bankPayAmount;
    }

    public void setBankPayAmount(BigDecimal bankPayAmount) {
        this.bankPayAmount = bankPayAmount;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getBankChannel() {
        return bankChannel;
    }

    public void setBankChannel(String bankChannel) {
        this.bankChannel = bankChannel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getGoodsUseableAmount() {
        return goodsUseableAmount;
    }

    public void setGoodsUseableAmount(String goodsUseableAmount) {
        this.goodsUseableAmount = goodsUseableAmount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
