/*
 * Runs the account-removal screen: it shows the bound phone, requests a verification code with a
 * 60-second countdown, and submits the entered code to remove the account. Network results come
 * back through onSuccessful, keyed by the request constant. A state of 1 on removal shows the
 * success layout and clears local login data. The countdown subscription is held in timer, read by
 * its own callback and disposed in onDestroy. All button clicks pass through onViewClicked, which
 * is gated by the inherited clickAble flag.
 */
package com.cyvanex.tellefen.ui.login.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.ui.user.activity.UserAccountManageActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSettingActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.BindPhoneResponseBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LogoutActivity extends BaseActivity {


    @BindView(R.id.phone)
    TextView phone;//手机
    @BindView(R.id.validate_code)
    TextView validateCode;//获取验证码
    @BindView(R.id.input_invitation_code)
    EditText inputInvitationCode;//输入验证码
    @BindView(R.id.logout)
    SuperTextView logout;//注销

    /**
     * Made visible by showUnRegestView once the server reports that removal succeeded.
     */
    @BindView(R.id.logout_success)
    ConstraintLayout logoutSuccess;

    @BindView(R.id.back_book_city)
    SuperTextView backBookCity;//返回书城


    @Override
    protected void initView() {
        super.initView();
        setTitleContent(R.mipmap.back, "身份验证", "");
        // The number shown is the one stored locally by MMKVUserManager.
        phone.setText("已绑定手机 " + MMKVUserManager.getInstance().getMyPhone());
        setListener();
    }

    private void setListener() {
        // The button colour follows checkCode on every edit, so clearing the field in
        // sendValidationCode also greys it; toRemoveUser checks the code again, so the colour is
        // only a hint.
        inputInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //验证码格式正确时高亮注销按钮
                if (checkCode()) {
                    logout.setSolid(Color.parseColor("#FF7354"));

                } else {
                    logout.setSolid(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * Accepts a trimmed code of exactly 4 or 6 characters, e.g. " 1234 " passes and "12345" fails;
     * the characters are not checked to be digits.
     */
    private boolean checkCode() {
        return !TextUtils.isEmpty(inputInvitationCode.getText().toString().trim())
                && (inputInvitationCode.getText().toString().trim().length() == 4
                || inputInvitationCode.getText().toString().trim().length() == 6);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSuccessful(Object object, int what, Map headers) {
        // what is the request constant given to UserHttpClient; any other value is ignored.
        switch (what) {
            //请求发送验证码
            case Environment.HTTP_USER_NOPHONECODE:
                ToastUtil.showMessage("验证码已发送,请注意查收...");
                break;
            //提交注销
            case Environment.HTTP_USER_REMOVEUSER:
                // Removal responses are cast to BindPhoneResponseBean; any state other than 1 is
                // reported as a wrong code.
                BindPhoneResponseBean responseBean = (BindPhoneResponseBean) object;
                if (responseBean.getState() == 1) {
                    // The success view is shown before signOut clears the stored user data.
                    showUnRegestView();
                    signOut();
                } else {
                    ToastUtil.showMessage("验证码错误，请稍后重试");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 成功注销
     */
    private void showUnRegestView() {
        setTitleContent(R.mipmap.back, "账号注销", "");
        logoutSuccess.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.validate_code, R.id.logout, R.id.back_book_city})
    public void onViewClicked(View view) {
        // When clickAble is false the click is dropped and preventRepeatClick is not reached.
        if (!clickAble) {
            return;
        }
        switch (view.getId()) {
            case R.id.logout://注销
                toRemoveUser();
                break;
            case R.id.back_book_city://返回书城
                backToBookCity();
                break;
            case R.id.validate_code://获取验证码
                sendValidationCode(true);
                break;
        }

        preventRepeatClick();
    }

    /**
     * 返回到书城（关闭所有页面再退回）
     */
    private void backToBookCity() {
        //用户账号管理页
        if (ActivityMgr.getInstance().existActivity(UserAccountManageActivity.class)) {
            ActivityMgr.getInstance().finishOneActivity(UserAccountManageActivity.class);
        }
        if (ActivityMgr.getInstance().existActivity(UserSettingActivity.class)) {
            ActivityMgr.getInstance().finishOneActivity(UserSettingActivity.class);
        }
        // Posts an EventBusBannerJumpBean with code 7 to book-city listeners before this screen
        // closes.
        EventBusBannerJumpBean eventBusBannerJumpBean = new EventBusBannerJumpBean(7, "");
        //更新书城
        EventBus.getDefault().post(eventBusBannerJumpBean);

        finish();
    }


    /**
     * 提交注销
     */
    private void toRemoveUser() {
        // An invalid code is dropped without any message to the user.
        if (checkCode()) {
            UserHttpClient.getInstance().removeUser(mContext, getComp(), this, inputInvitationCode.getText().toString().trim());
        }
    }


    /**
     * 发送验证码
     */
    private void sendValidationCode(boolean fromUser) {
        // Disabling the button blocks further code requests until updateContDownView enables it
        // again at zero.
        validateCode.setEnabled(false);
        inputInvitationCode.setText("");
        validateCode.setTextColor(getResources().getColor(R.color.theme));
        startCountDown();
        UserHttpClient.getInstance().getNoPhoneErCode(mContext, getComp(), this);
    }



    /**
     * 60 秒倒计时
     */
    private Disposable timer;

    private void startCountDown() {
        // interval emits 0, 1, 2 and so on, and take(61) keeps 0 through 60, so the label runs
        // from 60s down to 1s, and the 61st tick (value 0) restores the button.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS).take(61) //60s倒计时
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {
                        // After onDestroy sets timer to null, any tick already queued on the main
                        // thread is ignored here.
                        if (timer == null) {
                            return;
                        }
                        updateContDownView(60 - along);
                    }
                });
    }



    /**
     * 更新倒计时文字
     * @param time 剩余秒数
     */
    private void updateContDownView(Long time) {
        // Zero or less resets the label and its colour; any positive value is shown as, for
        // example, "45s".
        if (time <= 0) {
            validateCode.setEnabled(true);
            validateCode.setText("获取验证码");
            validateCode.setTextColor(getResources().getColor(R.color.color_999999));
            return;
        }
        validateCode.setText(time.toString() + "s");
    }


    /**
     * 注销成功后清除登录状态
     */
    private void signOut() {
        // Stored user id "0" and date "0" reset local state, and the requests and events that
        // follow are issued after the id reset.
        UserUtils.saveUserId("0");
        //登出处理数据显示独有代码（信息在此托管所以在此处进行处理活跃任务信息）
        MakeMoneyHttpClient.getInstance().appTasklist(this);
        UserHttpClient.getInstance().getUserCheck(mContext);
        //通知标签返回我的刷新VIPtips
        EventBus.getDefault().post(RefreshEvent.REFRESH_VIPSTATE);
        MMKVUserManager.getInstance().setDate("0");
        //通知登录状态变更
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
        // Also posts the bare integer 7, for subscribers that listen for Integer events.
        EventBus.getDefault().post(7);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown from touching views after the activity is gone, and the
        // null lets the tick guard skip any pending emission.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }
}
