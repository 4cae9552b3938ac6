/*
 * Starts a WeChat authorization request for login, withdrawal binding or account binding. All
 * three static entry points share one 500 ms click window and store their own value in
 * WXEntryActivity.WX_TYPE. Each then sends the request through a new instance.
 */
package com.cyvanex.tellefen.ui.login.thirdLogin;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyvanex.tellefen.wxapi.WXEntryActivity;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

/**
 * @description: 微信第三方登陆
 */
public class WxLogin {
    /**
     * Because this is static, a call to any entry point within 500 ms of another call is ignored.
     */
    private static long sClickTime = 0;
    private Context mContext;

    public static void login(Context context) {
        // Login is skipped when a user is already logged in; the two bind entry points do not
        // check this.
        if (UserUtils.isLogin()) {
            return;
        }

        if (System.currentTimeMillis() - sClickTime < 500) {
            return;
        }
        sClickTime = System.currentTimeMillis();
        // Set before the request is sent, so WXEntryActivity can tell which entry point started
        // it.
        WXEntryActivity.WX_TYPE = 3;
        new WxLogin(context).startLogin();
    }

    public WxLogin(Context mContext) {
        this.mContext = mContext;
    }

    private void startLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this.mContext, WXEntryActivity.getWxAppID(this.mContext));
        api.registerApp(WXEntryActivity.getWxAppID(this.mContext));
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The package name is sent as the OAuth state value.
            req.state = this.mContext.getPackageName();
            LogUtils.logd("dev@@@", "发送微信登录到WXAPI");
            api.sendReq(req);

        } else {
            // Without the WeChat app installed, nothing is sent and only a toast appears.
            ToastUtil.showMessage(this.mContext, "请安装微信客户端");
        }
    }

    public static void bindWithdraw(Context context) {
        if (System.currentTimeMillis() - sClickTime < 500) {
            return;
        }
        sClickTime = System.currentTimeMillis();
        WXEntryActivity.WX_TYPE = 2;
        new WxLogin(context).startLogin();
    }

    public static void bind(Context context) {
        if (System.currentTimeMillis() - sClickTime < 500) {
            return;
        }
        sClickTime = System.currentTimeMillis();
        WXEntryActivity.WX_TYPE = 4;
        new WxLogin(context).startLogin();
    }

}
