// Stand-in for ByteDance AppLog analytics: the init settings, kept and unused.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

public class InitConfig {
    private int uriConfig;

    /**
     * The appId and channel are dropped here, unlike AppLog's InitConfig, which keeps them.
     */
    public InitConfig(String appId, String channel) {
    }

    public int getUriConfig() {
        return uriConfig;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
    }

    public void setPicker(Picker picker) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setAutoStart(boolean enable) {
    }
}
