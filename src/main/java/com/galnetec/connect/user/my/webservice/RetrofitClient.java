package com.galnetec.connect.user.my.webservice;

import android.os.Handler;
import android.os.Looper;

import com.galnetec.connect.user.my.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The API clients. The Java system property "api.origin" (e.g. http://127.0.0.1:8080), when set,
 * replaces the scheme, host and port of BuildConfig's base URLs and keeps their paths.
 */
public class RetrofitClient {

    public static APIService getApiService() {
        return create(BuildConfig.BASE_URL);
    }

    public static APIService getLoyaltyApiService() {
        return create(BuildConfig.BASE_LOYALTY_URL);
    }

    static APIService create(String baseUrl) {
        String origin = System.getProperty("api.origin");
        if (origin != null && !origin.isEmpty()) {
            baseUrl = origin + baseUrl.substring(baseUrl.indexOf('/', baseUrl.indexOf("//") + 2));
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks on the main thread, as Retrofit does on a device (it detects one by its VM name)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(APIService.class);
    }
}
