/*
 * Describes one goods item: an icon, a name, two price strings, an NperModel, a sort order, a
 * source, an id and an isWorm string, each behind a plain accessor with no logic.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class GoodModel extends BaseModel {
    private String goodsIcon;
    private String goodName;
    /**
     * saleAmount and rebateAmount are strings, unlike the BigDecimal amounts in CashGoodsModel.
     * new BigDecimal("12.50") parses with scale 2, while null or non-numeric text fails to parse.
     */
    private String saleAmount;
    private String rebateAmount;
    private NperModel nperMap;
    /**
     * Primitive int, so items without a sort value all read 0 and tie with any item explicitly
     * given 0.
     */
    private int sort;
    private String source;
    private String goodsId;
    private String isWorm;

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public NperModel getNperMap() {
        return nperMap;
    }

    public void setNperMap(NperModel nperMap) {
        this.nperMap = nperMap;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsWorm() {
        return isWorm;
    }

    public void setIsWorm(String isWorm) {
        this.isWorm = isWorm;
    }
}
