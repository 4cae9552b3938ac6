/*
 * Shows and edits the signed-in user's avatar and nickname. initData fills the avatar and the name
 * field from AccountBean, while initView asks the server for fresh user info; when that succeeds,
 * the info is saved through MMKVUserManager and initData runs again. Tapping the avatar opens a
 * one-image picker, and its result comes back in onActivityResult, where the image is compressed
 * and uploaded. The confirm button sends the typed nickname, and onSuccessful and onFail choose
 * their handling by the request code the HTTP client passes back.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.BitmapUtils;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.user.activity.UserLoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * 修改资料界面
 */
@Route(path = "/app/userInfoModify")
public class UserModifiedDataActivity extends BaseActivity {


    @BindView(R.id.imageViewUserHead)
    public ImageView imageViewUserHead;

    @BindView(R.id.textView_Modify_the_picture)
    public TextView textViewModifyThePicture;

    @BindView(R.id.editText_input_userName)
    public EditText editTextInputUserName;

    @BindView(R.id.textView_confirmBtn)
    public TextView textViewConfirmBtn;

    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    /**
     * Holds the picker's last result; only its first entry is ever uploaded.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList;
    /**
     * Request code that links the picker launched in onViewClicked to its result in
     * onActivityResult.
     */
    public final int REQUESR_USER_HEAD_CODE = 1103;

    @Override
    public int getLayoutId() {
        return R.layout.user_modified_data_activity;
    }

    @Override
    public void initData() {
        //正常加载用户头像
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, AccountBean.INSTANCE.getUserAvatar(), imageViewUserHead);
        editTextInputUserName.setText(AccountBean.INSTANCE.getUserNickname());
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.personal_data), "");
        // The reply reaches onSuccessful under USER_INFO, which redraws the page a second time
        // with the server's data.
        UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (any result other than RESULT_OK) and unknown request codes are ignored,
        // so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESR_USER_HEAD_CODE:    //头像上传   网络请求
                    if (data != null) {
                        mCheckImageList = data.getParcelableArrayListExtra("checkImageList");
                        // A missing or empty list ends here without any request.
                        if (mCheckImageList != null && mCheckImageList.size() > 0) {
                            // The picker is capped at one image, so index 0 is the chosen photo;
                            // it is compressed into a file before sending.
                            File imageFile = BitmapUtils.compressImage(mCheckImageList.get(0).getCheckFileName());
                            // A successful upload returns to onSuccessful as USER_HEAD_UPLOAD.
                            UserHttpClient.getInstance().userHeadUpload(this, getComp(), this, true, imageFile);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 更新用户头像=5035，修改昵称=5036
     */
    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        switch (requestCode) {
            case Environment.USER_INFO:  //用户信息
                // Assumes the USER_INFO payload is a UserPersonalHomeHeadBean; any other type
                // throws ClassCastException here.
                MMKVUserManager.getInstance().saveUserInfo((UserPersonalHomeHeadBean) o);
                initData();
                break;
            case Environment.USER_HEAD_UPLOAD:  //更新用户头像
                ToastUtils.showShort(R.string.upload_head_portrait_success_tips);
                String userAvatar = (String) o;
                // The upload reply is the new avatar address as a string, shown at once without
                // waiting for a new user-info fetch.
                GlideLoadUtils.getInstance().glideLoad(this, userAvatar, imageViewUserHead, false);
                break;
            case Environment.USER_UPDATE_NAME:    //更新用户昵称

                OneKeyLoginManager.getInstance().a();
                // The account takes the saved name, and REFRESH_USERINFO has the mine tab reload it.
                AccountBean.INSTANCE.setUserNickname(editTextInputUserName.getText().toString());
                EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
                // Closes any login or change-mobile screen still on the stack before this one
                // finishes, so back navigation does not land on them.
                if (ActivityMgr.getInstance().existActivity(UserLoginActivity.class)) {
                    ActivityMgr.getInstance().finishOneActivity(UserLoginActivity.class);
                }
                if (ActivityMgr.getInstance().existActivity(UserChangeMobileActivity.class)) {
                    ActivityMgr.getInstance().finishOneActivity(UserChangeMobileActivity.class);
                }
                finish();

                break;
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        super.onFail(errorHint, httpcode, parm);
        // Only a failed nickname update shows the server's hint; other failures get just the base
        // class handling.
        if (httpcode == Environment.USER_UPDATE_NAME) {
            ToastUtils.showShort(errorHint);
        }
    }

    @OnClick({R.id.imageViewUserHead, R.id.textView_Modify_the_picture, R.id.textView_confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewUserHead:    //头像
            case R.id.textView_Modify_the_picture:  //更改头像
                Intent pickerActivity = new Intent(UserModifiedDataActivity.this, DynamicPhotoPickerActivity.class);
                // Limits the picker to a single image.
                pickerActivity.putExtra("allcheckImageSize", 1);
                startActivityForResult(pickerActivity, REQUESR_USER_HEAD_CODE);
                break;
            case R.id.textView_confirmBtn:  //确定修改信息
                // Needs at least two characters: "A" shows the format toast, while "Ab" is sent.
                // The text is not trimmed, so spaces count.
                if (editTextInputUserName.getText().toString().length()>1){
                    UserHttpClient.getInstance().updateUserName(this, listCompositeDisposable, this, false, editTextInputUserName.getText().toString());
                    // The keyboard is hidden once the request starts; the page closes only on
                    // success, in onSuccessful.
                    SoftKeyboardUtils.hideSoftKeyboard(this);
                }else{
                    ToastUtils.showShort(R.string.nickname_format_wrong);
                }

                break;
        }
    }
}
