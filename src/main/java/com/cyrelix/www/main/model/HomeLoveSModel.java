/*
 * Holds the data for one home screen as a tree of plain beans and lets that whole tree travel
 * through an Android Parcel. HomeLoveSModel keeps one field per screen section, and most sections
 * are nested beans that hold lists of entries or goods. Writing walks the tree from the top: each
 * writeToParcel writes its own fields, and every nested Parcelable writes its own fields in turn.
 * Reading mirrors this through each protected Parcel constructor, which is reached through the
 * static CREATOR. The one rule shared by every class here is order: each constructor must read the
 * same types in the same order that its writeToParcel wrote them.
 */
package com.cyrelix.www.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrelix.www.BaseModels.GoodsListBean;
import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.BaseModels.TypeJump;

import java.util.List;

/**
 * Root of the tree. Fields start null and are filled through setters or rebuilt from a Parcel.
 * Single section beans travel with writeParcelable, which stores the runtime class name. Lists
 * travel with writeTypedList, which stores only a count and the elements.
 */
public class HomeLoveSModel implements Parcelable {
    private SortTypeJump topTab;
    /**
     * Parcelled as a typed list, so a null list comes back null and an empty list comes back
     * empty; the two cases stay distinct across a Parcel.
     */
    private List<TabListBean> tabList;
    private SearchBoxBgImage searchBoxBgImage;
    private List<BannerModel> topBannerList;//头部轮播图
    /**
     * A plain string, written with writeString; null survives the round trip as null.
     */
    private String sloganImage;
    private List<BannerModel> navigationUpOneList;
    private NavigationInfoBean navigationInfo;
    /**
     * Same declared type as topTab and newExclusiveInfo. Each of the three is read back through
     * the class name stored when it was written, not through SortTypeJump.CREATOR directly.
     */
    private SortTypeJump financialEntranceInfo;
    private List<BannerModel> navigationDownOneList;
    private GridViewInfoBean gridViewInfo;
    private SortTypeJump newExclusiveInfo;
    /**
     * Every element of this list is rebuilt by SortTypeJump.CREATOR, because typed lists store no
     * per-element class name.
     */
    private List<SortTypeJump> normalPositionList;
    private EcommerceAreaInfoBean ecommerceAreaInfo;
    private FlashSaleInfoBean flashSaleInfo;
    private NewProductBean newProduct;
    private ActivityGoodsInfoBean activityGoodsInfo;
    private BrandInfoBean brandInfo;
    private RecommendGoodsInfo recommendGoodsInfo;
    private OnePlusThreeInfo onePlusThreeInfo;

    /**
     * Leaves every field null. A section that is never set stays null and is written as null, and
     * readers then get null for that section.
     */
    public HomeLoveSModel() {
    }

    public FlashSaleInfoBean getFlashSaleInfo() {
        return flashSaleInfo;
    }

    public void setFlashSaleInfo(FlashSaleInfoBean flashSaleInfo) {
        this.flashSaleInfo = flashSaleInfo;
    }

    public GridViewInfoBean getGridViewInfo() {
        return gridViewInfo;
    }

    public void setGridViewInfo(GridViewInfoBean gridViewInfo) {
        this.gridViewInfo = gridViewInfo;
    }

    public ActivityGoodsInfoBean getActivityGoodsInfo() {
        return activityGoodsInfo;
    }

    public void setActivityGoodsInfo(ActivityGoodsInfoBean activityGoodsInfo) {
        this.activityGoodsInfo = activityGoodsInfo;
    }

    public SortTypeJump getTopTab() {
        return topTab;
    }

    public void setTopTab(SortTypeJump topTab) {
        this.topTab = topTab;
    }

    public NavigationInfoBean getNavigationInfo() {
        return navigationInfo;
    }

    public void setNavigationInfo(NavigationInfoBean navigationInfo) {
        this.navigationInfo = navigationInfo;
    }

    public SearchBoxBgImage getSearchBoxBgImage() {
        return searchBoxBgImage;
    }

    public void setSearchBoxBgImage(SearchBoxBgImage searchBoxBgImage) {
        this.searchBoxBgImage = searchBoxBgImage;
    }

    public SortTypeJump getNewExclusiveInfo() {
        return newExclusiveInfo;
    }

    public void setNewExclusiveInfo(SortTypeJump newExclusiveInfo) {
        this.newExclusiveInfo = newExclusiveInfo;
    }

