package com.cyvanex.tellefen.ui.user;

import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ login helpers.
 */
public class QqLogin {

    /**
     * Hands a QQ login's JSON answer to doComplete; an error (QQ is not installed) is told to the user.
     */
    public abstract static class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (response instanceof JSONObject) {
                doComplete((JSONObject) response);
            }
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.showShort(R.string.qq_not_installed_text);
        }

        public abstract void doComplete(JSONObject values);
    }
}
