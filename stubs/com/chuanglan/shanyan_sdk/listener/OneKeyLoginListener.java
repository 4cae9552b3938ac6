// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the getOneKeyLoginStatus(int code, String result) callback.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
