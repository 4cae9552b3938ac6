/*
 * Lets the user edit their profile: avatar, home background, nickname, sex and description.
 * initData requests the current profile, and onSuccessful stores it and fills the screen through
 * setPersonalInfo. Clicks on the rows and save buttons send update or upload requests through
 * UserHttpClient, and the sex dialog calls back through checkMale or checkFemale. Photo picking
 * goes to DynamicPhotoPickerActivity and returns through onActivityResult, which compresses and
 * uploads the cropped image. Several update actions share one response code, so mType records
 * which action was last started, and onSuccessful uses it to pick the UI reaction.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserPersonalInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserSexDialog;
import com.tellefen.common.utils.BitmapUtils;
import com.cyvanex.tellefen.view.HomeContract;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own view callback: this activity is passed both as the context and as the result
 * listener to every UserHttpClient call and to UserSexDialog.
 */
public class UserPersonalInfoActivity extends BaseActivity implements HomeContract.UserSexView {
    @BindView(R.id.relativeLayout_personalSex)
    public RelativeLayout relativeLayoutPersonalSex;
    @BindView(R.id.editText_input_userName)
    public EditText editTextInputUserName;
    @BindView(R.id.textView_save_name)
    public TextView textViewSaveName;
    @BindView(R.id.textView_personalSex)
    public TextView textViewPersonalSex;
    @BindView(R.id.textView_input_desLimit)
    public TextView textViewInputDesLimit;
    @BindView(R.id.textView_save_des)
    public TextView textViewSaveDes;
    @BindView(R.id.imageView_editIcon)
    public ImageView imageViewEditIcon;
    @BindView(R.id.imageView_personalBg)
    public ImageView imageViewPersonalBg;
    @BindView(R.id.imageView_userHead)
    public ShapeableImageView imageViewUserHead;
    @BindView(R.id.editText_input_des)
    public EditText editTextInputDes;
    @BindView(R.id.header_state)
    public TextView headerState;

    /**
     * Created on the first tap of the sex row and reused after that, so the preselected sex is
     * taken from the profile only at that first creation.
     */
    private UserSexDialog userSexDialog;
    /**
     * Set just before each request so that onSuccessful can tell apart the shared USER_UPDATE_INFO
     * response: 4 means male, 5 female and 6 description. Values 1 to 3 are also assigned, but the
     * USER_UPDATE_INFO branch gives them no reaction of its own.
     */
    private int mType = 1;
    /**
     * Null until the profile response arrives. Click handlers check for null because the user may
     * tap before it loads.
     */
    private UserPersonalInfoBean userPersonalInfoBean;
    private String mHeadImage;

    private String mBgImage;

    @Override
    public int getLayoutId() {
        return R.layout.user_personal_info_activity;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void initData() {
        // The response comes back in onSuccessful under Environment.USER_PERSONAL_INFO.
        UserHttpClient.getInstance().getUserPersonalInfo(this, listCompositeDisposable, this, true);
    }

    @Override
    public void initView() {
        //更改状态栏背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop on, hence the version check.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        // Asks for dark status bar icons so they remain visible on the light status bar color set
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.personal_data), "");

