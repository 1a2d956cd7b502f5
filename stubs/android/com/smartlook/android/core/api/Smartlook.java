// Stand-in for the Smartlook analytics SDK (not served; it records sessions to Smartlook's servers):
// a no-op that keeps the calls the app makes.
package com.smartlook.android.core.api;

public class Smartlook {

    private static final Smartlook INSTANCE = new Smartlook();

    private final User user = new User();

    public static Smartlook getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }
}
