/*
 * Drives phone-number login, WeChat login, and binding or changing a phone number from one screen,
 * with the mode picked by the from_type extra. Phone and code entry gate the buttons through
 * TextWatchers. Code sending goes through a puzzle dialog whose result returns in onCodeCallback
 * and starts a 60-second countdown. Register and bind requests all report back to onSuccessful or
 * onFail, keyed by request id. A register answer with islogin 2 switches the page into bind mode,
 * holding a temporary user id until a bind succeeds. On success it stores the user id and login
 * state, posts EventBus events and closes.
 */
package com.cyvanex.tellefen.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.login.event.WxAuthEvent;
import com.cyvanex.tellefen.ui.login.fragment.VerifyPuzzleDialogFragment;
import com.cyvanex.tellefen.ui.login.thirdLogin.WxLogin;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyH5Activity;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectTitleDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.tellefen.ui.user.flash.RegisteredRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.BindPhoneResponseBean;
import com.cyvanex.ksgb.fastread.model.user.RegisterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, VerifyPuzzleDialogFragment.ValidationCodeCallback {
    /**
     * ButterKnife.bind in onCreate fills these fields through LoginActivity_ViewBinding, which
     * fails on any missing id. The fields are package-private so that class can assign them.
     */
    @BindView(R.id.editText_inputPhone)
    EditText editText_inputPhone;
    @BindView(R.id.editText_inputValidationCode)
    EditText editText_inputValidationCode;
    @BindView(R.id.textView_sendValidationCode)
    TextView textView_sendValidationCode;
    @BindView(R.id.textView_tryVoiceVerification)
    TextView textView_tryVoiceVerification;
    @BindView(R.id.textView_login)
    TextView textView_login;
    @BindView(R.id.checkBox_readAgreement)
    CheckBox checkBox_readAgreement;
    @BindView(R.id.textView_wechatLogin)
    TextView textView_wechatLogin;
    @BindView(R.id.view_otherLoginLine1)
    View viewOtherLoginLine1;
    @BindView(R.id.view_otherLoginLine2)
    View viewOtherLoginLine2;
    @BindView(R.id.textView_otherLogin)
    TextView textViewOtherLogin;
    @BindView(R.id.textView_privacyPolicy)
    TextView textViewPrivacyPolicy;
    @BindView(R.id.textView_userAgreement)
    TextView textViewUserAgreement;
    /**
     * Read back from the register response params. Phone registration sends "3" and WeChat sends
     * "2"; UmengLogin branches on this value.
     */
    private String type;

    /**
     * 当前页面展示类型
     */
    private int fromType;
    //绑定手机号时使用的用户id
    private String temporaryBindPhoneId;
    /**
     * Read from the login_event_from extra and forwarded in every EventLoginBean this activity
     * posts.
     */
    private int eventFrom = 0;
    /**
     * Taken from the register response and stored via setIsNew on success. It is kept across the
     * bind-phone step so both bind success paths store the same value.
     */
    private int is_new;
    /**
     * Countdown subscription created by startCountDown; onDestroy disposes it and clears the
     * field.
     */
    private Disposable timer;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //0 登录 1 绑定手机 2 更换手机
        fromType = getIntent().getIntExtra("from_type", 0);
        // Modes 1 and 2 keep the same layout, but toBandPhone retitles the page and hides WeChat
        // login. Any other value leaves the title unset.
        if (fromType == 0) {
            setTitleContent(R.mipmap.back, "手机快速登录", "");
        } else if (fromType == 1 || fromType == 2) {
            toBandPhone(fromType);
        }

        eventFrom = getIntent().getIntExtra("login_event_from", 0);
        setListener();
        // Both start selected. Selection is recomputed only when the phone text or the send
        // button's text changes; typing a code alone does not trigger it.
        textView_login.setSelected(true);
        textView_sendValidationCode.setSelected(true);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; add or remove both together.
        EventBus.getDefault().register(this);

    }


    @Override
    protected void initData() {

        // With the flash extra set, WeChat login starts at once, still subject to the agreement
        // check in toWxLogin.
        boolean flash = getIntent().getBooleanExtra("flash", false);
        if (flash) {
            toWxLogin();
        }
    }

    /**
     * Every click on these views is handled by onClick on this activity.
     */
    private void setListener() {
        textView_login.setOnClickListener(this);
        textView_sendValidationCode.setOnClickListener(this);
        textView_tryVoiceVerification.setOnClickListener(this);
        textView_wechatLogin.setOnClickListener(this);
        textViewPrivacyPolicy.setOnClickListener(this);
        textViewUserAgreement.setOnClickListener(this);

        editText_inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Selected marks a button as not ready. Login stays selected unless both phone and
            // code pass. The send button stays selected while its text is a countdown such as
            // "42s" rather than 获取验证码, even once 11 characters are typed.
            @Override
            public void afterTextChanged(Editable s) {
                //登录
                textView_login.setSelected(!checkUserLogin());
                //发送验证码
                textView_sendValidationCode.setSelected(!(checkPhone() && textView_sendValidationCode.getText().toString().trim().equals("获取验证码")));
                // The voice button mirrors the send button's state.
                textView_tryVoiceVerification.setSelected(textView_sendValidationCode.isSelected());
            }
        });

        // The countdown rewrites this button's text every second, so the login button is rechecked
        // on each tick and when the label resets.
        textView_sendValidationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //登录
                textView_login.setSelected(!checkUserLogin());
            }
        });
    }

    //能否登录
    private boolean checkUserLogin() {
        // Login needs both checks; the code check alone does not look at the phone.
        return checkPhone() && checkErCode();
    }

    //检查手机号码是否符合  手机号码11位
    private boolean checkPhone() {
        // Only the trimmed length is checked, so any 11 characters pass, while 10 or 12 fail.
        return editText_inputPhone.getText().toString().trim().length() == 11;
    }

    //验证码是否有输入
    private boolean checkErCode() {
        // Accepts trimmed codes of exactly 4 or 6 characters; an empty code or one of 5 characters
        // fails.
        return !TextUtils.isEmpty(editText_inputValidationCode.getText().toString().trim()) &&
                (editText_inputValidationCode.getText().toString().trim().length() == 4 || editText_inputValidationCode.getText().toString().trim().length() == 6);
    }

    /**
     * Single callback for every request started here with this activity as listener. The id
     * selects the branch, and params supplies the type, phone and bind_userId values read below.
     */
    @Override
    public void onSuccessful(Object data, int id, Map params) {
        // Dismissed before branching so that every outcome clears the wait dialog.
        dismissWaitDialog();
        switch (id) {
            //注册
            case Environment.HTTP_REGISTER:
                RegisterBean registerBean = (RegisterBean) data;
                type = (String) params.get("type");
                LogUtils.logd(TAG, "user/register" + registerBean);
                // islogin 0 closes the page and islogin 1 completes login. islogin 2 switches the
                // page into bind mode, and any other value does nothing beyond storing type.
                if (registerBean != null) {
                    if (registerBean.islogin == 0) { //注册失败
                        ToastUtil.showMessage("注册失败");
                        this.finish();
                    } else if (registerBean.islogin == 1) { //注册登录成功
                        // The id and login state are stored before the events below are posted, so
                        // anything those events trigger finds them already saved.
                        UserUtils.saveUserId(registerBean.user_id);
                        MMKVUserManager.getInstance().setLoginState(registerBean.islogin);
                        ToastUtil.showMessage("登录成功");

                        EventBus.getDefault().post(new EventLoginBean(true, eventFrom));// 通知登录成功 传递eventFrom
                        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
                        EventBus.getDefault().post(7);

                        UserHttpClient.getInstance().saveMyUserInfo(mContext);


                        MMKVUserManager.getInstance().setDate("0");

                        is_new = registerBean.getIs_new();
                        MMKVUserManager.getInstance().setIsNew(is_new);
                        // Must follow the type assignment above, since UmengLogin branches on it.
                        UmengLogin();
                        MakeMoneyHttpClient.getInstance().appTasklist(this);
                        this.finish();
                    } else if (registerBean.islogin == 2) { //需要绑定手机号
                        // With fromType set to 1, the next login click goes to toPhoneBind instead
                        // of registering again.
                        fromType = 1;
                        // Held until a bind succeeds.
                        temporaryBindPhoneId = registerBean.user_id;
                        is_new = registerBean.getIs_new();
                        toBandPhone(fromType);
                    }
                } else {
                    ToastUtil.showMessage("注册失败");
                }
                break;
            /**
             * 检测是否可以正常绑定
             *
             * **/
            case Environment.HTTP_RUSER_CHECKBINDINGPHONE:
                BindPhoneResponseBean bindPhone = (BindPhoneResponseBean) data;
                // State 1 means bound and 0 means the number sits on another account. Any other
                // state is reported as an expired code.
                if (bindPhone.getState() == 1) {//绑定成功

                    // Change mode (2) keeps the current user id. Bind mode (1) promotes the held
                    // temporary id to the saved user id and marks the user logged in.
                    if (fromType == 2) {
                        ToastUtil.showMessage("更换成功");
                    } else if (fromType == 1) {
                        UserUtils.saveUserId(temporaryBindPhoneId);

                        temporaryBindPhoneId = "";
                        //登录状态
                        MMKVUserManager.getInstance().setLoginState(1);
                        ToastUtil.showMessage("绑定成功");
                    }
                    EventBus.getDefault().post(new EventLoginBean(true, eventFrom));// 通知登录成功 传递eventFrom
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
                    MMKVUserManager.getInstance().setIsNew(is_new);
                    UserHttpClient.getInstance().saveMyUserInfo(mContext);
                    MakeMoneyHttpClient.getInstance().appTasklist(this);
                    this.finish();
                } else if (bindPhone.getState() == 0) {
                    //手机号已经被绑定了 提示用户是否与原账号解绑
                    String phone = (String) params.get("phone");
                    // The other account's balance and nickname fill the unbind dialog. The phone
                    // comes from params so the dialog's left button rebinds that same number.
                    showUpdateBindPhoneDialog(bindPhone.getAccount_balance(), phone, bindPhone.getNickname());
                } else {
                    ToastUtil.showMessage("验证码已过期");
                }
                break;
            /**
             * 确认将已有手机号绑定到新用户
             *
             * **/
            case Environment.HTTP_RUSER_BINDINGPHONE:
                BindPhoneResponseBean bindNewPhone = (BindPhoneResponseBean) data;
                // On success the id passed as bind_userId in params is saved, and the held
                // temporary id is cleared.
                if (bindNewPhone.getState() == 1) {
                    ToastUtil.showMessage("登录成功");
                    //刷新登录状态
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
                    MMKVUserManager.getInstance().setIsNew(is_new);
                    UserUtils.saveUserId((String) params.get("bind_userId"));
                    temporaryBindPhoneId = "";
                    MMKVUserManager.getInstance().setLoginState(1);
                    MMKVUserManager.getInstance().setDate("0");
                    UserHttpClient.getInstance().saveMyUserInfo(mContext);
                    EventBus.getDefault().post(new EventLoginBean(true, eventFrom));// 通知登录成功 传递eventFrom
                    EventBus.getDefault().post(7);
                    UmengLogin();
                    MakeMoneyHttpClient.getInstance().appTasklist(this);
                    this.finish();
                } else {
                    ToastUtil.showMessage("绑定失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 友盟登录统计
     */
    private void UmengLogin() {
        // Only types "3" and "2" are reported. Any other value, including null before a register
        // response arrives, reports nothing.
        if ("3".equals(type)) {
            UmengBuriedPointUtils.getInstance().LoginSuc("mobile");
            ALiSLS.getInstance().user("1");
        } else if ("2".equals(type)) {
            UmengBuriedPointUtils.getInstance().LoginSuc("WeChat");
            ALiSLS.getInstance().user("1");
        }
    }

    /**
     * Held as a field so the right-button handler can dismiss it.
     */
    private DoubleSelectTitleDialog checkDialog;

    private void showUpdateBindPhoneDialog(String balance, String phone, String nickname) {
        // The prefix 此手机号已绑定在 is 8 characters long, so the span from 8 to 8 + nickname.length()
        // colors just the nickname. For example, a 3-character nickname covers indices 8 to 11.
        String content = "此手机号已绑定在" + nickname + getResources().getString(R.string.bind_phone_has_other_dialog_content);

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA021")), 8, 8 + nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // Built on the first call only. Each call refreshes the content, balance and listener with
        // the current phone.
        if (checkDialog == null) {
            checkDialog = new DoubleSelectTitleDialog(mContext);
        }
        checkDialog.setDialogTitle("绑定提示");
        checkDialog.setSpContent(spannableString);
        checkDialog.setDialogLeft("与原账号解绑");
        checkDialog.setDialogRight("更换手机号");
        checkDialog.setDialogFoot("注:原账号当前零钱余额为" + balance + "元");
        checkDialog.setDialogListener(new DoubleSelectTitleDialog.DialogListener() {
            // The dialog is not dismissed here; on a successful bind the whole page finishes.
            @Override
            public void left() {
                //与原账号解绑
                toBindNewPhone(phone);
            }

            // Clears both inputs so another number can be entered; the phone watcher then marks
            // the buttons not ready again.
            @Override
            public void right() {
                //更换手机号
                editText_inputPhone.setText("");
                editText_inputValidationCode.setText("");
                checkDialog.dismiss();
            }
        });
        checkDialog.show();
    }

    /**
     * 将已有手机号绑定到新用户
     */
    private void toBindNewPhone(String phone) {
        // The result is handled by the HTTP_RUSER_BINDINGPHONE branch of onSuccessful, and both
        // onSuccessful and onFail dismiss this dialog.
        showWaitDialog();
        // The temporary id is kept until the bind succeeds, so a retry sends it again.
        UserHttpClient.getInstance().userBindingPhone(mContext, getComp(), this, phone, temporaryBindPhoneId);
    }

    /**
     * 绑定或者更换手机号
     */
    private void toBandPhone(int type) {

        // Only the title and button text differ between modes 1 and 2. Any other value skips
        // straight to hiding the WeChat section.
        if (type == 1) {
            setTitleContent(R.mipmap.back, "绑定手机号", "");
            textView_login.setText("绑定手机号");
        } else if (type == 2) {
            setTitleContent(R.mipmap.back, "更换手机号", "");
            textView_login.setText("更换手机号");
        }

        //隐藏微信登录
        textViewOtherLogin.setVisibility(View.GONE);
        textView_wechatLogin.setVisibility(View.GONE);
        viewOtherLoginLine1.setVisibility(View.GONE);
        viewOtherLoginLine2.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String msg, int id, Map params) {
        // Only a failed register gets its own toast here; other ids rely on super.onFail. The wait
        // dialog is dismissed in every case.
        super.onFail(msg, id, params);
        dismissWaitDialog();
        switch (id) {
            //注册
            case Environment.HTTP_REGISTER:
                ToastUtil.showMessage("注册失败");
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onLeftClick(View view) {
        super.onLeftClick(view);
        // The toolbar's back icon closes the page.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //注册、绑定
            case R.id.textView_login:
                // fromType 0 registers by phone. Any other value goes through the bind check,
                // including bind mode entered after an islogin 2 response.
                if (fromType == 0) {
                    toPhoneRegister();
                } else {
                    toPhoneBind();
                }
                break;

            //发送短信验证码
            case R.id.textView_sendValidationCode:
                sendValidationCode(true);
                break;
            //语音播报验证码
            case R.id.textView_tryVoiceVerification:
                sendValidationCode(false);
                break;
            case R.id.textView_wechatLogin:
                toWxLogin();
                break;

            //隐私政策、用户协议
            case R.id.textView_privacyPolicy:
            case R.id.textView_userAgreement:

                // Both links open the same H5 page; only the title and url extras differ,
                // depending on which view was clicked.
                Intent intent = new Intent(LoginActivity.this, MakeMoneyH5Activity.class);
                if (view.getId() == R.id.textView_privacyPolicy) {
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "https://api.reader.example/app/privacyAgreement/document/?type=0");
                } else if (view.getId() == R.id.textView_userAgreement) {
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", "https://api.reader.example/app/privacyAgreement/document/?type=1");
                }

                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void toPhoneBind() {

        // The checks run phone, code, then agreement, and stop at the first failure. The response
        // is handled by the HTTP_RUSER_CHECKBINDINGPHONE branch.
        if (!checkPhone()) {
            ToastUtil.showMessage("请输入正确的手机号码");
            return;
        }

        if (!checkErCode()) {
            ToastUtil.showMessage("输入的验证码格式不正确");
            return;
        }
        if (!checkBox_readAgreement.isChecked()) {
            ToastUtil.showMessage("需勾选《隐私政策》和《用户协议》");
            return;
        }
        showWaitDialog();
        UserHttpClient.getInstance().userCheckBindingPhone(mContext, getComp(), this, editText_inputPhone.getText().toString().trim(), editText_inputValidationCode.getText().toString(), temporaryBindPhoneId);

    }

    /**
     * 发送验证码
     *
     * @param isVerificationCode true 短信验证码  false 语音播报验证码
     */
    private void sendValidationCode(boolean isVerificationCode) {
        // Here the agreement is checked before the phone, the reverse of the order in the login
        // paths.
        if (!checkBox_readAgreement.isChecked()) {
            ToastUtil.showMessage("需勾选《隐私政策》和《用户协议》");
            return;
        }
        if (!checkPhone()) {
            ToastUtil.showStaticMessage("输入的手机号码格式不正确");
            return;
        }
        String phone = editText_inputPhone.getText().toString().trim();
        // Both send buttons are disabled before the puzzle dialog opens. onCodeCallback on
        // failure, or the end of the countdown, turns them back on.
        textView_sendValidationCode.setEnabled(false);
        textView_tryVoiceVerification.setEnabled(false);
        // The dialog receives the trimmed phone and whether to send by SMS (true) or voice
        // (false).
        VerifyPuzzleDialogFragment.newInstance(phone, isVerificationCode).show(getSupportFragmentManager(), "");
    }

    private void toWxLogin() {
        if (!checkBox_readAgreement.isChecked()) {
            ToastUtil.showMessage("需勾选《隐私政策》和《用户协议》");
            return;
        }
        // This only starts the WeChat flow; login continues in handleWxAuthEvent once a
        // WxAuthEvent arrives.
        WxLogin.login(mContext);
    }

    private void toPhoneRegister() {
        if (!checkPhone()) {
            ToastUtil.showMessage("请输入正确的手机号码");
            return;
        }

        if (!checkErCode()) {
            ToastUtil.showMessage("输入的验证码格式不正确");
            return;
        }

        if (!checkBox_readAgreement.isChecked()) {
            ToastUtil.showMessage("需勾选《隐私政策》和《用户协议》");
            return;
        }

        RegisteredRequestBean requsetBean = new RegisteredRequestBean();
        // Type "3" marks phone login and is read back by onSuccessful for UmengLogin. The checks
        // above use trimmed text, while the phone and code are sent as typed.
        requsetBean.setType("3");
        requsetBean.setPhone(editText_inputPhone.getText().toString());
        requsetBean.setUrcode(editText_inputValidationCode.getText().toString());
        UserHttpClient.getInstance().register(mContext, getComp(), this, requsetBean);
    }

    private void startCountDown() {
        // interval starting at 0 with take(61) emits 0 through 60, shown as 60 - ret. The button
        // shows 60s at once, then 59s and so on, and at ret 60 the value 0 restores the buttons.
        timer = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long ret) throws Exception {
                // Skips ticks once onDestroy has cleared the field.
                if (timer == null) {
                    return;
                }
                updateContDownView(60L - ret);

            }
        });
    }

    private void updateContDownView(Long ret) {
        // Zero or below re-enables both buttons and restores the 获取验证码 label that the phone
        // watcher compares against.
        if (ret <= 0L) {
            textView_sendValidationCode.setEnabled(true);
            textView_tryVoiceVerification.setEnabled(true);
            textView_sendValidationCode.setText("获取验证码");
        } else {
            textView_sendValidationCode.setText(ret.toString() + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching the views of a destroyed activity.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread only while the activity is registered, between
     * initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void handleWxAuthEvent(WxAuthEvent event) {

        startWxLogin(event.getWxCode());
    }

    private void startWxLogin(String wxCode) {
        showWaitDialog();
        RegisteredRequestBean params = new RegisteredRequestBean();
        params.setCode(wxCode);
        // Type "2" marks WeChat login, read back in UmengLogin after the register response.
        params.setType("2");// 微信登录
        toWxRegister(params);
    }

    private void toWxRegister(RegisteredRequestBean registeredRequestBean) {
        // Uses the same register request and HTTP_REGISTER branch as phone login, so islogin 2
        // leads to bind mode here too.
        UserHttpClient.getInstance().register(mContext, getComp(), this, registeredRequestBean);
    }

    @Override
    public void onCodeCallback(boolean sendSuccess, @NotNull String str) {
        // On success, any old code is cleared and the 60-second countdown starts. On failure, both
        // buttons are re-enabled and the send button is re-selected. The message in str is shown
        // either way.
        if (sendSuccess) {
            editText_inputValidationCode.setText("");
            startCountDown();
        } else {
            textView_sendValidationCode.setEnabled(true);
            textView_sendValidationCode.setSelected(true);
            textView_tryVoiceVerification.setEnabled(true);
        }
        ToastUtil.showMessage(str);
    }
}
