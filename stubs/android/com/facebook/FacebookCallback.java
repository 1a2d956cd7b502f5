// Stand-in for the Facebook SDK (not served; sign-in is Facebook's service).
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
