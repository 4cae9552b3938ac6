// Stand-in for the QQ connect SDK (com.tencent.connect): fetching the QQ profile answers onError at once (QQ is not reachable).
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-6, "QQ not installed", null));
    }
}
