// Stand-in for com.facebook.FacebookCallback (facebook-login, kept off the class path: Facebook Login
// needs the Facebook app or its web flow on a device). The members the app implements.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
