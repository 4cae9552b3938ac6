// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): this phone has no one-key login, so init, phone info, the auth page and authentication all answer failure at once (also under the minified names b(), a(), e..h the app calls).
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.a;
import com.chuanglan.shanyan_sdk.listener.c;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The code every call answers: one-key login is not available here. */
    public static final int NOT_AVAILABLE = 1023;
    public static final String NOT_AVAILABLE_MSG = "one-key login not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public static OneKeyLoginManager b() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public void openLoginAuth(boolean finishOnClick, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public void startAuthentication(c listener) {
        listener.authenticationRespond(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public void h(c listener) {
        startAuthentication(listener);
    }

    /** Closes the auth page; none is ever open. */
    public void finishAuthActivity() {
    }

    public void a() {
        finishAuthActivity();
    }

    /** Sets the auth page's action listener; the page never opens. */
    public void e(a listener) {
    }

    /** Sets the auth page's look; the page never opens. */
    public void f(ShanYanUIConfig config) {
    }

    /** A debug switch. */
    public void g(boolean enable) {
    }
}
