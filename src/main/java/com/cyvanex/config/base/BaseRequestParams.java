/*
 * Collects the common fields sent with a network request, filling each one from app, account and
 * deployment state at construction.
 */
package com.cyvanex.config.base;

import android.text.TextUtils;

import com.cyvanex.config.R;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.AppTool;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.UserUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Description: Basic configuration of network requests
 */
public class BaseRequestParams {
    //应用版本
    public String appVer;
    //渠道id
    public String channelId;
    //用户id
    public String userId;
    //语言
    public int language;
    //是否登录
    public String isLogin;
    //请求时间（请求时的前端时间戳）
    public String requestTime;
    //设备id
    public String deviId;
    //推送id
    public String pushId;
    //项目名称
    public String appName;
    //应用Key
    public String appKey;

    /**
     * Shared counter that starts at 100000 and grows by 1000 on each construction; its value is
     * appended to the millisecond timestamp so two requests built in the same millisecond still
     * get different requestTime strings.
     */
    private static final AtomicLong time = new AtomicLong(100000);

    public BaseRequestParams() {
        // Falls back to an empty string when no version info is returned; the version lookup runs
        // twice, once for the check and once for the name.
        appVer = AppTool.INSTANCE.getCurrentVersion(ActivityMgr.INSTANCE.getContext()) != null ? AppTool.INSTANCE.getCurrentVersion(ActivityMgr.INSTANCE.getContext()).versionName : "";
        userId = UserUtils.getUserId();
        // Only a login value of exactly 1 is sent as "1"; every other value, including 0, is sent
        // as "2".
        isLogin = AccountBean.INSTANCE.getUserLogin() == 1 ? "1" : "2";
        deviId = UserUtils.getDeviceId();
        // Prefers the service channel number and uses the app channel number when it is null or
        // empty, since TextUtils.isEmpty treats both alike.
        channelId = TextUtils.isEmpty(DeployBean.INSTANCE.getAppServiceChannelNumber()) ? DeployBean.INSTANCE.getAppChannelNumber() : DeployBean.INSTANCE.getAppServiceChannelNumber();
        // For example, millis 1700000000000 and counter 100000 give "1700000000000100000", and the
        // next request in that millisecond gets "...101000".
        requestTime = System.currentTimeMillis() + "" + time.getAndAdd(1000);
        pushId = DeployBean.INSTANCE.getPushId();
        appName = ActivityMgr.INSTANCE.getContext().getString(R.string.tellefen_sourceName);
        // Sends 2 for an overseas deployment and 1 otherwise.
        language = DeployBean.INSTANCE.getOverSea() ? 2 : 1;
    }
}
