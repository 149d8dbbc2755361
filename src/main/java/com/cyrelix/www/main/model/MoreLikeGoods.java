/*
 * Makes paged "more goods" data Parcelable. MoreLikeGoods wraps one MoreGoodsInfo, which extends
 * TypeJump and adds a next page number and a list of GoodsListBean. writeParcelable records the
 * MoreGoodsInfo class and then runs its writeToParcel, which writes TypeJump's part first, then
 * nextPageNo, then the list. Reading follows the same order, so any new field must be written and
 * read at the same position on both sides.
 */
package com.cyrelix.www.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrelix.www.BaseModels.GoodsListBean;
import com.cyrelix.www.BaseModels.TypeJump;

import java.util.List;

/**
 * 更多好货信息Model
 */

public class MoreLikeGoods implements Parcelable{

    private MoreGoodsInfo moreGoodsInfo;

    public MoreLikeGoods() {

    }

    protected MoreLikeGoods(Parcel in) {
        // The class loader lets Parcel find MoreGoodsInfo's CREATOR. A moreGoodsInfo that was null
        // when written reads back as null.
        moreGoodsInfo = in.readParcelable(MoreGoodsInfo.class.getClassLoader());
    }

    public MoreGoodsInfo getMoreGoodsInfo() {
        return moreGoodsInfo;
    }

    public void setMoreGoodsInfo(MoreGoodsInfo moreGoodsInfo) {
        this.moreGoodsInfo = moreGoodsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MoreLikeGoods> CREATOR = new Creator<MoreLikeGoods>() {
        @Override
        public MoreLikeGoods createFromParcel(Parcel in) {
            return new MoreLikeGoods(in);
        }

        @Override
        public MoreLikeGoods[] newArray(int size) {
            return new MoreLikeGoods[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(moreGoodsInfo,flags);
    }

    public static class MoreGoodsInfo extends TypeJump{

        private int nextPageNo;
        private List<GoodsListBean> moreGoodsList;

        public MoreGoodsInfo() {

        }

        protected MoreGoodsInfo(Parcel in) {
            // super(in) must come first because writeToParcel wrote TypeJump's fields before this
            // class's own fields.
            super(in);
            nextPageNo = in.readInt();
            // Returns null if a null list was written, matching how writeTypedList records a null
            // list.
            moreGoodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
        }


        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public List<GoodsListBean> getMoreGoodsList() {
            return moreGoodsList;
        }

        public void setMoreGoodsList(List<GoodsListBean> moreGoodsList) {
            this.moreGoodsList = moreGoodsList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(nextPageNo);
            // Writes the element count and then each GoodsListBean through that class's own
            // writeToParcel.
            dest.writeTypedList(moreGoodsList);
        }

        /**
         * Declaring CREATOR in this class is what lets readParcelable rebuild a MoreGoodsInfo
         * rather than a base type.
         */
        public static final Creator<MoreGoodsInfo> CREATOR = new Creator<MoreGoodsInfo>() {
            @Override
            public MoreGoodsInfo createFromParcel(Parcel in) {
                return new MoreGoodsInfo(in);
            }

            @Override
            public MoreGoodsInfo[] newArray(int size) {
                return new MoreGoodsInfo[size];
            }
        };
    }

}
