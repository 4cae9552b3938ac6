/*
 * Runs the account management screen: it shows the bound phone and WeChat state and lets the user
 * change the phone, bind WeChat, log out, or open account cancellation from the title's right
 * button. WeChat binding takes several steps. A WxAuthEvent received through EventBus sends a
 * check request, and its response in onSuccessful either marks the account bound or, when the
 * WeChat account belongs to another account, opens a warning dialog. That dialog leads to an
 * unbind confirmation and then to a bind request, whose response is handled in the same switch.
 * confirmBindBean carries the WeChat data from that last request to its response.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.login.activity.LoginActivity;
import com.cyvanex.tellefen.ui.login.activity.LogoutActivity;
import com.cyvanex.tellefen.ui.login.event.WxAuthEvent;
import com.cyvanex.tellefen.ui.login.thirdLogin.WxLogin;
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectDialog;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectTitleDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.tellefen.ui.user.flash.RegisteredRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.BindWxResponseBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @description 账户管理页面
 */
public class UserAccountManageActivity extends BaseActivity {

    @BindView(R.id.update_phone)
    RelativeLayout updatePhone;
    @BindView(R.id.wechat_bind_state)
    SuperTextView wechatBindState;
    @BindView(R.id.exit_login)
    TextView exitLogin;
    @BindView(R.id.bind_wechat_name)
    TextView bindWechatName;
    @BindView(R.id.bind_phone)
    TextView bindPhone;

    /**
     * The account-cancellation notice, built on the first right-button click and reused after
     * that.
     */
    private DialogWrapper dialogWrapper;
    /**
     * The logout confirmation, built once on first use and reused; its listener reads this field
     * again when clicked.
     */
    private DoubleSelectDialog confirmDialog;
    /**
     * The warning shown when the WeChat account is already bound elsewhere; it is replaced on each
     * showUpdateBindWxDialog call.
     */
    private DoubleSelectTitleDialog checkDialog;
    /**
     * The unbind confirmation, replaced on each showUnbindWxDialog call.
     */
    private DoubleSelectTitleDialog unbindDialog;
    /**
     * Set by toConfirmBindNewWx just before the bind request and read when the
     * HTTP_USER_BINDINGWECHAT response arrives; it stays null until the user confirms an unbind.
     */
    private RegisteredRequestBean confirmBindBean;

    @Override
    protected int getLayoutId() {
        return R.layout.user_account_management_activity;
    }

