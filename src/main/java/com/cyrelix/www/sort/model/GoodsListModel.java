/*
 * Holds one category's name and its list of goods; each good carries prices, sales figures and a
 * nested NperMapBean of amounts and flags. All three classes implement Parcelable by hand, so each
 * Parcel constructor must consume fields in exactly the order its writeToParcel emits them. The
 * outer model writes goodsList before categoryName, and each GoodsListBean writes its nperMap
 * inline through writeParcelable. Parcel rebuilds each type through its static CREATOR field.
 */
package com.cyrelix.www.sort.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

//商品列表
public class GoodsListModel implements Parcelable {

    private String categoryName;
    private ArrayList<GoodsListBean> goodsList;

    /**
     * Empty constructor for building the model field by field through the setters.
     */
    public GoodsListModel() {

    }

    /**
     * Reads in writeToParcel's order, goods list first and then category name; swapping them would
     * misread the parcel. createTypedArrayList returns null when a null list was written.
     */
    protected GoodsListModel(Parcel in) {
        goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
        categoryName = in.readString();
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this model.
     */
    public ArrayList<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        // No file descriptors among the fields, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is allowed: writeTypedList writes a -1 length marker, and the reader gets
        // null back.
        dest.writeTypedList(goodsList);
        dest.writeString(categoryName);
    }

    /**
     * Parcel looks this field up by name to rebuild the model, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<GoodsListModel> CREATOR = new Creator<GoodsListModel>() {
        @Override
        public GoodsListModel createFromParcel(Parcel in) {
            return new GoodsListModel(in);
        }

        @Override
        public GoodsListModel[] newArray(int size) {
            // Used by Parcel for typed arrays; the elements stay null until filled.
            return new GoodsListModel[size];
        }
    };

    /**
     * One good in the list. Its fourteen fields go into the parcel as strings, ints and doubles in
     * declaration order, with nperMap written as a nested parcelable in the middle.
     */
    public static class GoodsListBean implements Parcelable{

        private String goodName;
        private String goodsIcon;
        /**
         * Kept as a String rather than a boolean, so whatever text the source holds, including
         * null, round-trips unchanged.
         */
        private String isWorm;
        private int goodsId;
        private String goodsType;
        private String goodsUrl;
        private NperMapBean nperMap;
        private String numId;
        /**
         * The amounts are doubles, so decimal prices such as 0.1 are not stored exactly.
         */
        private double priceAmount;
        private double rebateAmount;
        private double saleAmount;
        private int saleCount;
        private String source;
        private int volume;

        public GoodsListBean() {

        }

        /**
         * Must mirror writeToParcel field for field; a missing or extra read shifts every later
         * value into the wrong field.
         */
        protected GoodsListBean(Parcel in) {
            goodName = in.readString();
            goodsIcon = in.readString();
            isWorm = in.readString();
            goodsId = in.readInt();
            goodsType = in.readString();
            goodsUrl = in.readString();
            // Passing NperMapBean's class loader lets Parcel resolve the written class name; a
            // null nperMap written earlier comes back as null.
            nperMap = in.readParcelable(NperMapBean.class.getClassLoader());
            numId = in.readString();
            priceAmount = in.readDouble();
            rebateAmount = in.readDouble();
            saleAmount = in.readDouble();
            saleCount = in.readInt();
            source = in.readString();
            volume = in.readInt();
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
        }

        public String getIsWorm() {
            return isWorm;
        }

        public void setIsWorm(String isWorm) {
            this.isWorm = isWorm;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public NperMapBean getNperMap() {
            return nperMap;
        }

        public void setNperMap(NperMapBean nperMap) {
            this.nperMap = nperMap;
        }

        public String getNumId() {
            return numId;
        }

        public void setNumId(String numId) {
            this.numId = numId;
        }

        public double getPriceAmount() {
            return priceAmount;
        }

        public void setPriceAmount(double priceAmount) {
            this.priceAmount = priceAmount;
        }

        public double getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(double rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public double getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(double saleAmount) {
            this.saleAmount = saleAmount;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor above, so a new field must go
            // at the same spot in both.
            dest.writeString(goodName);
            dest.writeString(goodsIcon);
            dest.writeString(isWorm);
            dest.writeInt(goodsId);
            dest.writeString(goodsType);
            dest.writeString(goodsUrl);
            // Writes the class name and then the bean's fields; null is allowed and is read back
            // as null.
            dest.writeParcelable(nperMap, flags);
            dest.writeString(numId);
            dest.writeDouble(priceAmount);
            dest.writeDouble(rebateAmount);
            dest.writeDouble(saleAmount);
            dest.writeInt(saleCount);
            dest.writeString(source);
            dest.writeInt(volume);
        }

        /**
         * Used by createTypedArrayList in the outer model to rebuild each element.
         */
        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel in) {
                return new GoodsListBean(in);
            }

            @Override
            public GoodsListBean[] newArray(int size) {
                return new GoodsListBean[size];
            }
        };

        /**
         * Seven values nested inside each good, four doubles and three strings, parcelled in
         * declaration order.
         */
        public static class NperMapBean implements Parcelable {

            private double amount;
            private double freeAmount;
            private String freeNper;
            private String isFree;
            private String nper;
            private double poundageAmount;
            private double totalAmount;

            public NperMapBean() {

            }

            /**
             * Reads the same sequence of doubles and strings that writeToParcel emits. The types
             * must line up as well as the order, because readDouble on string data returns garbage
             * instead of failing.
             */
            protected NperMapBean(Parcel in) {
                amount = in.readDouble();
                freeAmount = in.readDouble();
                freeNper = in.readString();
                isFree = in.readString();
                nper = in.readString();
                poundageAmount = in.readDouble();
                totalAmount = in.readDouble();
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getFreeAmount() {
                return freeAmount;
            }

            public void setFreeAmount(double freeAmount) {
                this.freeAmount = freeAmount;
            }

            public String getFreeNper() {
                return freeNper;
            }

            public void setFreeNper(String freeNper) {
                this.freeNper = freeNper;
            }

            public String getIsFree() {
                return isFree;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public String getNper() {
                return nper;
            }

            public void setNper(String nper) {
                this.nper = nper;
            }

            public double getPoundageAmount() {
                return poundageAmount;
            }

            public void setPoundageAmount(double poundageAmount) {
                this.poundageAmount = poundageAmount;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order must stay in step with the Parcel constructor.
                dest.writeDouble(amount);
                dest.writeDouble(freeAmount);
                dest.writeString(freeNper);
                dest.writeString(isFree);
                dest.writeString(nper);
                dest.writeDouble(poundageAmount);
                dest.writeDouble(totalAmount);
            }

            /**
             * Found through the class-loader lookup when the outer bean calls readParcelable.
             */
            public static final Creator<NperMapBean> CREATOR = new Creator<NperMapBean>() {
                @Override
                public NperMapBean createFromParcel(Parcel in) {
                    return new NperMapBean(in);
                }

                @Override
                public NperMapBean[] newArray(int size) {
                    return new NperMapBean[size];
                }
            };
        }
    }
}
