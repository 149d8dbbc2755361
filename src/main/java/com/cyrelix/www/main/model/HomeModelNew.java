/*
 * Carries the newer home-page payload. It holds top banners, navigation, one-to-two blocks, a mid
 * banner group, activities, extra goods, search box and background images, category goods,
 * fixed-position resources, and brand and e-commerce areas, each as a list or a single sub-model.
 * Every field except flag is a plain reference that its setter stores and its getter returns
 * unchanged, so any section not filled reads as null. flag is the only field a constructor can
 * set, which lets a caller build an otherwise empty instance already marked true or false.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class HomeModelNew extends BaseModel {

    private List<BannerModel> topBannerList;
    private NavigationInfoModel navigationInfo;
    private List<One2TwoInfoModel> one2TwoInfoList;
    private MidBanner2ManyModel midBanner2Many;
    private List<ActivityInfoModel> activityInfoList;
    private MoreGoodsInfo moreGoodsInfo;
    private String searchBoxBgImage;//搜索框背景图的地址
    private List<BannerModel> navigationUpOne;//首页上边的导航入口
    private List<BannerModel> navigationDownOne;//首页下边的导航入口
    private ManyPricutresModel manyPricutres;//图片集锦瀑布流实体类
    /**
     * backgroundSet and backgroundList (below) both hold home background images but use different
     * element types, HomeBackgrandModel and Background. Nothing here keeps them in step, so check
     * which one the data actually filled.
     */
    private List<HomeBackgrandModel> backgroundSet;//首页背景图集合
    private List<CategoryGoodsInfoModel> categoryGoodsInfo;//不同分类商品及Banner
    private FinancialEntranceInfo financialEntranceInfo;//理财入口
    private List<NomalPositionListModel> nomalPositionList;
          //固定位置资源集合
    private BrandAreaInfo brandAreaInfo;//品牌特卖区
    private EcommerceAreaInfo ecommerceAreaInfo;//电商爆品专区

    /**
     * homePageType is a free-form String with no enum or validation here, so any value from the
     * response passes straight through to callers.
     */
    private String homePageType;//电商首页返回类型
    private List<Background> backgroundList;//首页背景图片集合信息

    /**
     * flag is primitive, so it reads false rather than null unless the boolean constructor or
     * setFlag sets it.
     */
    private boolean flag;

    /**
     * Leaves every reference field null and flag false.
     */
    public HomeModelNew(){

    }

    /**
     * Sets only flag; all content sections stay null, so code that receives such an instance must
     * null-check every list before iterating.
     */
    public HomeModelNew(boolean flag){
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<BannerModel> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerModel> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public NavigationInfoModel getNavigationInfo() {
        return navigationInfo;
    }

    public void setNavigationInfo(NavigationInfoModel navigationInfo) {
        this.navigationInfo = navigationInfo;
    }

    public List<One2TwoInfoModel> getOne2TwoInfoList() {
        return one2TwoInfoList;
    }

    public void setOne2TwoInfoList(List<One2TwoInfoModel> one2TwoInfoList) {
        this.one2TwoInfoList = one2TwoInfoList;
    }

    public MidBanner2ManyModel getMidBanner2Many() {
        return midBanner2Many;
    }

    public void setMidBanner2Many(MidBanner2ManyModel midBanner2Many) {
        this.midBanner2Many = midBanner2Many;
    }

    public List<ActivityInfoModel> getActivityInfoList() {
        return activityInfoList;
    }

    public void setActivityInfoList(List<ActivityInfoModel> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    public MoreGoodsInfo getMoreGoodsInfo() {
        return moreGoodsInfo;
    }

    public void setMoreGoodsInfo(MoreGoodsInfo moreGoodsInfo) {
        this.moreGoodsInfo = moreGoodsInfo;
    }

    public String getSearchBoxBgImage() {
        return searchBoxBgImage;
    }

    public void setSearchBoxBgImage(String searchBoxBgImage) {
        this.searchBoxBgImage = searchBoxBgImage;
    }

    public List<BannerModel> getNavigationUpOne() {
        return navigationUpOne;
    }

    public void setNavigationUpOne(List<BannerModel> navigationUpOne) {
        this.navigationUpOne = navigationUpOne;
    }

    public List<BannerModel> getNavigationDownOne() {
        return navigationDownOne;
    }

    public void setNavigationDownOne(List<BannerModel> navigationDownOne) {
        this.navigationDownOne = navigationDownOne;
    }

    public ManyPricutresModel getManyPricutres() {
        return manyPricutres;
    }

    public void setManyPricutres(ManyPricutresModel manyPricutres) {
        this.manyPricutres = manyPricutres;
    }

    public List<HomeBackgrandModel> getBackgroundSet() {
        return backgroundSet;
    }

    public void setBackgroundSet(List<HomeBackgrandModel> backgroundSet) {
        this.backgroundSet = backgroundSet;
    }

    public List<CategoryGoodsInfoModel> getCategoryGoodsInfo() {
        return categoryGoodsInfo;
    }

    public void setCategoryGoodsInfo(List<CategoryGoodsInfoModel> categoryGoodsInfo) {
        this.categoryGoodsInfo = categoryGoodsInfo;
    }

    public FinancialEntranceInfo getFinancialEntranceInfo() {
        return financialEntranceInfo;
    }

    public void setFinancialEntranceInfo(FinancialEntranceInfo financialEntranceInfo) {
        this.financialEntranceInfo = financialEntranceInfo;
    }

    public List<NomalPositionListModel> getNomalPositionList() {
        return nomalPositionList;
    }

    public void setNomalPositionList(List<NomalPositionListModel> nomalPositionList) {
        this.nomalPositionList = nomalPositionList;
    }

    public BrandAreaInfo getBrandAreaInfo() {
        return brandAreaInfo;
    }

    public void setBrandAreaInfo(BrandAreaInfo brandAreaInfo) {
        this.brandAreaInfo = brandAreaInfo;
    }

    public EcommerceAreaInfo getEcommerceAreaInfo() {
        return ecommerceAreaInfo;
    }

    public void setEcommerceAreaInfo(EcommerceAreaInfo ecommerceAreaInfo) {
        this.ecommerceAreaInfo = ecommerceAreaInfo;
    }

    public String getHomePageType() {
        return homePageType;
    }

    public void setHomePageType(String homePageType) {
        this.homePageType = homePageType;
    }

    public List<Background> getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(List<Background> backgroundList) {
        this.backgroundList = backgroundList;
    }
}
