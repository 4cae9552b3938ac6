/*
 * Lets the user change the saved phone number (type 0) or bind a phone number (type 1), with the
 * mode and optional login data read from intent extras in initData. A code request first passes
 * the puzzle dialog. Its callback starts a 60-second countdown, and mState blocks further requests
 * until the countdown ends. The change button then submits the code, and each server answer in
 * onSuccessful starts the next request. In change mode, a number already held by another account
 * goes through two confirmations in one shared dialog, tracked by DialogType, before the bind
 * call. Bind mode ends by marking the user logged in, fetching and saving user info, navigating on
 * and finishing.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JumpHomeActivityUtil;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserBindingPhoneBean;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.tellefen.model.user.WxAuthEvent;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.login.fragment.VerifyPuzzleDialogFragment;
import com.cyvanex.tellefen.view.CustomeClickableSpan;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserChangeMobileActivity extends BaseActivity implements VerifyPuzzleDialogFragment.ValidationCodeCallback,
        HomeContract.BaseDialogTwoBtnView, HomeContract.VoiceCodeView, HomeContract.PuzzleView {
    /**
     * 1 allows a new code request. The countdown sets it to 0 on each tick, and sendAgginView sets
     * it back to 1.
     */
    private int mState = 1;
    /**
     * Comes from the "type" extra. 1 is bind mode, and every other value takes the change-number
     * path in binding and onSuccessful, though only 0 gets the change title.
     */
    private int mType = 0;
    /**
     * Which step the shared two-button dialog is at, read by leftClick: 2 for the notice that the
     * number is taken, 1 for the second confirmation.
     */
    private int DialogType;
    private String otherPostType = "";    //第三方登录类型
    @BindView(R.id.editText_input_mobile)
    public EditText editTextInputMobile;
    @BindView(R.id.textView_sendCode)
    public TextView textViewSendCode;
    @BindView(R.id.editText_input_code)
    public EditText editTextInputCode;
    @BindView(R.id.textView_gainFail)
    public TextView textViewGainFail;
    @BindView(R.id.textView_changeBtn)
    public TextView textViewChangeBtn;
    //解绑提示框
    private BaseTwoBtnDialog baseTwoBtnDialog;
    /**
     * The last check result, kept so that setUnbindContent can reuse its user name.
     */
    private UserCheckBindingPhoneBean userCheckBindingPhoneBean;
    private BaseTwoBtnDialog unbundleHintDialog;
    /**
     * When this is null, both bind requests send empty strings for its four login fields.
     */
    private WxAuthEvent loginMessage;
    private int loginType;
    /**
     * A value of 1 opens UserModifiedDataActivity after a bind instead of the home screen.
     */
    private int isFirstLogin;

    @Override
    public int getLayoutId() {
        return R.layout.user_change_mobile_activity;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            loginType = getIntent().getIntExtra("loginType", 0);
            isFirstLogin = getIntent().getIntExtra("isFirstLogin", 0);
            loginMessage = (WxAuthEvent) getIntent().getSerializableExtra("loginMessage");
            // otherPostType stays empty when the extra is absent. A non-empty value makes a
            // successful bind post a UserLoginEventBean.
            if (getIntent().getStringExtra("otherPost") != null) {
                otherPostType = getIntent().getStringExtra("otherPost");
            }
        }
        if (mType == 0) {
            setTitleContent(R.drawable.main_black_back_icon, getString(R.string.change_your_phone_number), "");
            textViewChangeBtn.setText(R.string.confirm_change);
        } else {
            setTitleContent(R.drawable.main_black_back_icon, getString(R.string.bind_phone_number_text), "");
            textViewChangeBtn.setText(R.string.main_now_bind_txt);
        }
        // Only bind mode hides the voice-code line. INVISIBLE keeps its space in the layout.
        if (mType == 1) {
            textViewGainFail.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        editTextInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The change button shows as selected with dark text only while a code is typed.
                // The click handler still checks for an empty code on its own.
                if (!TextUtils.isEmpty(editTextInputCode.getText().toString())) {
                    textViewChangeBtn.setSelected(true);
                    textViewChangeBtn.setTextColor(0xFF222222);
                } else {
                    textViewChangeBtn.setSelected(false);
                    textViewChangeBtn.setTextColor(Color.WHITE);
                }
            }
        });
        String voice = mContext.getResources().getString(R.string.user_voice_verify_code);
        // The span receives this activity, which implements VoiceCodeView and so supplies
        // setVoiceCodeClick for the voice text.
        CustomeClickableSpan clickableSpan6 = new CustomeClickableSpan(mContext, 5, voice, this);
        SpannableStringBuilder style6 = new SpannableStringBuilder(voice);
        //整段语音验证码文字可点击
        style6.setSpan(clickableSpan6, 0, voice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textViewGainFail.setText(R.string.no_get_captcha_text);
        // The plain prompt is set first, and the clickable voice text is appended after it.
        textViewGainFail.append(style6);
        // LinkMovementMethod lets the span receive taps, and the fully transparent highlight keeps
        // tapped text from being tinted.
        textViewGainFail.setMovementMethod(LinkMovementMethod.getInstance());
        textViewGainFail.setHighlightColor(Color.parseColor("#00000000"));
    }

    //绑定 闪电绑定
    private void binding(String bindPhone) {
        // Runs after the server accepts the number. Bind mode marks the account logged in and
        // fetches user info, which continues in the USER_INFO branch of onSuccessful. Change mode
        // saves the new number locally, closes UserSafetyVerifyActivity if it is open, broadcasts
        // the change and resets the send button.
        if (mType == 1) {
            AccountBean.INSTANCE.setUserLogin(1);
            UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, "");
        } else {    //换绑发送刷新事件
            MMKVUserManager.getInstance().saveUserPhone(bindPhone);
            if (ActivityMgr.getInstance().existActivity(UserSafetyVerifyActivity.class)) {
                ActivityMgr.getInstance().finishOneActivity(UserSafetyVerifyActivity.class);
            }
            //刷新
            EventBus.getDefault().post(RefreshEvent.CHANGE_THE_PHONE_NUMBER);
            //取消
            if (timer != null) {
                // The timer is only cancelled here, not nulled as in cancelTimer, so a later
                // countdown can still start on this screen.
                timer.cancel();
            }
            // CountDownTimer.cancel does not call onFinish, so the button text and mState have to
            // be reset here.
            sendAgginView();
        }
    }

    //确认提示内容
    private void setCheckBindData(UserCheckBindingPhoneBean userCheckBindingPhoneBean, String bindSuccessContent1, String bindSuccessContent2) {
        this.userCheckBindingPhoneBean = userCheckBindingPhoneBean;
        // State 1 counts as already bound, so only the local steps in binding run. State -1 means
        // another account holds the number, and the first dialog is shown. Any other state does
        // nothing here.
        switch (userCheckBindingPhoneBean.state) {
            case 1://可以绑定
                //直接设置成功了
                ToastUtils.showShort(R.string.binding_succeeded_text);
                binding(this.userCheckBindingPhoneBean.phone);
                return;
            case -1:// 手机已经绑相关用户需要解绑
                DialogType = 2;
                // The dialog is created on first use and reused by later checks.
                if (baseTwoBtnDialog == null) {
                    baseTwoBtnDialog = new BaseTwoBtnDialog(UserChangeMobileActivity.this, this, 2);
                }
                // The message joins the two given prefixes, the other account's user name and both
                // of its balances between fixed resource strings.
                baseTwoBtnDialog.setTitleContent(
                        getString(R.string.binding_tips_text),
                        bindSuccessContent1 + this.userCheckBindingPhoneBean.user_name
                                + bindSuccessContent2 + getString(R.string.main_bind_content1) +
                                this.userCheckBindingPhoneBean.coin_balance + getString(R.string.main_bind_content2) +
                                this.userCheckBindingPhoneBean.arch_balance + getString(R.string.main_bind_content3),
                        getString(R.string.main_unbind_txt), getString(R.string.main_cancl_bind_txt));
                baseTwoBtnDialog.show();
                return;
            default:
        }
    }

    //二次确认提示
    private void setUnbindContent(String unbindContent) {
        // Needs baseTwoBtnDialog and userCheckBindingPhoneBean to be set already, which leftClick
        // step 2 ensures. DialogType 1 makes the next left click send the bind request.
        DialogType = 1;
        baseTwoBtnDialog.setTitleContent(
                getString(R.string.unbinding_tips_text),
                getString(R.string.main_changebind_content) + this.userCheckBindingPhoneBean.user_name +
                        unbindContent + getString(R.string.unbind_content_four_text),
                getString(R.string.main_confirm_txt), getString(R.string.main_cancel_txt));
    }

    @OnClick({R.id.textView_sendCode, R.id.textView_changeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_sendCode:
                // A code is only sent for a number that differs from the saved one. The same
                // number gets the enter-number toast.
                if (TextUtils.isEmpty(editTextInputMobile.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_phone_number_text);
                    return;
                }
                if (MMKVUserManager.getInstance().getUserPhone().equals(editTextInputMobile.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_phone_number_text);
                    return;
                }
                // While the countdown runs, mState is 0 and the tap is ignored without a message.
                if (mState == 1) {//倒计时结束才能再次点击 可以切换成消息或者声音
                    // The puzzle gets the number and true, where the voice path passes false. Its
                    // result comes back through onCodeCallback.
                    VerifyPuzzleDialogFragment.newInstance(editTextInputMobile.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.textView_changeBtn:
                // Both fields must be filled before the code is checked on the server. The answer
                // comes back as USER_CHECK_CODE in onSuccessful.
                if (TextUtils.isEmpty(editTextInputMobile.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_phone_number_text);
                    return;
                }
                if (TextUtils.isEmpty(editTextInputCode.getText().toString())) {
                    ToastUtils.showShort(R.string.enter_verification_code_text);
                    return;
                }
                //验证验证码
                UserHttpClient.getInstance().checkUserCode(this, listCompositeDisposable, this, true, editTextInputCode.getText().toString(), editTextInputMobile.getText().toString());
                break;
        }
    }

    @Override
    public void onFail(String error, int requestCode, Map requestMap) {
        // Only request 5042 and the check and bind requests show the server error. Failures of the
        // code check or the user-info fetch are ignored here.
        switch (requestCode) {
            case 5042:
            case Environment.USER_CHECKBINDINGPHONE:
            case Environment.USER_BINDINGPHONE:
                ToastUtils.showShort(error);
                break;
        }
    }

    @Override
    public void onSuccessful(Object response, int requestCode, Map requestMap) {
        switch (requestCode) {
            // This is the last step of bind mode. User data is saved before the refresh events so
            // that their receivers read the new values.
            case Environment.USER_INFO://获取用户数据
                UserPersonalHomeHeadBean userPersonalHomeHeadBean = (UserPersonalHomeHeadBean) response;
                //保存用户数据 刷新首页和书架
                MMKVUserManager.getInstance().saveUserInfo(userPersonalHomeHeadBean);
                EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);//发起签到数据刷新

                //是否是第一次登录
                if (isFirstLogin == 1) {
                    startActivity(new Intent(UserChangeMobileActivity.this, UserModifiedDataActivity.class));
                } else {
                    JumpHomeActivityUtil.INSTANCE.jumpHomeActivity(this, 4, -1, -1);
                }
                // The timer is nulled because this activity finishes below.
                cancelTimer();

                // A UserLoginEventBean(0) is posted only when the otherPost extra was non-empty.
                if (otherPostType != null) {
                    if (!otherPostType.equals("")) {
                        EventBus.getDefault().post(new UserLoginEventBean(0));//刷新第三方登录且绑定手机号码之后的界面
                    }
                }
                this.finish();
                break;
            case 5042:
                ToastUtils.showShort(R.string.sent_successfully_text);
                break;
            case Environment.USER_CHECK_CODE:
                // State 1 means the code was accepted. Bind mode sends the number, code, login
                // data and loginType in one call. Change mode first asks whether the number can be
                // bound, and that answer returns as USER_CHECKBINDINGPHONE.
                if (((UserCheckBindingPhoneBean) response).state == 1) {
                    if (mType == 1) { //获取微信登录信息进行绑定
                        if (loginMessage != null) {
                            UserHttpClient.getInstance()
                                    .getUserCheckbindingphone2(
                                            this, listCompositeDisposable, this, true,
                                            editTextInputMobile.getText().toString(),
                                            editTextInputCode.getText().toString(),
                                            loginMessage.nickname,
                                            loginMessage.headimgurl,
                                            loginMessage.openid,
                                            loginMessage.unionid, loginType);
                        } else {
                            UserHttpClient.getInstance()
                                    .getUserCheckbindingphone2(this, listCompositeDisposable, this, true,
                                            editTextInputMobile.getText().toString(),
                                            editTextInputCode.getText().toString(),
                                            "", "", "", "", loginType);
                        }
                    } else {
                        //确认是否可以绑定  不能绑定返回错误提示 可以绑定执行下一步
                        UserHttpClient.getInstance().getUserCheckbindingphone(
                                this, listCompositeDisposable, this, true,
                                editTextInputMobile.getText().toString(),
                                editTextInputCode.getText().toString());
                    }
                } else {
                    ToastUtils.showShort(R.string.verification_code_error_text);
                }
                break;
            case Environment.USER_CHECKBINDINGPHONE:
                setCheckBindData((UserCheckBindingPhoneBean) response, getString(R.string.bind_success_content1_text), getString(R.string.bind_success_content2_text));
                break;
            case Environment.USER_BINDINGPHONE:
                // binding saves the phone returned by the server, not the text in the input field.
                binding(((UserBindingPhoneBean) response).phone);
                break;
        }
    }

    @Override
    public void leftClick(int clickType) {
        // Left button of the shared dialog, routed by DialogType rather than clickType. From step
        // 2, a second confirmation is built and shown. From step 1, the bind request goes out, and
        // its USER_BINDINGPHONE answer leads to binding.
        switch (DialogType) {
            case 1://确认提示内容
                //直接绑定  绑定接口
                if (loginMessage != null) {
                    UserHttpClient.getInstance().getUserBindingphone2(
                            this,
                            listCompositeDisposable,
                            this,
                            false,
                            editTextInputMobile.getText().toString(),
                            loginMessage.nickname,
                            loginMessage.headimgurl,
                            loginMessage.openid,
                            loginMessage.unionid,
                            loginType);
                } else {
                    UserHttpClient.getInstance().getUserBindingphone2(
                            this,
                            listCompositeDisposable,
                            this,
                            false,
                            editTextInputMobile.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            loginType);
                }
                break;
            case 2: //变更绑定内容
                // A fresh dialog replaces the field so that setUnbindContent has a non-null dialog
                // to fill.
                baseTwoBtnDialog = new BaseTwoBtnDialog(UserChangeMobileActivity.this, this, 2);
                setUnbindContent(getString(R.string.user_unbind_content_text));
                baseTwoBtnDialog.show();
                break;
        }
    }

    @Override
    public void rightBtnClick(int clickType) {
    }

    @Override
    public void onCodeCallback(boolean success, String msg) {
        ToastUtils.showShort(msg);
        // The puzzle's result starts the send button's countdown or frees it again.
        if (success) verifySuccess(); else verifyFail();
    }

    /**
     * Counts down 60 seconds, ticking once a second. It is created with the activity and lasts
     * until cancelTimer nulls it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down: 42,700 ms shows 42.
            int second = (int) (millisUntilFinished / 1000);
            textViewSendCode.setTextColor(0xFF333333);
            textViewSendCode.setText(getString(R.string.resend_text) + second + getString(R.string.main_unit_second2));
            // Setting mState on every tick keeps new code requests blocked for as long as the
            // countdown runs.
            mState = 0;
        }

        @Override
        public void onFinish() {
            sendAgginView();
        }
    };

    /**
     * Restores the resend text and color and sets mState to 1. It runs when the countdown ends,
     * when the puzzle fails, or after a number change.
     */
    public void sendAgginView() {
        textViewSendCode.setTextColor(0xFF21D4CF);
        textViewSendCode.setText(R.string.resend_text);
        mState = 1;
    }

    public void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * The timer is nulled, so startTimer does nothing for the rest of this activity's life.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching views after the activity is gone.
        cancelTimer();
    }

    @Override
    public void verifySuccess() {
        startTimer();
    }

    @Override
    public void verifyFail() {
        sendAgginView();
    }

    @Override
    public void setVoiceCodeClick() {
        // Runs the same checks as the send button, then opens the puzzle with false instead of
        // true. While the countdown runs nothing happens, not even a toast.
        if (mState == 1) {//倒计时结束才能再次点击 可以切换成消息或者声音
            if (TextUtils.isEmpty(editTextInputMobile.getText().toString())) {
                ToastUtils.showShort(R.string.please_enter_phone_number_text);
                return;
            }
            if (MMKVUserManager.getInstance().getUserPhone().equals(editTextInputMobile.getText().toString())) {
                ToastUtils.showShort(R.string.please_enter_phone_number_text);
                return;
            }
            if (mState == 1) {//倒计时结束才能再次点击 可以切换成消息或者声音
                VerifyPuzzleDialogFragment.newInstance(editTextInputMobile.getText().toString(), false).show(getSupportFragmentManager(), "");
            }
        }
    }
}
