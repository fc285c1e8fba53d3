/*
 * Creates Retrofit API proxies from one shared Retrofit instance. Its OkHttp client uses a 15 s
 * connect timeout and 30 s read and write timeouts, with Gson conversion and RxJava 2 call
 * adapters. getRetrofit rebuilds the instance whenever the resolved base URL differs from the one
 * it was built with. Changing the property therefore affects later createApi calls, but not
 * proxies created earlier.
 */
package com.lorrirex.nissaniov.networking;

import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 接口的创建。服务器地址是字符串资源 server_url，系统属性 iov.server.url 可以替换它
 */
public class RetrofitHelper {

    public static final String SERVER_URL_PROPERTY = "iov.server.url";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static <T> T createApi(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    private static synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        // The comparison uses the normalized string, so a property value with or without a
        // trailing slash counts as the same URL and causes no rebuild.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * 服务器地址，以 "/" 结尾
     */
    public static String getBaseUrl() {
        // The system property overrides the resource. Surrounding whitespace is trimmed before the
        // slash check.
        String url = System.getProperty(SERVER_URL_PROPERTY,
                LanyouApp.getSmiContext().getString(R.string.server_url)).trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
