/*
 * Sets up a screen with a back icon and a fixed "身份验证" title over the user_logout_activity layout;
 * it loads no data.
 */
package com.cyvanex.tellefen.ui.user.activity;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;

import java.util.Map;

/**
 * 注销应用
 */
public class UserLoginOutActivity extends BaseActivity {


    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "身份验证", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_logout_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccessful(Object response, int taskId, Map params) {

    }
}
