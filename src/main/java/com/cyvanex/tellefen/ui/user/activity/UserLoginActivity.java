/*
 * Signs a user in by phone number plus SMS code, by WeChat or by QQ, and then updates the stored
 * account and tells other screens. All three paths end in UserHttpClient.userLogin, whose reply
 * comes back through onSuccessful or onFail keyed by request code. Sending a code first requires
 * the puzzle dialog; its result starts a 60-second countdown that blocks resending while mState is
 * 0. WeChat results arrive as a WxAuthEvent on EventBus, and QQ results reach loginListener
 * through onActivityResult. The event field carries the third-party profile forward to
 * UserChangeMobileActivity when the server asks for that step.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.tellefen.model.user.LoginInfoBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.tellefen.model.user.WxAuthEvent;
import com.mob.MobSDK;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.user.QqLogin;
import com.cyvanex.tellefen.ui.user.activity.setting.UserChangeMobileActivity;
import com.cyvanex.tellefen.ui.login.fragment.VerifyPuzzleDialogFragment;
import com.cyvanex.tellefen.view.CustomeClickableSpan;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.wxapi.WxLogin;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginActivity extends BaseActivity implements
        VerifyPuzzleDialogFragment.ValidationCodeCallback, HomeContract.PuzzleView {

  @BindView(R.id.imageView_login_checkbtn)
  public ImageView imageViewLoginCheckbtn;
  @BindView(R.id.textView_loginBtn)
  public TextView textViewLoginBtn;
  @BindView(R.id.textView_sendCode)
  public TextView textViewSendCode;
  @BindView(R.id.textView_login_agree_text)
  public TextView textViewLoginAgreeText;
  @BindView(R.id.editText_input_mobile)
  public EditText editTextInputMobile;
  @BindView(R.id.editText_input_code)
  public EditText editTextInputCode;

  /**
   * Flipped together with the checkbox's selected state, but the login and send checks read
   * isSelected() instead.
   */
  private boolean isCheck;

  private int mState = 1; // 1 默认发送验证码 0 60秒倒计时中
  private Tencent mTencent = ApplicationContext.Companion.getMTencent();
  /**
   * Read from the "login_tag" extra and passed to saveMyUserInfo; the values 1000007 and 1000008
   * also make a failed login close the screen.
   */
  private int mLoginTag = 1;
  /**
   * Stays null for a phone login unless an earlier WeChat or QQ attempt set it.
   */
  private WxAuthEvent event;
  private int loginType = 0;  //  0 手机号码 1 QQ   2 微信
  private String otherPostType = "";
  /**
   * A single timer instance: after cancelTimer() nulls it, startTimer() does nothing for the rest
   * of the activity's life.
   */
  private CountDownTimer timer = new CountDownTimer(60000, 1000) {
    public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 59,999 ms remaining shows as 59 and the last tick shows 0
      // or 1.
      int s = (int) (millisUntilFinished / 1000);
      textViewSendCode.setTextColor(-13421773);
      textViewSendCode.setText(getString(R.string.resend_text) + s + "s");
      // Keeping mState at 0 makes the send-code case skip the puzzle dialog until onFinish resets
      // it.
      mState = 0;
    }

    public void onFinish() {
      sendAgginView();
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.user_login_activity;
  }

  /**
   * Maps loginType to a report label; any other value gives "", which makes onSuccessful skip the
   * success report.
   */
  private String getLoginType() {
    switch (loginType) {
      case 0:
        return ApplogReportUtils.Companion.getMOBILE_LOGIN();
      case 1:
        return ApplogReportUtils.Companion.getQQ_LOGIN();
      case 2:
        return ApplogReportUtils.Companion.getWECHAT_LOGIN();
    }
    return "";
  }

  @Override
  public void initView() {
    // Registering here is what lets handleWxAuthEvent receive the WeChat result; onDestroy undoes
    // it.
    EventBus.getDefault().register(this);
    setTitleContent(R.drawable.main_black_back_icon, getString(R.string.main_login_txt), "");
    String read_and_agreed = getString(R.string.read_and_agreed);
    String main_permission_login_yszc = getString(R.string.main_permission_login_yszc);
    String and = getString(R.string.and);
    String main_permission_login_yhxy = getString(R.string.main_permission_login_yhxy);
    // Each of the four pieces gets its own clickable span with a distinct integer and its text,
    // and the pieces are appended in reading order.
    CustomeClickableSpan mCustomeClickableSpan1 = new CustomeClickableSpan(this,
            1, read_and_agreed);
    SpannableStringBuilder mSpannableStringBuilder1 = new SpannableStringBuilder(read_and_agreed);
    mSpannableStringBuilder1.setSpan(mCustomeClickableSpan1, 0, read_and_agreed.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    CustomeClickableSpan mCustomeClickableSpan2 = new CustomeClickableSpan(this,
            3, main_permission_login_yszc);
    SpannableStringBuilder mSpannableStringBuilder2 = new SpannableStringBuilder(main_permission_login_yszc);
    mSpannableStringBuilder2.setSpan(mCustomeClickableSpan2, 0, main_permission_login_yszc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    CustomeClickableSpan mCustomeClickableSpan3 = new CustomeClickableSpan(this,
            1, and);
    SpannableStringBuilder mSpannableStringBuilder3 = new SpannableStringBuilder(and);
    mSpannableStringBuilder3.setSpan(mCustomeClickableSpan3, 0, and.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    CustomeClickableSpan mCustomeClickableSpan4 = new CustomeClickableSpan(this,
            4, main_permission_login_yhxy);
    SpannableStringBuilder mSpannableStringBuilder4 = new SpannableStringBuilder(main_permission_login_yhxy);
    mSpannableStringBuilder4.setSpan(mCustomeClickableSpan4, 0, main_permission_login_yhxy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    textViewLoginAgreeText.append(mSpannableStringBuilder1);
    textViewLoginAgreeText.append(mSpannableStringBuilder2);
    textViewLoginAgreeText.append(mSpannableStringBuilder3);
    textViewLoginAgreeText.append(mSpannableStringBuilder4);
    // Without LinkMovementMethod the spans would not receive taps; the transparent highlight stops
    // the tapped piece from being tinted.
    textViewLoginAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
    textViewLoginAgreeText.setHighlightColor(Color.TRANSPARENT);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("CheckResult")
  public void handleWxAuthEvent(final WxAuthEvent wxAuthEvent) {
    event = wxAuthEvent;
    UserHttpClient.getInstance()
            .userLogin(this, listCompositeDisposable, this,
                    true, wxAuthEvent.nickname,
                    wxAuthEvent.headimgurl, wxAuthEvent.openid, wxAuthEvent.unionid,
                    2, null, "");
  }

  @OnClick({R.id.textView_loginBtn, R.id.textView_login_wx, R.id.imageView_login_checkbtn,
          R.id.textView_sendCode, R.id.textView_login_qq})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.imageView_login_checkbtn:
        // Toggles both the flag and the checkbox image so they stay in step.
        if (!isCheck) {
          isCheck = true;
          imageViewLoginCheckbtn.setSelected(true);
        } else {
          isCheck = false;
          imageViewLoginCheckbtn.setSelected(false);
        }
        break;
      case R.id.textView_loginBtn:
        // Checks run in a fixed order and stop at the first failure: empty mobile, empty code,
        // agreement unticked, mobile shorter than 11 characters, code shorter than 4. For example,
        // "1381234" with a filled code and the box ticked shows the correct-number tip.
        if (TextUtils.isEmpty(editTextInputMobile.getText().toString())) {
          ToastUtils.showShort(getString(R.string.please_enter_phone_number_text));
          return;
        }
        if (TextUtils.isEmpty(editTextInputCode.getText().toString())) {
          ToastUtils.showShort(getString(R.string.user_login_input_code_txt));
          return;
        }
        if (!imageViewLoginCheckbtn.isSelected()) {
          ToastUtils.showShort(getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips));
          return;
        }
        if (editTextInputMobile.getText().toString().length() < 11) {
          ToastUtils.showShort(getString(R.string.please_enter_correct_phone_number_tips));
          return;
        }
        if (editTextInputCode.getText().toString().length() < 4) {
          ToastUtils.showShort(R.string.auth_code_error_re_input_tips);
          return;
        }
        // userLogin numbers phone login as 3, while loginType numbers it 0 for the report label.
        loginType = 0;
        UserHttpClient.getInstance()
                .userLogin(this, listCompositeDisposable, this,
                        true, "", "", "", "",
                        3, editTextInputMobile.getText().toString(),
                        editTextInputCode.getText().toString());
        break;
      case R.id.textView_sendCode:
        if (TextUtils.isEmpty(editTextInputMobile.getText().toString())) {
          ToastUtils.showShort(getString(R.string.please_enter_phone_number_text));
          return;
        }
        if (editTextInputMobile.getText().toString().length() < 11) {
          ToastUtils.showShort(R.string.please_enter_correct_phone_number_tips);
          return;
        }
        if (!imageViewLoginCheckbtn.isSelected()) {
          ToastUtils.showShort(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips);
          return;
        }

        // While the countdown runs, taps pass the checks but show nothing; the dialog's result
        // comes back through onCodeCallback.
        if (mState == 1) {
          VerifyPuzzleDialogFragment
                  .newInstance(editTextInputMobile.getText().toString(), true)
                  .show(getSupportFragmentManager(), "");
        }
        break;
      case R.id.textView_login_wx:
        if (!imageViewLoginCheckbtn.isSelected()) {
          ToastUtils.showShort(getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips));
          return;
        }
        // loginType is set inside thirdLogin before the SDK login starts, so onSuccessful can
        // report the right method.
        thirdLogin(Wechat.NAME);
        break;
      case R.id.textView_login_qq:
        if (!imageViewLoginCheckbtn.isSelected()) {
          ToastUtils.showShort(getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips));
          return;
        }
        thirdLogin(QQ.NAME);
        break;
    }
  }

  @Override
  public void initData() {
    // Missing extras fall back to tag 1 and an empty otherPostType.
    if (getIntent() != null) {
      mLoginTag = getIntent().getIntExtra("login_tag", 1);
    }
    MobSDK.init(this);
    if (getIntent().getStringExtra("otherPost") != null) {
      otherPostType = getIntent().getStringExtra("otherPost");
    }
  }

  @Override
  public void onCodeCallback(boolean success, String hint) {
    ToastUtils.showShort(hint);
    // The puzzle's result starts the send button's countdown or frees it again.
    if (success) verifySuccess(); else verifyFail();
  }

  @Override
  public void onFail(String errMessage, int errorCode, Map params) {
    // Other error codes are ignored; 5042 is the same request code that onSuccessful treats as a
    // sent code.
    switch (errorCode) {
      case 5042:
        ToastUtils.showShort(R.string.send_fail_tips);
        break;
      case Environment.USER_LOGIN:
        ToastUtils.showShort(R.string.login_fail_tips);
        if (mLoginTag == 1000007 || mLoginTag
                == 1000008) {
          cancelTimer();
          finish();
        }
        ApplogReportUtils.Companion.getInstance().loginFailed(errMessage);
        break;
    }
  }

  @Override
  public void onSuccessful(Object o, int requestCodel, Map params) {
    switch (requestCodel) {
      case Environment.USER_LOGIN:
        LoginInfoBean baseBean = (LoginInfoBean) o;
        // A state of -1 means the server's message is shown and nothing else changes.
        if (baseBean.state != -1) {
          // isLogin 2 stores only the account id, without marking the user logged in, and opens
          // UserChangeMobileActivity with the login method, the third-party profile and
          // otherPostType; this screen stays open.
          if (baseBean.isLogin == 2) {
            MMKVUserManager.getInstance().clearUserInfo();
            AccountBean.INSTANCE.setAccountId(baseBean.userId + "");
            Intent mIntent = new Intent(this, UserChangeMobileActivity.class);
            mIntent.putExtra("type", 1);
            mIntent.putExtra("isFirstLogin", baseBean.isFirstLogin);
            mIntent.putExtra("loginType", loginType);
            mIntent.putExtra("loginMessage", event);
            mIntent.putExtra("otherPost", otherPostType);
            startActivity(mIntent);
          } else {
            if (!TextUtils.isEmpty(getLoginType())) {
              ApplogReportUtils.Companion.getInstance().loginSuccess(getLoginType());
            }
            // Old stored user data is cleared before the new account id is set and the profile is
            // saved under mLoginTag.
            MMKVUserManager.getInstance().clearUserInfo();
            AccountBean.INSTANCE.setUserLogin(1);
            AccountBean.INSTANCE.setAccountId(baseBean.userId + "");
            UserHttpClient.getInstance().saveMyUserInfo(this, mLoginTag);
            // Four refresh events let other screens reload state that depends on the signed-in
            // user.
            EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO);
            EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS);
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST);
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN);
            ToastUtils.showShort(getString(R.string.login_successful_text));
            cancelTimer();
            // An empty otherPostType and the two named values close the screen after their own
            // event; any other value leaves it open.
            if (otherPostType != null) {
              switch (otherPostType) {
                case "":
                  EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);
                  finish();
                  break;
                case "newPeople":
                case "firstCharge":
                  EventBus.getDefault().post(new UserLoginEventBean(0));
                  finish();
                  break;
              }
            } else {
              finish();
            }
          }
        } else {
          ToastUtils.showShort(baseBean.message);
        }
        break;

      case 5042:
        ToastUtils.showShort(getString(R.string.sent_successfully_text));
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling here stops the timer from updating textViewSendCode after the activity is gone.
    cancelTimer();
    EventBus.getDefault().unregister(this);
  }

  public void cancelTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public void verifySuccess() {
    startTimer();
  }

  public void startTimer() {
    if (timer != null) {
      timer.start();
    }
  }

  @Override
  public void verifyFail() {
    sendAgginView();
  }

  public void sendAgginView() {
    // Restores the send button's colour and plain resend text, and re-enables the puzzle dialog.
    textViewSendCode.setTextColor(-13400579);
    textViewSendCode.setText(getString(R.string.resend_text));
    mState = 1;
  }

  public IUiListener loginListener = new QqLogin.BaseUiListener() {
    @Override
    public void doComplete(JSONObject values) {
      try {
        // getString throws if any of the three keys is missing; the catch below then only logs,
        // and login goes no further.
        String qqOpenId = values.getString("openid");
        String qqAccess_token = values.getString("access_token");
        String qqExpires_in = values.getString("expires_in");
        final QQToken mQQToken = mTencent.getQQToken();
        mTencent.setOpenId(qqOpenId);
        mTencent.setAccessToken(qqAccess_token, qqExpires_in);
        // The profile request runs only after the open id and token are set on mTencent; only
        // onComplete continues the login.
        UserInfo info = new UserInfo(getApplicationContext(), mQQToken);
        info.getUserInfo(new IUiListener() {

          @Override
          public void onComplete(Object response) {
            JSONObject json = (JSONObject) response;
            String nickname = json.optString("nickname");
            // optString yields an empty string for a missing key, so the login still goes ahead
            // with blank profile fields.
            String img = json.optString("figureurl_qq_2");
            Log.d(TAG, "qqLogin: " + qqOpenId);
            qqLogin(qqOpenId, nickname, img);
          }

          @Override
          public void onError(UiError uiError) {

          }

          @Override
          public void onCancel() {

          }

          @Override
          public void onWarning(int i) {

          }
        });
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  };

  private void thirdLogin(String thirdType) {
    if (thirdType.equals(Wechat.NAME)) {
      loginType = 2;
      WxLogin.login(mContext);
    }

    if (thirdType.equals(QQ.NAME)) {
      loginType = 1;
      // The QQ SDK reports back through loginListener, relayed by onActivityResult.
      ApplicationContext.Companion.getMTencent().login(this, "all", loginListener, true);
    }
  }

  public void qqLogin(String openId, String nickname, String headURL) {
    // The three fields are assigned explicitly afterwards, so they hold these values whatever the
    // constructor does with its arguments.
    event = new WxAuthEvent("", openId, nickname, headURL);
    event.headimgurl = headURL;
    event.nickname = nickname;
    event.openid = openId;
    UserHttpClient.getInstance()
            .userLogin(this, listCompositeDisposable, this,
                    true, nickname, headURL,
                    openId, "", 1, null, "");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Passes the QQ SDK's result to loginListener before normal result handling.
    Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    super.onActivityResult(requestCode, resultCode, data);
  }
}
