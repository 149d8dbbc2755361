/*
 * Adds an int sort value to TypeJump and keeps it through parceling by appending it after the
 * parent's fields. Reading and writing both call the parent first, so the sort value is always the
 * last field in the Parcel.
 */
package com.cyrelix.www.BaseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class SortTypeJump extends TypeJump {
    private int sort;

    public SortTypeJump() {
    }

    protected SortTypeJump(Parcel in) {
        // super(in) must consume the parent's fields first so that the read position is at the
        // sort value, matching the write order below.
        super(in);
        sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sort);
    }

    /**
     * Declaring its own CREATOR means unparcelling builds a SortTypeJump, so sort is read back
     * rather than dropped.
     */
    public static final Parcelable.Creator<SortTypeJump> CREATOR = new Parcelable.Creator<SortTypeJump>() {
        @Override
        public SortTypeJump createFromParcel(Parcel in) {
            return new SortTypeJump(in);
        }

        @Override
        public SortTypeJump[] newArray(int size) {
            return new SortTypeJump[size];
        }
    };

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
