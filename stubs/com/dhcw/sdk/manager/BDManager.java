// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): init, user binding and the permission request do nothing.
package com.dhcw.sdk.manager;

import android.content.Context;

public class BDManager {
    private static final BDManager INSTANCE = new BDManager();

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    public void bindUserData(Context context, String appId, String userId) {
    }

    public void requestPermission(Context context) {
    }
}
