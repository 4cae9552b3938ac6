/*
 * Screen where a user enters a verification code for the phone already bound to the account and
 * submits it through loginOutUser. Tapping the get-code view, only while mState is 1, opens a
 * puzzle dialog. A passed puzzle starts a 60-second countdown that sets mState to 0 and shows the
 * remaining seconds; a failed puzzle or the end of the countdown sets it back to 1. Network
 * replies come back to onSuccessful or onFail and are told apart by request code. A successful
 * result clears the stored user info, opens the success screen and finishes this one.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.login.fragment.VerifyPuzzleDialogFragment;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

public class UserAuthenticationActivity extends BaseActivity implements VerifyPuzzleDialogFragment.ValidationCodeCallback, HomeContract.PuzzleView {

    @BindView(R.id.textView_bindMobile)
    public TextView textViewBindMobile;
    @BindView(R.id.editText_input_code)
    public EditText editTextInputCode;
    @BindView(R.id.textView_getCode)
    public TextView textViewGetCode;
    @BindView(R.id.textView_yzzxBtn)
    public TextView textViewYzzxBtn;


    @Override
    public int getLayoutId() {
        return R.layout.user_authentication_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.authentication_text), "");
        // Only the submit button's look follows the input; the click handler still checks for an
        // empty code.
        editTextInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty code marks the button selected and switches its text color; clearing
                // the field reverses both.
                if (!TextUtils.isEmpty(editTextInputCode.getText().toString())) {
                    textViewYzzxBtn.setSelected(true);
                    textViewYzzxBtn.setTextColor(0xff222222);
                } else {
                    textViewYzzxBtn.setSelected(false);
                    textViewYzzxBtn.setTextColor(0xffffffff);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Reads the bound phone from stored user info, with four spaces between the label and the
        // number.
        textViewBindMobile.setText(getString(R.string.phone_bound_text) + "    " + MMKVUserManager.getInstance().getUserPhone());
    }

    @OnClick({R.id.textView_getCode, R.id.textView_yzzxBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_getCode:
                // While the countdown runs mState is 0, so taps on the get-code view are ignored
                // until it ends.
                if (mState == 1) {
                    VerifyPuzzleDialogFragment.newInstance("", true).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.textView_yzzxBtn:
                // An empty code shows a toast and sends no request.
                if (TextUtils.isEmpty(editTextInputCode.getText().toString())){
                    ToastUtils.showShort(getString(R.string.enter_verification_code_text));
                    return;
                }
                // The reply comes back through onSuccessful or onFail with request code
                // USER_LOGINOUT.
                UserHttpClient.getInstance().loginOutUser(this, listCompositeDisposable, this, false,editTextInputCode.getText().toString());
                break;
        }
    }


    @Override
    public void onCodeCallback(boolean success, String message) {
        // The message is shown whether the puzzle passed or not.
        ToastUtils.showShort(message);
        // The puzzle's result starts the send button's countdown or frees it again.
        if (success) verifySuccess(); else verifyFail();
    }

    @Override
    public void onFail(String msg, int requestCode, Map parm) {
        // Failures for any other request code are dropped without a toast.
        if (requestCode == 5042 || requestCode == Environment.USER_LOGINOUT) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        if (requestCode == 5042) {
            ToastUtils.showShort(getString(R.string.sent_successfully_text));
        }else if (requestCode == Environment.USER_LOGINOUT) {
            // The cast assumes every USER_LOGINOUT success carries a UserCheckBindingPhoneBean.
            UserCheckBindingPhoneBean checkBindingPhoneBean = (UserCheckBindingPhoneBean) data;
            if (checkBindingPhoneBean.state == -1) { //注销失败
                ToastUtils.showShort(checkBindingPhoneBean.message);
            } else {  //注销成功
                ToastUtils.showShort(getString(R.string.logout_succeeded_text));
                // User info is cleared before getUserCheck runs, so that call sees the signed-out
                // state.
                MMKVUserManager.getInstance().clearAllUserInfo();//清空保存的用户信息
                UserHttpClient.getInstance().getUserCheck(this);
                // Reuses this activity's intent, so any extras it came with reach
                // UserLoginOutSuccessActivity.
                Intent mIntent = getIntent();
                mIntent.setClass(this, UserLoginOutSuccessActivity.class);
                startActivityForResult(mIntent, 7000);

                // Stops the countdown so its ticks don't update views of a finishing activity.
                cancelTimer();
                finish();
            }
        }
    }

    /**
     * 1 means a new code may be requested; 0 means the countdown is running.
     */
    private int mState = 1; //正常
    /**
     * Created with the activity: 60 seconds long, ticking every second; the first tick comes right
     * at start, so mState turns 0 at once.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59500 ms left shows 59s.
            int remainSecond = (int) (millisUntilFinished / 1000);
            textViewGetCode.setTextColor(0xff333333);
            textViewGetCode.setText(getString(R.string.resend_text) + remainSecond+"s");
            mState = 0;
        }

        @Override
        public void onFinish() {
            sendAgginView();
        }
    };

    /**
     * 开始计时器
     */
    public void startTimer() {
        // After cancelTimer the field is null, so the countdown can't be started again on this
        // activity.
        if (timer != null) {
            timer.start();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling it lets a second cancel, from onDestroy after the success path, do nothing.
            timer = null;
        }
    }

    /**
     * 验证成功
     */
    @Override
    public void verifySuccess() {
        startTimer();
    }

    /**
     * 验证失败
     */
    @Override
    public void verifyFail() {
        sendAgginView();
    }

    /**
     * 发送验证码时间结束时，展示的界面
     */
    public void sendAgginView() {
        // Resets the label and color and sets mState back to 1, so the next tap opens the puzzle
        // again.
        textViewGetCode.setTextColor(0xff21d4cf);
        textViewGetCode.setText(getString(R.string.resend_text));
        mState = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the countdown would keep calling the view setters after the activity is
        // gone.
        cancelTimer();
    }
}
