package com.cyvanex.tellefen.ui.user;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.ALiLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Alipay authorisation: runs the SDK's auth with the server's sign string off the main thread, and
 * posts an ALiLoginEvent with the auth code when Alipay grants it (status 9000, result code 200); else
 * tells the user that the binding failed.
 */
public class ALiLoginUtils {

    private final Activity mActivity;

    public ALiLoginUtils(Activity activity) {
        mActivity = activity;
    }

    public void authV2(final String authInfo) {
        new Thread(() -> {
            Map<String, String> result = new AuthTask(mActivity).authV2(authInfo, true);
            String answer = result.get("result");
            if (TextUtils.equals(result.get("resultStatus"), "9000") && answer != null && answer.contains("result_code=200")) {
                for (String part : answer.split("&")) {
                    if (part.startsWith("auth_code=")) {
                        EventBus.getDefault().post(new ALiLoginEvent(part.substring("auth_code=".length())));
                    }
                }
            } else {
                ToastUtils.showShort(R.string.binding_failed_text);
            }
        }).start();
    }
}
