// Stand-in for the Facebook SDK (not served; sign-in is Facebook's service): a signed-in account's
// token, carrying the profile fields ("name", "email") the login result brought.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;
    final Bundle profile;

    public AccessToken(String token, String userId, Bundle profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