    public EcommerceAreaInfoBean getEcommerceAreaInfo() {
        return ecommerceAreaInfo;
    }

    public void setEcommerceAreaInfo(EcommerceAreaInfoBean ecommerceAreaInfo) {
        this.ecommerceAreaInfo = ecommerceAreaInfo;
    }

    public SortTypeJump getFinancialEntranceInfo() {
        return financialEntranceInfo;
    }

    public void setFinancialEntranceInfo(SortTypeJump financialEntranceInfo) {
        this.financialEntranceInfo = financialEntranceInfo;
    }

    public NewProductBean getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(NewProductBean newProduct) {
        this.newProduct = newProduct;
    }

    public BrandInfoBean getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(BrandInfoBean brandInfo) {
        this.brandInfo = brandInfo;
    }

    public String getSloganImage() {
        return sloganImage;
    }

    public void setSloganImage(String sloganImage) {
        this.sloganImage = sloganImage;
    }

    /**
     * Returns the held list itself, not a copy. Changes the caller makes show up in this model and
     * in what a later writeToParcel sends.
     */
    public List<TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }

    public List<BannerModel> getNavigationDownOneList() {
        return navigationDownOneList;
    }

    public void setNavigationDownOneList(List<BannerModel> navigationDownOneList) {
        this.navigationDownOneList = navigationDownOneList;
    }

    public List<BannerModel> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerModel> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<SortTypeJump> getNormalPositionList() {
        return normalPositionList;
    }

    public void setNormalPositionList(List<SortTypeJump> normalPositionList) {
        this.normalPositionList = normalPositionList;
    }

    public List<BannerModel> getNavigationUpOneList() {
        return navigationUpOneList;
    }

    public void setNavigationUpOneList(List<BannerModel> navigationUpOneList) {
        this.navigationUpOneList = navigationUpOneList;
    }

    public RecommendGoodsInfo getRecommendGoodsInfo() {
        return recommendGoodsInfo;
    }

    public void setRecommendGoodsInfo(RecommendGoodsInfo recommendGoodsInfo) {
        this.recommendGoodsInfo = recommendGoodsInfo;
    }

    public OnePlusThreeInfo getOnePlusThreeInfo() {
        return onePlusThreeInfo;
    }

    public void setOnePlusThreeInfo(OnePlusThreeInfo onePlusThreeInfo) {
        this.onePlusThreeInfo = onePlusThreeInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and no field is tagged by name.
     * For example, topTab is written first and read first. If a read were added between tabList
     * and searchBoxBgImage with no matching write, it would take the bytes meant for the search
     * box, and every later field would be read from the wrong place.
     */
    protected HomeLoveSModel(Parcel in) {
        // readParcelable reads the class name stored by writeParcelable and builds the object with
        // that class's CREATOR, looked up through this loader. A value written as null comes back
        // as null.
        topTab = in.readParcelable(SortTypeJump.class.getClassLoader());
        // Reads the count written by writeTypedList, where -1 yields null and 0 yields an empty
        // list. Each present element is then built by TabListBean.CREATOR.
        tabList = in.createTypedArrayList(TabListBean.CREATOR);
        searchBoxBgImage = in.readParcelable(SearchBoxBgImage.class.getClassLoader());
        topBannerList = in.createTypedArrayList(BannerModel.CREATOR);
        sloganImage = in.readString();
        navigationUpOneList = in.createTypedArrayList(BannerModel.CREATOR);
        navigationInfo = in.readParcelable(NavigationInfoBean.class.getClassLoader());
        financialEntranceInfo = in.readParcelable(SortTypeJump.class.getClassLoader());
        navigationDownOneList = in.createTypedArrayList(BannerModel.CREATOR);
        gridViewInfo = in.readParcelable(GridViewInfoBean.class.getClassLoader());
        newExclusiveInfo = in.readParcelable(SortTypeJump.class.getClassLoader());
        normalPositionList = in.createTypedArrayList(SortTypeJump.CREATOR);
        ecommerceAreaInfo = in.readParcelable(EcommerceAreaInfoBean.class.getClassLoader());
        // writeParcelable stored the runtime class, so this field comes back through
        // FlashSaleInfoBean's own CREATOR. That CREATOR reads the TypeJump part first and then the
        // flash sale fields.
        flashSaleInfo = in.readParcelable(FlashSaleInfoBean.class.getClassLoader());
        newProduct = in.readParcelable(NewProductBean.class.getClassLoader());
        activityGoodsInfo = in.readParcelable(ActivityGoodsInfoBean.class.getClassLoader());
        brandInfo = in.readParcelable(BrandInfoBean.class.getClassLoader());
        recommendGoodsInfo = in.readParcelable(RecommendGoodsInfo.class.getClassLoader());
        onePlusThreeInfo = in.readParcelable(OnePlusThreeInfo.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name and then calls the object's own writeToParcel,
        // passing these flags down. Null is written as a null name only.
        dest.writeParcelable(this.topTab, flags);
        // writeTypedList writes the count, or -1 for null, and then each element without a class
        // name. The reading side must therefore name the element CREATOR itself.
        dest.writeTypedList(this.tabList);
        dest.writeParcelable(this.searchBoxBgImage, flags);
        dest.writeTypedList(this.topBannerList);
        // Writes the only top-level plain string in the same slot that the constructor reads it
        // from, between topBannerList and navigationUpOneList.
        dest.writeString(this.sloganImage);
        dest.writeTypedList(this.navigationUpOneList);
        dest.writeParcelable(this.navigationInfo, flags);
        dest.writeParcelable(this.financialEntranceInfo, flags);
        dest.writeTypedList(this.navigationDownOneList);
        dest.writeParcelable(this.gridViewInfo, flags);
        dest.writeParcelable(this.newExclusiveInfo, flags);
        dest.writeTypedList(this.normalPositionList);
        dest.writeParcelable(this.ecommerceAreaInfo, flags);
        dest.writeParcelable(this.flashSaleInfo, flags);
        dest.writeParcelable(this.newProduct, flags);
        dest.writeParcelable(this.activityGoodsInfo, flags);
        dest.writeParcelable(this.brandInfo, flags);
        dest.writeParcelable(this.recommendGoodsInfo, flags);
        dest.writeParcelable(this.onePlusThreeInfo, flags);
    }

    /**
     * Rebuilds instances for Parcel, Bundle and Intent extras. createFromParcel hands off to the
     * protected constructor. newArray returns an array of nulls of the asked size, for readers
     * that fill arrays.
     */
    public static final Creator<HomeLoveSModel> CREATOR = new Creator<HomeLoveSModel>() {
        @Override
        public HomeLoveSModel createFromParcel(Parcel source) {
            return new HomeLoveSModel(source);
        }

        @Override
        public HomeLoveSModel[] newArray(int size) {
            return new HomeLoveSModel[size];
        }
    };

    /**
     * One tab as an id and a name, parcelled as two strings. For example, tabId "t1" and tabName
     * "Home" are written in that order and read back in that order. Reading them the other way
     * round would put "Home" into tabId with no error.
     */
    public static class TabListBean implements Parcelable {
        private String tabId;
        private String tabName;

        public TabListBean() {
        }

        /**
         * Sets both values at once. The no-argument constructor above leaves both null.
         */
        public TabListBean(String tabId, String tabName) {
            this.tabId = tabId;
            this.tabName = tabName;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tabId);
            dest.writeString(this.tabName);
        }

        /**
         * Reads id and then name, matching writeToParcel. This is also the constructor that
         * CREATOR uses for every element of the outer tabList.
         */
        protected TabListBean(Parcel in) {
            this.tabId = in.readString();
            this.tabName = in.readString();
        }

        public static final Creator<TabListBean> CREATOR = new Creator<TabListBean>() {
            @Override
            public TabListBean createFromParcel(Parcel source) {
                return new TabListBean(source);
            }

            @Override
            public TabListBean[] newArray(int size) {
                return new TabListBean[size];
            }
        };
    }

    /**
     * A section header made of content, imageUrl and type, with groups of goods beneath it. Each
     * group is an ActivityGoodsListBean holding its own GoodsBeen list, so goods sit two list
     * levels down from this bean.
     */
    public static class ActivityGoodsInfoBean implements Parcelable {
        private String content;
        private String imageUrl;
        private String type;
        private List<ActivityGoodsListBean> activityGoodsList;

        public ActivityGoodsInfoBean() {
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

        public List<ActivityGoodsListBean> getActivityGoodsList() {
            return activityGoodsList;
        }

        public void setActivityGoodsList(List<ActivityGoodsListBean> activityGoodsList) {
            this.activityGoodsList = activityGoodsList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.imageUrl);
            dest.writeString(this.type);
            // Each group written here writes its own goods list in turn. A Parcel with 3 groups of
            // 4 goods therefore carries 3 group headers and 12 goods.
            dest.writeTypedList(this.activityGoodsList);
        }

        protected ActivityGoodsInfoBean(Parcel in) {
            this.content = in.readString();
            this.imageUrl = in.readString();
            this.type = in.readString();
            // The list is last, so the three header strings must already be consumed before the
            // group count is read.
            this.activityGoodsList = in.createTypedArrayList(ActivityGoodsListBean.CREATOR);
        }

        public static final Creator<ActivityGoodsInfoBean> CREATOR = new Creator<ActivityGoodsInfoBean>() {
            @Override
            public ActivityGoodsInfoBean createFromParcel(Parcel source) {
                return new ActivityGoodsInfoBean(source);
            }

            @Override
            public ActivityGoodsInfoBean[] newArray(int size) {
                return new ActivityGoodsInfoBean[size];
            }
        };

        /**
         * Has the same three strings as its parent but holds goods instead of groups, in the same
         * string order: content, imageUrl, type.
         */
        public static class ActivityGoodsListBean implements Parcelable {
            private String content;
            private String imageUrl;
            private String type;
            private List<GoodsBeen> goodsList;

            public ActivityGoodsListBean() {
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<GoodsBeen> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsBeen> goodsList) {
                this.goodsList = goodsList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
                dest.writeString(this.imageUrl);
                dest.writeString(this.type);
                dest.writeTypedList(this.goodsList);
            }

            protected ActivityGoodsListBean(Parcel in) {
                this.content = in.readString();
                this.imageUrl = in.readString();
                this.type = in.readString();
                // Elements are rebuilt by GoodsBeen.CREATOR. Each element therefore reads the
                // GoodsListBean part and then the four GoodsBeen fields.
                this.goodsList = in.createTypedArrayList(GoodsBeen.CREATOR);
            }

            public static final Creator<ActivityGoodsListBean> CREATOR = new Creator<ActivityGoodsListBean>() {
                @Override
                public ActivityGoodsListBean createFromParcel(Parcel source) {
                    return new ActivityGoodsListBean(source);
                }

                @Override
                public ActivityGoodsListBean[] newArray(int size) {
                    return new ActivityGoodsListBean[size];
                }
            };
        }
    }

    /**
     * Adds a subscribe int, a list of text lines, a type and a content string to GoodsListBean.
     * Its Parcel form is the GoodsListBean form followed by these four fields. Every goods list in
     * this file reads through this class's CREATOR.
     */
    public static class GoodsBeen extends GoodsListBean {
        /**
         * A plain int that defaults to 0 when never set and is parcelled with writeInt.
         */
        private int subscribe;
        private List<Content> contentList;
        private String type;
        private String content;

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public List<Content> getContentList() {
            return contentList;
        }

        public void setContentList(List<Content> contentList) {
            this.contentList = contentList;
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

        /**
         * The base part must be written first, because the Parcel constructor calls super(in)
         * before it reads the extra fields. Writing the extra fields first would make the base
         * part read them as its own data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.subscribe);
            // The text lines go in as a typed list of Content, so a null list is kept as null
            // rather than turned into an empty one.
            dest.writeTypedList(this.contentList);
            dest.writeString(this.type);
            dest.writeString(this.content);
        }

        /**
         * Leaves subscribe at 0 and the three references null. The base state is whatever
         * GoodsListBean's no-argument constructor sets.
         */
        public GoodsBeen() {
        }

        /**
         * Java requires super(in) to come first, and that also matches the write order. After it
         * come subscribe, the Content list, type and content, as written.
         */
        protected GoodsBeen(Parcel in) {
            super(in);
            this.subscribe = in.readInt();
            this.contentList = in.createTypedArrayList(Content.CREATOR);
            this.type = in.readString();
            this.content = in.readString();
        }

        /**
         * The goods lists in this file pass this CREATOR explicitly, so their elements come back
         * as GoodsBeen with all four extra fields filled.
         */
        public static final Creator<GoodsBeen> CREATOR = new Creator<GoodsBeen>() {
            @Override
            public GoodsBeen createFromParcel(Parcel source) {
                return new GoodsBeen(source);
            }

            @Override
            public GoodsBeen[] newArray(int size) {
                return new GoodsBeen[size];
            }
        };

        /**
         * A single string wrapped as a Parcelable so that it can be an element of a typed list.
         * Its Parcel form is just that one string.
         */
        public static class Content implements Parcelable {
            private String content;

            public Content() {
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
            }

            protected Content(Parcel in) {
                this.content = in.readString();
            }

            public static final Creator<Content> CREATOR = new Creator<Content>() {
                @Override
                public Content createFromParcel(Parcel source) {
                    return new Content(source);
                }

                @Override
                public Content[] newArray(int size) {
                    return new Content[size];
                }
            };
        }
    }

    /**
     * Holds two lists of jump entries. Both lists have the same element type, so only the write
     * and read order keeps them apart.
     */
    public static class EcommerceAreaInfoBean implements Parcelable {
        private List<SortTypeJump> ecommercePosDownInfoList;
        private List<SortTypeJump> ecommercePosUpInfoList;

        public EcommerceAreaInfoBean() {
        }

        public List<SortTypeJump> getEcommercePosDownInfoList() {
            return ecommercePosDownInfoList;
        }

        public void setEcommercePosDownInfoList(List<SortTypeJump> ecommercePosDownInfoList) {
            this.ecommercePosDownInfoList = ecommercePosDownInfoList;
        }

        public List<SortTypeJump> getEcommercePosUpInfoList() {
            return ecommercePosUpInfoList;
        }

        public void setEcommercePosUpInfoList(List<SortTypeJump> ecommercePosUpInfoList) {
            this.ecommercePosUpInfoList = ecommercePosUpInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The down list goes first and the constructor also reads it first. Because both lists
            // share a type, swapping the order on only one side would not fail; it would quietly
            // exchange the two lists.
            dest.writeTypedList(this.ecommercePosDownInfoList);
            dest.writeTypedList(this.ecommercePosUpInfoList);
        }

        protected EcommerceAreaInfoBean(Parcel in) {
            this.ecommercePosDownInfoList = in.createTypedArrayList(SortTypeJump.CREATOR);
            this.ecommercePosUpInfoList = in.createTypedArrayList(SortTypeJump.CREATOR);
        }

        public static final Creator<EcommerceAreaInfoBean> CREATOR = new Creator<EcommerceAreaInfoBean>() {
            @Override
            public EcommerceAreaInfoBean createFromParcel(Parcel source) {
                return new EcommerceAreaInfoBean(source);
            }

            @Override
            public EcommerceAreaInfoBean[] newArray(int size) {
                return new EcommerceAreaInfoBean[size];
            }
        };
    }

    /**
     * Extends TypeJump with three long times and a goods list. Its Parcel form is the TypeJump
     * form followed by currentTime, startTime, endTime and the goods.
     */
    public static class FlashSaleInfoBean extends TypeJump{
        /**
         * The three times are stored as raw longs with no conversion in this class, and each
         * defaults to 0 when unset.
         */
        private long currentTime;
        private long startTime;
        private long endTime;
        private List<GoodsBeen> goodsList;

        public FlashSaleInfoBean() {
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }


        /**
         * Reads the imageUrl field inherited from TypeJump directly, with no added logic. It
         * returns whatever value the base class holds.
         */
        @Override
        public String getImageUrl() {
            return imageUrl;
        }


        @Override
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<GoodsBeen> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBeen> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base part is written first to match super(in), which the Parcel constructor
            // calls before reading anything of its own.
            super.writeToParcel(dest, flags);
            // All three values are longs, so a mismatch in order does not fail. For example,
            // reading startTime before currentTime would put the current time into startTime and
            // shift the other value.
            dest.writeLong(this.currentTime);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeTypedList(this.goodsList);
        }

        protected FlashSaleInfoBean(Parcel in) {
            super(in);
            this.currentTime = in.readLong();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            // The goods come last and are rebuilt by GoodsBeen.CREATOR, as in every other goods
            // list here.
            this.goodsList = in.createTypedArrayList(GoodsBeen.CREATOR);
        }

        public static final Creator<FlashSaleInfoBean> CREATOR = new Creator<FlashSaleInfoBean>() {
            @Override
            public FlashSaleInfoBean createFromParcel(Parcel source) {
                return new FlashSaleInfoBean(source);
            }

            @Override
            public FlashSaleInfoBean[] newArray(int size) {
                return new FlashSaleInfoBean[size];
            }
        };
    }

    /**
     * Background image, show type and color kept as three strings. This class does not parse or
     * check them.
     */
    public static class SearchBoxBgImage implements Parcelable {
        private String backgroundImage;//背景图片
        private String showType;
        private String color;

        public SearchBoxBgImage() {
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written in field order and read back in the same order. All
            // three are strings, so an order slip would silently swap values.
            dest.writeString(this.backgroundImage);
            dest.writeString(this.showType);
            dest.writeString(this.color);
        }

        protected SearchBoxBgImage(Parcel in) {
            this.backgroundImage = in.readString();
            this.showType = in.readString();
            this.color = in.readString();
        }

        public static final Creator<SearchBoxBgImage> CREATOR = new Creator<SearchBoxBgImage>() {
            @Override
            public SearchBoxBgImage createFromParcel(Parcel source) {
                return new SearchBoxBgImage(source);
            }

            @Override
            public SearchBoxBgImage[] newArray(int size) {
                return new SearchBoxBgImage[size];
            }
        };
    }

    /**
     * A header made of content, imageUrl and type over a list of jump entries. The strings use the
     * same order as ActivityGoodsInfoBean.
     */
    public static class NewProductBean implements Parcelable {
        private String content;
        private String imageUrl;
        private String type;
        private List<SortTypeJump> newProductList;

        public NewProductBean() {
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

        public List<SortTypeJump> getNewProductList() {
            return newProductList;
        }

        public void setNewProductList(List<SortTypeJump> newProductList) {
            this.newProductList = newProductList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.imageUrl);
            dest.writeString(this.type);
            dest.writeTypedList(this.newProductList);
        }

        protected NewProductBean(Parcel in) {
            this.content = in.readString();
            this.imageUrl = in.readString();
            this.type = in.readString();
            // Entries are rebuilt by SortTypeJump.CREATOR, whatever class they had when they were
            // written.
            this.newProductList = in.createTypedArrayList(SortTypeJump.CREATOR);
        }

        public static final Creator<NewProductBean> CREATOR = new Creator<NewProductBean>() {
            @Override
            public NewProductBean createFromParcel(Parcel source) {
                return new NewProductBean(source);
            }

            @Override
            public NewProductBean[] newArray(int size) {
                return new NewProductBean[size];
            }
        };
    }

    /**
     * Uses the same three strings as SearchBoxBgImage, in the same order, followed by a list of
     * navigation entries.
     */
    public static class NavigationInfoBean implements Parcelable {
        private String backgroundImage;//背景图片
        private String showType;
        private String color;
        private List<NavigationListBean> navigationList;

        public NavigationInfoBean() {
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<NavigationListBean> getNavigationList() {
            return navigationList;
        }

        public void setNavigationList(List<NavigationListBean> navigationList) {
            this.navigationList = navigationList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundImage);
            dest.writeString(this.showType);
            dest.writeString(this.color);
            dest.writeTypedList(this.navigationList);
        }

        protected NavigationInfoBean(Parcel in) {
            this.backgroundImage = in.readString();
            this.showType = in.readString();
            this.color = in.readString();
            // The list is rebuilt by NavigationListBean.CREATOR. Each entry first reads its
            // SortTypeJump part, then its title and color.
            this.navigationList = in.createTypedArrayList(NavigationListBean.CREATOR);
        }

        public static final Creator<NavigationInfoBean> CREATOR = new Creator<NavigationInfoBean>() {
            @Override
            public NavigationInfoBean createFromParcel(Parcel source) {
                return new NavigationInfoBean(source);
            }

            @Override
            public NavigationInfoBean[] newArray(int size) {
                return new NavigationInfoBean[size];
            }
        };

        /**
         * Extends SortTypeJump with a title and its own color string. Its Parcel form is the
         * SortTypeJump form followed by these two strings.
         */
        public static class NavigationListBean extends SortTypeJump {
            private String titleName;//标题名字
            private String color;

            public NavigationListBean() {
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }


            /**
             * Returns 0 because nothing written by this class or its base part is a file
             * descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The base part is written first to match super(in) in the Parcel constructor. The
                // title comes before color on both sides.
                super.writeToParcel(dest, flags);
                dest.writeString(this.titleName);
                dest.writeString(this.color);
            }

            protected NavigationListBean(Parcel in) {
                super(in);
                this.titleName = in.readString();
                this.color = in.readString();
            }

            /**
             * The outer navigation list names this CREATOR, so the entries keep their title and
             * color after a round trip.
             */
            public static final Creator<NavigationListBean> CREATOR = new Creator<NavigationListBean>() {
                @Override
                public NavigationListBean createFromParcel(Parcel source) {
                    return new NavigationListBean(source);
                }

                @Override
                public NavigationListBean[] newArray(int size) {
                    return new NavigationListBean[size];
                }
            };
        }
    }

    /**
     * Three strings followed by three lists of jump entries. The lists are written and read in the
     * order up, down, center, which is not the order a screen might lay them out.
     */
    public static class GridViewInfoBean implements Parcelable {
        private String backgroundImage;//背景图片
        private String showType;
        private String color;
        private List<SortTypeJump> gridViewUpInfoList;
        private List<SortTypeJump> gridViewDownInfoList;
        private List<SortTypeJump> gridViewCenterInfoList;

        public GridViewInfoBean() {
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<SortTypeJump> getGridViewUpInfoList() {
            return gridViewUpInfoList;
        }

        public void setGridViewUpInfoList(List<SortTypeJump> gridViewUpInfoList) {
            this.gridViewUpInfoList = gridViewUpInfoList;
        }

        public List<SortTypeJump> getGridViewDownInfoList() {
            return gridViewDownInfoList;
        }

        public void setGridViewDownInfoList(List<SortTypeJump> gridViewDownInfoList) {
            this.gridViewDownInfoList = gridViewDownInfoList;
        }
        public List<SortTypeJump> getGridViewCenterInfoList() {
            return gridViewCenterInfoList;
        }

        public void setGridViewCenterInfoList(List<SortTypeJump> gridViewCenterInfoList) {
            this.gridViewCenterInfoList = gridViewCenterInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.backgroundImage);
            dest.writeString(this.showType);
            dest.writeString(this.color);
            // Worked case: if the up list holds 4 entries, the down list is empty and the center
            // list is null, the Parcel carries 4 and the entries, then 0, then -1. Reading gives
            // back a list of 4, an empty list and null.
            dest.writeTypedList(this.gridViewUpInfoList);
            dest.writeTypedList(this.gridViewDownInfoList);
            dest.writeTypedList(this.gridViewCenterInfoList);
        }

        protected GridViewInfoBean(Parcel in) {
            this.backgroundImage = in.readString();
            this.showType = in.readString();
            this.color = in.readString();
            this.gridViewUpInfoList = in.createTypedArrayList(SortTypeJump.CREATOR);
            this.gridViewDownInfoList = in.createTypedArrayList(SortTypeJump.CREATOR);
            this.gridViewCenterInfoList = in.createTypedArrayList(SortTypeJump.CREATOR);
        }

        public static final Creator<GridViewInfoBean> CREATOR = new Creator<GridViewInfoBean>() {
            @Override
            public GridViewInfoBean createFromParcel(Parcel source) {
                return new GridViewInfoBean(source);
            }

            @Override
            public GridViewInfoBean[] newArray(int size) {
                return new GridViewInfoBean[size];
            }
        };
    }

    /**
     * A brand section holding three strings and a list of brands, where each brand has its own
     * goods.
     */
    public static class BrandInfoBean implements Parcelable {
        private String type;
        private String content;
        private String imageUrl;
        private List<BrandListBean> brandList;

        public BrandInfoBean() {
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

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The string order here is type, content, imageUrl, unlike ActivityGoodsInfoBean and
            // NewProductBean. Copying the read order from those beans would misplace values
            // without any error.
            dest.writeString(this.type);
            dest.writeString(this.content);
            dest.writeString(this.imageUrl);
            dest.writeTypedList(this.brandList);
        }

        protected BrandInfoBean(Parcel in) {
            this.type = in.readString();
            this.content = in.readString();
            this.imageUrl = in.readString();
            this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
        }

        public static final Creator<BrandInfoBean> CREATOR = new Creator<BrandInfoBean>() {
            @Override
            public BrandInfoBean createFromParcel(Parcel source) {
                return new BrandInfoBean(source);
            }

            @Override
            public BrandInfoBean[] newArray(int size) {
                return new BrandInfoBean[size];
            }
        };

        /**
         * One brand, holding an image string and its goods list. The image is written before the
         * goods and read before them too.
         */
        public static class BrandListBean implements Parcelable {
            private String imageUrl;
            private List<GoodsBeen> brandGoodsList;

            public BrandListBean() {
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public List<GoodsBeen> getBrandGoodsList() {
                return brandGoodsList;
            }

            public void setBrandGoodsList(List<GoodsBeen> brandGoodsList) {
                this.brandGoodsList = brandGoodsList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.imageUrl);
                dest.writeTypedList(this.brandGoodsList);
            }

            protected BrandListBean(Parcel in) {
                this.imageUrl = in.readString();
                // Goods are rebuilt by GoodsBeen.CREATOR, so a brand with 2 goods reads two full
                // GoodsBeen records, base part included.
                this.brandGoodsList = in.createTypedArrayList(GoodsBeen.CREATOR);
            }

            public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
                @Override
                public BrandListBean createFromParcel(Parcel source) {
                    return new BrandListBean(source);
                }

                @Override
                public BrandListBean[] newArray(int size) {
                    return new BrandListBean[size];
                }
            };
        }
    }
    // 猜你喜欢
    public static class RecommendGoodsInfo implements Parcelable{
        /**
         * Writes the title, the image and the goods, in that order. The constructor reads them
         * back the same way and rebuilds the goods with GoodsBeen.CREATOR.
         */
        private String content; // 标题
        private String  imageUrl; // 图片
        private List<GoodsBeen> goodsList; // 产品列表

        public RecommendGoodsInfo() {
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

        public List<GoodsBeen> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBeen> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.imageUrl);
            dest.writeTypedList(this.goodsList);
        }

        protected RecommendGoodsInfo(Parcel in) {
            this.content = in.readString();
            this.imageUrl = in.readString();
            this.goodsList = in.createTypedArrayList(GoodsBeen.CREATOR);
        }

        public static final Creator<RecommendGoodsInfo> CREATOR = new Creator<RecommendGoodsInfo>() {
            @Override
            public RecommendGoodsInfo createFromParcel(Parcel source) {
                return new RecommendGoodsInfo(source);
            }

            @Override
            public RecommendGoodsInfo[] newArray(int size) {
                return new RecommendGoodsInfo[size];
            }
        };
    }

    /**
     * One banner and a list of area entries. The banner goes through writeParcelable and the area
     * through writeTypedList.
     */
    public static class OnePlusThreeInfo implements Parcelable {
        private TypeJump onePlusThreeBanner; // 1+3 banner
        private List<SortTypeJump> onePlusThreeArea; // 商品列表

        /**
         * Leaves both the banner and the area null.
         */
        public OnePlusThreeInfo(){}

        public TypeJump getOnePlusThreeBanner() {
            return onePlusThreeBanner;
        }

        public void setOnePlusThreeBanner(TypeJump onePlusThreeBanner) {
            this.onePlusThreeBanner = onePlusThreeBanner;
        }

        public List<SortTypeJump> getOnePlusThreeArea() {
            return onePlusThreeArea;
        }

        public void setOnePlusThreeArea(List<SortTypeJump> onePlusThreeArea) {
            this.onePlusThreeArea = onePlusThreeArea;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the banner's runtime class, so a TypeJump subclass placed
            // here, such as FlashSaleInfoBean, comes back as that subclass. The area list stores
            // no class names, so its entries are rebuilt through SortTypeJump.CREATOR.
            dest.writeParcelable(this.onePlusThreeBanner, flags);
            dest.writeTypedList(this.onePlusThreeArea);
        }

        protected OnePlusThreeInfo(Parcel in) {
            // Looks up the stored class name through TypeJump's class loader and returns null if
            // the banner was written as null.
            this.onePlusThreeBanner = in.readParcelable(TypeJump.class.getClassLoader());
            this.onePlusThreeArea = in.createTypedArrayList(SortTypeJump.CREATOR);
        }

        public static final Creator<OnePlusThreeInfo> CREATOR = new Creator<OnePlusThreeInfo>() {
            @Override
            public OnePlusThreeInfo createFromParcel(Parcel source) {
                return new OnePlusThreeInfo(source);
            }

            @Override
            public OnePlusThreeInfo[] newArray(int size) {
                return new OnePlusThreeInfo[size];
            }
        };
    }
}
