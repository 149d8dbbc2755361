package com.cyrelix.www.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.cyrelix.www.BaseModels.SortTypeJump;

/**
 * Adds a title name to the fields SortTypeJump already carries and keeps the Parcelable round trip
 * complete.
 */
public class BannerModel extends SortTypeJump {
    private String titleName;

    public BannerModel() {
    }

    protected BannerModel(Parcel in) {
        super(in);
        // Read after super(in), matching writeToParcel, which writes the parent's fields first and
        // titleName last; the two orders must stay the same or the fields come back mixed up.
        titleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(titleName);
    }

    /**
     * Rebuilds through the protected Parcel constructor, so parcelled banners come back as
     * BannerModel with their title.
     */
    public static final Parcelable.Creator<BannerModel> CREATOR = new Parcelable.Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel in) {
            return new BannerModel(in);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
