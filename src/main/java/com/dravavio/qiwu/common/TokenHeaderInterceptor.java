package com.dravavio.qiwu.common;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests go through unchanged when there is no user or no token, so no empty
        // Authorization header is ever sent.
        // 未登录时不添加 Authorization 头
        if(User.get() == null || User.get().getToken() == null){
            return chain.proceed(chain.request());
        }
        Request originalRequest = chain.request();
        // header() replaces any existing Authorization value rather than adding a second one. A
        // token type of "Bearer" gives "Bearer <access token>".
        Request updateRequest = originalRequest.newBuilder()
                .header("Authorization",
                        User.get().getToken().getTokenType() + " " + User.getAccessToken())
                .build();
        return chain.proceed(updateRequest);
    }
}
