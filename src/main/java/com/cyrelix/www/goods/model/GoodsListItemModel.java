/*
 * Response body of GoodsApi.getGoodsDetailInfo, describing one goods item: ids, name and pictures,
 * three BigDecimal amounts plus a special price, activity timing as long values, sale counts, a
 * list of NperModel entries and several descriptive Strings. Every member is a plain getter and
 * setter pair that stores and returns the value unchanged, and no field is derived from another.
 * Primitive fields start at 0 and reference fields at null. So a caller cannot tell an unset
 * goodsId or limitCount from a real 0, while an unset amount or list is null and must be checked
 * before use.
 */
package com.cyrelix.www.goods.model;

import com.cyrelix.www.main.model.NperModel;
import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;
import java.util.List;

public class GoodsListItemModel extends BaseModel {
    private String numId;
    private String goodsIcon;
    private String goodsName;
    /**
     * Money is held as BigDecimal, so amounts keep their exact decimal digits. Compare them with
     * compareTo, because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal realAmount;
    private BigDecimal saleAmount;
    private BigDecimal rebateAmount;
    private String goodsUrl;
    /**
     * goodsId is a long while numId is a String; they are separate values, and goodsId reads 0
     * when it was never set.
     */
    private long goodsId;
    private String openId;
    private int activityId;
    private String remark;
    /**
     * nowDate and the gmt fields are plain long values, and no unit is checked here. A caller that
     * compares nowDate with gmtStart and gmtEnd must make sure they are in the same unit.
     */
    private long nowDate;
    private int activityType;
    private long gmtPstart;
    private long gmtStart;
    private long gmtEnd;
    /**
     * An int defaults to 0, so a limit that was never set looks the same as a limit of 0.
     */
    private int limitCount;
    private BigDecimal specialPrice;
    /**
     * The setter keeps the list reference it is given, and the getter returns that same reference.
     * Changes a caller makes to the returned list therefore show through this object. The field is
     * null until set.
     */
    private List<String> goodsPics;
    private int actSaleCount;
    private int saleCount;
    /**
     * Holds its reference the same way as goodsPics; it is null when absent, so check it before
     * iterating.
     */
    private List<NperModel> nperList;
    private String interestCutDesc;
    private String interestFreeDesc;
    private String interestCutMark;
    private String interestFreeMark;
    /**
     * isShow is an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int isShow;
    private String limitedPurchase;

    public String getNumId() {
        return numId;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getGmtPstart() {
        return gmtPstart;
    }

    public void setGmtPstart(long gmtPstart) {
        this.gmtPstart = gmtPstart;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public long getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(long gmtEnd) {
        this.gmtEnd = gmtEnd;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public BigDecimal getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(BigDecimal specialPrice) {
        this.specialPrice = specialPrice;
    }

    public List<String> getGoodsPics() {
        return goodsPics;
    }

    public void setGoodsPics(List<String> goodsPics) {
        this.goodsPics = goodsPics;
    }

    public int getActSaleCount() {
        return actSaleCount;
    }

    public void setActSaleCount(int actSaleCount) {
        this.actSaleCount = actSaleCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public List<NperModel> getNperList() {
        return nperList;
    }

    public void setNperList(List<NperModel> nperList) {
        this.nperList = nperList;
    }

    public String getInterestCutDesc() {
        return interestCutDesc;
    }

    public void setInterestCutDesc(String interestCutDesc) {
        this.interestCutDesc = interestCutDesc;
    }

    public String getInterestFreeDesc() {
        return interestFreeDesc;
    }

    public void setInterestFreeDesc(String interestFreeDesc) {
        this.interestFreeDesc = interestFreeDesc;
    }

    public String getInterestCutMark() {
        return interestCutMark;
    }

    public void setInterestCutMark(String interestCutMark) {
        this.interestCutMark = interestCutMark;
    }

    public String getInterestFreeMark() {
        return interestFreeMark;
    }

    public void setInterestFreeMark(String interestFreeMark) {
        this.interestFreeMark = interestFreeMark;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getLimitedPurchase() {
        return limitedPurchase;
    }

    public void setLimitedPurchase(String limitedPurchase) {
        this.limitedPurchase = limitedPurchase;
    }
}
