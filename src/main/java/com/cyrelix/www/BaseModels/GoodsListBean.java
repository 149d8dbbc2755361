/*
 * Holds one goods entry (ids, name, icon and link text, four money amounts, counts and an
 * NperModel) and lets Android pass it between components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order and with the types that writeToParcel writes them, or
 * every later field is misread. BigDecimal amounts are sent as strings, and a null amount is
 * written as "0", so after a round trip it comes back as zero, not null.
 */
package com.cyrelix.www.BaseModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import com.cyrelix.www.main.model.NperModel;

public class GoodsListBean implements Parcelable {
    private int total;
    private String goodsId;
    private BigDecimal saleAmount;
    private String goodsIcon;
    private String goodsUrl;
    private BigDecimal priceAmount;
    private int volume;
    private BigDecimal rebateAmount;
    private BigDecimal activityAmount;
    private NperModel nperMap;
    private String goodsName;
    private String goodsType;
    private String source;

    public GoodsListBean() {
    }


    protected GoodsListBean(Parcel in) {
        total = in.readInt();
        goodsId = in.readString();
        // The string is never null for data written by writeToParcel, because null amounts were
        // replaced with "0" there; a null saleAmount therefore returns as BigDecimal zero.
        saleAmount = new BigDecimal(in.readString());
        goodsIcon = in.readString();
        goodsUrl = in.readString();
        priceAmount = new BigDecimal(in.readString());
        volume = in.readInt();
        rebateAmount = new BigDecimal(in.readString());
        activityAmount = new BigDecimal(in.readString());
        // NperModel's class loader lets readParcelable locate its CREATOR. A null nperMap is written
        // as null and read back as null.
        nperMap = in.readParcelable(NperModel.class.getClassLoader());
        goodsName = in.readString();
        goodsType = in.readString();
        source = in.readString();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public BigDecimal getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(BigDecimal priceAmount) {
        this.priceAmount = priceAmount;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public BigDecimal getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(BigDecimal activityAmount) {
        this.activityAmount = activityAmount;
    }

    public NperModel getNperMap() {
        return nperMap;
    }

    public void setNperMap(NperModel nperMap) {
        this.nperMap = nperMap;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeString(goodsId);
        // For example, saleAmount 12.50 is sent as "12.50", and a null saleAmount is sent as "0";
        // this keeps the constructor's new BigDecimal call from getting a null string.
        dest.writeString(saleAmount == null ? "0" : saleAmount.toString());
        dest.writeString(goodsIcon);
        dest.writeString(goodsUrl);
        dest.writeString(priceAmount == null ? "0" : priceAmount.toString());
        dest.writeInt(volume);
        dest.writeString(rebateAmount == null ? "0" : rebateAmount.toString());
        dest.writeString(activityAmount == null ? "0" : activityAmount.toString());
        // Passing flags on lets NperModel apply the same write options as this object.
        dest.writeParcelable(nperMap, flags);
        dest.writeString(goodsName);
        dest.writeString(goodsType);
        dest.writeString(source);
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding the object from a
     * Parcel; newArray supplies typed arrays for lists of these beans.
     */
    public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel in) {
            return new GoodsListBean(in);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            return new GoodsListBean[size];
        }
    };
}
