/*
 * Lets the user withdraw part of the balance to WeChat or Alipay. The balance comes from the
 * "account_balance" extra and later from the account info reply. A text watcher selects the button
 * while the typed amount is within the balance and unselects it when the amount is higher. The
 * button opens UserCrashDialog, whose checkMale/checkFemale callbacks send applyCrash, and replies
 * arrive in onSuccessful by request code. A refused withdrawal leads to a bind prompt, then a
 * WeChat or Alipay authorization delivered over EventBus, then a bind check. An account bound
 * elsewhere triggers a two-step unbind confirmation tracked by mStatus.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.wechat.friends.Wechat;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.model.user.ALiLoginEvent;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.tellefen.model.user.UserBindInfoBean;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.model.user.UserCrashBean;
import com.tellefen.model.user.WxAuthEvent;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.user.ALiLoginUtils;
import com.cyvanex.tellefen.ui.user.dialog.UserCrashDialog;
import com.cyvanex.tellefen.view.DecimalDigitsInputFilter;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.wxapi.WxLogin;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCashActivity extends BaseActivity implements HomeContract.UserSexView, HomeContract.BaseDialogTwoBtnView {

    @BindView(R.id.textView_cashNum)
    public TextView textViewCashNum;
    @BindView(R.id.editText_input_cashNum)
    public EditText editTextInputCashNum;
    @BindView(R.id.imageView_input_money_del)
    public ImageView imageViewInputMoneyDel;
    @BindView(R.id.textView_cash_tips)
    public TextView textViewCashTips;
    @BindView(R.id.textView_cashBtn)
    public TextView textViewCashBtn;

    /**
     * Built lazily and reused for the bind prompts; leftClick replaces it with a new instance for
     * the unbind confirmation.
     */
    private BaseTwoBtnDialog baseTwoBtnDialog;

    /**
     * The last bind-check reply. setUnbindContent reads its user_name, so it must be set before
     * the unbind dialog is shown.
     */
    private UserCheckBindingPhoneBean userCheckBindInfoBean;
    private UserCrashBean userCrashBean;
    private UserCrashDialog userCrashDialog;

    /**
     * Credentials from the last WeChat or Alipay authorization, kept so leftClick can send the
     * bind request once the user confirms.
     */
    private String wxOpenId;
    private String wxUnionid;
    private String zfbAuthCode;
    /**
     * Selects what the two-button dialog's buttons do: -1 is the bind-first prompt after a refused
     * withdrawal, 1 is an account already bound to another user, and 2 is the unbind confirmation.
     */
    private int mStatus;
    /**
     * 0为 微信 2为支付宝
     */
    private int mBindType;

    /**
     * 0为男版 1为女版
     */
    private int mType;

    private UserAccountInfoOldBean userAccountInfoOldBean;

    /**
     * Withdrawable amount and the ceiling the text watcher compares input against; it stays 0
     * until a balance is parsed.
     */
    private double canCashNum;
    private String account_balance;
    /**
     * Amount parsed from the field when the button is tapped, then sent by checkMale/checkFemale.
     */
    private double inputNum;

    @Override
    public int getLayoutId() {
        return R.layout.user_my_cash_activity;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.user_cash_text), "");
        // The button starts selected; the text watcher unselects it once the amount exceeds
        // canCashNum.
        textViewCashBtn.setSelected(true);
        // Input keeps at most two decimal places and at most ten characters.
        editTextInputCashNum.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        editTextInputCashNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                imageViewInputMoneyDel.setVisibility(TextUtils.isEmpty(editTextInputCashNum.getText().toString()) ? View.GONE : View.VISIBLE);
                // Example: with canCashNum 100.5, typing 120 shows the over-balance tip and greys
                // the unselected button (0xff999999), while typing 80 hides the tip and restores
                // the selected, darker button.
                if (!TextUtils.isEmpty(editTextInputCashNum.getText().toString())) {
                    // 判断是否输入金额超出可提现金额
                    if (Double.parseDouble(editTextInputCashNum.getText().toString()) > canCashNum) {
                        // 金额超出
                        textViewCashTips.setVisibility(View.VISIBLE);
                        textViewCashBtn.setSelected(false);
                        textViewCashBtn.setTextColor(0xff999999);
                    } else {
                        // 金额未超出
                        textViewCashTips.setVisibility(View.GONE);
                        textViewCashBtn.setSelected(true);
                        textViewCashBtn.setTextColor(0xff222222);
                    }
                }else {
                    // With an empty field the button is reset only if the tip was showing; the tap
                    // handler still refuses an empty amount.
                    if (textViewCashTips.getVisibility() == View.VISIBLE) {
                        textViewCashTips.setVisibility(View.GONE);
                        textViewCashBtn.setSelected(true);
                        textViewCashBtn.setTextColor(0xff222222);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The balance arrives as a string. If it is missing or empty, canCashNum stays 0 and
            // the field shows 0 as formatted by formatNumber.
            account_balance = getIntent().getStringExtra("account_balance");
            if (!TextUtils.isEmpty(account_balance)) {
                canCashNum = Double.parseDouble(account_balance);
            }
        }
        // Prefills the field with the whole withdrawable amount, which also runs the text watcher.
        editTextInputCashNum.setText(DateTimeUtils.formatNumber(canCashNum));

    }

    @Override
    public void checkFemale() {
        // mType picks the account for the bind prompt if this withdrawal is refused: 1 leads to
        // the Alipay prompt and authorization, 0 to the WeChat ones.
        mType = 1;
        UserHttpClient.getInstance().applyCrash(this, listCompositeDisposable, this, false, inputNum, 1);
    }

    @Override
    public void checkMale() {
        mType = 0;
        UserHttpClient.getInstance().applyCrash(this, listCompositeDisposable, this, false, inputNum, 0);
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {
        switch (requestCode) {
            case Environment.MAIN_USER_ACCOUNT_INFO:
                // The refreshed account info is saved to MMKV. A null balance counts as 0, and the
                // result becomes both the new ceiling and the field's text, with the cursor placed
                // at the end.
                userAccountInfoOldBean = JsonUtils.INSTANCE.getBeanForJson(result, UserAccountInfoOldBean.class);
                MMKVUserManager.getInstance().saveUserAccountInfo(userAccountInfoOldBean);
                double accountBalance = 0;
                if (userAccountInfoOldBean.accountBalance != null){
                    accountBalance = Double.parseDouble(userAccountInfoOldBean.accountBalance);
                }
                canCashNum = accountBalance;
                editTextInputCashNum.setText(DateTimeUtils.formatNumber(accountBalance));
                editTextInputCashNum.setSelection(editTextInputCashNum.getText().length());
                // 发送余额变化的通知
                EventBus.getDefault().post(userAccountInfoOldBean);
                break;
            case Environment.USER_BIND_INFO:
                UserBindInfoBean userWxBindInfo = (UserBindInfoBean) result;
                break;
            // This code is handled as the WeChat bind check: mBindType 0 selects the WeChat hint
            // strings here and makes leftClick send bindWx later.
            case 5057:
                mBindType = 0;
                setCheckBindData((UserCheckBindingPhoneBean) result, getString(R.string.binding_wx_hint_first_text), getString(R.string.binding_wx_hint_second_text));
                break;
            case Environment.USER_CHECK_BIND_ZFB:
                // mBindType 2 selects the Alipay strings here and makes leftClick send bindZfb
                // later.
                mBindType = 2;
                setCheckBindData((UserCheckBindingPhoneBean) result, getString(R.string.binding_ali_hint_first_text), getString(R.string.binding_ali_hint_second_text));
                break;
            case Environment.USER_BIND_WX:
            case Environment.USER_BIND_ZFB:
                // After a bind reply, the bind info is requested again.
                UserHttpClient.getInstance().getUserBindInfo(this, listCompositeDisposable, this, false);
                break;
            case Environment.USER_CRASH_APPLY:
                userCrashBean = (UserCrashBean) result;
                // State 1 leads to reloading the balance. Any other state prompts the user to bind
                // the account for the way chosen in mType.
                if (userCrashBean.getState() == 1) {
                    // 刷新余额
                    UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
                } else {
                    if (baseTwoBtnDialog == null) {
                        baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
                    }
                    // mStatus -1 makes the right button start authorization in rightBtnClick.
                    mStatus = -1;
                    // As CashActivity asks in the same case: bind the account of the chosen way first.
                    baseTwoBtnDialog.setTitleContent(getString(R.string.tips_text),
                            getString(mType == 0 ? R.string.main_bindwx_tips_txt : R.string.main_bindzfb_tips_txt),
                            getString(R.string.main_cancel_txt), getString(R.string.main_now_bind_txt));
                    baseTwoBtnDialog.show();
                }

                break;
            case Environment.USER_GETALISIGN:
                // The reply is taken as a sign string and passed to ALiLoginUtils.authV2 to start
                // the Alipay authorization.
                String splitString = (String) result;
                ALiLoginUtils aLiLoginUtils = new ALiLoginUtils(this);
                aLiLoginUtils.authV2(splitString);
            default:
                break;
        }
    }

    /**
     * 设置返回数据
     *
     * @param bindInfo
     * @param bindSuccessContent1
     * @param bindSuccessContent2
     */
    private void setCheckBindData(UserCheckBindingPhoneBean bindInfo, String bindSuccessContent1, String bindSuccessContent2) {
        userCheckBindInfoBean = bindInfo;
        // State 1 refreshes the bind info, and state -1 shows the bound-to-another-user dialog
        // with mStatus 1; any other state does nothing.
        if (bindInfo.state == 1) {
            UserHttpClient.getInstance().getUserBindInfo(this, listCompositeDisposable, this, false);
        } else if (bindInfo.state == -1) {
            if (baseTwoBtnDialog == null) {
                baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
            }
            mStatus = 1;
            // As the account screen tells it: the account is another user's, with that user's balances.
            baseTwoBtnDialog.setTitleContent(getString(R.string.binding_tips_text),
                    bindSuccessContent1 + bindInfo.user_name + bindSuccessContent2 + getString(R.string.main_bind_content1)
                            + bindInfo.coin_balance + getString(R.string.main_bind_content2) + bindInfo.arch_balance
                            + getString(R.string.main_bind_content3),
                    getString(R.string.main_unbind_txt), getString(R.string.main_cancl_bind_txt));
            baseTwoBtnDialog.show();
        }
    }

    /**
     * 第三方登录，type 为平台名称
     *
     * @param type
     */
    private void thirdLogin(String type) {
        // Names other than Wechat.NAME and Alipay.NAME do nothing.
        if (type.equals(Wechat.NAME)) {
            WxLogin.login(mContext);
        }
        if (type.equals(Alipay.NAME)) {
            // 获取支付宝授权签名
            UserHttpClient.getInstance().getAliSign(this, listCompositeDisposable, this, false);
        }
    }

    @Override
    public void leftClick(int type) {
        // Step one (mStatus 1): the left button swaps in a fresh dialog asking to confirm moving
        // the binding, with mStatus 2. Step two (mStatus 2): the left button sends the bind
        // request with the stored WeChat ids or Alipay code, chosen by mBindType.
        if (mStatus == 1) {
            mType = 3;
            baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
            mStatus = 2;
            setUnbindContent(getString(mBindType == 0 ? R.string.unbind_content_one_text : R.string.unbind_content_three_text));
            baseTwoBtnDialog.show();
        } else if (mStatus == 2) {
            if (mBindType == 0) {
                UserHttpClient.getInstance().bindWx(this, listCompositeDisposable, this, false, wxOpenId, wxUnionid);
            } else {
                UserHttpClient.getInstance().bindZfb(this, listCompositeDisposable, this, false, zfbAuthCode);
            }
        }
    }

    @Override
    public void rightBtnClick(int type) {
        // Only the bind-first prompt acts on the right button: mType 0 picks WeChat and any other
        // value picks Alipay.
        if (mStatus == -1) {
            if (mType == 0) {
                thirdLogin(Wechat.NAME);
            } else {
                // 支付宝提现获取授权信息
                thirdLogin(Alipay.NAME);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWxAuthEvent(WxAuthEvent authEvent) {
        // The WeChat ids are kept for a later bindWx and sent in a check for an existing binding,
        // whose reply returns to onSuccessful.
        wxOpenId = authEvent.openid;
        wxUnionid = authEvent.unionid;
        UserHttpClient
                .getInstance()
                .checkBindWx(this, listCompositeDisposable, this, false, wxOpenId, wxUnionid);
    }

    private void setUnbindContent(String unbindContent) {
        // Needs userCheckBindInfoBean from setCheckBindData. Here the left button confirms and the
        // right one cancels.
        baseTwoBtnDialog.setTitleContent(getString(R.string.unbinding_tips_text),
                getString(R.string.main_changebind_content) + userCheckBindInfoBean.user_name + unbindContent
                        + getString(R.string.unbind_content_four_text), getString(R.string.main_confirm_txt),
                getString(R.string.main_cancel_txt));
    }

    /**
     * 支付宝授权成功
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWxAuthEvent(ALiLoginEvent aliLoginEvent) {
        // The Alipay code is kept for a later bindZfb and sent in a check for an existing binding.
        zfbAuthCode = aliLoginEvent.authCode;
        UserHttpClient.getInstance().checkBindZfb(this, listCompositeDisposable, this, false, zfbAuthCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription opened in initView, so no further auth events reach this
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.textView_changeMoney, R.id.editText_input_cashNum, R.id.imageView_input_money_del, 2131298237})
    public void onViewClicked(View view) {
        // Tapping the label or the field shows the cursor at the end of the text and opens the
        // keyboard. The delete icon empties a non-empty field, and the watcher then hides the
        // icon.
        switch (view.getId()) {
            case R.id.textView_changeMoney:
            case R.id.editText_input_cashNum:
                editTextInputCashNum.setCursorVisible(true);
                if (!TextUtils.isEmpty(editTextInputCashNum.getText().toString())) {
                    editTextInputCashNum.setSelection(editTextInputCashNum.getText().length());
                }
                SoftKeyboardUtils.showSoftKeyboard(editTextInputCashNum);
                break;
            case R.id.imageView_input_money_del:
                if (!TextUtils.isEmpty(editTextInputCashNum.getText().toString())) {
                    editTextInputCashNum.setText("");
                    SoftKeyboardUtils.showSoftKeyboard(editTextInputCashNum);
                }
                break;
            case R.id.textView_cashBtn:
                // An amount within the balance asks where to pay it (checkMale/checkFemale), which
                // applies for the withdrawal.
                if (textViewCashBtn.isSelected() && !TextUtils.isEmpty(editTextInputCashNum.getText().toString())) {
                    // Parses the already filtered input. The dialog is created once and reused on
                    // later taps.
                    inputNum = Double.parseDouble(editTextInputCashNum.getText().toString());
                    if (userCrashDialog == null) {
                        userCrashDialog = new UserCrashDialog(this, this);
                    }
                    userCrashDialog.show();
                }
                break;
        }
    }
}
