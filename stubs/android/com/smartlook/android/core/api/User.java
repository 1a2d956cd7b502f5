// Stand-in for the Smartlook analytics SDK (not served; it records sessions to Smartlook's servers):
// the session user; its details go nowhere.
package com.smartlook.android.core.api;

public class User {

    public void setName(String name) {
    }

    public void setEmail(String email) {
    }
}
