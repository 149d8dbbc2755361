/*
 * A parcelable holder of three strings (a type, a content and an image URL) that can travel in an
 * Intent or Bundle and be rebuilt on the other side through CREATOR.
 */
package com.cyrelix.www.BaseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeJump implements Parcelable {
    private String type;
    private String content;
    protected String imageUrl;

    public TypeJump() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: type, content, imageUrl.
     * Changing one order without the other puts values into the wrong fields.
     */
    protected TypeJump(Parcel in) {
        type = in.readString();
        content = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<TypeJump> CREATOR = new Parcelable.Creator<TypeJump>() {
        @Override
        public TypeJump createFromParcel(Parcel in) {
            return new TypeJump(in);
        }

        @Override
        public TypeJump[] newArray(int size) {
            return new TypeJump[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(imageUrl);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
