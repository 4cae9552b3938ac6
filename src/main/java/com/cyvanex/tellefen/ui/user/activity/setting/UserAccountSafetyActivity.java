/*
 * Runs the account-and-security screen: it shows the user id and phone, loads the bind info from
 * the server, and then labels the WeChat, QQ and Alipay bind buttons and shows one of the Google,
 * email or phone rows. Binding goes from a button click through setBindData. A bound account ("1")
 * opens an unbind confirmation. Otherwise third-party authorization starts, and its credential
 * comes back through an EventBus event or the QQ listener and is sent to a check-bind request.
 * onSuccessful sends each reply on by request code. The shared mType field records which dialog is
 * open, so the dialog callbacks leftClick and rightBtnClick know what their buttons mean. EventBus
 * registration in initView must be matched by unregistering in onDestroy.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.ALiLoginEvent;
import com.tellefen.model.user.UserBindInfoBean;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.model.user.WxAuthEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserSettingQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.user.ALiLoginUtils;
import com.cyvanex.tellefen.ui.user.QqLogin;
import com.cyvanex.tellefen.ui.user.dialog.UserLoginOutDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.wxapi.WxLogin;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 账号与安全设置主页面
 */

public class UserAccountSafetyActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView {

    @BindView(R.id.bindQQCoders)
    public TextView bindQQCoders;

    @BindView(R.id.textView_bindWxBtn)
    public TextView textViewBindWxBtn;

    @BindView(R.id.textView_bindQQBtn)
    public TextView textViewBindQQBtn;

    @BindView(R.id.textView_bindZfbBtn)
    public TextView textViewBindZfbBtn;

    @BindView(R.id.textView_userId)
    public TextView textViewUserId;

    @BindView(R.id.textView_userPhone)
    public TextView textViewUserPhone;


    @BindView(R.id.rl_google_account)
    public RelativeLayout areaGoogle;

    @BindView(R.id.rl_email_account)
    public RelativeLayout areaMail;
    @BindView(R.id.tv_mail_account)
    public TextView textViewMailAccount;
    @BindView(R.id.tv_google_account)
    public TextView textViewGoogleAccount;
    @BindView(R.id.relativeLayout_changeMobile)
    public RelativeLayout areaPhone;


    /**
     * Dialog flow state read by leftClick and rightBtnClick: 1 is the sign-out confirmation, 2 the
     * notice that the account is bound elsewhere, 3 the change-bind confirmation, and 4 the unbind
     * confirmation.
     */
    private int mType;
    /**
     * Shared by the sign-out dialog and the bound-elsewhere dialogs. It is created lazily, and
     * leftClick replaces it.
     */
    private BaseTwoBtnDialog baseTwoBtnDialog;

    private UserLoginOutDialog userLoginOutDialog;
    private UserSettingQuickAdapter userSettingQuickAdapter;
    /**
     * Null until the first USER_BIND_INFO reply arrives. It is replaced after each refresh.
     */
    private UserBindInfoBean userBindInfoBean;
    /**
     * The last check-bind reply. setUnbindContent reads its user_name, so it must be set before
     * that dialog text is built.
     */
    private UserCheckBindingPhoneBean userCheckBindInfoBean;

    /**
     * WeChat credentials are kept from the auth event so that leftClick can send them again when
     * the user confirms a change-bind.
     */
    private String wxOpenId;

    private String wxUnionid;
    private BaseTwoBtnDialog unbundleDialog;
    /**
     * Platform to unbind (0 WeChat, 1 QQ, 2 Alipay). It is sent with unbindInfo when the unbind
     * dialog is confirmed.
     */
    private int unbundleType;
    /**
     * Platform of the latest check-bind reply (0 WeChat, 1 QQ, 2 Alipay). It chooses the
     * change-bind text and which bind call leftClick makes.
     */
    private int mBindType;
    private String qqOpenId;
    private Platform platform;

