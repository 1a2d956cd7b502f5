// Stand-in for Firebase Remote Config (not served; values come from Google's servers): nothing is
// ever fetched, so every key gives the SDK's default for an unset string, "".
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
