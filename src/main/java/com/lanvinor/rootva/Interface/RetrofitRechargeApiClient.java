/*
 * Supplies the RechargeApi proxy over its own OkHttp client with 30-second timeouts, retry after
 * connection failures and 10-second pings. It adds no interceptor, so requests carry none of the
 * stored credential headers and get none of the 401/403 handling of RetrofitClient.
 */
package com.lanvinor.rootva.Interface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRechargeApiClient {
    private static Retrofit retrofit;

    public static RechargeApi getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .pingInterval(10, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.softbondit.top/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        // Only the Retrofit instance is cached; each getClient call creates a new proxy.
        return retrofit.create(RechargeApi.class);
    }
}
