package com.cyrelix.www.mall;

import com.cyrelix.www.mall.model.GoodsModel;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the mall area, in the convention of MainApi and UserApi: POST "/mall/<method>" with a JSON body.
 */
public interface MallApi {

    @POST("/mall/getGoodsSpec")
    Call<GoodsModel> getGoodsSpec(@Body JSONObject o);
}
