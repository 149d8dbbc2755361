/*
 * Holds a brand listing as a tree that Android can pass in a Parcel: two top-level strings, a list
 * of AllBrandInfoBean groups that each hold a key and their own list of BrandsListBean entries,
 * and a separate list of HotBrandListBean records. Every class writes its fields in writeToParcel
 * and reads them back in its protected Parcel constructor in the same fixed order. Its CREATOR
 * hands the incoming Parcel to that constructor. Nested lists go through writeList and readList,
 * so each element is written as a Parcelable and rebuilt through its own CREATOR. Any change to
 * the field order in one writeToParcel needs the same change in the matching constructor.
 */
package com.cyrelix.www.sort.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewBrandListModel1 implements Parcelable {

    private String h5LinkUrl;
    private String imageUrl;
    /**
     * The getter and setter hand over this same list object, with no copy, so a caller that
     * changes the returned list changes this model.
     */
    private List<AllBrandInfoBean> allBrandInfo;
    private List<HotBrandListBean> hotBrandList;

    public String getH5LinkUrl() {
        return h5LinkUrl;
    }

    public void setH5LinkUrl(String h5LinkUrl) {
        this.h5LinkUrl = h5LinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<AllBrandInfoBean> getAllBrandInfo() {
        return allBrandInfo;
    }

    public void setAllBrandInfo(List<AllBrandInfoBean> allBrandInfo) {
        this.allBrandInfo = allBrandInfo;
    }

    public List<HotBrandListBean> getHotBrandList() {
        return hotBrandList;
    }

    public void setHotBrandList(List<HotBrandListBean> hotBrandList) {
        this.hotBrandList = hotBrandList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (h5LinkUrl, imageUrl, allBrandInfo, hotBrandList) is the order the Parcel
        // constructor reads, because a Parcel has no field names. A null list is written as a
        // count of -1 and comes back as an empty list, not as null.
        dest.writeString(this.h5LinkUrl);
        dest.writeString(this.imageUrl);
        dest.writeList(this.allBrandInfo);
        dest.writeList(this.hotBrandList);
    }

    public NewBrandListModel1() {
    }

    /**
     * The lists are created empty first because readList fills an existing list rather than
     * returning one. The element class's loader lets the framework find the bean class by the name
     * stored for each element.
     */
    protected NewBrandListModel1(Parcel in) {
        this.h5LinkUrl = in.readString();
        this.imageUrl = in.readString();
        this.allBrandInfo = new ArrayList<AllBrandInfoBean>();
        in.readList(this.allBrandInfo, AllBrandInfoBean.class.getClassLoader());
        this.hotBrandList = new ArrayList<HotBrandListBean>();
        in.readList(this.hotBrandList, HotBrandListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when it rebuilds the
     * object, including when it appears inside another object's list.
     */
    public static final Parcelable.Creator<NewBrandListModel1> CREATOR = new Parcelable.Creator<NewBrandListModel1>() {
        @Override
        public NewBrandListModel1 createFromParcel(Parcel source) {
            return new NewBrandListModel1(source);
        }

        @Override
        public NewBrandListModel1[] newArray(int size) {
            return new NewBrandListModel1[size];
        }
    };

    /**
     * A flat record with six strings, two longs and an int. Its whole state fits in the Parcel
     * with no nesting.
     */
    public static class HotBrandListBean implements Parcelable {
        private String banner;
        private String creator;
        private long gmtCreate;
        private long gmtModified;
        private String logo;
        private String modifier;
        private String name;
        private int rid;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: banner, creator, gmtCreate, gmtModified, logo, modifier, name, rid. If
            // one read in the constructor is out of step, every later value is read from the wrong
            // bytes, for example a long read where a string was written.
            dest.writeString(this.banner);
            dest.writeString(this.creator);
            dest.writeLong(this.gmtCreate);
            dest.writeLong(this.gmtModified);
            dest.writeString(this.logo);
            dest.writeString(this.modifier);
            dest.writeString(this.name);
            dest.writeInt(this.rid);
        }

        public HotBrandListBean() {
        }

        protected HotBrandListBean(Parcel in) {
            this.banner = in.readString();
            this.creator = in.readString();
            this.gmtCreate = in.readLong();
            this.gmtModified = in.readLong();
            this.logo = in.readString();
            this.modifier = in.readString();
            this.name = in.readString();
            this.rid = in.readInt();
        }

        public static final Creator<HotBrandListBean> CREATOR = new Creator<HotBrandListBean>() {
            @Override
            public HotBrandListBean createFromParcel(Parcel source) {
                return new HotBrandListBean(source);
            }

            @Override
            public HotBrandListBean[] newArray(int size) {
                return new HotBrandListBean[size];
            }
        };
    }

    /**
     * A middle level of the tree: one key together with the brands filed under it. Writing it also
     * writes each BrandsListBean in its list through that class's own writeToParcel.
     */
    public static class AllBrandInfoBean implements Parcelable {
        private String key;
        private List<BrandsListBean> brandsList;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<BrandsListBean> getBrandsList() {
            return brandsList;
        }

        public void setBrandsList(List<BrandsListBean> brandsList) {
            this.brandsList = brandsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeList(this.brandsList);
        }

        public AllBrandInfoBean() {
        }

        protected AllBrandInfoBean(Parcel in) {
            this.key = in.readString();
            // As in the outer constructor, the list must exist before readList can fill it. A
            // group written with a null brandsList is rebuilt with an empty one.
            this.brandsList = new ArrayList<BrandsListBean>();
            in.readList(this.brandsList, BrandsListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<AllBrandInfoBean> CREATOR = new Parcelable.Creator<AllBrandInfoBean>() {
            @Override
            public AllBrandInfoBean createFromParcel(Parcel source) {
                return new AllBrandInfoBean(source);
            }

            @Override
            public AllBrandInfoBean[] newArray(int size) {
                return new AllBrandInfoBean[size];
            }
        };

        /**
         * The innermost entry, holding two strings and an int. Because it has no lists, it is read
         * back with plain readString and readInt calls.
         */
        public static class BrandsListBean implements Parcelable {
            private String name;
            private String nameIndex;
            private int rid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameIndex() {
                return nameIndex;
            }

            public void setNameIndex(String nameIndex) {
                this.nameIndex = nameIndex;
            }

            public int getRid() {
                return rid;
            }

            public void setRid(int rid) {
                this.rid = rid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order name, nameIndex, rid, which the Parcel constructor below must read
                // in the same order.
                dest.writeString(this.name);
                dest.writeString(this.nameIndex);
                dest.writeInt(this.rid);
            }

            public BrandsListBean() {
            }

            protected BrandsListBean(Parcel in) {
                this.name = in.readString();
                this.nameIndex = in.readString();
                this.rid = in.readInt();
            }

            public static final Parcelable.Creator<BrandsListBean> CREATOR = new Parcelable.Creator<BrandsListBean>() {
                @Override
                public BrandsListBean createFromParcel(Parcel source) {
                    return new BrandsListBean(source);
                }

                @Override
                public BrandsListBean[] newArray(int size) {
                    return new BrandsListBean[size];
                }
            };
        }
    }
}
