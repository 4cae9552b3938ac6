/*
 * Starts WeChat OAuth authorization through the app-wide WeChat API. bind and bindWithdraw set
 * WXEntryActivity.WX_TYPE to 4 and 2 before sending, while login leaves it unchanged. A static
 * timestamp drops any call made within 500 ms of the last recorded bind.
 */
package com.cyvanex.tellefen.wxapi;

import android.content.Context;

import com.tellefen.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;

public class WxLogin {
    private Context mContext;
    /**
     * Shared by all instances; only bind and bindWithdraw update it, and login only reads it.
     */
    private static long sClickTime;

    public WxLogin(Context context) {
        mContext = context;
    }

    public static void bind(Context context) {
        if (System.currentTimeMillis() - sClickTime < 500L)
            return;

        sClickTime = System.currentTimeMillis();

        WXEntryActivity.WX_TYPE = 4;
        new WxLogin(context).startLogin();
    }
    public static void bindWithdraw(Context context) {
        if (System.currentTimeMillis() - sClickTime < 500L)
            return;

        sClickTime = System.currentTimeMillis();

        WXEntryActivity.WX_TYPE = 2;
        new WxLogin(context).startLogin();
    }

    public static void login(Context context) {
        // This check compares against the time of the last bind or bindWithdraw.
        if (System.currentTimeMillis() - sClickTime < 500L)
            return;

        new WxLogin(context).startLogin();
    }

    private void startLogin() {
        if (ApplicationContext.Companion.getMWxApi().isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // OAuth returns state unchanged, so the package name comes back with the authorization
            // response.
            req.state = mContext.getPackageName();
            ApplicationContext.Companion.getMWxApi().sendReq(req);
        }else{
            // When WeChat is not installed, no request is sent and only this toast is shown.
            ToastUtils.showShort(mContext.getString(R.string.main_installwx_txt));
        }
    }
}