    private String zfbAuthCode;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void handleWxAuthEvent(ALiLoginEvent event) {
        // The Alipay auth code is stored for a later change-bind, then sent to ask the server
        // whether this Alipay account can be bound.
        zfbAuthCode = event.authCode;
        UserHttpClient.getInstance().checkBindZfb(this, listCompositeDisposable, this, false, zfbAuthCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void handleWxAuthEvent(WxAuthEvent event) {
        // Both ids are stored because the check call and the later bindWx call each need the pair.
        wxOpenId = event.openid;
        wxUnionid = event.unionid;
        UserHttpClient.getInstance().checkBindWx(this, listCompositeDisposable, this, false, wxOpenId, wxUnionid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void ChangPhoneEvent(RefreshEvent event) {
        // Only a phone-change refresh is handled here. The new number is read again from local
        // user storage, not from the event.
        if (event == RefreshEvent.CHANGE_THE_PHONE_NUMBER) {
            textViewUserPhone.setText(MMKVUserManager.getInstance().getUserPhone());
        }
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.account_and_security_text), "");
        // The bind buttons stay invisible until setBindInfo shows them, so they can only be
        // pressed once bind info has been loaded.
        textViewBindWxBtn.setVisibility(View.INVISIBLE);
        textViewBindQQBtn.setVisibility(View.INVISIBLE);
        textViewBindZfbBtn.setVisibility(View.INVISIBLE);


    }

    @Override
    public void initData() {
        textViewUserId.setText(UserUtils.getUserId());
        // The locally stored phone is shown at once, and setBindInfo overwrites it when the server
        // reply arrives.
        textViewUserPhone.setText(MMKVUserManager.getInstance().getUserPhone());
        UserHttpClient.getInstance().getUserBindInfo(this, listCompositeDisposable, this, true);

    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        switch (requestCode) {
            //解绑成功
            case Environment.USER_UNBIND_INFO:
                // After an unbind, the bind info is requested again so the button labels show the
                // new state.
                ToastUtils.showShort(
                        getString(R.string.unbinding_succeeded_text));
                UserHttpClient.getInstance().getUserBindInfo(this,
                        listCompositeDisposable, this, false);
                break;

            case Environment.USER_BIND_WX:
            case Environment.USER_BIND_QQ:
            case Environment.USER_BIND_ZFB:
                ToastUtils.showShort(getString(R.string.binding_succeeded_text));
                //刷新数据
                UserHttpClient.getInstance().getUserBindInfo(this,
                        listCompositeDisposable, this, false);
                break;

            case Environment.USER_BIND_INFO:
                // The reply is stored before setBindInfo because that method and the click
                // handlers read the field.
                userBindInfoBean = (UserBindInfoBean) result;
                setBindInfo();

                break;
            case Environment.USER_CHECK_BIND_WX:
                // The platform is recorded before the check result is handled, so later dialog
                // callbacks know which bind call to make.
                mBindType = 0;
                setCheckBindData((UserCheckBindingPhoneBean) result,
                        getString(R.string.binding_wx_hint_first_text),
                        getString(R.string.binding_wx_hint_second_text));
                break;
            case Environment.USER_CHECK_BIND_QQ:
                mBindType = 1;
                setCheckBindData((UserCheckBindingPhoneBean) result,
                        getString(R.string.binding_qq_hint_first_text),
                        getString(R.string.binding_qq_hint_second_text));
                break;
            case Environment.USER_CHECK_BIND_ZFB:
                mBindType = 2;
                setCheckBindData((UserCheckBindingPhoneBean) result,
                        getString(R.string.binding_ali_hint_first_text),
                        getString(R.string.binding_ali_hint_second_text));
                break;
            case Environment.USER_GETALISIGN:
                // The server-signed authorization string starts Alipay authorization. The auth
                // code is then handled by the ALiLoginEvent handler.
                String authInfo = (String) result;
                new ALiLoginUtils(this).authV2(authInfo);
                break;

        }

    }


    /**
     * 绑定数据
     */
    private void setBindInfo() {
        textViewUserPhone.setText(userBindInfoBean.phone);
        // The phone from the server is saved locally, so initData and the phone-change handler
        // show the same value later.
        MMKVUserManager.getInstance().saveUserPhone(userBindInfoBean.phone);
        //更换绑定或者绑定列表请求成功之后
        textViewBindWxBtn.setVisibility(View.VISIBLE);
        textViewBindQQBtn.setVisibility(View.VISIBLE);
        textViewBindZfbBtn.setVisibility(View.VISIBLE);

        // Each platform id sets its button's label and selected state through setViewData.
        setViewData(userBindInfoBean.wxOpenId, textViewBindWxBtn);
        setViewData(userBindInfoBean.qqOpenId, textViewBindQQBtn);
        setViewData(userBindInfoBean.alOpenId, textViewBindZfbBtn);

        // The Google row wins over email, and email wins over phone. For example, googleId "  "
        // trims to blank, so a non-blank email shows the email row. Otherwise the phone row is
        // shown.
        if (null != userBindInfoBean.googleId && !userBindInfoBean.googleId.trim().equals("")) {
            areaGoogle.setVisibility(View.VISIBLE);
            areaMail.setVisibility(View.GONE);
            areaPhone.setVisibility(View.GONE);
            // A Google account shows the email as its label only when one is present. Otherwise
            // the text is left unchanged.
            if (null != userBindInfoBean.email && !userBindInfoBean.email.trim().equals("")) {
                textViewGoogleAccount.setText(userBindInfoBean.email);
            }
        } else if (null != userBindInfoBean.email && !userBindInfoBean.email.trim().equals("")) {
            areaGoogle.setVisibility(View.GONE);
            areaMail.setVisibility(View.VISIBLE);
            areaPhone.setVisibility(View.GONE);
            textViewMailAccount.setText(userBindInfoBean.email);
        } else {
            areaGoogle.setVisibility(View.GONE);
            areaMail.setVisibility(View.GONE);
            areaPhone.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 绑定数据
     *
     * @param result
     * @param hintFirst
     * @param hintSecond
     */
    private void setCheckBindData(UserCheckBindingPhoneBean result,
                                  String hintFirst, String hintSecond) {
        userCheckBindInfoBean = result;
        // State 1 means the bind went through directly, so the bind info is refreshed. State -1
        // means the third-party account belongs to another user. Any other state does nothing.
        if (result.state == 1) {
            ToastUtils.showShort(getString(R.string.binding_succeeded_text));
            //刷新数据
            UserHttpClient.getInstance().getUserBindInfo(this,
                    listCompositeDisposable, this, false);
        } else if (result.state == -1) {
            // State 2 makes the dialog callbacks treat the buttons as the bound-elsewhere notice.
            mType = 2;
            //如果该微信已绑定其他账号，弹窗提示
            if (baseTwoBtnDialog == null) {
                baseTwoBtnDialog = new BaseTwoBtnDialog(UserAccountSafetyActivity.this,
                        UserAccountSafetyActivity.this, 2);
            }
            // The message joins the platform hints, the other account's user name, and its
            // coin_balance and arch_balance with the fixed texts.
            baseTwoBtnDialog.setTitleContent(getString(R.string.binding_tips_text),
                    hintFirst + userCheckBindInfoBean.user_name
                            + hintSecond + getString(R.string.main_bind_content1)
                            + userCheckBindInfoBean.coin_balance + getString(R.string.main_bind_content2)
                            + userCheckBindInfoBean.arch_balance
                            + getString(R.string.main_bind_content3),
                    getString(R.string.main_unbind_txt),
                    getString(R.string.main_cancl_bind_txt));
            baseTwoBtnDialog.show();
        }
    }

    /**
     * 解绑弹窗
     */
    private void setUnbundleDialogContent(String hintFirst) {
        // Needs unbundleDialog to exist already. setBindData creates it before calling this
        // method.
        unbundleDialog.setTitleContent(getString(R.string.unbinding_tips_text), hintFirst);
    }


    private void setBindData(String openId, int type, String name) {
        // Only the value "1" counts as bound and opens the unbind confirmation. A null, empty, "0"
        // or any other id, or missing bind info, starts authorization for that platform instead.
        if (userBindInfoBean != null && !TextUtils.isEmpty(openId)) {
            if (openId.equals("1")) {
                // State 4 makes the right button of the dialog send the unbind request.
                mType = 4;
                if (unbundleDialog == null) {
                    unbundleDialog = new BaseTwoBtnDialog(this, this, 2);
                }
                if (type == 0) {
                    unbundleType = 0;
                    setUnbundleDialogContent(getString(R.string.unbind_wechat_hint_text));
                } else if (type == 1) {
                    unbundleType = 1;
                    setUnbundleDialogContent(getString(R.string.unbind_qq_hint_text));
                } else {
                    unbundleType = 2;
                    setUnbundleDialogContent(getString(R.string.unbind_ali_hint_text));
                }
                unbundleDialog.show();
            } else {
                userBindInfo(name);
            }
        } else {
            userBindInfo(name);
        }

    }

    private void setViewData(String openId, TextView textViewBindBtn) {
        // An empty id or "0" shows the bind label with the button selected. Any other value, such
        // as "1", shows the unbind label with the button not selected.
        if (!TextUtils.isEmpty(openId)) {
            if (openId.equals("0")) {
                textViewBindBtn.setText(getString(R.string.de_binding_text));
                textViewBindBtn.setSelected(true);
            } else {
                textViewBindBtn.setText(getString(R.string.un_bundling_text));
                textViewBindBtn.setSelected(false);
            }
        } else {
            textViewBindBtn.setText(getString(R.string.de_binding_text));
            textViewBindBtn.setSelected(true);
        }
    }


    @OnClick(
            {
                    R.id.textView_bindWxBtn, R.id.textView_bindQQBtn, R.id.textView_bindZfbBtn,
                    R.id.textView_signOutBtn, R.id.textView_loginOutBtn, R.id.relativeLayout_changeMobile,
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //更换绑定手机号
            case R.id.relativeLayout_changeMobile:

                // Changing the phone opens the safety verification screen. The new number comes
                // back here through the CHANGE_THE_PHONE_NUMBER event.
                startActivity(UserSafetyVerifyActivity.class);
                break;
            //绑定微信
            case R.id.textView_bindWxBtn:
                setBindData(userBindInfoBean.wxOpenId, 0, Wechat.NAME);
                break;


            case R.id.textView_bindQQBtn:
                setBindData(userBindInfoBean.qqOpenId, 1, QQ.NAME);
                break;


            //绑定支付宝
            case R.id.textView_bindZfbBtn:
                setBindData(userBindInfoBean.alOpenId, 2, Alipay.NAME);
                break;

            //注销账号
            case R.id.textView_signOutBtn:
                // State 1 makes rightBtnClick clear local user data and close the screens.
                mType = 1;
                if (baseTwoBtnDialog == null) {
                    baseTwoBtnDialog = new BaseTwoBtnDialog(UserAccountSafetyActivity.this, UserAccountSafetyActivity.this, 1);
                }
                baseTwoBtnDialog.show();
                break;
            //退出登录
            case R.id.textView_loginOutBtn:
                if (userLoginOutDialog == null) {
                    userLoginOutDialog = new UserLoginOutDialog(UserAccountSafetyActivity.this, UserAccountSafetyActivity.this);
                }
                userLoginOutDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void leftClick(int type) {
        // In state 3 the user has confirmed the change-bind, so the stored credential for
        // mBindType is sent with a bind call. The reply is a bind-success case that refreshes the
        // bind info.
        if (mType == 3) {
            if (mBindType == 0) {
                UserHttpClient.getInstance().bindWx(this, listCompositeDisposable, this, false, wxOpenId, wxUnionid);
            } else if (mBindType == 1) {
                UserHttpClient.getInstance().bindQQ(this, listCompositeDisposable, this, false, qqOpenId);

            } else {
                UserHttpClient.getInstance().bindZfb(this, listCompositeDisposable, this, false, zfbAuthCode);

            }
        } else if (mType == 2) {
            //如果该微信已绑定其他账号，弹窗提示
            this.mType = 3;
            // A new dialog replaces the current one, so the change-bind confirmation does not
            // reuse the notice dialog's state.
            baseTwoBtnDialog = new BaseTwoBtnDialog(UserAccountSafetyActivity.this, UserAccountSafetyActivity.this, 2);

            if (mBindType == 0) {
                // The platform text comes from mBindType (0 WeChat, 1 QQ, other Alipay).
                setUnbindContent(getString(R.string.unbind_content_one_text));
            } else if (mBindType == 1) {
                setUnbindContent(getString(R.string.unbind_content_two_text));
            } else {
                setUnbindContent(getString(R.string.unbind_content_three_text));
            }
            baseTwoBtnDialog.show();
        }
    }

    @Override
    public void rightBtnClick(int type) {
        // Type 1 carries out the action for the current mType. States 3 and 1 with other types do
        // nothing here.
        if (type == 1) {

            if (mType == 1) {

                // Local user data is cleared and the login flag is set to 0 before closing, so
                // later screens see a logged-out user.
                MMKVUserManager.getInstance().clearAllUserInfo();

                UserHttpClient.getInstance().getUserCheck(this);
                ToastUtils.showShort(getString(R.string.log_out_successfully_text));
                AccountBean.INSTANCE.setUserLogin(0);
                finish();
                // The settings screen is closed too, if it is open, so the user does not return to
                // a logged-in settings page.
                if (ActivityMgr.getInstance().existActivity(UserSettingActivity.class)) {
                    ActivityMgr.getInstance().finishOneActivity(UserSettingActivity.class);
                }
            } else if (mType == 2) {
                // Declining a bind to an account already used elsewhere closes this screen with a
                // failure toast.
                ToastUtils.showShort(getString(R.string.binding_failed_text));
                finish();
            } else if (mType == 4) {//解绑
                UserHttpClient.getInstance().unbindInfo(this, listCompositeDisposable, this, false, unbundleType);
            }
        } else if (type == 2) {
            // Type 2 reuses this activity's own intent, with its extras, and points it at the
            // authentication screen under request code 7000.
            Intent intent = getIntent();
            intent.setClass(UserAccountSafetyActivity.this, UserAuthenticationActivity.class);
            startActivityForResult(intent, 7000);
        }


    }


    /**
     * 解绑弹窗
     */
    private void setUnbindContent(String content) {
        // Builds the change-bind text from the other account's user_name saved by
        // setCheckBindData, with button labels for confirm and cancel.
        baseTwoBtnDialog.setTitleContent(getString(R.string.unbinding_tips_text),
                getString(R.string.main_changebind_content) + userCheckBindInfoBean.user_name +
                        content + getString(R.string.unbind_content_four_text), getString(R.string.main_confirm_txt),
                getString(R.string.main_cancel_txt));
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_account_safety_activity;
    }


    public void userBindInfo(String authorize) {
        // The name is compared with each platform's NAME constant. WeChat and QQ start their SDK
        // login, while Alipay first asks the server for a signed auth string.
        if (authorize.equals(Wechat.NAME)) {
            WxLogin.login(mContext);
        }

        if (authorize.equals(QQ.NAME)) {
            // QQ login asks for the "all" scope. Its result comes back through onActivityResult to
            // loginListener.
            ApplicationContext.Companion.getMTencent().login(this, "all", loginListener, true);
        }

        if (authorize.equals(Alipay.NAME)) {
            UserHttpClient.getInstance().getAliSign(this, listCompositeDisposable, this, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result is forwarded to the Tencent SDK first, so loginListener receives the QQ login
        // outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        super.onActivityResult(requestCode, resultCode, data);


    }

    public IUiListener loginListener = new QqLogin.BaseUiListener() {
        @Override
        public void doComplete(JSONObject values) {

            try {
                // If "openid" is missing, a JSONException is thrown, the error is printed, and no
                // check-bind request is sent.
                qqOpenId = values.getString("openid");
                UserHttpClient.getInstance().checkBindQq(UserAccountSafetyActivity.this,
                        listCompositeDisposable, UserAccountSafetyActivity.this, false, qqOpenId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView, so EventBus stops holding and
        // notifying the destroyed activity.
        EventBus.getDefault().unregister(this);

    }

}
