package com.galnetec.connect.user.my.webservice;

import com.galnetec.connect.user.my.BuildConfig;

/**
 * The client for the version check and the user-group calls, on the main base URL.
 */
public class RetrofitVersionClient {

    public static APIService getApiService() {
        return RetrofitClient.create(BuildConfig.BASE_URL);
    }
}
