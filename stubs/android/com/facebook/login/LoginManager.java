// Stand-in for the Facebook SDK (not served; sign-in is Facebook's service): asks for a login with
// startActivityForResult (action LOGIN_ACTION, request code 64206) and reads the result intent as the
// account: RESULT_OK with extras "access_token", "user_id", "name", "email"; RESULT_CANCELED is a
// cancel; anything else an error (extra "error"). With no app to answer, the callback gets an error.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    public static final int REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            Bundle extras = data != null ? data.getExtras() : null;
            if (resultCode == Activity.RESULT_OK && extras != null && extras.getString("access_token") != null) {
                AccessToken token = new AccessToken(extras.getString("access_token"), extras.getString("user_id"), extras);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException(extras != null ? extras.getString("error") : "Login failed"));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(LOGIN_ACTION).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook login is not available on this device"));
            }
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
