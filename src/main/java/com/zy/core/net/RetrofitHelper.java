/*
 * Keeps one Retrofit instance, built by init from a base URL and the app's config, plus a cache of
 * service implementations keyed by interface class. init must run before getService, because
 * retrofit stays null until then. init also clears the cache, so proxies made by an earlier
 * Retrofit are never handed out. Every request passes through an interceptor that adds the
 * config's headers, responses pass through the empty-body converter before Gson, and calls are
 * adapted for RxJava.
 */
package com.zy.core.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：init 之后用 getService 取得接口实现，每个接口只创建一次
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private Retrofit retrofit;
    private IRetrofitConfig config;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private RetrofitHelper() {
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * @param isHttps 为 true 时按 baseUrl 的域名校验证书
     */
    public void init(Context context, String baseUrl, IRetrofitConfig config, boolean isHttps) {
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // 加上应用的公共请求头
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    // The headers are read from config on every request, so later changes to the
                    // map apply to later requests; header() replaces any header of the same name
                    // already on the request.
                    for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                        requestBuilder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(requestBuilder.build());
                });
        if (isHttps) {
            builder.hostnameVerifier(new TrueHostnameVerifier(HttpUrl.get(baseUrl).host()));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                // 空响应体转为 null，必须放在 Gson 之前
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Without this, getService would keep returning proxies bound to the previous client and
        // base URL.
        services.clear();
    }

    public IRetrofitConfig getConfig() {
        return config;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().create(service);
    }

    /**
     * synchronized guards the HashMap, so two threads asking for the same interface share one
     * proxy; cast checks the type on the way out.
     */
    private synchronized <T> T create(Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            cached = retrofit.create(service);
            services.put(service, cached);
        }
        return service.cast(cached);
    }
}
