// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the auth page's action listener in the older minified form (never fired).
package com.chuanglan.shanyan_sdk.d;

public interface a_2 {
    void a(int type, int code, String message);
}
