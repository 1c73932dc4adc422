/*
 * Creates each service interface once and caches it by class. All services come from one lazily
 * built Retrofit that uses RxJava2 call adapters and Gson conversion. A single interceptor adds
 * the token to every outgoing request and records the server clock from each reply.
 * AppConfig.serverUrl is read only when Retrofit is first built, so changing it later does not
 * affect the cached instance.
 */
package com.welvenor.baselibrary.core.http;

import android.text.TextUtils;

import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the api package on one OkHttp client against
 * AppConfig.serverUrl. Every request carries the login token, when there is one (the session's,
 * else the stored user's), as the form field "token" (the name the api interfaces use), or as a
 * query parameter for bodies that are not forms.
 */
public class ApiFactory {

    private static final String TOKEN = "token";

    /**
     * Two threads asking for the same class at once may both build a proxy. The later put wins,
     * and both proxies come from the same Retrofit.
     */
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private static Retrofit retrofit;

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            // getRetrofit is synchronised, so only one Retrofit is ever built.
            api = getRetrofit().create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
            String baseUrl = AppConfig.serverUrl;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Adds the token to the request and notes the server time (the reply's Date header) in the
     * session, which the countdowns measure against.
     */
    private static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The token is attached before the call proceeds, and the Date header is read
            // afterwards, whatever the reply's status.
            Response response = chain.proceed(withToken(chain.request()));
            Date serverTime = response.headers().getDate("Date");
            if (serverTime != null) {
                // Only the in-memory LoginInfo receives the time; this does not write it to
                // preferences.
                UserCache.getLoginInfo().setNowTime(serverTime.getTime());
            }
            return response;
        }

        private Request withToken(Request request) {
            String token = UserCache.getLoginInfo().getToken();
            if (TextUtils.isEmpty(token)) {
                // mid-login (binding a phone, an invitation code) the token is only on the user
                token = UserManager.getUserInfo().getToken();
            }
            if (TextUtils.isEmpty(token)) {
                return request;
            }
            // Form bodies are rebuilt field by field from encoded names and values, so nothing is
            // encoded twice, and the token is appended last.
            if (request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                FormBody.Builder builder = new FormBody.Builder();
                for (int i = 0; i < form.size(); i++) {
                    if (TOKEN.equals(form.name(i))) {
                        // the caller passed its own token
                        return request;
                    }
                    builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                }
                // add, not addEncoded, is used here because the token is raw text that still needs
                // form encoding.
                builder.add(TOKEN, token);
                return request.newBuilder().method(request.method(), builder.build()).build();
            }
            // Every other request, including GETs and JSON bodies, gets the token as a query
            // parameter unless the URL already has one. Example: GET users/info becomes
            // users/info?token=abc.
            if (request.url().queryParameter(TOKEN) == null) {
                return request.newBuilder()
                        .url(request.url().newBuilder().addQueryParameter(TOKEN, token).build())
                        .build();
            }
            return request;
        }
    }
}
