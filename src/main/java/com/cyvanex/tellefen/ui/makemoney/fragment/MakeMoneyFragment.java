/*
 * Drives the earn-beans screen: the user's bean and change balances, a banner carousel, a
 * seven-day sign-in strip, a grouped task list and feed ad slots. initData sends several requests
 * through the HTTP client singletons with this fragment as the SubscriberListener. Each response
 * comes back to onSuccessful or onFail, which switch on the method id to update views and chain
 * follow-up requests; claiming a task, for example, reloads the task list and both balances. The
 * fields mTalkList, sign, isShowCouldget and isTaskReceiveAward carry state between those
 * responses, the adapters and the red dot on MainActivity. EventBus is registered in onCreateView
 * and unregistered in onDestroy, and login or refresh events re-run initData or reload the task
 * list. The host must set the three navigation callbacks before any task that uses them is tapped.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dhcw.sdk.manager.BDManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneySigninAdapter;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyTaskAdapter;
import com.cyvanex.tellefen.advertising.ADConfigs;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.advertising.VideoAdListener;
import com.cyvanex.tellefen.advertising.bxm.BxmUtils;
import com.cyvanex.tellefen.ui.MainActivity;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.makemoney.PremissionUtils;
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyH5Activity;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyInviteFriendsActivity;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyWalletActivity;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyGetTheSuccessDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyNewUserPromptDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneySignDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyTaskDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.guide.core.Builder;
import com.cyvanex.tellefen.ui.readercore.guide.core.Controller;
import com.cyvanex.tellefen.ui.readercore.guide.core.NewbieGuide;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.GuidePage;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.HighLight;
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnGuideChangedListener;
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnLayoutInflatedListener;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalInfoActivity;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.tellefen.ui.user.utils.SignParam;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.banner.BannerImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfLatelyreadBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyIndex;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMymoneyBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyTaskStoreBean;
import com.cyvanex.ksgb.fastread.model.user.UserGetUserPhone;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/*
 *
 * 赚金豆界面
 */
