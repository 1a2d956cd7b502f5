// Stand-in for the Facebook SDK (not served; sign-in is Facebook's service).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
