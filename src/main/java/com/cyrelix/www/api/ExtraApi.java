/*
 * Builds its own Retrofit client when the class loads, separate from the app's other API
 * interfaces, for a phone-number lookup service. Callers use the ready telOperator proxy, passing
 * a phone number and OPERATOR_KEY as query parameters; fastjson parses the reply into
 * TelOperatorModel.
 */
package com.cyrelix.www.api;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ExtraApi {
    private static OkHttpClient.Builder builder = new OkHttpClient.Builder();
    /**
     * Static fields initialize top to bottom, so builder exists before this line and retrofit
     * before telOperator is created from it.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://apis.juhe.cn")
            .client(builder.build())
            .addConverterFactory(FastJsonConverterFactory.create())
            .build();

    public static final String OPERATOR_KEY = "YOUR_JUHE_API_KEY";
    public static ExtraApi.TelOperator telOperator = retrofit.create(ExtraApi.TelOperator.class);

    public interface TelOperator {
        @GET("/mobile/get")
        Call<TelOperatorModel> getTelOperator(@Query("phone") String tel, @Query("key") String key);
    }

}
