/*
 * Declares three Retrofit POST endpoints for the category screen: one fetches the whole category
 * tree with no request body, and two send a fastjson JSONObject as the body to fetch goods and
 * brand lists.
 */
package com.cyrelix.www.sort;

import com.cyrelix.www.sort.model.GoodsListModel;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.model.NewBrandListModel1;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoodsSortApi {
    //获取全部分类
    @POST("/category/getAllGoodsCategory")
    Call<GoodsSortModel> getAllGoodsCategory();

    //获取商品列表
    @POST("/category/getGoodsList1")
    Call<GoodsListModel> getGoodsList1(@Body JSONObject params);

    //全部品牌接口
    @POST("/category/brandChannels")
    Call<NewBrandListModel1> getAllBrandList(@Body JSONObject params);
}