        // Updates the character counter and the save button's look as the description changes. It
        // only writes the label and never trims the text.
        editTextInputDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() > 0) {
                        int length = s.length();
                        // For example, 15 typed characters show "15/200" in dark grey. Clearing
                        // the text shows "0/200" in light grey.
                        textViewInputDesLimit.setText(length + "/200");
                        textViewInputDesLimit.setTextColor(0xFF333333);
                    } else {
                        textViewInputDesLimit.setText("0/200");
                        textViewInputDesLimit.setTextColor(0xFF999999);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selected state marks the save button as active whenever the description is
                // non-empty.
                if (!TextUtils.isEmpty(editTextInputDes.getText().toString())) {
                    textViewSaveDes.setSelected(true);
                    textViewSaveDes.setTextColor(0xFF222222);
                } else {
                    textViewSaveDes.setSelected(false);
                    textViewSaveDes.setTextColor(0xFFFFFFFF);
                }
            }
        });
    }


    /**
     * A single handler for all tappable rows and buttons on this screen, dispatched by view id.
     */
    @OnClick({R.id.relativeLayout_personalHead, R.id.relativeLayout_personalHome, R.id.relativeLayout_personalSex, R.id.textView_save_name, R.id.textView_save_des, R.id.imageView_editIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上传用户头像
            case R.id.relativeLayout_personalHead:
                mType = 1;
                Intent intent = new Intent(this, DynamicPhotoPickerActivity.class);
                // Limits the picker to one image. The isheadcrop value, 1 here and 2 for the
                // background, together with request codes 1100 and 1101, lets onActivityResult
                // route the result.
                intent.putExtra("allcheckImageSize", 1);
                intent.putExtra("isheadcrop", 1);
                startActivityForResult(intent, 1100);
                break;
            case R.id.imageView_editIcon:
                SoftKeyboardUtils.showSoftKeyboard(editTextInputUserName);
                break;
            case R.id.relativeLayout_personalHome:
                mType = 2;
                Intent homeIntent = new Intent(this, DynamicPhotoPickerActivity.class);
                homeIntent.putExtra("isheadcrop", 2);
                homeIntent.putExtra("allcheckImageSize", 1);
                startActivityForResult(homeIntent, 1101);
                break;
            case R.id.relativeLayout_personalSex:
                // The dialog reports the choice through checkMale or checkFemale, which this class
                // implements.
                if (userSexDialog == null) {
                    this.userSexDialog = new UserSexDialog(this, this);
                    if (userPersonalInfoBean != null) {
                        userSexDialog.setSexCheck(userPersonalInfoBean.sex);
                    }
                }
                userSexDialog.show();
                break;
            case R.id.textView_save_name:
                SoftKeyboardUtils.hideSoftKeyboard(this);
                mType = 3;
                // A nickname needs at least two characters. "A" shows the format toast, while "Al"
                // proceeds.
                if (editTextInputUserName.getText().toString().length() > 1) {
                    // If the text equals the loaded nickname, success is shown without any
                    // request. A successful rename updates userName, so saving the same name again
                    // also short-circuits.
                    if (userPersonalInfoBean != null && !TextUtils.isEmpty(userPersonalInfoBean.userName) && editTextInputUserName.getText().toString().equals(userPersonalInfoBean.userName)) {
                        ToastUtils.showShort(R.string.save_nickname_success_tips);
                    } else {
                        UserHttpClient.getInstance().updateUserName(this, listCompositeDisposable, this, false, editTextInputUserName.getText().toString());
                    }
                    SoftKeyboardUtils.hideSoftKeyboard(this);

                } else {
                    ToastUtils.showShort(R.string.nickname_format_wrong);
                }
                break;
            case R.id.textView_save_des:
                mType = 6;
                if (TextUtils.isEmpty(editTextInputDes.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_profile_tips);
                } else {
                    // A request is sent only when the text differs from the loaded description, or
                    // when no profile has loaded yet.
                    if (userPersonalInfoBean == null || !editTextInputDes.getText().toString().equals(userPersonalInfoBean.personalDes)) {
                        SoftKeyboardUtils.hideSoftKeyboard(this);
                        // The sex argument is 0 here, while checkMale and checkFemale pass 1 and
                        // 2. The current description text is sent with each of these calls.
                        UserHttpClient.getInstance().updateUserInfo(this, listCompositeDisposable, this, false, 0, editTextInputDes.getText().toString(), "");
                    } else {
                        SoftKeyboardUtils.hideSoftKeyboard(this);
                        ToastUtils.showShort(R.string.success_saved_profile_tips);
                    }
                }
                break;
        }
    }

    /**
     * Closes the dialog and sends sex 2, which setPersonalInfo shows as women. The label updates
     * only when the request succeeds.
     */
    @Override
    public void checkFemale() {
        if (userSexDialog != null) {
            userSexDialog.cancel();
        }
        mType = 5;
        UserHttpClient.getInstance().updateUserInfo(this, listCompositeDisposable, this, false, 2, editTextInputDes.getText().toString(), "");

    }

    /**
     * Same as checkFemale, but sends sex 1 and sets mType to 4 so that a success shows the male
     * label.
     */
    @Override
    public void checkMale() {
        if (userSexDialog != null) {
            userSexDialog.cancel();
        }
        mType = 4;
        UserHttpClient.getInstance().updateUserInfo(this, listCompositeDisposable, this, false, 1, editTextInputDes.getText().toString(), "");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick that returned data. A missing "cropUri" extra makes the
        // result do nothing.
        if (resultCode == RESULT_OK && requestCode == 1100 && data != null) {
            Uri uri = data.getParcelableExtra("cropUri");
            if (uri != null) {
                // The picked URI is turned into a file path and compressed before upload. These
                // uploads use getComp() rather than listCompositeDisposable for their
                // subscriptions.
                String filePath = BitmapUtils.getImageAbsolutePath(this, uri);
                File file = com.tellefen.common.utils.BitmapUtils.compressImage(filePath);
                UserHttpClient.getInstance().userHeadUpload(this, getComp(), this, true, file);
            }
        } else if (resultCode == RESULT_OK && requestCode == 1101 && data != null) {
            Uri uri = data.getParcelableExtra("cropUri");
            if (uri != null) {
                String filePath = BitmapUtils.getImageAbsolutePath(this, uri);
                File file = com.tellefen.common.utils.BitmapUtils.compressImage(filePath);
                UserHttpClient.getInstance().userHomeBgUpload(this, getComp(), this, true, file);                //上传用户背景地址
            }
        }
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map params) {
        // requestCode here is the Environment constant for the API call, not an activity request
        // code.
        switch (requestCode) {
            case Environment.USER_PERSONAL_INFO://获取个人信息
                // The profile is set only from this response. The cast assumes the client delivers
                // a UserPersonalInfoBean for this code.
                userPersonalInfoBean = (UserPersonalInfoBean) o;
                if (userPersonalInfoBean != null) {
                    setPersonalInfo(userPersonalInfoBean.isApprove);
                }
                break;
            case Environment.USER_UPDATE_INFO://更改用户信息
                // All USER_UPDATE_INFO calls share this code, so the reaction follows mType as set
                // by the action that started the request.
                switch (mType) {
                    case 2:
                        ToastUtils.showShort(R.string.uploaded_background_pic_personal_homepage_success_tips);
                        break;
                    case 5:
                        textViewPersonalSex.setText(R.string.women);
                        break;
                    case 4:
                        textViewPersonalSex.setText(R.string.man);
                        break;
                    case 6:
                        ToastUtils.showShort(R.string.success_saved_profile_tips);
                        // Saves the description locally and broadcasts REFRESH_USERINFO so that
                        // other screens can reload it.
                        MMKVUserManager.getInstance().saveUserDes(editTextInputDes.getText().toString());
                        EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
                        break;
                }
                break;
            case Environment.USER_HEAD_UPLOAD://上传图片
                ToastUtils.showShort(getString(R.string.upload_head_portrait_success_tips));
                // The response value is the new avatar URL, which is loaded straight into the
                // header image.
                mHeadImage = (String) o;
                GlideLoadUtils.getInstance().glideLoad(this, mHeadImage, imageViewUserHead, false);
                break;
            case Environment.USER_UPDATE_NAME:
                ToastUtils.showShort(R.string.save_nickname_success_tips);
                if (userPersonalInfoBean != null) {
                    // Stores the server's returned name so that later save taps compare against
                    // it.
                    userPersonalInfoBean.userName = (String) o;
                }
                break;
            case Environment.USER_BG_UPLOAD:
                ToastUtils.showShort(R.string.uploaded_background_pic_personal_homepage_success_tips);
                mBgImage = (String) o;
                // An empty URL still shows the success toast, but skips saving, broadcasting and
                // loading the image.
                if (!TextUtils.isEmpty(mBgImage)) {
                    MMKVUserManager.getInstance().saveUserBackgroundUrl(mBgImage);
                    EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
                    GlideLoadUtils.getInstance().glideLoad(this, mBgImage, imageViewPersonalBg, false);
                }
                break;
        }
    }

    @Override
    public void onFail(String errorMessage, int httpcode, Map params) {
        // Only failures of the avatar upload and the rename show the server message. Other
        // failures show nothing here.
        if (httpcode == Environment.USER_UPDATE_INFO) {

        } else if (httpcode == Environment.USER_HEAD_UPLOAD || httpcode == Environment.USER_UPDATE_NAME) {
            ToastUtils.showShort(errorMessage);
        }
    }

    /**
     * Fills every field from userPersonalInfoBean, so it is called only after that field has been
     * checked as non-null.
     */
    private void setPersonalInfo(int isApprove) {
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, userPersonalInfoBean.headUrl, imageViewUserHead);
        GlideLoadUtils.getInstance().glideLoad(this, userPersonalInfoBean.backgroundUrl, imageViewPersonalBg, false);
        editTextInputUserName.setText(userPersonalInfoBean.userName);
        // Puts the cursor at the end of the loaded name.
        editTextInputUserName.setSelection(editTextInputUserName.getText().toString().length());
        textViewPersonalSex.setText(userPersonalInfoBean.sex == 2 ? getString(R.string.women) : getString(R.string.man));
        editTextInputDes.setText(userPersonalInfoBean.personalDes);
        // When isApprove is 1 or 4, the name field cannot be focused or clicked, the save button
        // is hidden and the edit icon is shown. Any other value makes the name editable.
        if (isApprove == 1 || isApprove == 4 ) {
            editTextInputUserName.setFocusable(false);
            editTextInputUserName.setFocusableInTouchMode(false);
            editTextInputUserName.setClickable(false);
            textViewSaveName.setVisibility(View.GONE);
            imageViewEditIcon.setVisibility(View.VISIBLE);
        } else {
            editTextInputUserName.setFocusable(true);
            editTextInputUserName.setFocusableInTouchMode(true);
            editTextInputUserName.setClickable(true);
            textViewSaveName.setVisibility(View.VISIBLE);
            imageViewEditIcon.setVisibility(View.GONE);
            // Shows the save button while the name is non-empty and switches back to the edit icon
            // when it is cleared.
            editTextInputUserName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 用户还会修改 判断是否字数达到要求
                    if (!TextUtils.isEmpty(editTextInputUserName.getText().toString())) {
                        imageViewEditIcon.setVisibility(View.GONE);
                        textViewSaveName.setVisibility(View.VISIBLE);
                    } else {
                        imageViewEditIcon.setVisibility(View.VISIBLE);
                        textViewSaveName.setVisibility(View.GONE);
                    }
                }
            });
        }

        // A headStatus of 0 shows the header state label. Any other value hides it.
        if (userPersonalInfoBean.headStatus == 0) {
            headerState.setVisibility(View.VISIBLE);
        } else {
            headerState.setVisibility(View.GONE);
        }
        // A name_status of 0 changes the save button's text to the under-review string. Otherwise
        // it keeps its normal label.
        if (userPersonalInfoBean.name_status == 0) {
            textViewSaveName.setText(getResources().getString(R.string.under_review_text));
        } else {
            textViewSaveName.setText(getResources().getString(R.string.user_personal_info_activity_text_3));
        }
    }
}
