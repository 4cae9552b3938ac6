/*
 * Verifies the signed-in user with a code sent to the saved phone before moving to the
 * change-mobile screen. Requesting a code, either from the send button or from the voice link,
 * first shows a puzzle dialog. Its result arrives in onCodeCallback and either starts a 60-second
 * countdown on the send button or restores the button. mState gates both request paths so no new
 * dialog opens during the countdown. The next button submits the typed code, and a reply with
 * state 1 opens UserChangeMobileActivity.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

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
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.login.fragment.VerifyPuzzleDialogFragment;
import com.cyvanex.tellefen.view.CustomeClickableSpan;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

public class UserSafetyVerifyActivity extends BaseActivity implements VerifyPuzzleDialogFragment.ValidationCodeCallback, HomeContract.VoiceCodeView, HomeContract.PuzzleView {

    @BindView(R.id.textView_oldMobile)
    public TextView textViewOldMobile;
    @BindView(R.id.editText_input_code)
    public EditText editTextInputCode;
    @BindView(R.id.textView_sendCode)
    public TextView textViewSendCode;
    @BindView(R.id.textView_gainFail)
    public TextView textViewGainFail;
    @BindView(R.id.textView_nextBtn)
    public TextView textViewNextBtn;

    /**
     * 1 means a code may be requested. Each timer tick sets it to 0, and sendAgginView sets it
     * back to 1.
     */
    private int mState = 1;

    @Override
    public int getLayoutId() {
        return R.layout.user_safety_verify_activity;
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.security_verification), "");
        editTextInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next button's selected state and text color track whether the field holds
                // any text. The button is never disabled, so onViewClicked still checks for empty
                // input.
                if (!TextUtils.isEmpty(editTextInputCode.getText().toString())) {
                    textViewNextBtn.setSelected(true);
                    textViewNextBtn.setTextColor(0xff222222);
                } else {
                    textViewNextBtn.setSelected(false);
                    textViewNextBtn.setTextColor(0xffffffff);
                }
            }
        });
        String fullSpan = getString(R.string.user_voice_verify_code);
        // The span receives this activity, which implements the voice-code callback below. It
        // covers the whole voice-code string appended after the no-code prompt.
        CustomeClickableSpan clickableSpan = new CustomeClickableSpan(mContext, 5, fullSpan, this);
        // 设置setSpan时，需要ssb
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullSpan);
        ssb.setSpan(clickableSpan, 0, fullSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textViewGainFail.setText(getString(R.string.no_get_captcha_text));
        textViewGainFail.append(ssb);
        // LinkMovementMethod lets the span receive taps, and the transparent highlight color hides
        // the tap highlight.
        textViewGainFail.setMovementMethod(LinkMovementMethod.getInstance());
        textViewGainFail.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void initData() {
        String phoneNumber = MMKVUserManager.getInstance().getUserPhone();
        // The prefix string and the saved phone are joined directly with no separator.
        textViewOldMobile.setText(getString(R.string.send_auth_code_to) + phoneNumber);
    }

    @Override
    public void onSuccessful(Object obj, int requestCode, Map parm) {
        switch (requestCode) {
            case Environment.USER_CHECK_CODE:
                UserCheckBindingPhoneBean checkBindingPhoneBean = (UserCheckBindingPhoneBean) obj;
                // Only state 1 counts as a match. Any other value shows the error toast and keeps
                // the user on this screen.
                if (checkBindingPhoneBean.state == 1) {
                    // 跳转到修改绑定页面
                    startActivity(UserChangeMobileActivity.class);
                } else {
                    ToastUtils.showShort(R.string.verification_code_error_text);
                }
                break;
        }
    }

    @OnClick({R.id.textView_sendCode, R.id.textView_nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_sendCode:
                if (mState == 1) {
                    // The boolean passed to the dialog is true for the send button and false for
                    // the voice link in setVoiceCodeClick.
                    VerifyPuzzleDialogFragment verifyPuzzleDialogFragment = VerifyPuzzleDialogFragment.newInstance("", true);
                    verifyPuzzleDialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.textView_nextBtn:
                if (TextUtils.isEmpty(editTextInputCode.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.user_login_input_code_txt));
                    return;
                }
                // The code is sent exactly as typed, without trimming.
                UserHttpClient.getInstance().checkUserCode(this, listCompositeDisposable, this, false, editTextInputCode.getText().toString(), null);
                break;
        }
    }

    // 设置语音验证码按钮的点击事件
    @Override
    public void setVoiceCodeClick() {
        if (mState == 1) {
            VerifyPuzzleDialogFragment verifyPuzzleDialogFragment = VerifyPuzzleDialogFragment.newInstance("", false);
            verifyPuzzleDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    // 二次弹窗验证结果的回调
    @Override
    public void onCodeCallback(boolean success, String msg) {
        ToastUtils.showShort(msg);
        // The puzzle's result starts the send button's countdown or frees it again.
        if (success) verifySuccess(); else verifyFail();
    }

    @Override
    public void verifySuccess() {
        // 滑块校验成功
        startTimer();
    }

    @Override
    public void verifyFail() {
        // 滑块校验失败
        sendAgginView();
    }

    /**
     * Counts down 60 seconds in 1-second ticks. onTick shows whole seconds left; for example,
     * 42700 ms remaining shows 42 followed by "s" after the resend text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            int time = (int) (millisUntilFinished / 1000);
            textViewSendCode.setTextColor(0xFF333333);
            textViewSendCode.setText(getString(R.string.resend_text) + time + "s");
            mState = 0;
        }

        @Override
        public void onFinish() {
            sendAgginView();
        }
    };

    // 设置重新发送验证码
    public void sendAgginView() {
        // Cancelling here also stops a running countdown when a failed puzzle resets the button.
        if (timer != null) {
            timer.cancel();
        }
        textViewSendCode.setTextColor(0xff21D4CF);
        textViewSendCode.setText(getString(R.string.resend_text));
        mState = 1;
    }

    // 开始倒计时
    public void startTimer() {
        // Once cancelTimer has nulled the timer, this does nothing.
        if (timer != null) {
            timer.start();
        }
    }

    // 取消倒计时
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the timer makes later start and cancel calls skip it, so no tick touches the
            // views after onDestroy.
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