    @Override
    protected void initView() {
        setTitleContent(R.mipmap.back, "账号管理", "账号注销");
        // Registration must happen before handleWxAuthEvent can receive any WxAuthEvent.
        EventBus.getDefault().register(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // finish only asks the activity to close, so the two refresh lines below still run in this
        // same call.
        if (!UserUtils.isLogin()) {
            UserAccountManageActivity.this.finish();
        }
        // Both values are read again from MMKV storage on every resume, so changes stored while
        // this screen was in the background show up here.
        updateWechatView(MMKVUserManager.getInstance().getWeCharName());
        bindPhone.setText(MMKVUserManager.getInstance().getMyPhone());
    }

    @Override
    public void onSuccessful(Object data, int flag, Map extra) {
        // The wait dialog is dismissed for every flag, including flags the switch does not handle.
        dismissWaitDialog();
        switch (flag) {
            case Environment.HTTP_USER_CHECKBINDINGWECHAT:
                BindWxResponseBean bindWxResponse = (BindWxResponseBean) data;
                // The nickname and WeChat data for the later steps come from the extra map under
                // this key, not from the response object.
                RegisteredRequestBean registeredRequestBean = (RegisteredRequestBean) extra.get("bind_wx_bean");
                // State 1 means the bind succeeded and state 0 means the WeChat account is bound
                // to another account; a null response or any other state is reported as a failure.
                if (bindWxResponse != null && bindWxResponse.getState() == 1) {
                    updateWechatView(registeredRequestBean.getWx().getNickname());
                    ToastUtil.showMessage("绑定成功");
                    MMKVUserManager.getInstance().setLoginBindWechat(true);
                } else if (bindWxResponse != null && bindWxResponse.getState() == 0) {
                    // 微信号已绑定在其他账号上，提示解绑
                    showUpdateBindWxDialog(registeredRequestBean, bindWxResponse);
                } else {
                    ToastUtil.showMessage("绑定失败");
                }

                break;
            case Environment.HTTP_USER_BINDINGWECHAT:
                BindWxResponseBean bindWxResponse2 = (BindWxResponseBean) data;
                if (bindWxResponse2 != null && bindWxResponse2.getState() == 1) {
                    MMKVUserManager.getInstance().setLoginBindWechat(true);
                    ToastUtil.showMessage("绑定成功");
                    // The nickname shown comes from the request bean sent with the confirmation.
                    updateWechatView(confirmBindBean.getWx().getNickname());
                } else {
                    ToastUtil.showMessage("绑定失败");
                }

                break;
        }
    }

    /**
     * 显示更新绑定微信账号提示dialog
     *
     * @param registeredRequestBean 微信信息
     * @param bindWxResponseBean    绑定信息
     */
    private void showUpdateBindWxDialog(RegisteredRequestBean registeredRequestBean, BindWxResponseBean bindWxResponseBean) {
        // Rebuilt on every call, so the text, balance and beans match the latest check.
        if (checkDialog != null) {
            checkDialog.dismiss();
            checkDialog = null;
        }
        if (checkDialog == null) {
            String tipText = "此微信号已绑定在" + bindWxResponseBean.getNickname() + getResources().getString(R.string.bind_wx_has_other_dialog_content);
            SpannableString sp = new SpannableString(tipText);
            // The highlight covers the nickname, which starts right after a fixed 8-character
            // prefix; a 3-character nickname is colored from index 8 up to 11, end exclusive.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA021")), 8, bindWxResponseBean.getNickname().length() + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            checkDialog = new DoubleSelectTitleDialog(mContext);
            checkDialog.setDialogTitle("绑定提示");
            checkDialog.setSpContent(sp);
            checkDialog.setDialogLeft("与原账号解绑");
            checkDialog.setDialogRight("取消绑定");
            // The footer shows the other account's balance, taken from the check response.
            checkDialog.setDialogFoot("注:原账号当前零钱余额为" + bindWxResponseBean.getAccount_balance() + "元");
            checkDialog.setDialogListener(new DoubleSelectTitleDialog.DialogListener() {
                @Override
                public void left() {
                    // The same two beans are passed on, so the final bind request uses the WeChat
                    // data that came with the check response.
                    checkDialog.dismiss();
                    /* 解绑提示 */
                    showUnbindWxDialog(registeredRequestBean, bindWxResponseBean);
                }

                @Override
                public void right() {
                    checkDialog.dismiss();
                    /* 取消绑定 */
                }
            });
        }
        checkDialog.show();
    }

    /**
     * 显示解绑提示Dialog
     */
    private void showUnbindWxDialog(RegisteredRequestBean registeredRequestBean, BindWxResponseBean bindWxResponseBean) {
        // Rebuilt on every call, like checkDialog, so its text and captured beans come from the
        // latest call.
        if (unbindDialog != null) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }
        if (unbindDialog == null) {
            String tipText = "与原账号解绑后，可能存在无法找回原账号" + bindWxResponseBean.getNickname() + "金豆、零钱等数据的风险，确认要将微信号与原账号解绑并绑定到当前微信账号上吗？";
            SpannableString sp = new SpannableString(tipText);
            // Here the fixed prefix is 19 characters, so a 4-character nickname is highlighted
            // from 19 up to 23.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA021")), 19, bindWxResponseBean.getNickname().length() + 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            unbindDialog = new DoubleSelectTitleDialog(mContext);
            unbindDialog.setDialogTitle("解绑提示");
            unbindDialog.setSpContent(sp);
            unbindDialog.setDialogLeft("确定");
            unbindDialog.setDialogRight("取消");
            unbindDialog.setDialogListener(new DoubleSelectTitleDialog.DialogListener() {
                @Override
                public void left() {
                    unbindDialog.dismiss();
                    // Only this confirm button leads to the bind request; cancelling either dialog
                    // ends the flow without sending one.
                    toConfirmBindNewWx(registeredRequestBean);
                }

                @Override
                public void right() {
                    unbindDialog.dismiss();
                    /* 取消绑定 */
                }
            });
        }
        unbindDialog.show();
    }

    /**
     * 确定绑定新微信号 (双账号)
     *
     * @param registeredRequestBean 微信授权到的用户信息等
     */
    private void toConfirmBindNewWx(RegisteredRequestBean registeredRequestBean) {
        showWaitDialog();
        // The bean must be stored before the request is sent, because the response handler reads
        // its nickname from this field.
        confirmBindBean = registeredRequestBean;
        UserHttpClient.getInstance().userBindingWeChat(mContext, this.getComp(), this, registeredRequestBean);
    }


    @Override
    public void onFail(String message, int flag, Map extra) {
        super.onFail(message, flag, extra);
        // Clears the wait dialog shown by toConfirmBindNewWx when a request fails, after the
        // superclass has handled the failure.
        dismissWaitDialog();
    }

