package com.framework.core.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.entity.BaseModel;
import com.framework.core.network.exception.ApiException;
import com.framework.core.network.interceptor.BasicParamsInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit services against the server of AlaConfig's ServerProvider (one cached instance per interface and host).
 * Request bodies are written as JSON with fastjson. Replies are the envelope {code, msg, data}: code 1000 gives
 * the Call's type parsed from data (an ApiResponse type gets the whole envelope); any other code fails the call
 * with ApiException(code, msg).
 */
public class RDClient {

    private static final RDClient INSTANCE = new RDClient();
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();

    private RDClient() {
        interceptors.add(new BasicParamsInterceptor.Builder().build());
    }

    public static RDClient getInstance() {
        return INSTANCE;
    }

    public static <T> T getService(Class<T> api) {
        return getService(api, AlaConfig.getServerProvider().getApiUrl());
    }

    public static <T> T getService(Class<T> api, String baseUrl) {
        return INSTANCE.service(api, baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
    }

    /** Adds an OkHttp interceptor to every service created from now on. */
    public synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        retrofits.clear();
        services.clear();
    }

    private synchronized <T> T service(Class<T> api, String baseUrl) {
        String key = baseUrl + '|' + api.getName();
        Object service = services.get(key);
        if (service == null) {
            Retrofit retrofit = retrofits.get(baseUrl);
            if (retrofit == null) {
                OkHttpClient.Builder client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                for (Interceptor interceptor : interceptors) {
                    client.addInterceptor(interceptor);
                }
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client.build())
                        .addConverterFactory(new EnvelopeConverterFactory())
                        // Answers reach the callbacks on the main thread, as Retrofit does on a device
                        // (off Dalvik it would call back on OkHttp's threads).
                        .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                        .build();
                retrofits.put(baseUrl, retrofit);
            }
            service = retrofit.create(api);
            services.put(key, service);
        }
        return api.cast(service);
    }

    private static final class EnvelopeConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    try {
                        return unwrap(body.string(), type);
                    } finally {
                        body.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
                }
            };
        }
    }

    static Object unwrap(String text, Type type) {
        JSONObject envelope = JSON.parseObject(text);
        if (envelope == null) {
            throw new ApiException(-1, "empty reply");
        }
        int code = envelope.getIntValue("code");
        if (code != ApiResponse.SUCCESS) {
            throw new ApiException(code, envelope.getString("msg"));
        }
        if (type == ApiResponse.class) {
            return envelope.toJavaObject(ApiResponse.class);
        }
        Object data = envelope.get("data");
        if (data == null || !(data instanceof JSON) && type instanceof Class
                && BaseModel.class.isAssignableFrom((Class<?>) type)) {
            try {
                // no data, or a plain value read as a model (getVerifyCode2 reads getVerifyCode's true): an empty
                // object, so that success handlers can read its getters
                return TypeUtils.cast(new JSONObject(), type, ParserConfig.getGlobalInstance());
            } catch (RuntimeException e) {
                return null;
            }
        }
        return TypeUtils.cast(data, type, ParserConfig.getGlobalInstance());
    }
}
