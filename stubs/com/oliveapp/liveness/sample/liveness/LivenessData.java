// Stand-in for the OliveApp/YiTu liveness SDK's result: the liveness package bytes, or an error message.
package com.oliveapp.liveness.sample.liveness;

import android.os.Parcel;
import android.os.Parcelable;

public class LivenessData implements Parcelable {
    private final byte[] mPackageByteArray;
    private final String errorMsg;

    public LivenessData(byte[] packageByteArray, String errorMsg) {
        this.mPackageByteArray = packageByteArray;
        this.errorMsg = errorMsg;
    }

    public byte[] getmPackageByteArray() {
        return mPackageByteArray;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mPackageByteArray);
        dest.writeString(errorMsg);
    }

    public static final Creator<LivenessData> CREATOR = new Creator<LivenessData>() {
        @Override
        public LivenessData createFromParcel(Parcel in) {
            return new LivenessData(in.createByteArray(), in.readString());
        }

        @Override
        public LivenessData[] newArray(int size) {
            return new LivenessData[size];
        }
    };
}