    @Override
    protected void onRightClick(View right) {
        super.onRightClick(right);

        // Built once, so later clicks show the same dialog again.
        if (dialogWrapper == null) {
            dialogWrapper = new DialogWrapper(UserAccountManageActivity.this).setContentView(R.layout.dialog_logout_notes)
                    .bindDismissBtn(R.id.dialog_cancel)
                    .setClick(R.id.dialog_sure, new DialogWrapper.OnClickListener() {
                        @Override
                        public void onClick(@NotNull View view, @NotNull DialogWrapper dialog) {
                            // The sure button opens LogoutActivity and closes the notice;
                            // dialog_cancel is bound as a plain dismiss button.
                            startActivity(LogoutActivity.class);
                            dialog.dismiss();
                        }

                    });
        }
        dialogWrapper.show();

    }

    @OnClick({R.id.update_phone, R.id.wechat_bind_state, R.id.exit_login})
    public void onViewClicked(View view) {
        // Returns at once while the inherited clickAble flag is false; preventRepeatClick below
        // runs after every click that gets past this check.
        if (!clickAble) return;
        switch (view.getId()) {
            case R.id.update_phone://修改手机号
                Intent intent1 = new Intent();
                intent1.setClass(this, LoginActivity.class);
                intent1.putExtra("from_type", 2);
                startActivity(intent1);
                break;
            case R.id.wechat_bind_state://微信绑定状态
                // WeChat authorization starts only when the stored flag says no WeChat account is
                // bound, so tapping while bound does nothing.
                if (!MMKVUserManager.getInstance().getLoginBindWechat())
                    WxLogin.bind(mContext);
                break;
            case R.id.exit_login://退出登录
                showLogoutDialog();
                break;
        }
        preventRepeatClick();
    }

    /**
     * 退出登录dialog展示
     */
    private void showLogoutDialog() {
        if (null == confirmDialog) {
            confirmDialog = new DoubleSelectDialog(mContext);
            confirmDialog.setDialogContent("确定要退出登录吗");
            confirmDialog.setDialogLeft("取消");
            confirmDialog.setDialogRight("退出");
            confirmDialog.setDialogListener(new DoubleSelectDialog.DialogListener() {
                @Override
                public void left() {
                    confirmDialog.dismiss();
                }

                @Override
                public void right() {
                    // The stored user id is reset before the user check request and the refresh
                    // events are sent.
                    UserUtils.saveUserId("0");
                    UserHttpClient.getInstance().getUserCheck(mContext);
                    EventBus.getDefault().post(RefreshEvent.REFRESH_VIPSTATE);
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
                    EventBus.getDefault().post(7);
                    MMKVUserManager.getInstance().setDate("0");
                    MakeMoneyHttpClient.getInstance().appTasklist(UserAccountManageActivity.this);
                    // Also closes UserSettingActivity when ActivityMgr reports it open, then
                    // closes this screen.
                    if (ActivityMgr.getInstance().existActivity(UserSettingActivity.class)) {
                        ActivityMgr.getInstance().finishOneActivity(UserSettingActivity.class);
                    }
                    finish();
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.show();
    }

    /**
     * The argument sets only the name text; the label and colors follow the stored bind flag, so
     * the bound style appears only once that flag is true.
     */
    private void updateWechatView(String nickName) {
        bindWechatName.setText(nickName);
        if (MMKVUserManager.getInstance().getLoginBindWechat()) {
            wechatBindState.setText("已绑定");
            wechatBindState.setTextColor(Color.parseColor("#AFAFAF"));
            wechatBindState.setStrokeColor(Color.parseColor("#AFAFAF"));
        } else {
            wechatBindState.setText("+ 绑定");
            wechatBindState.setTextColor(getResources().getColor(R.color.theme));
            wechatBindState.setStrokeColor(getResources().getColor(R.color.theme));
        }
    }

    /**
     * 微信接入登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void handleWxAuthEvent(WxAuthEvent event) {
        // Each authorization code received starts a new bind check.
        checkBindWx(event.getWxCode());
    }

    /**
     * 绑定微信App 第一步检查微信是否被绑定
     */
    private void checkBindWx(String wxCode) {
        // The request bean holds only the authorization code; the nickname used later is read from
        // the response's extra map.
        RegisteredRequestBean registeredRequestBean = new RegisteredRequestBean();
        registeredRequestBean.setCode(wxCode);
        UserHttpClient.getInstance().checkBindingWeChat(mContext, this.getComp(), this, registeredRequestBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call made in initView.
        EventBus.getDefault().unregister(this);
    }
}
