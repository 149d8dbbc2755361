/*
 * Holds a brand page payload: an image URL, a link URL, a list of highlighted brands and the full
 * brand list grouped under string keys. Brand appears both directly in hotBrandList and inside
 * each BrandMap group. All three classes parcel their fields by hand, with matching write and read
 * order.
 */
package com.cyrelix.www.sort.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewBrandListModel implements Parcelable{

    private String imageUrl;
    private String h5LinkUrl;
    /**
     * Declared as List, but the Parcel constructor stores an ArrayList, or null when a null list
     * was written.
     */
    private List<Brand> hotBrandList;
    private List<BrandMap> allBrandInfo;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getH5LinkUrl() {
        return h5LinkUrl;
    }

    public void setH5LinkUrl(String h5LinkUrl) {
        this.h5LinkUrl = h5LinkUrl;
    }

    public List<Brand> getHotBrandList() {
        return hotBrandList;
    }

    public void setHotBrandList(List<Brand> hotBrandList) {
        this.hotBrandList = hotBrandList;
    }

    public List<BrandMap> getAllBrandInfo() {
        return allBrandInfo;
    }

    public void setAllBrandInfo(List<BrandMap> allBrandInfo) {
        this.allBrandInfo = allBrandInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(h5LinkUrl);
        dest.writeTypedList(hotBrandList);
        // Written after hotBrandList; the Parcel constructor must read the two lists in this same
        // order because both hold typed data.
        dest.writeTypedList(allBrandInfo);
    }

    public NewBrandListModel() {

    }

    /**
     * Reads imageUrl, h5LinkUrl and then both lists, matching writeToParcel.
     */
    protected NewBrandListModel(Parcel in) {
        imageUrl = in.readString();
        h5LinkUrl = in.readString();
        hotBrandList = in.createTypedArrayList(Brand.CREATOR);
        allBrandInfo = in.createTypedArrayList(BrandMap.CREATOR);
    }

    /**
     * Parcel looks up this public static final field to rebuild the model.
     */
    public static final Creator<NewBrandListModel> CREATOR = new Creator<NewBrandListModel>() {
        @Override
        public NewBrandListModel createFromParcel(Parcel in) {
            return new NewBrandListModel(in);
        }

        @Override
        public NewBrandListModel[] newArray(int size) {
            return new NewBrandListModel[size];
        }
    };

    /**
     * One brand with a long rid, a name and a logo. The accessors use brand-prefixed names
     * (getBrandId, getBrandName, getBrandLogo) over the rid, name and logo fields.
     */
    public static class Brand implements Parcelable {

        private long rid;
        private String name;
        private String logo;

        public long getBrandId() {
            return rid;
        }

        public void setBrandId(long brandId) {
            this.rid = brandId;
        }

        public String getBrandName() {
            return name;
        }

        public void setBrandName(String brandName) {
            this.name = brandName;
        }

        public String getBrandLogo() {
            return logo;
        }

        public void setBrandLogo(String brandLogo) {
            this.logo = brandLogo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(rid);
            dest.writeString(name);
            dest.writeString(logo);
        }

        public Brand() {

        }

        /**
         * Reads long, string, string in writeToParcel's order.
         */
        protected Brand(Parcel in) {
            rid = in.readLong();
            name = in.readString();
            logo = in.readString();
        }

        /**
         * Shared by hotBrandList and every BrandMap's list when reading.
         */
        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return new Brand(in);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };
    }

    /**
     * A group of brands under one string key; the list field is brandsList, while its accessors
     * are getBrandList and setBrandList.
     */
    public static class BrandMap implements Parcelable{
        private String key;
        private List<Brand> brandsList;

        public String getKey() {
            return key;
        }

        public BrandMap() {

        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<Brand> getBrandList() {
            return brandsList;
        }

        public void setBrandList(List<Brand> brandList) {
            this.brandsList = brandList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            // Brands are written without class names and rebuilt with Brand.CREATOR, the same
            // creator the top-level hotBrandList uses.
            dest.writeTypedList(brandsList);
        }

        protected BrandMap(Parcel in) {
            key = in.readString();
            // Null if a null list was parcelled; otherwise a fresh ArrayList.
            brandsList = in.createTypedArrayList(Brand.CREATOR);
        }

        public static final Creator<BrandMap> CREATOR = new Creator<BrandMap>() {
            @Override
            public BrandMap createFromParcel(Parcel in) {
                return new BrandMap(in);
            }

            @Override
            public BrandMap[] newArray(int size) {
                return new BrandMap[size];
            }
        };
    }

}
