// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the getPhoneInfoStatus(int code, String result) callback.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
