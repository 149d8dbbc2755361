/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip yields an empty instance.
 */
package com.cyrelix.www.business.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllBillsModel implements Parcelable {

    public AllBillsModel() {

    }

    protected AllBillsModel(Parcel in) {

    }

    /**
     * Rebuilds instances through the Parcel constructor; any field added later must be written and
     * read in the same order.
     */
    public static final Creator<AllBillsModel> CREATOR = new Creator<AllBillsModel>() {
        @Override
        public AllBillsModel createFromParcel(Parcel in) {
            return new AllBillsModel(in);
        }

        @Override
        public AllBillsModel[] newArray(int size) {
            return new AllBillsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
