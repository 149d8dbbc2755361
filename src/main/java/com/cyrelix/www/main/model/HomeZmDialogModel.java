/*
 * Holds two strings, imageUrl and zmxyAuthUrl, and makes them Parcelable so the pair can be passed
 * inside an Android Intent or Bundle. writeToParcel writes imageUrl first and then zmxyAuthUrl,
 * and the Parcel constructor must read them back in that same order.
 */
package com.cyrelix.www.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeZmDialogModel implements Parcelable{
    String imageUrl;
    String zmxyAuthUrl;

    public String getZmxyAuthUrl() {
        return zmxyAuthUrl;
    }

    public void setZmxyAuthUrl(String zmxyAuthUrl) {
        this.zmxyAuthUrl = zmxyAuthUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public HomeZmDialogModel(){

    }


    /**
     * Both fields are strings, so reading them in the wrong order would not fail but would
     * silently swap the two URLs.
     */
    protected HomeZmDialogModel(Parcel in) {
        imageUrl = in.readString();
        zmxyAuthUrl = in.readString();

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<HomeZmDialogModel> CREATOR = new Creator<HomeZmDialogModel>() {
        @Override
        public HomeZmDialogModel createFromParcel(Parcel in) {
            return new HomeZmDialogModel(in);
        }

        @Override
        public HomeZmDialogModel[] newArray(int size) {
            return new HomeZmDialogModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(zmxyAuthUrl);
    }
}
