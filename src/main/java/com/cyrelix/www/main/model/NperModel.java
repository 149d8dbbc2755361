/*
 * Describes one instalment option and makes it Parcelable. It holds amount, nper, isFree,
 * freeAmount, remark, interest (priceAmount), freeNper, handling fee (poundageAmount) and total
 * repayment. All nine values are strings, so no parsing or arithmetic happens here, and callers
 * must convert them before calculating. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and the two lists must stay in step.
 */
package com.cyrelix.www.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NperModel implements Parcelable {

    private String amount;
    private String nper;
    /**
     * isFree is a String, not a boolean, and this class does not define which text counts as free.
     */
    private String isFree;
    private String freeAmount;
    private String remark;
    private String priceAmount;//利息
    private String freeNper;
    private String poundageAmount;///手续费
    private String totalAmount;//还款总额

    public NperModel(){

    }

    /**
     * Reads the fields one-for-one in writeToParcel's order. Because every field is a String, a
     * misordered pair would not throw. It would silently swap values, for example priceAmount and
     * poundageAmount.
     */
    protected NperModel(Parcel in) {
        amount = in.readString();
        nper = in.readString();
        isFree = in.readString();
        freeAmount = in.readString();
        remark = in.readString();
        priceAmount = in.readString();
        freeNper = in.readString();
        poundageAmount = in.readString();
        totalAmount = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<NperModel> CREATOR = new Creator<NperModel>() {
        @Override
        public NperModel createFromParcel(Parcel in) {
            return new NperModel(in);
        }

        @Override
        public NperModel[] newArray(int size) {
            return new NperModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNper() {
        return nper;
    }

    public void setNper(String nper) {
        this.nper = nper;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(String freeAmount) {
        this.freeAmount = freeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(String priceAmount) {
        this.priceAmount = priceAmount;
    }

    public String getFreeNper() {
        return freeNper;
    }

    public void setFreeNper(String freeNper) {
        this.freeNper = freeNper;
    }

    public String getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(String poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the round trip, because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(amount);
        dest.writeString(nper);
        dest.writeString(isFree);
        dest.writeString(freeAmount);
        dest.writeString(remark);
        dest.writeString(priceAmount);
        dest.writeString(freeNper);
        dest.writeString(poundageAmount);
        dest.writeString(totalAmount);
    }
}
