package com.cyvanex.tellefen.ui.user;

import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

/**
 * QQ login helpers.
 */
public class QqLogin {

    /**
     * Hands a QQ login's JSON answer to doComplete.
     */
    public abstract static class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (response instanceof JSONObject) {
                doComplete((JSONObject) response);
            }
        }

        public abstract void doComplete(JSONObject values);
    }
}
