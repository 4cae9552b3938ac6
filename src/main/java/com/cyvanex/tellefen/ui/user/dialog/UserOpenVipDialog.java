/*
 * Shows a centered dialog in which the user enters an SMS verification code before membership is
 * paid for out of their balance. The back key and outside touches do not close it. The constructor
 * inflates and binds the layout at once, so every view field is set before any other call. A
 * single 60-second CountDownTimer drives the get-code label. onTick greys the label and sets
 * mState to 0 so that taps are ignored, and onFinish or sendAgginView restores it and sets mState
 * back to 1. Taps on get-code and submit go to the HomeContract.VipChargeView that was passed in.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.config.tool.SoftKeyboardUtils;

public class UserOpenVipDialog {
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_content)
    TextView textViewContent;
    @BindView(R.id.editText_inputValidationCode)
    EditText editTextInputValidationCode;
    @BindView(R.id.textView_getCode)
    TextView textViewGetCode;
    @BindView(R.id.textView_btn)
    TextView textViewBtn;
    @BindView(R.id.dialog_close)
    ImageView dialogClose;
    private Context mContext;
    private Dialog mDialog;
    private HomeContract.VipChargeView mView;
    /**
     * Kept only to build the content text in setPrice; nothing else reads it.
     */
    private int mPrice;

    //0点击重新发送不可点击，1重新发送可点击
    private int mState = 1;
    /**
     * 60000 ms in total with a tick every 1000 ms. startTimer, sendAgginView and cancelTimer all
     * use this one instance.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long seconds) {
            // The remaining milliseconds are truncated to whole seconds, so 59400 becomes 59 and
            // the label reads "重新获取59s".
            int mseconds = (int) (seconds / 1000);
            textViewGetCode.setTextColor(0xFF999999);
            textViewGetCode.setText("重新获取" + mseconds + "s");
            // The state is set on every tick, so the get-code tap stays blocked for the whole
            // countdown.
            mState = 0;
        }

        @Override
        public void onFinish() {
            // The timeout and a manual reset share one path that makes the label clickable again.
            sendAgginView();
        }
    };

    public UserOpenVipDialog(Context mContext, HomeContract.VipChargeView mView) {
        this.mContext = mContext;
        this.mView = mView;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.user_openvip_dialog, null);
        // Binding must come before the TextWatcher below, which uses the bound EditText.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(view);
        // Together with setCancelable(false), this leaves the close icon, through cancel(), as the
        // only way to close the dialog from inside it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_826);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        editTextInputValidationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The background only reflects the length: gray when empty or under 4 characters,
                // green at 4 or more. The submit tap checks the code again on its own.
                if (TextUtils.isEmpty(editTextInputValidationCode.getText().toString())) {
                    textViewBtn.setBackgroundResource(R.drawable.global_gray_plane_button_100_radius);
                } else if (!TextUtils.isEmpty(editTextInputValidationCode.getText().toString()) && editTextInputValidationCode.getText().toString().length() < 4) {
                    textViewBtn.setBackgroundResource(R.drawable.global_gray_plane_button_100_radius);
                } else {
                    textViewBtn.setBackgroundResource(R.drawable.global_green_plane_button_100_radius);
                }
            }
        });
    }

    public void show() {
        // Clears a code left from the previous display. The change also fires afterTextChanged,
        // which turns the button gray again.
        if (!TextUtils.isEmpty(editTextInputValidationCode.getText().toString())) {
            editTextInputValidationCode.setText("");
        }
        if (mDialog != null) {
            mDialog.show();
        }


    }

    public void cancel() {
        // The keyboard is hidden before cancelling, while the input still exists on screen.
        SoftKeyboardUtils.hideSoftKeyboard(editTextInputValidationCode);
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * 发送按钮可发送状态
     */
    public void sendAgginView() {
        // Calling this during a countdown stops it early and re-enables the get-code tap at once.
        if (timer != null) {
            timer.cancel();
        }
        textViewGetCode.setTextColor(0xFFFF7354);
        textViewGetCode.setText("重新发送");
        mState = 1;
    }

    /**
     * 发送按钮开始时间
     */
    public void startTimer() {
        // Does nothing once cancelTimer has run, because the field is then null.
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * 发送按钮关闭时间
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the field is final: later startTimer and sendAgginView calls skip the timer.
            timer = null;
        }
    }

    @OnClick({R.id.textView_getCode, R.id.textView_btn, R.id.dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_getCode:
                // A send request goes out only when mState is 1. The countdown is not started
                // here; only startTimer starts it.
                if (mState == 1) {
                    mView.SendCodeClick();
                }
                break;
            case R.id.textView_btn:

                String code = editTextInputValidationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showMessage("请输入验证码");
                } else if (code.length() < 4 || code.length() == 5) {
                    ToastUtil.showMessage("请输入正确的验证码");
                } else {
                    mView.openVipClick(editTextInputValidationCode.getText().toString());
                }

                break;
            case R.id.dialog_close:
                cancel();
                break;
        }
    }

    /**
     * Reads the phone number from MMKVUserManager at call time. The bound content view must exist,
     * so this works only after construction.
     */
    public void setPrice(int price) {
        mPrice = price;
        textViewContent.setText("我们将会向" + MMKVUserManager.getInstance().getMyPhone()
                + "发送一条开通会员的短信验证。验证成功后我们将会扣除您" + mPrice + "元零钱用于开通会员，请您务必清楚");
    }


}
