/*
 * OkHttp interceptor that RDClient's constructor adds, so every client RDClient builds carries it;
 * each request reads the current account afresh, and a login or logout affects the next call
 * without rebuilding the client.
 */
package com.framework.core.network.interceptor;

import com.framework.core.config.AccountProvider;
import com.framework.core.config.AlaConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the logged-in account to every request: headers "token" and "userName". */
public class BasicParamsInterceptor implements Interceptor {

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AccountProvider account = AlaConfig.getAccountProvider();
        Request.Builder request = chain.request().newBuilder();
        String token = account.getToken();
        String userName = account.getMobile();
        // A null or empty value leaves the header out rather than sending it blank; header()
        // replaces any same-named value already on the request.
        if (token != null && token.length() > 0) {
            request.header("token", token);
        }
        if (userName != null && userName.length() > 0) {
            request.header("userName", userName);
        }
        return chain.proceed(request.build());
    }

    public static class Builder {

        public BasicParamsInterceptor build() {
            return new BasicParamsInterceptor();
        }
    }
}
