/*
 * Carries whether an order payment succeeded, along with a tip message, and can cross a Parcel.
 * The boolean travels as a byte and is written before the string, and the Parcel constructor reads
 * the fields back in that same order.
 */
package com.cyrelix.www.business.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardAddResultModel implements Parcelable {
    private boolean isOrderPaySucc;
    private String orderPayTipMsg;

    public BankCardAddResultModel() {

    }

    protected BankCardAddResultModel(Parcel in) {
        // Reads must mirror writeToParcel exactly (byte, then string); reordering either side
        // would misread the message as the flag or the reverse.
        isOrderPaySucc = in.readByte() != 0;
        orderPayTipMsg = in.readString();
    }

    public boolean isOrderPaySucc() {
        return isOrderPaySucc;
    }

    public void setOrderPaySucc(boolean orderPaySucc) {
        isOrderPaySucc = orderPaySucc;
    }

    public String getOrderPayTipMsg() {
        return orderPayTipMsg;
    }

    public void setOrderPayTipMsg(String orderPayTipMsg) {
        this.orderPayTipMsg = orderPayTipMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0; on reading, any non-zero byte counts as true.
        dest.writeByte((byte) (isOrderPaySucc ? 1 : 0));
        dest.writeString(orderPayTipMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankCardAddResultModel> CREATOR = new Creator<BankCardAddResultModel>() {
        @Override
        public BankCardAddResultModel createFromParcel(Parcel in) {
            return new BankCardAddResultModel(in);
        }

        @Override
        public BankCardAddResultModel[] newArray(int size) {
            return new BankCardAddResultModel[size];
        }
    };
}
