/*
 * Lets the user buy coin recharge packs for their own account or for another account found by
 * name. initData requests the user's info, and the first reply is treated as the own account: it
 * is saved and triggers the pack list request. Later info replies come from the by-name lookup and
 * switch the target to that other user. Tapping a pack creates an order whose payment kind comes
 * from the intent's "type" extra, and the order reply starts Alipay or WeChat payment through
 * PaymentHelper. Completion arrives as zfbPaySuccess or as a local broadcast, and both verify the
 * stored order with checkOrder.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.model.user.UserAccountChargeBean;
import com.tellefen.model.user.UserCoinAndVipRechargeBean;
import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.reading.adapter.BookCurrencyPrepaidAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.PaymentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserWalletAccountChargeActivity extends BaseActivity implements HomeContract.PaySuccessView {
    @BindView(R.id.recyclerView_charge)
    public RecyclerView recyclerViewCharge;
    @BindView(R.id.imageView_user_head)
    public ShapeableImageView imageViewUserHead;
    @BindView(R.id.textView_confirmText)
    public TextView textViewConfirmText;
    @BindView(R.id.editText_input_charge_num)
    public EditText editTextInputChargeNum;
    @BindView(R.id.linearLayout_chareUserView)
    public LinearLayout linearLayoutChareUserView;
    @BindView(R.id.textView_chargeUserName)
    public TextView textViewChargeUserName;
    /**
     * Packs from the latest charge-list reply. Item clicks index into this list by adapter
     * position.
     */
    private List<UserAccountChargeBean> mList;
    private BookCurrencyPrepaidAdapter userChargeQuickAdapter;

    /**
     * The account that receives the coins. It is set from the own or looked-up user's info and
     * cleared when the user switches to typing an account. An empty value blocks ordering.
     */
    private String mChargeUserId;
    /**
     * Defaults to 0 when the intent lacks the extra. Only 1 and 2 lead to an order, so any other
     * value makes pack taps and order replies do nothing.
     */
    private int mType; // 1 = 微信  2 = 支付宝
    /**
     * True until the first user-info reply is handled, which marks that reply as the own account.
     */
    private boolean isFirst;
    private PaymentHelper paymentHelper;
    private UserPersonalHomeHeadBean mMyHeadBean;  // 自己的用户头部信息
    private UserPersonalHomeHeadBean mOtherHeadBean;
    private UserAccountOrderInfoBean userAccountOrderInfoBean;
    /**
     * Id of the last created order, read by both payment-completion paths.
     */
    private String mOrderId;

    private LocalBroadcastManager mLocalBroadcastManager;
    private LocalReceiver mLocalReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.user_charge_money_activity;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.account_topup), "");
        recyclerViewCharge.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The adapter is created only once and starts empty. The charge-list reply fills it in.
        if (null == userChargeQuickAdapter) {
            userChargeQuickAdapter = new BookCurrencyPrepaidAdapter(new ArrayList<>());
        }
        recyclerViewCharge.setAdapter(userChargeQuickAdapter);
        editTextInputChargeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed text shows the confirm button in place of the avatar. Clearing the text
                // brings the avatar back, and only then can the avatar be tapped to return to the
                // own account.
                if (!TextUtils.isEmpty(editTextInputChargeNum.getText().toString())) {
                    textViewConfirmText.setVisibility(View.VISIBLE);
                    imageViewUserHead.setVisibility(View.GONE);
                } else {
                    textViewConfirmText.setVisibility(View.GONE);
                    imageViewUserHead.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registered here and unregistered in onDestroy. Any broadcast with this action triggers
        // an order check.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST");
        mLocalReceiver = new LocalReceiver();
        mLocalBroadcastManager.registerReceiver(mLocalReceiver, intentFilter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (null != getIntent()) {
            mType = getIntent().getIntExtra("type", 0);
        }
        // Set before the request so that its reply is taken as the own account in setHeadData.
        isFirst = true;
        UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, "");
        UMStatisticsReportUtils.Companion.getInstance().payViewClick("pay_ym", this);
    }

    /**
     * Handles both own-account and by-name replies, distinguished only by isFirst. The first call
     * also requests the charge list, so packs load only after the own info arrives. Later calls
     * show the found user's card, hide and clear the input, set the target id and hide the
     * keyboard.
     */
    private void setHeadData(Object o) {
        if (isFirst) {
            UserHttpClient.getInstance().getAccountChargeList(this, listCompositeDisposable, this, true);
            mMyHeadBean = (UserPersonalHomeHeadBean) o;
            MMKVUserManager.getInstance().saveUserInfo(mMyHeadBean);
            textViewChargeUserName.setText(mMyHeadBean.userName);
            mChargeUserId = String.valueOf(mMyHeadBean.userId);
        } else {
            mOtherHeadBean = (UserPersonalHomeHeadBean) o;
            linearLayoutChareUserView.setVisibility(View.VISIBLE);
            imageViewUserHead.setVisibility(View.VISIBLE);
            editTextInputChargeNum.setVisibility(View.GONE);
            textViewConfirmText.setVisibility(View.GONE);
            editTextInputChargeNum.setText("");
            textViewChargeUserName.setText(mOtherHeadBean.userName);
            mChargeUserId = String.valueOf(mOtherHeadBean.userId);
            GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, mOtherHeadBean.headimgurl, imageViewUserHead);
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        isFirst = false;
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        // Replies whose bean serialises to empty JSON are ignored for every request code.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(o))) {
            switch (requestCode) {
                case Environment.USER_INFO:// 获取用户信息
                case Environment.USER_INFO_BYNAME:// 按账号获取用户信息
                    setHeadData(o);
                    break;
                case Environment.USER_ACCOUNT_CHARGE:
                    // The reply's coin packs are the list. The click listener is set again on each 5008 reply.
                    mList = ((UserCoinAndVipRechargeBean) o).getCoinRechargesList();
                    userChargeQuickAdapter.setNewData(mList);
                    userChargeQuickAdapter.addChildClickViewIds(R.id.constraintLayout_chargeView);
                    userChargeQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() { // 付款
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            if (QuickClickUtils.isFastClick()) {
                                // With no target account, for example after switching to input
                                // mode without a successful lookup, the user is asked to enter
                                // one.
                                if (!TextUtils.isEmpty(mChargeUserId)) {
                                    // The third string argument matches mType ("2" or "1"), and
                                    // the pack's rechargeId is passed as a string. WeChat orders
                                    // are created only when the WeChat app is installed.
                                    if (mType == 2) {
                                        UserHttpClient.getInstance().createOrder(UserWalletAccountChargeActivity.this, listCompositeDisposable, UserWalletAccountChargeActivity.this, true,
                                                mChargeUserId, "1", "2", mList.get(position).getRechargeId() + "", -1);
                                    } else if (mType == 1) {
                                        if (ApplicationContext.Companion.getMWxApi().isWXAppInstalled()) {
                                            UserHttpClient.getInstance().createOrder(UserWalletAccountChargeActivity.this, listCompositeDisposable, UserWalletAccountChargeActivity.this, true,
                                                    mChargeUserId, "1", "1", mList.get(position).getRechargeId() + "", -1);
                                        } else
                                            ToastUtils.showShort(R.string.wx_no_install_tips);
                                    }
                                } else
                                    ToastUtils.showShort(R.string.please_enter_recharge_account_number);
                            }
                        }
                    });
                    break;
                case Environment.USER_CREATE_ORDER:// 创建订单
                    userAccountOrderInfoBean = (UserAccountOrderInfoBean) o;
                    mOrderId = userAccountOrderInfoBean.getOrderId();
                    // PaymentHelper is built on first use and reused for later orders. mOrderId is
                    // stored before payment starts so that the completion paths can check it.
                    if (mType == 2) {
                        if (null == paymentHelper)
                            paymentHelper = new PaymentHelper(UserWalletAccountChargeActivity.this, UserWalletAccountChargeActivity.this);
                        paymentHelper.startAliPay(userAccountOrderInfoBean);
                    } else if (mType == 1) {
                        if (null == paymentHelper)
                            paymentHelper = new PaymentHelper(UserWalletAccountChargeActivity.this, UserWalletAccountChargeActivity.this);
                        paymentHelper.startWechatPay(userAccountOrderInfoBean);
                    }
                    break;
                case Environment.USER_CHECK_ORDER:// 校验用户订单
                    ToastUtils.showCustomShort(R.layout.main_toast_pay_success_view);
                    // The own-account refresh is posted only when the coins went to the logged-in
                    // user, not after charging a looked-up account.
                    if (mChargeUserId.equals(UserUtils.getUserId())) {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (httpcode == Environment.USER_INFO_BYNAME) {
            if (null != parm && ((int) parm.get("errorCode") == 0)) {
                ToastUtils.showShort(R.string.please_enter_sure_account_number);
            }
        }
    }

    @OnClick({R.id.imageView_user_head, R.id.textView_confirmText, R.id.textView_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With the input hidden, a tap switches to typing an account and clears the target, so
            // no pack can be ordered until a lookup succeeds. With the input visible and empty, a
            // tap returns to the own account. With text present the avatar is hidden, so no branch
            // handles that case.
            case R.id.imageView_user_head:
                SoftKeyboardUtils.hideSoftKeyboard(this);
                if (editTextInputChargeNum.getVisibility() == View.GONE) {
                    editTextInputChargeNum.setVisibility(View.VISIBLE);
                    imageViewUserHead.setImageResource(R.drawable.main_default_avatar_icon);
                    linearLayoutChareUserView.setVisibility(View.GONE);
                    mChargeUserId = "";
                    mOtherHeadBean = null;
                } else if (TextUtils.isEmpty(editTextInputChargeNum.getText().toString())) {
                    GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, AccountBean.INSTANCE.getUserAvatar(), imageViewUserHead);
                    linearLayoutChareUserView.setVisibility(View.VISIBLE);
                    editTextInputChargeNum.setVisibility(View.GONE);
                    textViewChargeUserName.setText(AccountBean.INSTANCE.getUserNickname());
                    mChargeUserId = UserUtils.getUserId();
                }
                break;
            case R.id.textView_confirmText://  获取用户信息
                // Entries shorter than two characters are rejected: "a" fails, while "ab" is
                // looked up. The reply arrives as USER_INFO_BYNAME.
                if (TextUtils.isEmpty(editTextInputChargeNum.getText().toString()) || editTextInputChargeNum.getText().toString().length() <= 1) {
                    ToastUtils.showShort(R.string.please_enter_sure_account_number);
                    return;
                }
                UserHttpClient.getInstance().getUserInfoByName(UserWalletAccountChargeActivity.this, listCompositeDisposable, UserWalletAccountChargeActivity.this,
                        false, editTextInputChargeNum.getText().toString());
                break;
            case R.id.textView_feedback:
                // 1 有意见反馈时跳转意见反馈记录列表，否则跳转意见反馈页
                if (MMKVUserManager.getInstance().getUserIsFeedBack() == 1) {
                    startActivity(UserMyFeedBackActivity.class);
                } else {
                    startActivity(UserHelpFeedBackActivity.class);
                }
                break;
        }
    }



    /**
     * Ignores the intent's contents. Every matching broadcast checks the last order id with the
     * current mType, passing the same "1" used when the order was created.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserHttpClient.getInstance().checkOrder(UserWalletAccountChargeActivity.this, listCompositeDisposable, UserWalletAccountChargeActivity.this, false, mOrderId, "1", mType + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocalReceiver && null != mLocalBroadcastManager) {
            mLocalBroadcastManager.unregisterReceiver(mLocalReceiver);
        }
        if (null != mLocalBroadcastManager) {
            mLocalBroadcastManager = null;
        }


    }

    @Override
    public void zfbPaySuccess() {
        // Same check as the broadcast path, using the stored order id and payment type.
        UserHttpClient.getInstance().checkOrder(UserWalletAccountChargeActivity.this, listCompositeDisposable, UserWalletAccountChargeActivity.this, false, mOrderId, "1", mType + "");
    }
}
