package com.cyrelix.www.goods;

import com.cyrelix.www.goods.model.DmNperEnableModel;
import com.cyrelix.www.goods.model.GoodsAllowConsumeModel;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.goods.model.GoodsRebateModel;
import com.cyrelix.www.main.model.SearchModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the goods area, in the convention of MainApi and UserApi: POST "/goods/<method>" with a JSON body.
 */
public interface GoodsApi {

    @POST("/goods/getSearchHome")
    Call<SearchModel> getSearchHome();

    @POST("/goods/getGoodsDetailInfo")
    Call<GoodsListItemModel> getGoodsDetailInfo(@Body JSONObject o);

    @POST("/goods/getGoodsTkRate")
    Call<GoodsRebateModel> getGoodsTkRate(@Body JSONObject o);

    @POST("/goods/dmNperEnabled")
    Call<DmNperEnableModel> dmNperEnabled();

    @POST("/goods/addCollection")
    Call<ApiResponse> addCollection(@Body JSONObject o);

    @POST("/goods/getAllowConsume")
    Call<GoodsAllowConsumeModel> getAllowConsume();

    /** Same endpoint, with the goods' numId in the body (MallOrderVM). */
    @POST("/goods/getAllowConsume")
    Call<GoodsAllowConsumeModel> getAllowConsume(@Body JSONObject o);
}
