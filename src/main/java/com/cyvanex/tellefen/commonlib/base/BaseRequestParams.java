/*
 * Gathers common request parameters from app, user and device helpers at construction. Each new
 * instance records the login state, IDs and a request time that differs from earlier instances.
 */
package com.cyvanex.tellefen.commonlib.base;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.AppTool;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 类描述:公参
 */
public class BaseRequestParams {
    public String appVer;
    public String appKey;
    public String channelId;
    // 当前时间戳后接自增计数，使每次请求的时间值不同
    public String requestTime;
    public String pushId;
    public String userId;
    public String deviId;
    public String isLogin;

    /**
     * Shared by all instances. It starts at 100000 and grows by 1000 per construction, so the
     * first two instances append 100000 and 101000 to their timestamps.
     */
    public static final AtomicLong time = new AtomicLong(100000);


    public BaseRequestParams() {
        this.appVer = AppTool.INSTANCE.getCurrentVersion(ActivityMgr.INSTANCE.getContext()).versionName;
        this.userId = UserUtils.getUserId();
        // Login is encoded as "1" when logged in and "2" otherwise.
        this.isLogin = MMKVUserManager.getInstance().isUserLogin() ? "1" : "2";
        this.deviId = UserUtils.getDeviceId();
        this.appKey = "";
        this.channelId = DeployBean.INSTANCE.getAppChannelNumber();
        // The counter is appended as digits, not added to the millisecond value.
        this.requestTime = System.currentTimeMillis() + "" + time.getAndAdd(1000);
        this.pushId = UserUtils.getUmDeviceToken();
    }

}
