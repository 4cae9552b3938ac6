/*
 * Carries one flag string, null until set, with BaseRequestParams' common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UserHomeSettingRequest extends BaseRequestParams {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
