package com.cyvanex.ksgb.fastread.businesslayerlib.network;

import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Common parameters that every request body of the feature clients carries; each request bean
 * extends this class and adds its own fields.
 */
public class BaseRequestParams {
    public String userId;
    public String deviId;
    public String isLogin;
    public String pushId;
    // 当前时间戳后接自增计数，使每次请求的时间值不同
    public String requestTime;

    private static final AtomicLong time = new AtomicLong(100000);

    public BaseRequestParams() {
        this.userId = UserUtils.getUserId();
        this.deviId = UserUtils.getDeviceId();
        // "1" when logged in, "2" otherwise.
        this.isLogin = MMKVUserManager.getInstance().isUserLogin() ? "1" : "2";
        this.pushId = UserUtils.getUmDeviceToken();
        this.requestTime = System.currentTimeMillis() + "" + time.getAndAdd(1000);
    }
}
