/*
 * Runs the VIP purchase page: a profile header drawn from cached user data, a row of perk icons, a
 * three-column grid of plans, a banner, and two ways to pay. initData relies on the adapters that
 * initView creates, fires three requests (user info, banner, VIP page), sets up the WeChat API and
 * a local broadcast receiver, and wires plan taps. Every server reply lands in onSuccessful and is
 * routed by its request code, and the VIP page reply preselects a plan, filling buyVipId and
 * mPrice, which both payment paths use. WeChat payment runs createOrder, then startWechatPay
 * (which stores orderId), then a broadcast that triggers the paymentIsSuccessful check, while
 * balance payment runs through UserOpenVipDialog's code request and openVip. A payment success and
 * a posted EventLoginBean each reload all three data sets.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserVipInterestsQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserVipMenuQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.dialog.UserOpenVipDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.banner.BannerImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.CreateOrderBean;
import com.cyvanex.ksgb.fastread.model.user.UserInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserVipInfoPageBean;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class UserVipChargeActivity extends BaseActivity implements HomeContract.VipChargeView {
    /**
     * Ignores the intent's contents and, on any broadcast matching the filter registered in
     * initData, asks the server whether orderId was paid; the answer comes back as
     * HTTP_USER_PAYMENT_IS_SUCCESSFUL.
     */
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // orderId is read when the broadcast arrives, so it holds the order from the latest
            // HTTP_USER_CREATE_ORDER reply, or null if none has arrived yet.
            UserHttpClient.getInstance().paymentIsSuccessful(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, orderId);
        }
    }

    //个人信息
    @BindView(R.id.circleImageView_likeHeadImg)
    CircleImageView circleImageViewLikeHeadImg;
    @BindView(R.id.charge_nikename)
    TextView chargeNikename;
    @BindView(R.id.imageView_vipIcon)
    ImageView imageViewVipIcon;
    @BindView(R.id.charge_endtime)
    TextView chargeEndtime;
    @BindView(R.id.no_vip_tag)
    TextView noVipTag;

    @BindView(R.id.recyclerView_vipInterests)
    RecyclerView recyclerViewVipInterests;
    @BindView(R.id.recyclerView_vipMenu)
    RecyclerView recyclerViewVipMenu;

    @BindView(R.id.textView_pay)
    TextView textViewPay;

    @BindView(R.id.textView_changePaymentVip)
    TextView textView_changePaymentVip;

    // 轮播图
    @BindView(R.id.banner_layout)
    Banner bannerLayout;
    /**
     * Banner image URLs, cleared and rebuilt in row order on every banner reply so index i matches
     * tempRows.get(i).
     */
    private ArrayList<String> mList = new ArrayList();
    private UserVipInterestsQuickAdapter userVipInterestsQuickAdapter;
    private UserVipMenuQuickAdapter userVipMenuQuickAdapter;

    private IWXAPI api;

    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;

    private UserVipInfoPageBean userVipInfoPageBean;
    /**
     * Set by the default selection and by plan taps, compared with the account balance in
     * changePayment and handed to the dialog.
     */
    private int mPrice; //购买的vip的价格
    /**
     * Sent with both createOrder and openVip; stays 0 until a plan is selected.
     */
    private int buyVipId;//购买的vip的id
    private UserOpenVipDialog userOpenVipDialog;
    /**
     * Filled from the create-order reply before WeChat is launched, so LocalReceiver checks that
     * order.
     */
    private String orderId;//微信支付的订单id

    @Override
    protected int getLayoutId() {
        return R.layout.user_vipcharge_activity;
    }

    @Override
    protected void initView() {
        setTitleContent(R.mipmap.back, "VIP会员", "交易记录");
        //EventBus注册
        EventBus.getDefault().register(this);
        recyclerViewVipInterests.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewVipMenu.setLayoutManager(new GridLayoutManager(this, 3));
        setHeadData();

        // The null checks mean each adapter is built once with no data; the perk list is filled in
        // initData and the plan list in the VIP page reply.
        if (userVipInterestsQuickAdapter == null) {
            userVipInterestsQuickAdapter = new UserVipInterestsQuickAdapter(R.layout.user_vip_interests_item, null);
            recyclerViewVipInterests.setAdapter(userVipInterestsQuickAdapter);
        }
        if (userVipMenuQuickAdapter == null) {
            userVipMenuQuickAdapter = new UserVipMenuQuickAdapter(R.layout.user_vip_menu_item, null);
            recyclerViewVipMenu.setAdapter(userVipMenuQuickAdapter);
        }
    }

    /**
     * Reads only the MMKV cache, so it shows whatever was last stored; it runs at start and again
     * after the user info reply rewrites the cache. Three states: logged in and VIP shows the
     * level icon and end time; logged in without VIP shows the no-VIP tag; logged out shows
     * neither, and the nickname slot shows the login prompt.
     */
    private void setHeadData() {
        GlideImageLoader.load(MMKVUserManager.getInstance().getMyAvatar(), circleImageViewLikeHeadImg);
        chargeNikename.setText(UserUtils.isLogin() ? MMKVUserManager.getInstance().getNickName() : "立即登录");
        if (UserUtils.isLogin() && MMKVUserManager.getInstance().getIsVip()) {
            noVipTag.setVisibility(View.GONE);
            imageViewVipIcon.setVisibility(View.VISIBLE);
            new ChooseResourceDataImage().UserVipIcon(MMKVUserManager.getInstance().getVipLv(), imageViewVipIcon);
            chargeEndtime.setVisibility(View.VISIBLE);
            chargeEndtime.setText("到期时间： " + MMKVUserManager.getInstance().getVipEndTime());
        } else {
            if (!UserUtils.isLogin()) {
                noVipTag.setVisibility(View.GONE);
            } else {
                noVipTag.setVisibility(View.VISIBLE);
            }

            // INVISIBLE keeps the icon's space in the layout, while the end time is removed with
            // GONE.
            imageViewVipIcon.setVisibility(View.INVISIBLE);
            chargeEndtime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRightClick(View v) {
        ChooseResourceDataImage.startLoginActivity(this, UserTradeRecordActivity.class);
    }

    @Override
    protected void initData() {
        //获取用户信息
        UserHttpClient.getInstance().getUserInfo(this, getComp(), this, "");
        //获取banner 数据
        BookCityHttpClient.getInstance().getbannerbook(this, getComp(), this, 25);
        //Vip信息
        UserHttpClient.getInstance().userVipInfoPage(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, new BaseRequestParams());
        // The app id registered here is the same string startWechatPay puts in PayReq.appId.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with exactly this action reach LocalReceiver, so the sender must use the
        // same string.
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST");
        localReceiver = new LocalReceiver();
        //注册本地广播监听器  监听
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);


        // Five perk icons, shown in this order.
        List<Integer> resIdlist = new ArrayList<>();
        resIdlist.add(R.mipmap.user_free_of_advertising);
        resIdlist.add(R.mipmap.user_automatic_reading);
        resIdlist.add(R.mipmap.user_listen_book);
        resIdlist.add(R.mipmap.user_priority_withdrawal);
        resIdlist.add(R.mipmap.user_member_background);
        userVipInterestsQuickAdapter.setNewData(resIdlist);
        //VIP展示当前的选择  和对应的价格赋值
        userVipMenuQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes viplist directly because the adapter's list was set from the
                // same viplist in the VIP page reply.
                userVipMenuQuickAdapter.setSelect(position);
                buyVipId = userVipInfoPageBean.getViplist().get(position).getId();
                mPrice = userVipInfoPageBean.getViplist().get(position).getPresent_price();
                // is_vip 0 labels the button as a first purchase; any other value labels it as a
                // renewal.
                if (userVipInfoPageBean.getIs_vip() == 0) {
                    textViewPay.setText(userVipInfoPageBean.getViplist().get(position).getPresent_price() + "元  立即支付");
                } else {
                    textViewPay.setText(userVipInfoPageBean.getViplist().get(position).getPresent_price() + "元  立即续费");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view on every resume, not only the first.
        UmengBuriedPointUtils.getInstance().PageView("vipcz_ym", "");
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map map) {
        switch (requestCode) {
            case Environment.HTTP_GETBANNER://获取banner 数据
                BookCityGetbannerBean bannerdata = (BookCityGetbannerBean) data;
                if (bannerdata != null) {
                    // A null or empty row list hides the banner and returns before mList is
                    // touched.
                    if (bannerdata.rows == null || bannerdata.rows.size() == 0) {
                        bannerLayout.setVisibility(View.GONE);
                        return;
                    }
                    bannerLayout.setVisibility(View.VISIBLE);
                    final List<BookCityGetbannerBean.RowsBean> tempRows = bannerdata.rows;
                    if (mList != null) {
                        // Clearing first makes a refresh replace the URLs instead of appending to
                        // the previous ones.
                        mList.clear();
                    }
                    for (int i = 0; i < tempRows.size(); i++) {
                        Log.d(TAG, "onSuccessful: " + tempRows.get(i).img_url);
                        //加载网络图片
                        mList.add(tempRows.get(i).img_url);
                    }

                    // After the loop mList has one URL per row, so the banner click index lines up
                    // with tempRows.
                    if (mList != null && mList.size() > 0) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        //将tempRows 传递过去
                        setBanner(mList, tempRows);
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case Environment.HTTP_GETUSERINFO://用户信息
                UserInfoBean userInfoBean = (UserInfoBean) data;
                MMKVUserManager.getInstance().setNickName(userInfoBean.getNickname());
                MMKVUserManager.getInstance().setMyAvatar(userInfoBean.getHeadimgurl());
                // With no membership record the cached level falls back to 0.
                MMKVUserManager.getInstance().setVipLv(userInfoBean.getUsermember() != null ? userInfoBean.getUsermember().getVip_rank() : 0);
                if (userInfoBean.getUsermember() != null) {
                    // The end time is only overwritten when the server sends a non-empty one, so
                    // otherwise the earlier value stays cached.
                    if (!TextUtils.isEmpty(userInfoBean.getUsermember().getEnd_time())) {
                        MMKVUserManager.getInstance().setVipEndTime(userInfoBean.getUsermember().getEnd_time());
                    }
                }
                MMKVUserManager.getInstance().setMyMedal(userInfoBean.getMedal() + "");
                // "0" means not bound; any other string counts as bound.
                if (userInfoBean.getIs_weChar().equals("0")) {//0表示未绑定
                    MMKVUserManager.getInstance().setLoginBindWechat(false);
                } else {
                    MMKVUserManager.getInstance().setLoginBindWechat(true);
                }
                MMKVUserManager.getInstance().setMyPhone(userInfoBean.getPhone());
                // Redraws the header from the cache that was just rewritten.
                setHeadData();
                break;
            case Environment.HTTP_USER_VIP_INFO_PAGE://Vip信息
                // The first plan's user_type picks the default: if it is 1, the first plan with
                // vip_type 1 is selected, otherwise the first with vip_type 3. Example: vip_type
                // values [2, 3, 1] with a first user_type of 2 select index 1. If no plan matches,
                // buyVipId and mPrice keep their previous values.
                userVipInfoPageBean = (UserVipInfoPageBean) data;
                userVipMenuQuickAdapter.setVipType(userVipInfoPageBean.getIs_vip());
                userVipMenuQuickAdapter.setList(userVipInfoPageBean.getViplist());
                if (userVipInfoPageBean.getViplist().get(0).getUser_type() == 1) {
                    for (int i = 0; i < userVipInfoPageBean.getViplist().size(); i++) {
                        if (userVipInfoPageBean.getViplist().get(i).getVip_type() == 1) {
                            buyVipId = userVipInfoPageBean.getViplist().get(i).getId();
                            userVipMenuQuickAdapter.setSelect(i);
                            mPrice = userVipInfoPageBean.getViplist().get(i).getPresent_price();
                            // Same pay-or-renew label rule as the tap handler.
                            textViewPay.setText(userVipInfoPageBean.getIs_vip() == 0 ? (mPrice + "元  立即支付") : (mPrice + "元  立即续费"));
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < userVipInfoPageBean.getViplist().size(); i++) {
                        if (userVipInfoPageBean.getViplist().get(i).getVip_type() == 3) {
                            buyVipId = userVipInfoPageBean.getViplist().get(i).getId();
                            mPrice = userVipInfoPageBean.getViplist().get(i).getPresent_price();
                            userVipMenuQuickAdapter.setSelect(i);
                            textViewPay.setText(userVipInfoPageBean.getIs_vip() == 0 ? (mPrice + "元  立即支付") : (mPrice + "元  立即续费"));
                            // Greys the balance-payment text when the balance is below this plan's
                            // price; this recolouring happens only in the vip_type 3 branch.
                            textView_changePaymentVip.setTextColor(userVipInfoPageBean.getAccount_balance() < userVipInfoPageBean.getViplist().get(i).getPresent_price() ? getResources().getColor(R.color.color_ADADAD) : getResources().getColor(R.color.color_666666));
                            break;
                        }
                    }
                }
                break;
            case Environment.HTTP_USER_CREATE_ORDER://创建订单
                CreateOrderBean createOrderBean = (CreateOrderBean) data;
                // Stored before launching WeChat so the later broadcast checks this order.
                orderId = createOrderBean.getOrderId();
                startWechatPay(createOrderBean);
                break;
            case Environment.HTTP_USER_PAYMENT_IS_SUCCESSFUL:
            // Both payment successes share this branch; the toast picks its text from the cached
            // VIP flag before the refresh, so a non-VIP gets the welcome and a VIP gets the
            // renewal message. The three requests then reload the header, banner and plans.
            case Environment.HTTP_USER_OPENVIP://金票兑换VIP成功
                if (!MMKVUserManager.getInstance().getIsVip()) {
                    ToastUtil.showMessage("恭喜您成为尊贵的VIP会员~");
                } else {
                    ToastUtil.showMessage("恭喜您续费成功~");
                }
                //获取banner 数据
                BookCityHttpClient.getInstance().getbannerbook(this, getComp(), this, 25);
                //获取用户信息
                UserHttpClient.getInstance().getUserInfo(this, getComp(), this, "");
                //Vip信息
                UserHttpClient.getInstance().userVipInfoPage(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, new BaseRequestParams());
                break;
            case Environment.HTTP_USER_SMALL_CHANGE_OPEN_VIP_CODE://金票兑换VIP
                ToastUtil.showMessage("发送成功~");
                // A sent code starts the dialog's countdown, but only if the dialog was ever
                // created.
                if (userOpenVipDialog != null) {
                    userOpenVipDialog.startTimer();
                }
                break;
        }
    }

    @Override
    public void onFail(String msg, int requestCode, Map map) {
        // Only the two balance-payment requests show the server's failure message; other failures
        // are silent.
        switch (requestCode) {
            case Environment.HTTP_USER_SMALL_CHANGE_OPEN_VIP_CODE://金票兑换VIP
            case Environment.HTTP_USER_OPENVIP:
                ToastUtil.showMessage(msg);
                break;
        }
    }

    /**
     * 设置轮播进图
     */
    public void setBanner(ArrayList<String> mList, List<BookCityGetbannerBean.RowsBean> tempRows) {
        // The click handler posts an EventBusBannerJumpBean with the tapped row's jump id and URL
        // and the same position constant as the banner request, logs the click, then finishes this
        // page.
        bannerLayout
                .a(mList)
                //设置图片加载器
                .a(new BannerImageLoader())
                .a(5000)
                .a(true)
                .a(i -> {
                    // i indexes tempRows because mList was built from it in the same order.
                    EventBus.getDefault().post(new EventBusBannerJumpBean(tempRows.get(i).jump_id, tempRows.get(i).jump_url, "25"));
                    // The reported position is 1-based: the first slide (i = 0) is sent as "1".
                    UmengBuriedPointUtils.getInstance().FocusMapClick(String.valueOf(i + 1), tempRows.get(i).jump_name, "vipcz_ym", "");
                    UserVipChargeActivity.this.finish();
                })
                .a();
    }


    @OnClick({R.id.textView_pay})
    public void onViewClicked() {
        // clickAble is checked first, and preventRepeatClick runs after whichever branch is taken,
        // including the login redirect and the not-installed toast.
        if (clickAble) {
            if (UserUtils.isLogin()) {
                //调用微信支付
                if (api.isWXAppInstalled()) {
                    // The order is created on the server for buyVipId; its reply arrives as
                    // HTTP_USER_CREATE_ORDER and launches payment.
                    UserHttpClient.getInstance().createOrder(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, buyVipId);
                } else {
                    ToastUtil.showMessage("您的手机未安装微信,请下载后再试");
                }
            } else {
                startActivity(FlashLoginActivity.class);
            }
            preventRepeatClick();
        }
    }

    //金票换VIP
    @OnClick({R.id.textView_changePaymentVip})
    public void changePayment() {
        // Returns silently if the VIP page has not loaded yet. The balance must be at least
        // mPrice: a balance of 10 against a price of 30 shows the toast, while 30 against 30 opens
        // the dialog.
        if (UserUtils.isLogin()) {
            if (userVipInfoPageBean == null) {
                return;
            }
            if (userVipInfoPageBean.getAccount_balance() < mPrice) {
                ToastUtil.showMessage("您还没那么多零钱哦~");
            } else {
                // The dialog is created once and reused, with the price refreshed before each
                // show.
                if (userOpenVipDialog == null) {
                    userOpenVipDialog = new UserOpenVipDialog(this, this);
                }
                userOpenVipDialog.setPrice(mPrice);
                userOpenVipDialog.show();
            }
        } else {
            startActivity(FlashLoginActivity.class);
        }
    }

    /**
     * Copies the server's signed prepay fields into a PayReq, turning the timestamp into a string
     * and using the fixed package value "Sign=WXPay". The result is not handled here; the
     * broadcast to LocalReceiver triggers the server check.
     */
    private void startWechatPay(CreateOrderBean data) {
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp() + "";
        payReq.sign = data.getSign();
        api.sendReq(payReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the local receiver so broadcasts stop calling back into this page; the timer
        // is cancelled only if the dialog exists, and EventBus is unregistered only when
        // registered.
        if (localBroadcastManager != null) {
            if (localReceiver != null) {
                localBroadcastManager.unregisterReceiver(localReceiver);
                localReceiver = null;
            }
            localBroadcastManager = null;
        }
        if (userOpenVipDialog != null) {
            userOpenVipDialog.cancelTimer();
        }
        if (EventBus.getDefault().isRegistered(UserVipChargeActivity.this)) {
            EventBus.getDefault().unregister(UserVipChargeActivity.this);
        }
    }

    @Override
    public void SendCodeClick() {
        UserHttpClient.getInstance().smallChangeOpenVip(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this);
    }

    @Override
    public void openVipClick(String code) {
        // Sends the entered code with the selected buyVipId and closes the dialog without waiting;
        // success reloads the page data, and failure shows the server message from onFail.
        UserHttpClient.getInstance().openVip(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, code, buyVipId);
        if (userOpenVipDialog != null) {
            userOpenVipDialog.cancel();
        }
    }

    @OnClick({R.id.charge_nikename})
    public void nickNameClicked() {
        // Only a logged-out user is sent to login; for a logged-in user the tap does nothing.
        if (!UserUtils.isLogin()) {
            startActivity(FlashLoginActivity.class);
        }
    }

    //登录成功回调刷新页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginShelfRefreshEvent(EventLoginBean eventBean) {
        //获取用户信息
        UserHttpClient.getInstance().getUserInfo(this, getComp(), this, "");
        //获取banner 数据
        BookCityHttpClient.getInstance().getbannerbook(this, getComp(), this, 25);
        //Vip信息
        UserHttpClient.getInstance().userVipInfoPage(UserVipChargeActivity.this, getComp(), UserVipChargeActivity.this, new BaseRequestParams());
    }
}
