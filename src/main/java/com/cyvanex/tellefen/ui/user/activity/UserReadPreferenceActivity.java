/*
 * Lets the user choose a male or female reading preference. initView reads the stored value from
 * MMKVUserManager, where 1 means male and anything else means female, and marks the matching
 * option as selected. Tapping either background area changes isMale and the two selected states.
 * Confirm sends 1 or 2 through selectGender. When the response arrives with the preference request
 * code, onSuccessful stores the value again, posts REFRESH_BOOKCITYLIST on EventBus and closes the
 * screen.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 选择阅读偏好（性别）
 */

public class UserReadPreferenceActivity extends BaseActivity {
    @BindView(R.id.man) CheckBox man;
    @BindView(R.id.woman) CheckBox woman;
    @BindView(R.id.imageView_readConfirm) TextView imageViewReadConfirm;

    /**
     * Mirrors which option is shown as selected; it is the only input that confirm and
     * onSuccessful use to choose 1 or 2.
     */
    private boolean isMale;

    @Override
    protected int getLayoutId() {
        return R.layout.user_read_preference_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back,"阅读偏好",-1);
        LogUtils.logd("lyf@@@","阅读偏好"+ MMKVUserManager.getInstance().getLoginReadSex());
        // Any stored value other than 1, including 0 or 2, starts with female selected.
        if(MMKVUserManager.getInstance().getLoginReadSex()==1){
            isMale = true;
            // Selection is shown with setSelected rather than the CheckBox checked state, so the
            // two boxes are kept exclusive by hand.
            man.setSelected(true);
            woman.setSelected(false);
        }else{
            isMale = false;
            man.setSelected(false);
            woman.setSelected(true);
        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map headers) {
        // 设置性别请求成功
        if(requestCode == Environment.HTTP_USERPREFERENCE_FIRSTSELECTPREFERENCEID){
            // Derives the value from isMale, not from the sexType that was sent; other request
            // codes are ignored.
            MMKVUserManager.getInstance().setLoginReadSex(isMale?1:2);
            EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKCITYLIST);
            finish();
        }
    }
    @OnClick({R.id.imageView_readConfirm, R.id.man_background, R.id.woman_background})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.man_background:
                // Tapping the option that is already chosen changes nothing.
                if(!isMale){
                    isMale = true;
                    man.setSelected(true);
                    woman.setSelected(false);
                }

                break;
            case R.id.woman_background:
                if(isMale){
                    isMale = false;
                    man.setSelected(false);
                    woman.setSelected(true);
                }

            break;
            case R.id.imageView_readConfirm:
                // isMale true sends 1 and false sends 2, matching the sexType convention.
                if(isMale){
                    selectGender(1);
                }else {
                    selectGender(2);
                }

                break;
        }
    }

    /**
     * 设置性别
     * @param sexType 1 男 2 女
     */
    private void selectGender(int sexType) {
        UserHttpClient.getInstance().setUserGender(mContext,getComp(), this,sexType);
        // The local value is written as soon as the request is issued, and again in onSuccessful.
        MMKVUserManager.getInstance().setLoginReadSex(sexType);
    }

}
