/*
 * Models a category tree three levels deep: a list of top-level categories, each with a name, a
 * numeric id, a CategoryRunData record (id, image URL and link URL) and second-level groups. Each
 * group holds named third-level entries that carry an id and an image. Every class implements
 * Parcelable by hand; each protected Parcel constructor reads fields in the same order its
 * writeToParcel writes them and rebuilds child lists through the children's CREATOR fields.
 * LeftRecycleViewAdapter shows the top-level list as tab names.
 */
package com.cyrelix.www.sort.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的分类
 */
public class GoodsSortModel implements Parcelable {
    /**
     * Top-level categories; null if a null list was parcelled, because createTypedArrayList then
     * returns null.
     */
    private ArrayList<OneLevelListBean> oneLevelList;

    public GoodsSortModel() {

    }

    protected GoodsSortModel(Parcel in) {
        // Parcelled with writeTypedList, so each element is written without its class name and
        // rebuilt with OneLevelListBean.CREATOR.
        oneLevelList = in.createTypedArrayList(OneLevelListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(oneLevelList);
    }


    /**
     * Returns the stored list itself, so edits through it change this model.
     */
    public ArrayList<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public void setOneLevelList(ArrayList<OneLevelListBean> oneLevelList) {
        this.oneLevelList = oneLevelList;
    }

    /**
     * Parcel needs this public static final CREATOR to rebuild the model.
     */
    public static final Creator<GoodsSortModel> CREATOR = new Creator<GoodsSortModel>() {
        @Override
        public GoodsSortModel createFromParcel(Parcel in) {
            return new GoodsSortModel(in);
        }

        @Override
        public GoodsSortModel[] newArray(int size) {
            return new GoodsSortModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One top-level category holding a name, second-level groups, a CategoryRunData record and a
     * numeric rid. Parcel order is name, list, record, rid.
     */
    public static class OneLevelListBean implements Parcelable {

        private String name;
        private ArrayList<SecondLevelListBean> secondLevelList;
        private CategoryRunData categoryRunData;
        /**
         * rid is a long here while ThirdLevelListBean ids are ints; keep the parcel read and write
         * types matched for each.
         */
        private long rid;

        public long getRid(){
            return rid;
        }

        public void setRid(long rid){
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<SecondLevelListBean> getSecondLevelList() {
            return secondLevelList;
        }

        public void setSecondLevelList(ArrayList<SecondLevelListBean> secondLevelList) {
            this.secondLevelList = secondLevelList;
        }

        public CategoryRunData getCategoryRunData() {
            return categoryRunData;
        }

        public void setCategoryRunData(CategoryRunData categoryRunData) {
            this.categoryRunData = categoryRunData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeTypedList(secondLevelList);
            // writeParcelable records the class name, so a null categoryRunData is written and
            // read back as null without error.
            dest.writeParcelable(categoryRunData, flags);
            dest.writeLong(rid);
        }

        public OneLevelListBean() {

        }

        /**
         * Reads in exactly writeToParcel's order with the long rid last, so any added field must
         * go in the same place on both sides.
         */
        protected OneLevelListBean(Parcel in) {
            name = in.readString();
            secondLevelList = in.createTypedArrayList(SecondLevelListBean.CREATOR);
            // The class loader lets Parcel find CategoryRunData's CREATOR from the written class
            // name.
            categoryRunData = in.readParcelable(CategoryRunData.class.getClassLoader());
            rid = in.readLong();
        }

        /**
         * GoodsSortModel's Parcel constructor also uses this to rebuild each list element.
         */
        public static final Creator<OneLevelListBean> CREATOR = new Creator<OneLevelListBean>() {
            @Override
            public OneLevelListBean createFromParcel(Parcel in) {
                return new OneLevelListBean(in);
            }

            @Override
            public OneLevelListBean[] newArray(int size) {
                return new OneLevelListBean[size];
            }
        };

        /**
         * Record of a long rid and two URL strings attached to a top-level category, parcelled in
         * that order.
         */
        public static class CategoryRunData implements Parcelable {

            private long rid;
            private String imgUrl;
            private String linkUrl;

            public CategoryRunData() {
            }


            public long getRid() {
                return rid;
            }

            public void setRid(long rid) {
                this.rid = rid;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(rid);
                dest.writeString(imgUrl);
                dest.writeString(linkUrl);
            }

            /**
             * Mirrors writeToParcel: the long first, then the two strings.
             */
            protected CategoryRunData(Parcel in) {
                rid = in.readLong();
                imgUrl = in.readString();
                linkUrl = in.readString();
            }

            public static final Creator<CategoryRunData> CREATOR = new Creator<CategoryRunData>() {
                @Override
                public CategoryRunData createFromParcel(Parcel in) {
                    return new CategoryRunData(in);
                }

                @Override
                public CategoryRunData[] newArray(int size) {
                    return new CategoryRunData[size];
                }
            };
        }

        /**
         * A second-level group holding a name and its third-level entries. The declared type is
         * List, but the Parcel constructor stores an ArrayList.
         */
        public static class SecondLevelListBean implements Parcelable{

            private String name;
            private List<ThirdLevelListBean> thirdLevelList;

            protected SecondLevelListBean(Parcel in) {
                name = in.readString();
                // Null if a null list was written; otherwise a new ArrayList built with
                // ThirdLevelListBean.CREATOR.
                thirdLevelList = in.createTypedArrayList(ThirdLevelListBean.CREATOR);
            }

            public static final Creator<SecondLevelListBean> CREATOR = new Creator<SecondLevelListBean>() {
                @Override
                public SecondLevelListBean createFromParcel(Parcel in) {
                    return new SecondLevelListBean(in);
                }

                @Override
                public SecondLevelListBean[] newArray(int size) {
                    return new SecondLevelListBean[size];
                }
            };

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ThirdLevelListBean> getThirdLevelList() {
                return thirdLevelList;
            }

            public void setThirdLevelList(List<ThirdLevelListBean> thirdLevelList) {
                this.thirdLevelList = thirdLevelList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                // Typed list written without class names, matching createTypedArrayList on the
                // reading side.
                dest.writeTypedList(thirdLevelList);
            }

            public SecondLevelListBean() {

            }

            /**
             * Leaf entry of the tree: an int id, an image URL and a name, parcelled in that order.
             */
            public static class ThirdLevelListBean implements Parcelable {

                private int id;
                private String imgUrl;
                private String name;

                public int getId() {
                    return id;
                }

                public ThirdLevelListBean() {

                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeString(imgUrl);
                    dest.writeString(name);
                }

                /**
                 * Reads int, string, string to match writeToParcel; changing id to a long on one
                 * side only would shift both strings.
                 */
                protected ThirdLevelListBean(Parcel in) {
                    id = in.readInt();
                    imgUrl = in.readString();
                    name = in.readString();
                }

                /**
                 * Used by the parent group's createTypedArrayList to rebuild each entry.
                 */
                public static final Creator<ThirdLevelListBean> CREATOR = new Creator<ThirdLevelListBean>() {
                    @Override
                    public ThirdLevelListBean createFromParcel(Parcel in) {
                        return new ThirdLevelListBean(in);
                    }

                    @Override
                    public ThirdLevelListBean[] newArray(int size) {
                        return new ThirdLevelListBean[size];
                    }
                };
            }
        }
    }
}
