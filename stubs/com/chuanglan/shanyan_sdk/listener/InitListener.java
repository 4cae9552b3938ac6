// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the getInitStatus(int code, String result) callback.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