public class MakeMoneyFragment extends BaseFragment implements SubscriberListener, Environment {

    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.NestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.click_to_login)
    TextView clickToLogin;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.textView_mybean)
    TextView textViewMybean;
    @BindView(R.id.textView_looseChange)
    TextView textViewLooseChange;
    @BindView(R.id.recyclerView_TaskList)
    RecyclerView recyclerViewTaskList;
    @BindView(R.id.recyclerView_sign_in_list)
    RecyclerView recyclerViewSignInList;
    @BindView(R.id.ad_ConstraintLayout)
    ConstraintLayout adConstraintLayout;
    /**
     * Feed ad slots for ad ids 26 to 29. setShowAd shows or hides each slot from the ad config,
     * and buttonAd loads an ad into each one. The first slot also hosts the native ads requested
     * for task types 61 to 64.
     */
    @BindView(R.id.adContainer1)
    FrameLayout adContainer1;
    @BindView(R.id.adContainer2)
    FrameLayout adContainer2;
    @BindView(R.id.adContainer3)
    FrameLayout adContainer3;
    @BindView(R.id.adContainer4)
    FrameLayout adContainer4;
    /**
     * The four containers are passed unchanged to every MakeMoneyTaskAdapter built in setTaskList;
     * this fragment does nothing else with them.
     */
    @BindView(R.id.adContainers)
    FrameLayout adContainers; // 第一个广告
    @BindView(R.id.adContainers1)
    FrameLayout adContainers1; // 第二个广告
    @BindView(R.id.adContainers2)
    FrameLayout adContainers2; // 第三个广告
    @BindView(R.id.adContainers3)
    FrameLayout adContainers3; // 第四个广告
    /**
     * Holds the sign-in prompt built by SetSignText, for example "今日可领" followed by the colored
     * amount and "金豆".
     */
    @BindView(R.id.tommorrow_beans)
    TextView tommorrowBeans;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.guide)
    ImageView guide;
    @BindView(R.id.shrink)
    ImageView shrink;
    /**
     * guideStatus1 and guideStatus2 are switched as a pair by showGuideStatus1 and
     * showGuideStatus2: each method makes one of them visible and hides the other.
     */
    @BindView(R.id.guide_status1)
    ImageView guideStatus1;
    @BindView(R.id.guide_status2)
    FrameLayout guideStatus2;
    /**
     * Hidden as soon as the index response arrives in onSuccessful.
     */
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.ConstraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.login_RelativeLayout)
    RelativeLayout loginRelativeLayout;

    /**
     * Created on the first successful sign-in and reused after that, so its amount stays the one
     * picked from sign at that first creation.
     */
    private MakeMoneySignDialog mMakeMoneySignDialog;
    /**
     * Image urls for the banner, rebuilt from the rows of every banner response.
     */
    private ArrayList<String> mList = new ArrayList<>();//banner图集合
    /**
     * Latest index response. onHiddenChanged reads its is_sign value to decide whether to sign in
     * automatically.
     */
    private MakeMoneyIndex mMakeMoneyIndex;
    /**
     * Outer adapter of task groups. It is created once in setTaskList over mTalkList, and later
     * updates only notify it.
     */
    private BaseQuickAdapter<MakeMoneyTaskStoreBean.RowsBean, BaseViewHolder> taskTitleAdapter; //任务列表
    /**
     * Number of signed days as sent by the server, kept as a string; setSignData stores "0" when
     * the response has none.
     */
    private String mSign_in;
    /**
     * Rebuilt by setSignInAdapter on every index response, over the fixed mItems array.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mSigninAdapter;//签到任务
    /**
     * Backing list of the outer task adapter. It is cleared and refilled in place, never replaced,
     * because the adapter holds this same list object.
     */
    private ArrayList<MakeMoneyTaskStoreBean.RowsBean> mTalkList = new ArrayList<>();//任务列表
    /**
     * Streak day used to pick a reward: the signed count plus one while today is unsigned, and the
     * signed count once today is signed. Rewards are read as mItems[sign - 1] while sign is below
     * 7, and "88" otherwise.
     */
    private int sign;

    /**
     * Navigation callbacks set by the host through the setters below. toComplete and onFail call
     * them with no null check.
     */
    private onClicktobooknet mClicktobooknet;
    private onClicktoBookCity mClicktoBookCity;
    private onClicktoBookCitySelected mBookCitySelected; //登录账号不存在去书城

    /**
     * Loaded the first time a guide badge is switched, then reused.
     */
    private Animation animIn;
    private Animation animOut;

    /**
     * Bean rewards for sign-in days one to seven; index 0 is day one. Days from the seventh on
     * show "88".
     */
    private String[] mItems = {"8", "18", "28", "38", "58", "68", "88"};

    /**
     * Set by setRefresh(2). While true, an index response or a re-show with today unsigned sends
     * sign_add for a logged-in user.
     */
    private boolean sign_is = false;//登录刷新签到
    /**
     * Guards loadRewardAd against double taps on task type 22. It is re-armed when the ad closes
     * or fails to load.
     */
    private boolean isclick = true;//广告
    /**
     * Cleared just before drawTask is sent and re-armed by both the success and the failure
     * response, so only one claim is in flight at a time.
     */
    private boolean isTaskClick = true;//防止点击重复领取
    /**
     * Guards showRewardAd so that a single reward ad request is in flight; each of its listener
     * callbacks re-arms it.
     */
    private boolean showRewar = true;
    /**
     * Together with isTaskReceiveAward, setCanReceive turns this into the red dot on MainActivity.
     */
    private int isShowCouldget = 2;//今日是否可以领取签到(1能领取、2为已经领取)
    int isTaskReceiveAward = 2;//是否有可以领取的任务(1能、2否)

    /**
     * Mirrors onHiddenChanged so that onResume can skip the task and page-view reports while the
     * host keeps this fragment hidden.
     */
    private boolean hidden; //是否处于隐藏状态

    /**
     * Called by the host. 1 reloads all data at once, and 2 only arms sign_is so that the next
     * unsigned index response signs in. Any other value does nothing.
     */
    public void setRefresh(int refresh) {
        switch (refresh) {
            case 1: //退出
                initData();
                break;

            case 2: //登录
                sign_is = true;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the subscribers receive events for as long
        // as the fragment exists, not just while its view does.
        EventBus.getDefault().register(this);//注册事件
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs the once-a-day reset of task flags, asks about the newbie gift popup, makes sure ad
     * config exists, and wires the refresh and scroll listeners. It needs API 23 for
     * View.OnScrollChangeListener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. The three numbers are appended with no
        // separator to form the key stored through MMKVUserManager.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuffer sb = new StringBuffer();
        sb.append(year).append(month).append(day);

        //判断日期是否变化
        if (!MMKVUserManager.getInstance().getDate().equals(sb.toString())) {
            MMKVUserManager.getInstance().setDate(sb.toString());
            MMKVUserManager.getInstance().setTaskType12(true);
            MMKVUserManager.getInstance().setTaskType13(true);
            MMKVUserManager.getInstance().setTaskType41(true);
            MMKVUserManager.getInstance().setTaskType45(true);
            MMKVUserManager.getInstance().setTaskType46(true);
        }

        // The server is asked only while the local popup flag is still set. Both the dialog and
        // the failure path clear the flag, so this stops after the first answer.
        if (MMKVUserManager.getInstance().getNewbieGiftBagPopUp()) {
            MakeMoneyHttpClient.getInstance().isNewbieGiftBagPopUp(getContext(), this.getComp(), this);
        }

        //判断广告配置
        if (!ADConfigs.hasAdConfig()) {
            ADConfigs.updateAdConfig();
        }
        // finishRefresh is called right after the requests are sent, so the spinner stops before
        // their responses land.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showAd();
            initData();
            smartRefreshLayout.finishRefresh();
        });

        // Any scroll turns the guide badge back to status1. showGuideStatus1 returns early when
        // status1 is already visible, so repeated scroll events don't restart its animation.
        nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            showGuideStatus1();
        });

        BDManager.getStance().requestPermission(getContext());

    }

    /**
     * 今日豆豆信息流广告
     **/
    private void showAd() {
        if (MMKVUserManager.getInstance().getVipLv() != -1 && NetUtils.isNetworkAvailable(mContext)) {
            setShowAd(26, adContainer1);
            setShowAd(27, adContainer2);
            setShowAd(28, adContainer3);
            setShowAd(29, adContainer4);
        } else {
            //广告专区不显示
            DisplayUtils.gone(adConstraintLayout);
            return;
        }

        //四个布局都不显示隐藏广告标题
        if (adContainer1.getVisibility() == View.GONE && adContainer2.getVisibility() == View.GONE && adContainer3.getVisibility() == View.GONE && adContainer4.getVisibility() == View.GONE) {
            DisplayUtils.gone(adConstraintLayout);
        }
        //显示每日任务信息流处广告
        buttonAd();
    }

    /**
     * 每日任务信息流处广告
     *
     * @param id
     * @param adFrameLayout
     */
    private void setShowAd(int id, FrameLayout adFrameLayout) {
        boolean showAD = ADConfigs.showAD(String.valueOf(id)) != null;
        if (showAD) {
            DisplayUtils.visible(adFrameLayout);
        } else {
            DisplayUtils.gone(adFrameLayout);
        }
    }

    /**
     * The null checks let this run from onDestroy as well as from buttonAd.
     */
    private void destoryAllAd() {
        //销毁广告
        if (adContainer1 != null) {
            AdUtils.destroyAd(adContainer1);
        }
        if (adContainer2 != null) {
            AdUtils.destroyAd(adContainer2);
        }
        if (adContainer3 != null) {
            AdUtils.destroyAd(adContainer3);
        }
        if (adContainer4 != null) {
            AdUtils.destroyAd(adContainer4);
        }

    }

    /**
     * Old ads are destroyed first, so that a refresh or resume replaces the ads instead of adding
     * to them. Ad ids 26 to 29 then go to slots one to four, and the listeners override nothing.
     */
    private void buttonAd() {

        destoryAllAd();

        //每日任务4个广告轮播处的广告
        AdUtils.fetchAdUtil(getActivity(), adContainer1, null, 26, 12, 0, new VideoAdListener() {

        });
        AdUtils.fetchAdUtil(getActivity(), adContainer2, null, 27, 13, 0, new VideoAdListener() {

        });
        AdUtils.fetchAdUtil(getActivity(), adContainer3, null, 28, 14, 0, new VideoAdListener() {

        });
        AdUtils.fetchAdUtil(getActivity(), adContainer4, null, 29, 15, 0, new VideoAdListener() {

        });
    }

    /**
     * Ads reload on every resume. The task reports for types 31, 41, 45 and 46 and the page-view
     * event are sent only when the fragment isn't hidden, because onResume also runs while the
     * host keeps it hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        showAd();
        if (!hidden) {
            TaskCompleteUtils.ToCompleteThe(31);
            TaskCompleteUtils.ToCompleteThe(41);
            TaskCompleteUtils.ToCompleteThe(45);
            TaskCompleteUtils.ToCompleteThe(46);
            UmengBuriedPointUtils.getInstance().PageView("earn_ym", "");
        }
    }

    /**
     * Switches the header between the logged-in block and the login prompt, then sends five
     * requests whose results arrive in onSuccessful. The closing setTaskList binds mTalkList as it
     * is now; the task list response refills it later.
     */
    @Override
    protected void initData() {
        //是否登陆展示登录信息
        if (UserUtils.isLogin()) {
            loginRelativeLayout.setVisibility(View.VISIBLE);
            clickToLogin.setVisibility(View.GONE);
            // The text and background of the commission badge follow the stored VIP flag.
            if (MMKVUserManager.getInstance().getIsVip()) {
                commission.setText("会员加成10%");
                commission.setBackgroundResource(R.drawable.make_money_vip_commission_bg);
            } else {
                commission.setText("非会员未加成");
                commission.setBackgroundResource(R.drawable.make_money_no_vip_commission_bg);
            }
        } else {
            loginRelativeLayout.setVisibility(View.GONE);
            clickToLogin.setVisibility(View.VISIBLE);
            // While logged out, tapping the prompt opens the login screen.
            clickToLogin.setOnClickListener(v -> startActivity(FlashLoginActivity.class));

        }
        //顶部banner
        BookCityHttpClient.getInstance().getbannerbook(getContext(), this.getComp(), this, 24);  //请求轮播图

        MakeMoneyHttpClient.getInstance().getmybeans(getContext(), this.getComp(), this);//我的金豆

        MakeMoneyHttpClient.getInstance().getmymoney(getContext(), this.getComp(), this);//我的零钱钱币

        MakeMoneyHttpClient.getInstance().makemoney(getContext(), this.getComp(), this);//赚钱首页信息

        MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//任务列表

        setTaskList(mTalkList);
    }

    /**
     * @param number
     */
    private void setSignInAdapter(int number, int sign, int is_sign) {
        if (UserUtils.isLogin()) {
            if (number < 7) {
                if (is_sign == 0) {
                    SetSignText("今日可领<font color='#FF5A41'>", mItems[number]);
                } else {
                    SetSignText("明日可领<font color='#FF5A41'>", mItems[number]);
                }
            } else {
                SetSignText("明日可领<font color='#FF5A41'>", "88");
            }
        } else {
            SetSignText("今日可领<font color='#FF5A41'>", "8");
        }
        //签到
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerViewSignInList.setLayoutManager(gridLayoutManager);
        // Arrays.asList gives a fixed-size view of mItems, which is enough because the seven
        // entries never change.
        mSigninAdapter = new MakeMoneySigninAdapter(R.layout.makemoney_sign_in_item, Arrays.asList(mItems), sign, number, getContext());
        mSigninAdapter.addChildClickViewIds(R.id.RelativeLayout);
        recyclerViewSignInList.setAdapter(mSigninAdapter);
        // is_sign is captured when the strip is built, so a tap uses the value from the last index
        // response. A successful sign-in requests the index again, which rebuilds the strip with
        // the new value.
        mSigninAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserUtils.isLogin()) {
                if (is_sign == 0) {
                    MakeMoneyHttpClient.getInstance().sign_add(getContext(), getComp(), this);
                }
                mSigninAdapter.notifyDataSetChanged();
            } else {
                startActivity(FlashLoginActivity.class);
            }
        });
    }

    /**
     * Html.fromHtml renders the font tag, so only the amount appears in the accent color.
     */
    private void SetSignText(String start, String sign) {
        String end = "</font>金豆";
        String text = start + sign + end;
        tommorrowBeans.setText(Html.fromHtml(text));
    }

    /**
     * Only the first call uses its argument: it builds the layout manager and the outer adapter
     * over that list. Every later call just notifies the existing adapter.
     */
    private void setTaskList(ArrayList<MakeMoneyTaskStoreBean.RowsBean> taskList) {
        if (taskTitleAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerViewTaskList.setLayoutManager(linearLayoutManager);
            // Set adapter.
            taskTitleAdapter = new BaseQuickAdapter<MakeMoneyTaskStoreBean.RowsBean, BaseViewHolder>(R.layout.makemoney_task_title_item, taskList) {
                @Override
                protected void convert(@NotNull BaseViewHolder holder, MakeMoneyTaskStoreBean.RowsBean item) {
                    // Each group row holds a nested list. Its layout manager and adapter are
                    // rebuilt on every bind, so a rebind always shows the group's current tasks.
                    RecyclerView recyclerView = holder.findView(R.id.RecyclerView_taskcontentlist);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> tasksBeans = item.tasks;
                    // The group title shows only when the group has at least one task; an empty
                    // group's title is set to gone.
                    if (tasksBeans.size() > 0 && (taskList != null)) {
                        holder.setVisible(R.id.title, true);
                        holder.setText(R.id.title, item.task_type_name);
                    } else {
                        holder.setGone(R.id.title, true);
                    }
                    // The inner adapter gets the group's tasks, the group type and name, and the
                    // four ad containers.
                    MakeMoneyTaskAdapter makeMoneyTaskAdapter = new MakeMoneyTaskAdapter(R.layout.makemoney_task_content_item,
                            tasksBeans, item.task_type, item.task_type_name,
                            adContainers, adContainers1, adContainers2, adContainers3);
                    // Lets the inner adapter ask for a task list reload. The response refills
                    // mTalkList and notifies the outer adapter.
                    makeMoneyTaskAdapter.setGettaskStore(() -> {
                        MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), getComp(), MakeMoneyFragment.this);
                    });
                    // Runs on the outer adapter, because convert executes inside its anonymous
                    // subclass.
                    addChildClickViewIds(R.id.status);
                    recyclerView.setAdapter(makeMoneyTaskAdapter);
                    // A tap is passed on only while clickAble is true, and preventRepeatClick runs
                    // after every tap either way.
                    makeMoneyTaskAdapter.setOnItemClickListener((adapter, view, taskPosition) -> {//限制频繁点击
                        if (clickAble) {
                            List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> tasks = item.tasks;
                            // The tapped row's status view goes along so that the ad tasks 61 to
                            // 64 can render into it.
                            SuperTextView superTextView = (SuperTextView) view.findViewById(R.id.status);
                            setTaskClick(tasks,
                                    taskPosition,
                                    item,
                                    superTextView);
                        }
                        preventRepeatClick();
                    });

                    //判断是否显示小红点
                    forpattask:
                    for (int i = 0; i < tasksBeans.size(); i++) {
                        if (tasksBeans.get(i).moneyUserTask != null) {
                            if (tasksBeans.get(i).moneyUserTask.over_num - tasksBeans.get(i).moneyUserTask.get_num > 0 && tasksBeans.get(i).moneyUserTask.task_interval_second < System.currentTimeMillis()) {
                                isTaskReceiveAward = 1;
                                break forpattask;
                            }
                        }
                    }
                    // Called on every group bind, so the dot reflects the rows bound so far.
                    setCanReceive(); //显示小红点
                }
            };
            recyclerViewTaskList.setAdapter(taskTitleAdapter);
        } else {
            taskTitleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 任务类型
     */
    final void setTaskClick(List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> tasksBeans, int position, MakeMoneyTaskStoreBean.RowsBean makeMoneyTaskBean, SuperTextView superTextView) {
        if (UserUtils.isLogin()) {
            if (tasksBeans.get(position).moneyUserTask != null) {  //领取一次或者冷却后
                /**  还有可领取次数，且间隔时间已过，点击领取  **/
                if (((tasksBeans.get(position).moneyUserTask.over_num - tasksBeans.get(position).moneyUserTask.get_num) > 0
                        && tasksBeans.get(position).task_interval_second < System.currentTimeMillis())
                        && tasksBeans.get(position).click) {
                    String task_award = tasksBeans.get(position).task_award;
                    int other_beans_award = tasksBeans.get(position).other_beans_award;
                    // Claims left, for example over_num 3 and get_num 1 give 2. This count is
                    // passed to the result dialog.
                    int number = (tasksBeans.get(position).moneyUserTask.over_num - tasksBeans.get(position).moneyUserTask.get_num);

                    // The second drawTask argument is "0" here and "1" when the claim follows a
                    // reward ad.
                    if (isTaskClick) {
                        isTaskClick = false;
                        MakeMoneyHttpClient.getInstance().drawTask(getActivity(), getComp(), this, tasksBeans.get(position).id + "", 0 + "");//领取

                        // The result dialog opens right away and does not wait for the claim
                        // response. The group task_type is passed as beans_cash, and
                        // makeMoneyTaskBean.tasks is the same list as tasksBeans, because the
                        // caller passes item.tasks.
                        makeMoneyTaskDialog(getActivity(), task_award, number,
                                other_beans_award, makeMoneyTaskBean.task_type,
                                tasksBeans.get(position).id + "",
                                makeMoneyTaskBean.tasks.get(position).task_type);

                    }

                /**  没有可领取次数，且间隔时间已过，点击跳转   **/
                } else if ((tasksBeans.get(position).moneyUserTask.over_num - tasksBeans.get(position).moneyUserTask.get_num == 0)
                        && tasksBeans.get(position).task_interval_second < System.currentTimeMillis() && tasksBeans.get(position).click) {
                    toComplete(tasksBeans, position, superTextView);
                }

                /**未领取任何任务点击领取**/
            } else {
                toComplete(tasksBeans, position, superTextView);
            }
        } else {
            startActivity(FlashLoginActivity.class);
        }
    }

    /**
     * 赚金豆任务结果提示框
     *
     * @param activity
     * @param money      奖励数
     * @param number     剩余可领取次数
     * @param beans      额外金豆
     * @param beans_cash 类型（0 为零钱）
     * @param taskName   任务ID
     * @param successNum 任务类型
     */
    public void makeMoneyTaskDialog(FragmentActivity activity, String money, int number, int beans, int beans_cash, String taskName, int successNum) {
        //数据统计
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        UmengBuriedPointUtils.getInstance().Welfare(beans_cash == 0 ? "cash" : "goldbean",
                "task", beans_cash == 0 ? money : "", beans_cash == 0 ? "" : decimalFormat.format(Double.valueOf(money) * number));

        //任务完成
        MakeMoneyTaskDialog makeMoneyTaskDialog = new MakeMoneyTaskDialog(activity, money, beans, beans_cash, number);
        // center only closes the dialog. right opens the VIP charge screen and leaves the dialog
        // open.
        makeMoneyTaskDialog.setDialogListener(new MakeMoneyTaskDialog.DialogListener() {
            @Override
            public void center() {
                makeMoneyTaskDialog.dismiss();
            }

            @Override
            public void right() {
                activity.startActivity(new Intent(activity, UserVipChargeActivity.class));
            }
        });
        // The ad button closes the dialog and plays a reward ad. On close, that ad claims again
        // with beans as its amount.
        makeMoneyTaskDialog.setAdDialogListener(() -> {
            makeMoneyTaskDialog.dismiss();
            showRewardAd(beans, taskName, beans_cash, number);
        });
        makeMoneyTaskDialog.show();
    }

    /**
     * Only results with at least two entries, both of the first two granted, add the calendar
     * reminder. The request code is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //授权日历权限
            insertCalendar(getActivity(), String.valueOf(3));
        }
    }

    /**
     * 到达指定界面
     *
     * @param tasksBeans
     * @param position
     * @param superTextView
     */
    private void toComplete(List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> tasksBeans, int position, SuperTextView superTextView) {
        switch (tasksBeans.get(position).task_type) {
            case 11:
            case 12:
                //跳转个人信息页
                ChooseResourceDataImage.startLoginActivity(getContext(), UserPersonalInfoActivity.class);
                break;
            case 13:// 开启日历权限
                // Task type 13 asks for calendar access. When both permissions come back granted,
                // onRequestPermissionsResult adds the reminder.
                TaskUtils taskUtils = new TaskUtils();
                taskUtils.Applyforcalendarauthority(getActivity(), String.valueOf(tasksBeans.get(position).id));
                break;
            case 14: // 打开应用市场下载App
                TaskUtils.openApplicationMarket("com.renmelio.ksgb.fastread.doudou", getActivity());
                break;
            case 15:// 消息推送
                if (PremissionUtils.isNotificationEnabled(mContext)) {
                    PremissionUtils.goToSetNotification(getActivity());
                } else {
                    overTask(tasksBeans.get(position).id + "");
                }
                break;
            case 22:// 看广告赚金豆
                // isclick blocks further loads until the ad closes or fails, because loadRewardAd
                // re-arms it only in those two callbacks.
                if (isclick) {
                    isclick = false;
                    loadRewardAd(tasksBeans.get(position).id, getActivity(), tasksBeans, position);
                }
                break;
            case 21:// 邀请好友
                startActivity(new Intent(getContext(), MakeMoneyInviteFriendsActivity.class));
                break;
            case 45:
                // The book comes from the task's own book_id, and the type is passed to the reader
                // as a string.
                toAdBookReaderActivity(tasksBeans.get(position).book_id, String.valueOf(tasksBeans.get(position).task_type));
                break;
            case 51:
                Intent intent = new Intent(getActivity(), MakeMoneyH5Activity.class);
                intent.putExtra("url", "https://www.baidu.com/");
                intent.putExtra("task_type", "51");
                startActivity(intent);
                break;
            case 16:
            case 41:
            case 42:
            case 43:
                //最近阅读的书
                latelyread(String.valueOf(tasksBeans.get(position).task_type));
                break;
            case 44:
                // Task types 44 and 46 call host callbacks that must have been set before the tap.
                mClicktobooknet.tobooknet();
                break;
            case 46:
                mClicktoBookCity.toBookCity(); //去书城
                break;
            case 47:
            case 48:
                // Types 47 and 48 fetch the phone number first. The type comes back in the
                // response map under "id" and is passed to getUrl with the phone.
                UserHttpClient.getInstance().getuserphone(getContext(), this.getComp(), this, tasksBeans.get(position).task_type + "", "");
                break;
            case 61://今日任务广告曝光
            case 62:
            case 63:
            case 64:
                // Each of types 61 to 64 requests a native ad into the first feed slot with its
                // own position string and tag, 36 to 39, and passes the row's status view along.
                if (tasksBeans.get(position).task_type == 61
                ) {
                    BxmUtils.Companion.fetchNativeRenderAd(getActivity(), adContainer1, superTextView, "YOUR_BXM_AD_POSITION_ID_1", String.valueOf(36));
                } else if (tasksBeans.get(position).task_type == 62
                ) {
                    BxmUtils.Companion.fetchNativeRenderAd(getActivity(), adContainer1, superTextView, "YOUR_BXM_AD_POSITION_ID_2", String.valueOf(37));
                } else if (tasksBeans.get(position).task_type == 63
                ) {
                    BxmUtils.Companion.fetchNativeRenderAd(getActivity(), adContainer1, superTextView, "YOUR_BXM_AD_POSITION_ID_3", String.valueOf(38));
                } else if (tasksBeans.get(position).task_type == 64
                ) {
                    BxmUtils.Companion.fetchNativeRenderAd(getActivity(), adContainer1, superTextView, "YOUR_BXM_AD_POSITION_ID_4", String.valueOf(39));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a signed link from SignParam, which holds the user id, nickname, avatar, reading sex,
     * phone (empty when none) and the current Unix time in seconds. The sign is the lowercase MD5
     * of signParam.getOriginalParams(). Every type except "47", including "48", also gets the
     * sdw_activity parameter. The link opens in MakeMoneyH5Activity together with the type.
     */
    private void getUrl(String type, String string) {
        SignParam signParam;
        signParam = new SignParam(UserUtils.getUserId(), MMKVUserManager.getInstance().getNickName(),
                MMKVUserManager.getInstance().getMyAvatar(), MMKVUserManager.getInstance().getLoginReadSex(),
                TextUtils.isEmpty(string) ? "" : string, (int) (System.currentTimeMillis() / 1000));

        String url = "https://www.shandw.com/auth/?" + signParam.getUrlParams() + "&sign=" + MD5Util.md5(signParam.getOriginalParams()).toLowerCase() + "&sdw_simple=6&sdw_bt=1&sdw_dl=1";
        Intent intent = new Intent(getActivity(), MakeMoneyH5Activity.class);
        if (!"47".equals(type)) {
            url = url + "&sdw_activity=sdw_gift";
        }
        intent.putExtra("url", url);
        intent.putExtra("task_type", type);
        startActivity(intent);
    }

    /**
     * 获取最近一次读书记录
     */
    private void latelyread(String task_type) {
        BookShelfHttpClient.getInstance().getLatelyread(getActivity(), this.getComp(), this, task_type);

    }

    /**
     * 添加日历
     *
     * @param context
     */
    public void insertCalendar(Context context, String taskTypeTag) {
        String title = "豆仔喊你签到啦~连续签到金豆奖励更丰富哦！";
        String description = "【鱼丸免费小说】快去签到吧~";
        CalendarReminderUtils.addCalendarEvent(context, title, description, 9);
        TaskCompleteUtils.Complete(13);
    }

    /**
     * 显示激励广告
     */
    public void showRewardAd(int number, String taskName, int beans_cash, int successNum) {
        // The wait dialog is shown before the guard, and showRewar is re-armed on load
        // success, load failure or close.
        showWaitDialog();
        if (!showRewar) return;
        showRewar = false;
        // Ad id 24 with no container. The loaded ad object arrives in onBackAd, which plays it
        // full screen when it is a reward video ad.
        AdUtils.fetchAdUtil(getActivity(), null, null, 24, 4, 0, new VideoAdListener() {
            @Override
            public void onAdLoadSucceeded(@org.jetbrains.annotations.Nullable View view) {
                super.onAdLoadSucceeded(view);
                dismissWaitDialog();
                showRewar = true;
            }

            @Override
            public void onAdLoadFailed() {
                super.onAdLoadFailed();
                dismissWaitDialog();
                showRewar = true;
            }

            @Override
            public void onADClosed() {
                super.onADClosed();
                showRewar = true;
                dismissWaitDialog();
                // The claim with "1" is sent when the ad closes, followed by a result dialog built
                // from number and beans_cash.
                MakeMoneyHttpClient.getInstance().drawTask(getActivity(), getComp(), MakeMoneyFragment.this, taskName, 1 + "");//领取
                MakeMoneyDialog makeMoneyDialog = new MakeMoneyDialog();
                makeMoneyDialog.makeMoneyTaskDialog(getActivity(), String.valueOf(number), 0,
                        beans_cash, taskName, successNum);

            }

            @Override
            public void onBackAd(@NotNull Object ad) {
                super.onBackAd(ad);
                if (ad instanceof TTRewardVideoAd) {
                    ((TTRewardVideoAd) ad).showRewardVideoAd(getActivity());
                }
            }
        });
    }

    /**
     * Plays the reward ad for task type 22 with ad id 11. The wait dialog stays up through a
     * successful load and closes when the ad closes or the load fails.
     */
    public void loadRewardAd(int id, FragmentActivity activity, List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> mTaskList, int position) {
        showWaitDialog();
        AdUtils.fetchAdUtil(activity, null, null, 11, 4, 0, new VideoAdListener() {
            @Override
            public void onAdLoadSucceeded(@org.jetbrains.annotations.Nullable View view) {
                super.onAdLoadSucceeded(view);
            }

            @Override
            public void onADClosed() {
                super.onADClosed();
                isclick = true;
                // Closing the ad reports the task as done by its id and sends an analytics event
                // with the task's name and award. It also re-arms isclick so the task can be
                // tapped again.
                overTask(id + "");
                UmengBuriedPointUtils.getInstance().NewTask(mTaskList.get(position).task_name, "recommendtask", String.valueOf(mTaskList.get(position).task_award), "");
                dismissWaitDialog();
            }

            @Override
            public void onAdLoadFailed() {
                super.onAdLoadFailed();
                dismissWaitDialog();
                isclick = true;
            }

            @Override
            public void onBackAd(@NotNull Object ad) {
                super.onBackAd(ad);
                if (ad instanceof TTRewardVideoAd) {
                    ((TTRewardVideoAd) ad).showRewardVideoAd(getActivity());
                }
            }
        });
    }


    /**
     * Every caller passes a task id here, as a string, despite the parameter name. The response
     * reloads the task list.
     */
    public void overTask(String taskType) {
        MakeMoneyHttpClient.getInstance().makeMoneygetovertask(getActivity(), this.getComp(), this, taskType);
    }

    /**
     * Dispatches every response by method id. Most cases update one view or chain further
     * requests, and ids not handled here are ignored.
     */
    @Override
    public void onSuccessful(Object o, int methodId, Map map) {

        switch (methodId) {
            case Environment.HTTP_MAKEMONEY_MYBEANS: //我的金豆
                MakeMoneyMybeansBean makeMoneyMybeansBean = (MakeMoneyMybeansBean) o;
                // Balances are shown as received; onFail shows 0 for beans and 0.0 for change
                // instead.
                textViewMybean.setText(makeMoneyMybeansBean.beans_balance + "");
                break;

            case Environment.HTTP_MAKEMONEY_MYMONEY: //我的零钱
                MakeMoneyMymoneyBean makeMoneyMymoneyBean = (MakeMoneyMymoneyBean) o;
                textViewLooseChange.setText(makeMoneyMymoneyBean.account_balance + "");
                break;

            case Environment.HTTP_MAKEMONEY_MAKEMONEY: //主页
                if (emptyContentLayoutFragmentList != null) {
                    emptyContentLayoutFragmentList.hide();
                }
                mMakeMoneyIndex = (MakeMoneyIndex) o;
                setSignData(mMakeMoneyIndex);

                break;

            case Environment.HTTP_MAKEMONEY_TASKSTORE: //任务列表
                MakeMoneyTaskStoreBean makeMoneyTaskStoreBean = (MakeMoneyTaskStoreBean) o;

                List<MakeMoneyTaskStoreBean.RowsBean> rows = makeMoneyTaskStoreBean.rows;
                // Both branches leave mTalkList holding exactly rows. The adapter is then
                // notified, and convert recomputes the red dot for each group.
                if (mTalkList.size() <= 0) {
                    mTalkList.addAll(rows);
                } else {
                    mTalkList.clear();
                    mTalkList.addAll(rows);
                }

                if (taskTitleAdapter != null) {
                    taskTitleAdapter.notifyDataSetChanged();
                }
                break;

            case Environment.HTTP_MAKEMONEY_DRAWTASK: //点击任务领取任务奖励
                // A claim succeeded. The task dot flag goes back to 2, because rebinding the new
                // list raises it again only if another task is ready. isTaskClick is re-armed, and
                // the task list and both balances reload.
                isTaskReceiveAward = 2;
                isTaskClick = true;
                MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//任务列表
                //更新 我的金豆 我的零钱
                MakeMoneyHttpClient.getInstance().getmybeans(getContext(), this.getComp(), this);//我的金豆

                MakeMoneyHttpClient.getInstance().getmymoney(getContext(), this.getComp(), this);//我的零钱
                break;

            case Environment.HTTP_MAKEMONEY_OVERTASK: //完成任务
                // After a task is reported done, the list reloads, the current list is rebound and
                // the guide badge switches to status2.
                MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//任务列表
                setTaskList(mTalkList);
                showGuideStatus2();
                break;
            case Environment.HTTP_MAKEMONEY_ADD: //签到成功
                if (mSigninAdapter != null) {
                    mSigninAdapter.notifyDataSetChanged();
                }
                //弹出签到结果的dialog
                SignDialog();

                // The amount comes from sign, which was set before this response: sign 3 reports
                // mItems[2], that is "28", and sign 7 or more reports "88". The index reload that
                // follows rebuilds the strip with today marked signed.
                UmengBuriedPointUtils.getInstance().Welfare("goldbean", "daily_bonus", "", sign < 7 ? mItems[sign - 1] : "88");

                MakeMoneyHttpClient.getInstance().makemoney(getContext(), this.getComp(), this);//首页签到

                MakeMoneyHttpClient.getInstance().getmybeans(getContext(), this.getComp(), this);//我的金豆
                MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//任务列表: the sign-in task is now done

                break;
            case Environment.HTTP_MAKEMONEY_ISNEWBIEGIFTBAGPOPUP: //新人红包
                // The server says to show the newbie popup, so it opens; NewUserPromptDialog
                // clears the local flag right away.
                NewUserPromptDialog();
                break;

            case Environment.HTTP_MAKEMONEY_GETNEWBIEGIFTBAG: //领取新人红包
                getTheSuccess(getActivity());
                break;

            case Environment.HTTP_GETBANNER: //轮播图
                setBannerData(((BookCityGetbannerBean) o).rows);
                break;

            case Environment.HTTP_BOOKRACK_LATELYREAD:
                // The task type was sent with the request and comes back in the map. It selects
                // the reader extras in toAdBookReaderActivity.
                String taskType = (String) map.get("task_type");
                BookShelfLatelyreadBean latelyReadBookBean = (BookShelfLatelyreadBean) o;
                if (latelyReadBookBean != null) {

                    //能找到就进入
                    toAdBookReaderActivity(latelyReadBookBean.book_id, taskType);
                }
                break;
            case Environment.HTTP_USER_GETUSERPHONE:
                UserGetUserPhone phone = (UserGetUserPhone) o;
                Log.d(TAG, "onSuccessful: " + phone.phone);
                // Here "id" holds the task type sent with the phone request, 47 or 48, which
                // getUrl uses to decide on the extra parameter.
                String id = (String) map.get("id");
                getUrl(id, phone.phone);
                break;
            default:
                break;
        }
    }

    /**
     * Lights the tab dot on MainActivity (1) when today's sign-in or any task reward is claimable,
     * and clears it (2) otherwise. The cast needs the fragment to be attached to MainActivity.
     */
    final void setCanReceive() {
        MainActivity mainActivity = (MainActivity) getActivity();
        boolean isReceive = isShowCouldget == 1 | isTaskReceiveAward == 1;
        if (isReceive) {
            mainActivity.setCanReceive(1);
        } else {
            mainActivity.setCanReceive(2);
        }
    }

    /**
     * The flag is cleared before the dialog shows, so the server is not asked again on the next
     * initView. A logged-in center tap claims the gift and closes the dialog; a logged-out one
     * opens login and leaves the dialog open. Closing the dialog starts the guide tour.
     */
    private void NewUserPromptDialog() {//注册的新用户提示领取新人红包
        MakeMoneyNewUserPromptDialog makeMoneyNewUserPromptDialog = new MakeMoneyNewUserPromptDialog(getActivity());
        makeMoneyNewUserPromptDialog.setCanceledOnTouchOutside(false);
        MMKVUserManager.getInstance().setNewbieGiftBagPopUp(false);
        makeMoneyNewUserPromptDialog.setDialogListener(new MakeMoneyNewUserPromptDialog.DialogListener() {
            @Override
            public void center() {
                if (UserUtils.isLogin()) {
                    MakeMoneyHttpClient.getInstance().getNewbieGiftBag(getActivity(), getComp(), MakeMoneyFragment.this);
                    makeMoneyNewUserPromptDialog.dismiss();
                } else {
                    startActivity(FlashLoginActivity.class);

                }
                MMKVUserManager.getInstance().setNewbieGiftBagPopUp(false);
            }

            @Override
            public void close() {
                makeMoneyNewUserPromptDialog.dismiss();
                MMKVUserManager.getInstance().setNewbieGiftBagPopUp(false);
                showGuide();
            }
        });
        makeMoneyNewUserPromptDialog.show();
    }


    /**
     * Built once, with mItems[sign - 1] below seven days or "88" after that. Later sign-ins reuse
     * the first dialog.
     */
    private void SignDialog() {
        if (mMakeMoneySignDialog == null) {
            if (sign < 7) {
                mMakeMoneySignDialog = new MakeMoneySignDialog(getActivity(), mItems[sign - 1]);
            } else {
                mMakeMoneySignDialog = new MakeMoneySignDialog(getActivity(), "88");
            }
        }
        mMakeMoneySignDialog.show();
    }

    /**
     * A null sign_in counts as "0". An unsigned day sets the claimable flag and makes sign the
     * count plus one, for example "2" becomes 3, and it signs in automatically when sign_is is
     * armed and the user is logged in. A signed day clears the flag and makes sign the count
     * itself. Integer.valueOf throws if sign_in is not numeric.
     */
    private void setSignData(MakeMoneyIndex makeMoneyIndex) {
        if (makeMoneyIndex.sign_in != null) {
            mSign_in = makeMoneyIndex.sign_in;
        } else {
            mSign_in = "0";
        }
        if (makeMoneyIndex.is_sign == 0) {//未签到
            isShowCouldget = 1;
            setCanReceive();
            sign = Integer.valueOf(mSign_in) + 1;
            if (sign_is) { //登录才签到
                if (UserUtils.isLogin()) {
                    MakeMoneyHttpClient.getInstance().sign_add(getActivity(), this.getComp(), this);
                }
            }
        } else {//已经签到
            isShowCouldget = 2;
            setCanReceive();
            sign = Integer.valueOf(mSign_in);
        }
        setSignInAdapter(Integer.valueOf(mSign_in), sign, makeMoneyIndex.is_sign);
        if (mSigninAdapter != null) {
            mSigninAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One url per row, in row order, so a banner position also indexes rows in the click handler.
     * With no urls the banner is hidden.
     */
    private void setBannerData(List<BookCityGetbannerBean.RowsBean> rows) {
        if (mList.size() > 0) {
            mList.clear();
        }
        for (int i = 0; i < rows.size(); i++) {
            mList.add(rows.get(i).img_url);
        }
        if (mList.size() > 0) {
            setbanner(mList, rows);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * hidden is stored before super runs. On becoming visible, this repeats the onResume reports
     * and reloads the ads. When the last index response was unsigned, sign_is is armed and the
     * user is logged in, it also sends sign_add.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;//获得fragment是否处于隐藏状态
        super.onHiddenChanged(hidden);
        if (!hidden) {//开始执行
            TaskCompleteUtils.ToCompleteThe(31);
            TaskCompleteUtils.ToCompleteThe(41);
            TaskCompleteUtils.ToCompleteThe(45);
            TaskCompleteUtils.ToCompleteThe(46);
            //PV-埋点-赚金豆
            UmengBuriedPointUtils.getInstance().PageView("earn_ym", "");
            //显示信息流广告
            showAd();
            if (mMakeMoneyIndex != null) {     //每日签到
                if (mMakeMoneyIndex.is_sign == 0) { //未签到
                    if (sign_is) { //登录才签到
                        if (UserUtils.isLogin()) {
                            MakeMoneyHttpClient.getInstance().sign_add(getActivity(), this.getComp(), this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a fixed "2000" bean analytics event, and dismissing the success dialog starts the
     * guide tour.
     */
    private void getTheSuccess(FragmentActivity activity) {

        UmengBuriedPointUtils.getInstance().Welfare("goldbean", "new_welfare", "", "2000");
        MakeMoneyGetTheSuccessDialog makeMoneyGetTheSuccessDialog = new MakeMoneyGetTheSuccessDialog(activity);

        makeMoneyGetTheSuccessDialog.setDialogListener(() -> {
            makeMoneyGetTheSuccessDialog.dismiss();
            showGuide();

        });
        makeMoneyGetTheSuccessDialog.show();

    }

    /**
     * Configures the banner with the url list and BannerImageLoader, then a click listener. That
     * listener posts an EventBusBannerJumpBean with the row's jump id and url and position id
     * "24", and logs the one-based slot with the row's jump name.
     */
    public void setbanner(ArrayList<String> mList, List<BookCityGetbannerBean.RowsBean> rows) {//设置banner

        banner.a(mList).a(new BannerImageLoader()).a(5000).a(true).a(position -> {
            EventBus.getDefault().post(new EventBusBannerJumpBean(rows.get(position).jump_id, rows.get(position).jump_url, "24"));

            UmengBuriedPointUtils.getInstance().FocusMapClick(String.valueOf((position + 1)), rows.get(position).jump_name, "earn_ym", "");

        }).a();

    }

    /**
     * Failures for the ids listed below are handled; others are ignored.
     */
    @Override
    public void onFail(String error, int methodId, Map map) {
        switch (methodId) {

            case Environment.HTTP_BOOKRACK_LATELYREAD:
                //跳到书城页面
                mBookCitySelected.toBookCitySelected();
                break;
            case Environment.HTTP_MAKEMONEY_DRAWTASK: //点击任务领取任务奖励
                // Re-arms the claim guard and reloads the list so that the task's state matches
                // the server again.
                isTaskClick = true;
                MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//任务列表
                break;
            case Environment.HTTP_MAKEMONEY_ISNEWBIEGIFTBAGPOPUP: //新手红包
                MMKVUserManager.getInstance().setNewbieGiftBagPopUp(false);
                break;
            case Environment.HTTP_MAKEMONEY_GETNEWBIEGIFTBAG: //新人红包领取失败
                // Clears the popup flag so the gift isn't offered again. Logged-in users get the
                // cannot-claim dialog, and the guide tour starts either way.
                MMKVUserManager.getInstance().setNewbieGiftBagPopUp(false);
                if (UserUtils.isLogin()) {
                    MakeMoneyDialog.noCanGetNewUserDialog(getActivity());
                }
                showGuide();
                break;
            case Environment.HTTP_MAKEMONEY_MYBEANS: //我的金豆
                textViewMybean.setText("0");
                break;

            case Environment.HTTP_MAKEMONEY_MYMONEY: //我的零钱
                textViewLooseChange.setText("0.0");
                break;

            default:
                break;
        }
    }

    /**
     * 跳转阅读
     *
     * @param book_id    书籍id
     * @param signindays 任务类型
     */
    private void toAdBookReaderActivity(int book_id, String signindays) {
        Intent mainIntent = new Intent();
        switch (signindays) {
            case "14":
                //听书
                mainIntent.putExtra("task_sign", "day_task_listen_book");
                mainIntent.putExtra("auto_ai_listen", true);
                break;
            case "18":
                mainIntent.putExtra("task_sign", "task_auto_read");
                mainIntent.putExtra("auto_read_book", true);
                break;
            case "6":
                mainIntent.putExtra("task_sign", "new_user_modify_reader_set");
                break;
            case "19":
                mainIntent.putExtra("task_sign", "day_task_share");
                mainIntent.putExtra("auto_share_book", true);
                break;
            default:
                break;
        }
        mainIntent.putExtra("book_id", book_id + "");
        mainIntent.putExtra("task_type", signindays);
        mainIntent.putExtra("jump_to_home", false);
        mainIntent.setClass(mContext, AdBookReaderActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Guide and shrink taps reset the badge to status1 and start the tour. Tapping status1
     * switches to status2, and the balances open the wallet on its bean or change page.
     */
    @OnClick({R.id.shrink, R.id.guide, R.id.guide_status1, R.id.textView_looseChange, R.id.textView_mybean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide:
            case R.id.shrink:
                showGuideStatus1();
                showGuide();
                break;
            case R.id.guide_status1:
                showGuideStatus2();
                break;
            case R.id.textView_mybean:
                toMakeMoneyWallet(0);
                break;
            case R.id.textView_looseChange:
                toMakeMoneyWallet(1);
                break;
        }
    }

    // 0为金豆 1为零钱
    private void toMakeMoneyWallet(int currentItem) {
        Intent intent = new Intent(getContext(), MakeMoneyWalletActivity.class);
        intent.putExtra("page", currentItem);
        startActivity(intent);
    }

    /**
     * Shows a two-page overlay, labeled "guide_title" and shown every time it is called. Both
     * pages have empty highlight rects and place their images from constraintLayout's on-screen
     * bounds. Removing the overlay opens the wallet on its change page with showGuide set.
     */
    private void showGuide() {
        Builder builder1 = NewbieGuide.with(getActivity());

        builder1.setLabel("guide_title");
        builder1.alwaysShow(true);

        builder1.addGuidePage(GuidePage.newInstance()
                .addHighLight(new RectF(), HighLight.Shape.RECTANGLE, 0, null)
                .setLayoutRes(R.layout.view_guide_simple)
                .setOnLayoutInflatedListener((view, controller) -> {
                    ImageView iv = view.findViewById(R.id.iv);
                    ImageView iv2 = view.findViewById(R.id.iv2);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iv.getLayoutParams());
                    Rect rect = new Rect();
                    // getGlobalVisibleRect gives window coordinates, which serve as the image's
                    // top margin so that it lines up under the header.
                    constraintLayout.getGlobalVisibleRect(rect);
                    // Logged-in users get the first image on iv, raised by px_78; logged-out users
                    // get the other image on iv2, at the header's bottom edge.
                    if (UserUtils.isLogin()) {
                        iv.setImageResource(R.mipmap.ic_guide_makemoney_one_online);
                        layoutParams.setMargins(0, rect.bottom - getActivity().getResources().getDimensionPixelSize(R.dimen.px_78), 0, 0);
                        iv.setLayoutParams(layoutParams);

                    } else {
                        iv2.setImageResource(R.mipmap.ic_guide_makemoney_one_offline);
                        layoutParams.setMargins(0, rect.bottom, 0, 0);
                        iv2.setLayoutParams(layoutParams);
                    }
                }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(), HighLight.Shape.RECTANGLE, 0, null)
                        .setLayoutRes(R.layout.view_guide_simple)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView iv = view.findViewById(R.id.iv3);
                                iv.setImageResource(R.mipmap.ic_guide_makemoney_two);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iv.getLayoutParams());
                                Rect rect = new Rect();
                                constraintLayout.getGlobalVisibleRect(rect);
                                // The second page's image sits px_10 above the header's top edge.
                                layoutParams.setMargins(0, rect.top - getActivity().getResources().getDimensionPixelSize(R.dimen.px_10), 0, 0);
                                iv.setLayoutParams(layoutParams);
                            }
                        }))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        Map<String, String> map = new HashMap<>();
                        map.put("is_show_guide", "1");
                        Intent intent = new Intent(getContext(), MakeMoneyWalletActivity.class);
                        intent.putExtra("page", 1);
                        intent.putExtra("showGuide", true);
                        startActivity(intent);
                    }
                }).show();

    }

    /**
     * Returns early when status1 already shows, so that repeated scroll events don't restart the
     * animations. Otherwise it hides status2, shows status1 and starts the slide-in and slide-out
     * animations.
     */
    private void showGuideStatus1() { // show status1 hide status2
        if (guideStatus1.getVisibility() == View.VISIBLE) {
            return;
        }
        guideStatus2.setVisibility(View.GONE);
        guideStatus1.setVisibility(View.VISIBLE);

        if (animIn == null) {
            animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.right_in);
        }
        if (animOut == null) {
            animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.right_out);
        }
        guideStatus1.startAnimation(animIn);
        guideStatus2.startAnimation(animOut);
    }

    /**
     * Returns early when status2 already shows; otherwise it swaps the two and slides status2 in.
     */
    private void showGuideStatus2() { // show status2 hide status1
        if (guideStatus2.getVisibility() == View.VISIBLE) {
            return;
        }
        guideStatus2.setVisibility(View.VISIBLE);
        guideStatus1.setVisibility(View.GONE);

        if (animIn == null) {
            animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.right_in);
        }
        guideStatus2.startAnimation(animIn);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_fragment;
    }

    /**
     * Task type 44 calls this callback.
     */
    public void setClicktobooknet(MakeMoneyFragment.onClicktobooknet mClicktobooknet) {
        this.mClicktobooknet = mClicktobooknet;
    }


    public interface onClicktobooknet {
        void tobooknet();
    }

    /**
     * Task type 46 calls this callback.
     */
    public void setClicktoBookCity(MakeMoneyFragment.onClicktoBookCity clicktoBookCity) {
        this.mClicktoBookCity = clicktoBookCity;
    }

    public interface onClicktoBookCity {
        void toBookCity();
    }

    /**
     * Called when no latest read book is found for a reading task.
     */
    public void setBookCitySelected(onClicktoBookCitySelected bookCitySelected) {
        this.mBookCitySelected = bookCitySelected;
    }

    public interface onClicktoBookCitySelected {
        void toBookCitySelected();
    }

    /**
     * Only a login event reloads the data; logout reaches this fragment through setRefresh(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(EventLoginBean bean) {
        if (bean.islogin) {
            initData();//刷新数据
        }
    }

    /**
     * Posts the Integer 1 on EventBus for whichever subscriber handles it, and returns true to
     * report the back press as consumed.
     */
    public boolean onBackPressed() {
        EventBus.getDefault().post(1);
        return true;
    }

    /**
     * A book-city list or login refresh reloads everything; the two task events only reload the
     * task list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent event) {
        switch (event) {
            case REFRESH_BOOKCITYLIST: //刷新书城列表
            case REFRESH_LOGIN_STATE:  //刷新登录
                initData();//刷新数据
                break;
            case REFRESH_UPDATETASK://刷新任务
            case REFRESH_TASKLIST://刷新任务
                // The list is emptied at once and the adapter is notified, then refilled when the
                // 70005 response arrives.
                mTalkList.clear();
                if (taskTitleAdapter != null) {
                    taskTitleAdapter.notifyDataSetChanged();
                }
                MakeMoneyHttpClient.getInstance().gettaskStore(getContext(), this.getComp(), this);//刷新任务列表
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Takes each task group's rows off their list, whose adapter then cancels the rows'
        // countdowns, so none reloads the tasks after the screen has gone.
        for (int i = 0; i < recyclerViewTaskList.getChildCount(); i++) {
            ((RecyclerView) recyclerViewTaskList.getChildAt(i).findViewById(R.id.RecyclerView_taskcontentlist)).setAdapter(null);
        }
    }

    /**
     * Unregisters from EventBus and destroys the feed slot ads; destoryAllAd's null checks cover
     * slots that are no longer bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destoryAllAd();
    }
}
