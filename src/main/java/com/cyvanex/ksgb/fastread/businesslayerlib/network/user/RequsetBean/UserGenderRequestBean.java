/*
 * Three ids, categoryId, medalId and preferenceId, each an Integer so any can remain null instead
 * of 0, on top of BaseRequestParams' common fields; the class only stores what its setters are
 * given.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UserGenderRequestBean extends BaseRequestParams {
    private Integer categoryId;
    private Integer medalId;
    private Integer preferenceId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getMedalId() {
        return medalId;
    }

    public void setMedalId(Integer medalId) {
        this.medalId = medalId;
    }

    public Integer getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(Integer preferenceId) {
        this.preferenceId = preferenceId;
    }
}
