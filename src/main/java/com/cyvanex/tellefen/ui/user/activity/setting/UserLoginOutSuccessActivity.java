/*
 * Final screen after account cancellation, with a single return button. The button, the title
 * bar's back icon and the system back key all run setLibraryJump. That method closes the settings,
 * account safety and authentication screens, opens the home screen and finishes this one, so every
 * way out leads home.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;

import butterknife.OnClick;

import com.tellefen.common.utils.JumpHomeActivityUtil;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

public class UserLoginOutSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.user_login_out_success_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.account_cancellation), "");
    }

    @OnClick(R.id.textView_returnBookBtn)
    public void onViewClicked() {
        setLibraryJump();
    }

    @Override
    public void onSuccessful(Object response, int requestCode, Map requestMap) {

    }

    @Override
    public void onLeftClick(View view) {
        setLibraryJump();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never simply pops this screen.
        setLibraryJump();
    }

    private void setLibraryJump() {
        // Each screen is closed by its class through ActivityMgr before the jump home.
        ActivityMgr.getInstance().finishOneActivity(UserSettingActivity.class);
        ActivityMgr.getInstance().finishOneActivity(UserAccountSafetyActivity.class);
        ActivityMgr.getInstance().finishOneActivity(UserAuthenticationActivity.class);
        JumpHomeActivityUtil.INSTANCE.jumpHomeActivity(this, 1, -1, -1);
        finish();
    }
}
