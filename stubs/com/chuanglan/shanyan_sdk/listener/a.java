// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the auth page's action listener, under the minified name the app calls (never fired).
package com.chuanglan.shanyan_sdk.listener;

public interface a {
    void ActionListner(int type, int code, String message);
}
