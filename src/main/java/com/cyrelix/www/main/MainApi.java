/*
 * Declares the Retrofit service for the main, loan, member and goods screens. Each method maps to
 * one POST endpoint and returns a Call whose response is converted into the declared model type.
 * Callers get an implementation from RDClient.getService(MainApi.class) and enqueue the Call, as
 * the supermarket view model does with getLoanSupermarketTabList. Methods with a @Body JSONObject
 * send it as the request body; the rest send none. Several endpoints come in pairs under
 * /legalborrow and /legalborrowV2, or with V1, V2 and V3 suffixes, and each is a separate method
 * with its own return type.
 */
package com.cyrelix.www.main;

import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.main.model.ActivityModel;
import com.cyrelix.www.main.model.AgentBuyHintsModel;
import com.cyrelix.www.main.model.BannerListModel;
import com.cyrelix.www.main.model.BottomBarModel;
import com.cyrelix.www.main.model.BrandCategoryModel;
import com.cyrelix.www.main.model.BrandHomeListModel;
import com.cyrelix.www.main.model.BrandModel;
import com.cyrelix.www.main.model.BrandUrlModel;
import com.cyrelix.www.main.model.CashGoodsListModel;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.main.model.CashLegalChargeInfo;
import com.cyrelix.www.main.model.CashLoanModel;
import com.cyrelix.www.main.model.CashLoanSupermarketListModel;
import com.cyrelix.www.main.model.CashPageTypeModel;
import com.cyrelix.www.main.model.CategoryGoodsInfoModel;
import com.cyrelix.www.main.model.CouponCountModel;
import com.cyrelix.www.main.model.FlowLayoutModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.model.HomeModelNew;
import com.cyrelix.www.main.model.ListScrollBarModel;
import com.cyrelix.www.main.model.LoanDayModel;
import com.cyrelix.www.main.model.MarketTabListModel;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.main.model.MoreLikeGoods;
import com.cyrelix.www.main.model.OverdueStatusModel;
import com.cyrelix.www.main.model.RedPackageRainListModel;
import com.cyrelix.www.main.model.RedPacketModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the paths and parameter
 * annotations define each request, not the method names. Each returned Call can be executed or
 * enqueued once. Repeating a request needs a clone or a fresh call from this interface.
 */
public interface MainApi {

  /**
   * 获取Tab栏资源
   */
  @POST("/system/getTabbarInfor")
  Call<BottomBarModel> getTabbarInfor(@Body JSONObject params);

  /**
   * A path starting with a slash is resolved against the host of the base URL and replaces any
   * path segment the base URL carries; every endpoint here is written that way. This method has no
   * parameters, so its request has no body.
   */
  @POST("/system/appPopImage")
  Call<ActivityModel> appPopImage();

    /**
     * 进入借钱页面
     */
    @POST("/borrowCash/getBorrowCashHomeInfo")
    Call<CashLoanModel> getBorrowCashHomeInfo();

    /**
     * 进入借钱首页（登陆后请求）
     */
    @POST("/borrowCash/getBowCashLogInInfo")
    Call<CashLoanModel> getBorrowCashLogInInfo(@Body JSONObject body);

    /**
     * 进入借钱首页（未登陆后请求）
     */
    @POST("/resource/getConfigurableNumDay")
    Call<LoanDayModel> getConfigurableNumDay();

    /**
     * 确认借款（借钱首页）
     */
    @POST("/borrowCash/getConfirmBorrowInfo")
    Call<VerifyLoanModel> getConfirmBorrowInfo(@Body JSONObject body);

    /**
     * 撕开红包袋
     */
    @POST("/borrowCash/tearPacket")
    Call<RedPacketModel> tearPacket(@Body JSONObject body);

    /**
     * 合法借款支持渠道
     */
    @POST("/legalborrow/getCashPageType")
    Call<CashPageTypeModel> getCashPageType();

    /**
     * 合法借款进入借钱首页（未登陆后请求）
     */
    @POST("/legalborrow/getLegalBorrowCashHomeInfo")
    Call<CashLoanModel> getLegalBorrowCashHomeInfo(@Body JSONObject body);

    /**
     * 确认合法借款（借钱首页）
     */
    @POST("/legalborrow/getConfirmBorrowLegalInfo")
    Call<VerifyLoanModel> getConfirmBorrowLegalInfo(@Body JSONObject body);

    /**
     * 合法借款合同信息
     */
    @POST("/legalborrow/getBorrowLegalChargeInfo")
    Call<CashLegalChargeInfo> getBorrowLegalChargeInfo();


    /**
     * 合法借款进入借钱首页（未登陆后请求）
     */
    @POST("/legalborrow/getBorrowCashGoodInfo")
    Call<CashGoodsModel> getBorrowCashGoodInfo(@Body JSONObject body);

    /**
     * 进入借款超市（登陆后请求）
     */
    @POST("/borrowCash/getLoanSupermarketList")
    Call<CashLoanSupermarketListModel> getLoanSupermarketList(@Body JSONObject body);

  /**
   * 进入借款超市（登陆后请求）添加tab过滤
   */
  @POST("/borrowCash/getLoanSupermarketListByTab")
  Call<CashLoanSupermarketListModel> getLoanSupermarketListByTab(@Body JSONObject body);

  /**
   * 获取超市tab栏列表
   */
  @POST("/borrowCash/getLoanSupermarketTabList")
  Call<MarketTabListModel> getLoanSupermarketTabList();

