package com.cyvanex.tellefen.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.ui.login.event.WxAuthEvent;
import com.tellefen.login.view.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen: WeChat answers the app's auth requests here. A granted code goes to the
 * login and bind screens as a WxAuthEvent, and to the login screen of the login module.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** What the pending auth request is for: 2 bind for withdrawal, 3 login, 4 bind. */
    public static int WX_TYPE;

    public static String getWxAppID(Context context) {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = ApplicationContext.Companion.getMWxApi();
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, getWxAppID(this));
        }
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(new WxAuthEvent(code));
            Activity login = ActivityMgr.INSTANCE.getOneActivity(LoginActivity.class);
            if (login != null) {
                ((LoginActivity) login).beginBindWeiXin(code);
            }
        }
        finish();
    }
}
