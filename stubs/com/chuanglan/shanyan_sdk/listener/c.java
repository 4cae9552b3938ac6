// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the authentication result listener, under the minified name the app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface c {
    void authenticationRespond(int code, String result);
}