  /**
     * 访问借款超市
     */
    @POST("/loanMarket/accessLoanSupermarket")
    Call<ApiResponse> accessLoanSupermarket(@Body JSONObject body);

    /******************************************************************************
     *  会员中心接口
     *******************************************************************************/

    /**
     * 会员中心
     */
    @POST("/user/getMineInfo")
    Call<MineModel> getMineInfo();

    /**
     * Same CashLegalChargeInfo type and the same empty parameter list as getBorrowLegalChargeInfo;
     * only the path prefix differs, so callers pick the endpoint by choosing the method.
     */
    @POST("/legalborrowV2/getBorrowLegalChargeInfo")
    Call<CashLegalChargeInfo> getBorrowLegalChargeInfoV2();

    /**
     * Unlike getLegalBorrowCashHomeInfo, which posts a JSONObject, this V2 request carries no
     * body, so callers cannot pass parameters through it. It still returns a CashLoanModel, the
     * type refreshLoanState in the supermarket view model takes.
     */
    @POST("/legalborrowV2/getLegalBorrowCashHomeInfo")
    Call<CashLoanModel> getLegalBorrowCashHomeInfoV2();


    /**
     * V2 counterpart of getCashPageType, returning the same CashPageTypeModel. Nothing here
     * selects between the two at runtime; the caller decides by which method it invokes.
     */
    @POST("/legalborrowV2/getCashPageType")
    Call<CashPageTypeModel> getCashPageTypeV2();


    /**
     * 会员中心
     */
    @POST("/user/getMineInfoV1")
    Call<MineModel> getMineInfoV1();

    /**
     * 获取借款服务彩蛋数据
     */
    @POST("/resource/getFlowFlayerResourceConfig")
    Call<FlowLayoutModel> getFlowFlayerResourceConfig(@Body JSONObject body);

    /**
     * 新会员信息(有返佣金额)
     */
    @POST("/user/home")
    Call<MineModel> getMineInfoV2();



    /**
     * 首页推荐
     */
    @POST("/goods/getHomeInfoFront")
    Call<HomeModelNew> getHomeInfoFront(@Body JSONObject body);

    /**
     *首页推荐
     */
    @POST("/goods/getHomeInfoV1")
    Call<HomeModelNew> getHomeInfoNew();

    /**
     *获取更多推荐频道的商品
     */
    @POST("/goods/getChannel")
    Call<HomeLoveSModel> getChannel(@Body JSONObject body);

    /**
     *首页推荐
     */
    @POST("/goods/getHomeInfoV2")
    Call<HomeModelNew> getHomeInfoV2();

    /**
     * 首页推荐--精品好物扁平化
     */
   @POST("/goods/getHomeInfoV3")
    Call<HomeLoveSModel> getHomeInfoV3();

    /**
     *全部商品请求列表
     */
    @POST("/goods/getCateGoodsList")
    Call<BrandModel> getCateGoodsList(@Body JSONObject body);

    /**
     *全部商品请求品牌
     */
    @POST("/goods/getCategoryList")
    Call<BrandCategoryModel> getCategoryList();

    /**
     *请求更多商品列表
     */
    @POST("/goods/getMoreGoods")
    Call<MoreLikeGoods> getMoreGoods(@Body JSONObject body);

    /**
     *获取频道更多商品
     */
    @POST("/goods/getChannelMoreGoods")
    Call<MoreLikeGoods> getChannelMoreGoods(@Body JSONObject body);


    //获取驱动页
    @POST("/drainage/getBannerList")
    Call<BannerListModel> getBannerList(@Body JSONObject body);

    /**
     * 代购公司资质认证
     */
    @POST("/legalborrowV2/agentBuyHints")
    Call<AgentBuyHintsModel> agentBuyHints();

    /**
     * 合法借款进入借钱首页（未登陆后请求）
     */
    @POST("/legalborrowV2/getBorrowCashGoodInfo")
    Call<CashGoodsListModel> getBorrowCashGoodInfoV2(@Body JSONObject body);


    /**
     * 确认合法借款（借钱首页）
     */
    @POST("/legalborrowV2/getConfirmBorrowLegalInfo")
    Call<VerifyLoanModel> getConfirmBorrowLegalInfoV2(@Body JSONObject body);


    /**
     * 获取品牌首页商品列表
     */
    @POST("/goods/getHomeGoodsList")
    Call<CategoryGoodsInfoModel> getHomeGoodsList(@Body JSONObject body);

    /**
     * 获取商品分类url
     */
    @POST("/brand/getBrandUrl")
    Call<BrandUrlModel> getBrandUrl(@Body JSONObject body);

    /**
     * 品牌广场接口
     */
    @POST("/brand/getBrandList")
    Call<BrandHomeListModel> getBrandList(@Body JSONObject body);


    /*********************************优惠券***********************************************************/


    //获取用户卡券数量
    @POST("/user/getMineCouponCount")
    Call<CouponCountModel> getMineCouponCount();

    /**
     * 获取逾期状态
     */
    @POST("/legalborrow/getOverdueStatus")
    Call<OverdueStatusModel> getOverdueStatus();

    /**
     * 获取首页滚动信息
     */
    @POST("/homePage/homeScrollBar")
    Call<ListScrollBarModel> homeScrollBar();

  /**
   * 查看App获得的所有红包雨
   */
  @POST("/resource/getRedRainRounds")
  Call<RedPackageRainListModel> getRedRainRounds();

}
