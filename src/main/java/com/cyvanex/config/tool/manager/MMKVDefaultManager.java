package com.cyvanex.config.tool.manager;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.DeviceTool;
import com.tencent.mmkv.MMKV;

/**
 * The app's default MMKV store.
 */
public class MMKVDefaultManager {

    private static volatile MMKVDefaultManager sManager;
    private final MMKV mMMKV;

    private MMKVDefaultManager() {
        mMMKV = MMKV.defaultMMKV();
    }

    public static MMKVDefaultManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVDefaultManager.class) {
                if (sManager == null) {
                    sManager = new MMKVDefaultManager();
                }
            }
        }
        return sManager;
    }

    public MMKV getDefaultMMKV() {
        return mMMKV;
    }

    /**
     * The device id, worked out once by DeviceTool and then kept.
     */
    public String getDeviceId() {
        String deviceId = mMMKV.getString("device_id", "");
        if (deviceId.isEmpty()) {
            deviceId = DeviceTool.INSTANCE.getDeviceId(ActivityMgr.INSTANCE.getContext());
            mMMKV.putString("device_id", deviceId);
        }
        return deviceId;
    }

    /**
     * True until the first start has been seen through (the privacy consent is still to be given).
     */
    public boolean getFirstUserState() {
        return mMMKV.getBoolean("first_user_state", true);
    }

    public void saveFirstUserState(boolean firstUser) {
        mMMKV.putBoolean("first_user_state", firstUser);
    }
}
