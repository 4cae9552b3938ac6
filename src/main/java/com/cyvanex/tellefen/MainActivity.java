/*
 * Runs the app's main screen: a bottom bar of up to five tabs whose pages are fragments kept in
 * one container and shown or hidden, plus a chain of startup network requests and popups. initView
 * builds the fragments in a fixed order whose list positions equal the tab constants.
 * switchFragment then updates icon selection and scale, sends page-view reports and shows the
 * matching page. Every network result comes back through onSuccessful or onFail keyed by a request
 * code, and each step of the startup chain (version check, user conduct, gift bag, first charge)
 * starts the next step from there. Push messages arrive as intent extras or EventBus events and
 * are routed by pushJump, while one shared two-button dialog serves both the re-login and
 * notification prompts.
 */
package com.cyvanex.tellefen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tellefen.model.home.MemberLimitDiscountsResponseBean;
import com.tellefen.usercenter.dialog.LimitedTimePreferentialDialogFragment;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.global.event.OperationEvent;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.config.tool.NewPeopleEvent;
import com.cyvanex.config.tool.NotificationsCheckUtil;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.interfacebehavior.BannerJumpListener;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.tellefen.common.utils.FragmentUtils;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreFragment;
import com.cyvanex.tellefen.ui.bookstore.fragment.CategoryFragment;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicFragment;
import com.cyvanex.tellefen.ui.libraries.activity.SignInActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.main.dialog.UploadDialog;
import com.cyvanex.tellefen.ui.reader.ListenPlayAiMini;
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer;
import com.cyvanex.tellefen.ui.reader.event.CloseAiListenEvent;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.tellefen.ui.bookshelf.fragment.BookSelfFragment;
import com.cyvanex.tellefen.ui.user.activity.UserMyMessageActivity;
import com.cyvanex.tellefen.ui.user.activity.UserVipActivity;
import com.cyvanex.tellefen.ui.user.dialog.ForcedToLogOutDialog;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.cyvanex.tellefen.ui.user.flash.ShanYanUtilsFileKt;
import com.cyvanex.tellefen.ui.user.fragment.UserFragment;
import com.cyvanex.tellefen.util.BannerJumpUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.LimitedTimePreferentialFloatView;
import com.tellefen.common.utils.SingleDoubleClickListener;
import com.cyvanex.tellefen.view.dialog.FinishAppDialogFragment;
import com.cyvanex.tellefen.view.dialog.FirstChargeWelfareDialogFragment;
import com.cyvanex.tellefen.view.dialog.GetNewBenefitsDialogFragment;
import com.tellefen.home.dialog.MemberLimitDiscountsDialogFragment;
import com.cyvanex.tellefen.view.dialog.NewPeopleGiftDialogFragment;
import com.cyvanex.model.libraries.bookdetails.ServerAppConfigBean;
import com.tellefen.model.home.CheckNewVersionBean;
import com.tellefen.model.user.MessageBean;
import com.tellefen.model.user.UserConductBean;
import com.tellefen.model.user.UserCountdownPreferentialBean;
import com.tellefen.model.user.UserGetAssignOpenRecommendBean;
import com.tellefen.model.user.UserGetFirstChargeBean;
import com.tellefen.model.user.UserGiftBagResultBean;
import com.tellefen.model.user.UserMsgReadBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback target for its own dialogs, banner jumps, the dynamic tab's single/double
 * tap detector, scroll notices from child pages and the exit dialog; the service connection
 * callbacks do nothing.
 */
public class MainActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView, BannerJumpListener, SingleDoubleClickListener.MyClickCallBack, HomeContract.MainScrollListener, ServiceConnection, FinishAppDialogFragment.GetCompleteInterface {
    @BindView(R.id.fragment_main)
    public FrameLayout fragment_main;
    /**
     * These three fields hold the shelf tab's views (ids linearLayout_shelf, imageView_artist,
     * textView_artist), and all the switching code treats imageView_shelf and textView_shelf as
     * the shelf tab's icon and label.
     */
    @BindView(R.id.linearLayout_shelf)
    public LinearLayout linearLayout_artist;
    @BindView(R.id.imageView_artist)
    public ImageView imageView_shelf;
    @BindView(R.id.textView_artist)
    public TextView textView_shelf;
    @BindView(R.id.linearLayout_libraries)
    public LinearLayout linearLayout_libraries;
    @BindView(R.id.imageView_category)
    public ImageView imageView_category;
    @BindView(R.id.imageView_libraries)
    public ImageView imageView_libraries;
    @BindView(R.id.textView_libraries)
    public TextView textView_libraries;
    @BindView(R.id.linearLayout_dynamic)
    public LinearLayout linearLayout_dynamic;
    @BindView(R.id.imageView_dynamic)
    public ImageView imageView_dynamic;
    @BindView(R.id.textView_dynamic)
    public TextView textView_dynamic;
    @BindView(R.id.linearLayout_mine)
    public RelativeLayout linearLayout_mine;
    @BindView(R.id.imageView_mine)
    public ImageView imageView_mine;
    @BindView(R.id.textView_mine)
    public TextView textView_mine;
    @BindView(R.id.textView_category)
    public TextView textView_category;
    @BindView(R.id.linearLayout_category)
    public LinearLayout linearLayout_category;

    /**
     * Red dot on the user tab, shown or hidden by the UserMsgReadBean event handler.
     */
    @BindView(R.id.imageView_my_msg_point)
    public ImageView imageViewMsgPoint;

    @BindView(R.id.linearLayout_bottom)
    public LinearLayout linearLayout_bottom;

    /**
     * Bottom bar shadow view; mainScroll and onResume both animate its translationY back to 0 so
     * the bar is fully on screen.
     */
    @BindView(R.id.shaowLayout_bottom)
    public View main_bottom_view;

    /**
     * Floating countdown view; settingEggsFloatFv starts its countdown or hides it, depending on
     * the remaining time it is given.
     */
    @BindView(R.id.rlFlFv)
    public LimitedTimePreferentialFloatView mLimitedTimePreferentialFv;

    /**
     * Pages in tab order: shelf 0, store 1, category 2, dynamic 3, user 4. The *_TAG constants
     * below are these list positions, so changing the order in initView or the constant values
     * changes which page each tab shows.
     */
    private List<Fragment> fragments;
    private BookStoreFragment bookStoreFragment;
    private BookSelfFragment bookShelfFragment;
    private CategoryFragment categoryFragment;
    private DynamicFragment dynamicFragment;
    private UserFragment userFragment;
    private FragmentManager mFragmentManager;
    /**
     * Tag values are also part of the FragmentManager tags that removeAllFragment looks up, and
     * they are the page ids callers pass to setNewIntent.
     */
    public static final int BOOKSTORE_TAG = 1;
    public static final int SHELF_TAG = 0;
    public static final int DYNAMIC_TAG = 3;
    public static final int MINE_TAG = 4;
    public static final int CATEGORY_TAG = 2;
    private FragmentTransaction mTransaction;
    /**
     * 点击底部button 释放点击事件保存type
     */
    private int mFragmentChoiceLastTag;
    private int mShelfLastTag;
    /**
     * mDynamicLastTag and mMineLastTag start at 0 and become their own tab's tag on the first
     * visit, so the guarded page-enter report in switchFragment runs only on the first visit to
     * that tab in this activity instance.
     */
    private int mDynamicLastTag;
    private int mMineLastTag;
    /**
     * Records which prompt the shared dialog last showed: 1 from setDialogContent (re-login), 2
     * from checkNotificationIsOpen (notification permission); rightBtnClick branches on it.
     */
    private int mBtnType;

    /**
     * Inner tab ids for the bookstore page taken from onNewIntent, -1 meaning none; every switch
     * to the bookstore, and back presses that return to it, apply them while they are not -1.
     */
    private int bookstoreTabid = -1;
    private int bookstoreInTabid1 = -1;

    private ForcedToLogOutDialog forcedToLogOutDialog;
    /**
     * Set once initData has run the first-launch notification check; onResume then waits for
     * notifications to become enabled, reports that once, and clears it.
     */
    private boolean isCheckOpen;
    private BaseTwoBtnDialog baseTwoBtnDialog;
    /**
     * Gift variant from the gift bag result or a NewPeopleEvent; getGiftSuccess reads it to pick
     * the benefits dialog and the reports it sends.
     */
    private int newPeopleGiftType;

    /**
     * 切换底部button显示大概
     *
     * @param tag
     */
    public void switchFragment(int tag) {
        // Stored before anything else so onBackPressed can tell whether the bookstore is the
        // current tab.
        mFragmentChoiceLastTag = tag;
        switch (tag) {
            case BOOKSTORE_TAG:
                // Applies inner tab ids requested through setNewIntent before the page is shown.
                if (bookstoreTabid != -1) {
                    bookStoreFragment.setTabId(bookstoreTabid, bookstoreInTabid1);
                }
                changeBookStoreTag();
                break;
            case CATEGORY_TAG:
                changeCategoryTag();
                break;
            case SHELF_TAG:
                ApplogReportUtils.Companion.getInstance().pageViewCenterReport("shujia_ym", "", null, null);
                // Arguments run shelf, store, dynamic, mine, category: the chosen tab's icon grows
                // to 1.1, the mine icon sits at 0.95 unless mine is chosen (then 1.05), the rest
                // stay at 1.
                setImageScale(1.1f, 1f, 1f, 0.95f, 1f);
                imageView_libraries.setSelected(false);
                imageView_shelf.setSelected(true);
                imageView_dynamic.setSelected(false);
                imageView_mine.setSelected(false);
                imageView_category.setSelected(false);
                textView_libraries.setSelected(false);
                textView_shelf.setSelected(true);
                textView_dynamic.setSelected(false);
                textView_mine.setSelected(false);
                textView_category.setSelected(false);
                if (mShelfLastTag != SHELF_TAG) {
                    /**
                     * 进入书架页
                     */
                    ApplogReportUtils.Companion.getInstance().pageViewCenterReport("shujia_ym", null, null, null);
                }
                mShelfLastTag = tag;
                break;
            case DYNAMIC_TAG:
                setImageScale(1f, 1f, 1.1f, 0.95f, 1f);
                UMStatisticsReportUtils.Companion.getInstance().pageViewClickReport("dongtai_ym", "", this);
                imageView_libraries.setSelected(false);
                imageView_shelf.setSelected(false);
                imageView_dynamic.setSelected(true);
                imageView_mine.setSelected(false);
                imageView_category.setSelected(false);
                textView_libraries.setSelected(false);
                textView_shelf.setSelected(false);
                textView_dynamic.setSelected(true);
                textView_mine.setSelected(false);
                textView_category.setSelected(false);

                // Runs only on the first visit, because mDynamicLastTag is 0 until this branch
                // sets it to DYNAMIC_TAG.
                if (mDynamicLastTag != DYNAMIC_TAG) {
                    //动态 dynamic  quanzi_ym
                    ApplogReportUtils.Companion.getInstance().pageViewCenterReport("quanzi_ym", null, null, null);
                }
                mDynamicLastTag = tag;
                break;
            case MINE_TAG:
                setImageScale(1f, 1f, 1f, 1.05f, 1f);
                UMStatisticsReportUtils.Companion.getInstance().bottomNaviClick("bottom_wode", this);
                UMStatisticsReportUtils.Companion.getInstance().pageViewClickReport("wode_ym", "", this);

                imageView_libraries.setSelected(false);
                imageView_shelf.setSelected(false);
                imageView_dynamic.setSelected(false);
                imageView_category.setSelected(false);
                imageView_mine.setSelected(true);
                textView_libraries.setSelected(false);
                textView_shelf.setSelected(false);
                textView_dynamic.setSelected(false);
                textView_category.setSelected(false);
                textView_mine.setSelected(true);
                // Same first-visit rule as the dynamic tab: mMineLastTag is 0 until this branch
                // sets it to MINE_TAG.
                if (mMineLastTag != MINE_TAG) {
                    //我的my_ym
                    ApplogReportUtils.Companion.getInstance().pageViewCenterReport("my_ym", null, null, null);
                }
                mMineLastTag = tag;
                break;
            // An unknown tag leaves the bar as it was but is still passed to showHide below.
            default:
                break;
        }
        // The tag is handed over as a position in the fragments list, which is why the tag
        // constants must match that list's order.
        FragmentUtils.showHide(tag, fragments);
    }
    /**
     * 设置底部button  各组件大小
     *
     * @param
     */
    private void setImageScale(float vi, float vi2, float vi3, float vi4, float vi5) {
        imageView_shelf.setScaleX(vi);
        imageView_shelf.setScaleY(vi);
        imageView_libraries.setScaleX(vi2);
        imageView_libraries.setScaleY(vi2);
        imageView_dynamic.setScaleX(vi3);
        imageView_dynamic.setScaleY(vi3);
        imageView_mine.setScaleX(vi4);
        imageView_mine.setScaleY(vi4);
        imageView_category.setScaleX(vi5);
        imageView_category.setScaleY(vi5);
    }

    /**
     * Only restyles the bar and sends reports; the caller must show the page itself, as
     * switchFragment does right after calling it.
     */
    private void changeCategoryTag() {
        setImageScale(1f, 1f, 1f, 0.95f, 1.1f);
        UMStatisticsReportUtils.Companion.getInstance().bottomNaviClick("bottom_category", this);
        UMStatisticsReportUtils.Companion.getInstance().pageViewClickReport(ApplogReportUtils.Companion.getCATEGORY_YM(), "", this);
        imageView_libraries.setSelected(false);
        imageView_category.setSelected(true);
        imageView_shelf.setSelected(false);
        imageView_dynamic.setSelected(false);
        imageView_mine.setSelected(false);
        textView_libraries.setSelected(false);
        textView_category.setSelected(true);
        textView_shelf.setSelected(false);
        textView_dynamic.setSelected(false);
        textView_mine.setSelected(false);
    }

    /**
     * Bar and report part of showing the bookstore; onBackPressed calls it directly and then shows
     * the page with showHide, so keep the two paths in step.
     */
    private void changeBookStoreTag() {
        setImageScale(1f, 1.1f, 1f, 0.95f, 1f);
        UMStatisticsReportUtils.Companion.getInstance().bottomNaviClick("bottom_shuguan", this);
        UMStatisticsReportUtils.Companion.getInstance().pageViewClickReport("shuguan_ym", "jingxuan", this);
        imageView_libraries.setSelected(true);
        imageView_shelf.setSelected(false);
        imageView_dynamic.setSelected(false);
        imageView_mine.setSelected(false);
        imageView_category.setSelected(false);
        textView_libraries.setSelected(true);
        textView_shelf.setSelected(false);
        textView_dynamic.setSelected(false);
        textView_mine.setSelected(false);
        textView_category.setSelected(false);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.linearLayout_shelf, R.id.linearLayout_libraries, R.id.linearLayout_mine, R.id.linearLayout_category, R.id.limitedTimePreferentialFv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_shelf:
                switchFragment(SHELF_TAG);
                break;
            case R.id.linearLayout_libraries:
                switchFragment(BOOKSTORE_TAG);
                break;
            case R.id.linearLayout_mine:
                switchFragment(MINE_TAG);
                break;
            case R.id.linearLayout_category:
                switchFragment(CATEGORY_TAG);
                break;
            case R.id.limitedTimePreferentialFv:
                showPreferentialDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void oneClick(View v) {
        if (v.getId() == R.id.linearLayout_dynamic) {
            UMStatisticsReportUtils.Companion.getInstance().bottomNaviClick("bottom_dongtai", this);
            switchFragment(DYNAMIC_TAG);
        }
    }

    @Override
    public void doubleClick(View v) {
        // Double tap scrolls the dynamic page to the top; the null check covers a tap arriving
        // before initView has created the page.
        if (v.getId() == R.id.linearLayout_dynamic && dynamicFragment != null) {
            dynamicFragment.setScrollTop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void leftClick(int type) {

    }

    @Override
    public void rightBtnClick(int type) {
        if (mBtnType == 1) {
            FlashUtilsFileKt.startFlashOrSimpleLogin(this,"",1);
        } else {
            // 适配api8以上使用setting.APP_NOTIFICATION_SETTINGS进入打开通知页面
            Intent intent = new Intent();
            // Each API range needs its own intent: 8.0 and up take the package as a standard
            // extra, 5.0 to 7.1 take package and uid extras, while 4.4 and 4.0.3 fall back to the
            // app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上到8.0以下
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                //4.4
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                //4.0.3
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
            }
            startActivity(intent);
        }
    }

    /**
     * @param bundle
     */
    @Override
    public void beforeSetContentView(Bundle bundle) {
        // The manager is fetched here because removeAllFragment needs it before the layout is set.
        mFragmentManager = getSupportFragmentManager();
        // A non-null bundle means the activity is being recreated, so the pages restored by the
        // system are removed and only the instances initView creates stay in the container.
        if (bundle != null) {
            removeAllFragment();//移除所有fragment
        }
    }


    @Override
    public void initData() {
        // The bookstore (tag 1) is the starting tab, matching the icon selected in initView.
        mFragmentChoiceLastTag = 1;
        //跳转
        if (getIntent() != null) {
            setJump(getIntent());
        }
        //检查版本升级
        UserHttpClient.getInstance().getNewsAppVersion(this, listCompositeDisposable, this, Environment.API_MAIN_CHECK_NEW_VERSION);
        //显示限时优惠
        if (MMKVUserManager.getInstance().getUserIsCoinDiscount() == 1) {
            // The stored pay date is compared with today's formatted date; an equal value skips
            // the countdown request, and any other value, such as an earlier day, lets it run.
            boolean mIsTime = MMKVDefaultManager.getInstance().getLimitedTimePreferentialPayDate().equals(DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate()));
            if (!mIsTime) {
                //满足条件可以显示
                UserHttpClient.getInstance().getCountdown(this, listCompositeDisposable, this, false);
            }
        }

        if (MMKVDefaultManager.getInstance().getFirstUserState()){
            MMKVDefaultManager.getInstance().saveFirstUserState(false);
        }

        // The check runs while the first-notify flag is set; isCheckOpen is set even when
        // notifications are already on, so onResume reports the enabled state once.
        if (MMKVDefaultManager.getInstance().getFirstNotifyShow()){
            checkNotificationIsOpen();
            isCheckOpen = true;
        }
    }

    private void checkNotificationIsOpen() {
        // The flag is cleared only when the prompt is actually shown, so with notifications
        // already on this check repeats on later launches.
        if (!NotificationsCheckUtil.Companion.areNotificationsEnabled(this)) {
            mBtnType = 2;
            if (baseTwoBtnDialog == null) {
                // One dialog instance is shared with setDialogContent; only its text and mBtnType
                // change between uses.
                baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
            }

            baseTwoBtnDialog.setTitleContent(getString(R.string.main_protrol_tips_txt),
                    getString(R.string.open_notification_permissions_in_notification_text),
                    getString(R.string.main_cancel_txt), getString(R.string.to_set_up_text));

            baseTwoBtnDialog.show();
            MMKVDefaultManager.getInstance().saveFirstNotifyShow(false);
        }
    }


    @Override
    public void initView() {
        OneKeyLoginManager.b().g(true);
        ShanYanUtilsFileKt.initShanYanSDK(this);
        // Same scale set as changeBookStoreTag, so the bar starts with the bookstore chosen.
        setImageScale(1f, 1.1f, 1f, 0.95f, 1f);
        overSeaSetting();
        imageView_libraries.setSelected(true);
        textView_libraries.setSelected(true);
        // Registration pairs with the unregister in onDestroy; it must happen before any posted
        // MessageBean or event is expected here.
        EventBus.getDefault().register(this);
        ListenAiPlayer.INSTANCE.register(this, false);
        // Users in group 1001 get no dynamic tab; for everyone else the tab's touch listener
        // separates single and double taps and routes them to oneClick and doubleClick.
        if (AccountBean.INSTANCE.getUserInGroup() == 1001) {
            linearLayout_dynamic.setVisibility(View.GONE);
        } else {
            //热点区域立即响应(无论双击还是单击)
            linearLayout_dynamic.setOnTouchListener(new SingleDoubleClickListener(this));
        }
        // Fragments must be created and added here, before any switchFragment call, because
        // switchFragment and the back handling index this list.
        fragments = new ArrayList<>();
        bookStoreFragment = new BookStoreFragment();
        bookShelfFragment = new BookSelfFragment();
        bookShelfFragment.setFragmentListener(() -> switchFragment(BOOKSTORE_TAG)); // the add-book tile goes to the store
        userFragment = new UserFragment();
        fragments.add(bookShelfFragment);
        fragments.add(bookStoreFragment);
        dynamicFragment = new DynamicFragment();
        categoryFragment = new CategoryFragment();
        fragments.add(categoryFragment);
        fragments.add(dynamicFragment);
        fragments.add(userFragment);//设置add， 才能show
        // The final argument 1 has the same value as BOOKSTORE_TAG, the tab this method marks as
        // selected.
        FragmentUtils.add(mFragmentManager, fragments, R.id.fragment_main, 1);
        observer();
    }

    private void observer() {
        // Both observers are bound to this activity's lifecycle; the first feeds offer countdown
        // updates into settingEggsFloatFv, the second refetches user conduct after each login
        // change.
        OperationEvent.INSTANCE.getPreferentialChanged().observe(this, this::settingEggsFloatFv);
        OperationEvent.INSTANCE.getUserLoginChanged().observe(this, integer -> {
            UserHttpClient.getInstance().getUserConduct(MainActivity.this);
        });
    }

    private void overSeaSetting() {
        // Overseas builds drop the category and dynamic tabs, leaving shelf, store and user.
        if (DeployBean.INSTANCE.getOverSea()) {
            linearLayout_category.setVisibility(View.GONE);
            linearLayout_dynamic.setVisibility(View.GONE);
        }
    }

    @Override
    public void mainScroll(boolean isShowOrHide) {
        if (main_bottom_view != null) {
            main_bottom_view.animate().translationY(0);
        }
    }

    @Override
    public void bannerJumpUserCenter() {
        // 4 is MINE_TAG, the user center page.
        switchFragment(4);
    }

    @Override
    public void onBackPressed() {
        // On the bookstore tab, when the fragment reports its main page as current, back asks the
        // server for sign-in state with code 6015; onSuccessful then shows the exit dialog instead
        // of closing at once.
        if (mFragmentChoiceLastTag == BOOKSTORE_TAG && bookStoreFragment.getIsVivaCurrentPage()) {
            //书库当前页时查询签到状态 弹出退出app弹框
            UserHttpClient.getInstance().getUserSignInType(MainActivity.this, listCompositeDisposable, this, 6015);

        } else { //返回书库页
            changeBookStoreTag();
            FragmentUtils.showHide(BOOKSTORE_TAG, fragments);
            mFragmentChoiceLastTag = BOOKSTORE_TAG;
            if (bookstoreTabid != -1) {
                bookStoreFragment.setTabId(bookstoreTabid, bookstoreInTabid1);
            }
        }
    }

    /**
     * 移除当前所有的Fragment
     */
    private void removeAllFragment() {
        mTransaction = mFragmentManager.beginTransaction();
        // The pages are looked up by the tag FragmentUtils.add gives them: class name and tag,
        // such as "...BookStoreFragment1" for the bookstore.
        if (mFragmentManager.findFragmentByTag(BookStoreFragment.class.getName() + BOOKSTORE_TAG) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(BookStoreFragment.class.getName() + BOOKSTORE_TAG));
        }
        if (mFragmentManager.findFragmentByTag(BookSelfFragment.class.getName() + SHELF_TAG) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(BookSelfFragment.class.getName() + SHELF_TAG));
        }
        if (mFragmentManager.findFragmentByTag(DynamicFragment.class.getName() + DYNAMIC_TAG) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(DynamicFragment.class.getName() + DYNAMIC_TAG));
        }
        if (mFragmentManager.findFragmentByTag(UserFragment.class.getName() + MINE_TAG) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(UserFragment.class.getName() + MINE_TAG));
        }
        if (mFragmentManager.findFragmentByTag(CategoryFragment.class.getName() + CATEGORY_TAG) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(CategoryFragment.class.getName() + CATEGORY_TAG));
        }
        // commitAllowingStateLoss lets this removal go through even if the state has already been
        // saved, without throwing.
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity no longer gets
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(String desc, int code, Map para) {
        // Failures keep the startup chain moving: a failed gift bag request falls back to the
        // first-charge step, a failed first-charge request to the red envelope step, and a failed
        // version check to showStartPopup.
        super.onFail(desc, code, para);
        LogUtils.logd(desc);
        if (code == Environment.USER_GIFT_BAG) {  //新人礼包请求失败 展示首充礼包
            showFirstCharge();
        } else if (code == Environment.USER_FIRST_CHARGE) {
            showGetRedEnvelope();
        } else if (code == Environment.API_MAIN_CHECK_NEW_VERSION) {
            showStartPopup();
        }
    }

    @Override
    public void onSuccessful(Object value, int code, Map para) {
        switch (code) {
            case Environment.USER_GIFT_BAG:
                // The result is round-tripped through JSON into the bean rather than cast.
                UserGiftBagResultBean giftBagBean = JsonUtils.json2Bean(JsonUtils.bean2Json(value), UserGiftBagResultBean.class);
                MMKVDefaultManager.getInstance().getFirstChargeWelfareType();
                // isPopup 1 with states shows the new-user gift dialog and remembers the variant;
                // isPopup 1 without states and any value other than 0 or 1 go to
                // showGetRedEnvelope; isPopup 0 moves on to the first-charge step.
                if (giftBagBean.getIsPopup() == 1){
                    if (giftBagBean.getStates() != null){
                        newPeopleGiftType = giftBagBean.getStates();
                        NewPeopleGiftDialogFragment.Companion.newInstance(giftBagBean.getStates())
                                .show(getSupportFragmentManager(),"NewPeople");
                    } else {
                        showGetRedEnvelope();
                    }
                } else if (giftBagBean.getIsPopup() == 0){
                    showFirstCharge();
                } else {
                    showGetRedEnvelope();
                }
                break;
            case 5001:
                // Code 5001 carries the user's profile, saved before the account comparison below.
                UserPersonalHomeHeadBean info = (UserPersonalHomeHeadBean) value;
                MMKVUserManager.getInstance().saveUserInfo(info);
                // 获取userId的方法
                String userId = MMKVUserManager.getInstance().getUserIdForChange();
                //判断是否登陆或者切换账户
                if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, info.userId)) {
                    //记录下本次登录的userId
                    MMKVUserManager.getInstance().saveUserIdForChange("" + info.userId);
                    ALiSLS.getInstance().user("1");
                } else {
                    ALiSLS.getInstance().user("0");
                }
                break;
            case 6015: //点击是否返回退出app
                // The value's text must parse as an int, or parseInt throws NumberFormatException;
                // the dialog reports back through getCompleteString.
                FinishAppDialogFragment mFinishApp = FinishAppDialogFragment.Companion.newInstance(Integer.parseInt(value.toString()));
                mFinishApp.setGetCompleteInterface(this);
                mFinishApp.show(getSupportFragmentManager(), "FinishApp");
                break;
            case Environment.USER_FIRST_CHARGE://首充礼包弹框
                UserGetFirstChargeBean firstChargeWelfareBean = JsonUtils.json2Bean(JsonUtils.bean2Json(value), UserGetFirstChargeBean.class);
                FirstChargeWelfareDialogFragment mFirstChargeWelfare = FirstChargeWelfareDialogFragment.Companion.newInstance(firstChargeWelfareBean);
                mFirstChargeWelfare.show(getSupportFragmentManager(), "FirstChargeWelfare");
                break;
            case Environment.MEMBER_LIMIT_DISCOUNTS://会员限时优惠
                MemberLimitDiscountsResponseBean discountsBean = (MemberLimitDiscountsResponseBean) value;
                // A discount of 0 means no offer, so the dialog appears only for a non-zero value.
                if (discountsBean.getVipGift().getDiscount().floatValue() != 0) {
                    showMemberLimitDiscounts();
                }
                break;
            case Environment.USER_CONDUCT: //用户行为数据
                UserConductBean userConductBean = (UserConductBean) value;
                // A null result stops here, so the gift and discount requests below are skipped.
                if (userConductBean == null) {
                    return;
                }
                MMKVUserManager.getInstance().saveUserConduct(userConductBean);
                // An unpaid user still inside the registration window gets the new-user gift request
                // (6009), which falls back to the first-charge popup. One past it gets the member
                // discount request (5080) only after reading a paid chapter.
                if (userConductBean.isPaid() == 0) {//用户未付费
                    if (userConductBean.isRegTimeOver() == 0) {
                        UserHttpClient.getInstance().getUserGiftBag(this, listCompositeDisposable, this, Environment.USER_GIFT_BAG);
                    } else {
                        if (userConductBean.isReadPayChapter() == 1) {
                            UserHttpClient.getInstance().getMemberLimitDiscounts(this, getComp(), this, false);
                        }
                    }
                }
                break;
            case 5071: { //广告配置入口
                ServerAppConfigBean serverAppConfigBean = JsonUtils.json2Bean(JsonUtils.bean2Json(value), ServerAppConfigBean.class);
                // The ad config is cached only when it lists ad book ids; otherwise the cached
                // config and stored counts stay as they were.
                if (serverAppConfigBean != null && !serverAppConfigBean.getAdBookIds().isEmpty()) {
                    DiskLruCacheUtils.INSTANCE.put("app_ad_config", serverAppConfigBean, true);
                    MMKVDefaultManager.getInstance().setReaderPageIndependentAdNum(serverAppConfigBean.getReadPageIndependentAdNum());
                    MMKVDefaultManager.getInstance().setReadStartShowAdNum(serverAppConfigBean.getReadStartShowAdNum());
                }
                break;
            }
            case Environment.API_MAIN_CHECK_NEW_VERSION:
                if (value != null) {
                    CheckNewVersionBean newVersionBean = (CheckNewVersionBean) value;
                    // Example: server 105 against local 104 with notes and a release URL shows the
                    // upgrade dialog and returns, deferring showStartPopup to the dialog callback;
                    // a version of 0, one not above local, or missing text falls through to
                    // showStartPopup at once.
                    if (newVersionBean.getVersionNumber() != 0 && newVersionBean.getVersionNumber() > getLocalVersionName() && !TextUtils.isEmpty(newVersionBean.getNotes()) && !TextUtils.isEmpty(newVersionBean.getRealeseUrl())) {
                        UploadDialog uploadDialog = new UploadDialog(this);
                        uploadDialog.setDialogCallback(this::showStartPopup);
                        uploadDialog.show();
                        // Content is set after show().
                        uploadDialog.setDownLoadContent(newVersionBean.getNotes(), newVersionBean.getRealeseUrl(), newVersionBean.getIsForceUpgrade(), newVersionBean.getVersions());
                        return;
                    }
                }
                showStartPopup();
                break;
            case Environment.USER_PREFERENTIAL_COUNTDOWN://倒计时弹框金币购买
                UserCountdownPreferentialBean countdownPreferentialBean = (UserCountdownPreferentialBean) value;
                // The countdown is given in seconds; a null value leaves the float view unchanged.
                if (countdownPreferentialBean.getSurplusTime() != null) {
                    settingEggsFloatFv(countdownPreferentialBean.getSurplusTime());
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * 设置推送打开跳转
     *
     * @param intent
     */
    private void setJump(Intent intent) {
        // Both extras are optional and independent; an intent may carry a start-up jump, a push
        // message, both or neither.
        UserGetAssignOpenRecommendBean bean = (UserGetAssignOpenRecommendBean) intent.getSerializableExtra("jumps");
        //新用户跳转
        if (bean != null) {
            BannerJumpUtils.getInstance().bannerJump(this, bean.jumpId, bean.jumpUrl, bean.imgUrl, "", 17, null, null, "", "", "NewUserStartJump");
        }
        //推送配置跳转
        MessageBean message = (MessageBean) intent.getSerializableExtra("messageBean");

        if (message != null) {
            pushJump(message);
        }
    }

    /**
     * 推送跳转  type 1--11 消息页, 12 13 17 24 阅读页, 14 画师, 15 动态, 16 签到, 18 VIP 界面
     * 19 20 21 23 账号相关弹框 重新登录
     * 22 强制下线弹框
     *
     * @param messageBean
     */
    private void pushJump(MessageBean messageBean) {
        // Types not listed below are ignored.
        switch (messageBean.type) {
            case 1:
            case 2:
                //设置未读页 打开3
                Intent noticeIntent = new Intent(this, UserMyMessageActivity.class);
                noticeIntent.putExtra("pos", 3);
                startActivity(noticeIntent);
                break;
            case 3:
            case 4:
                Intent messageIntent = new Intent(this, UserMyMessageActivity.class);
                messageIntent.putExtra("pos", 0);
                startActivity(messageIntent);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                Intent praisedIntent = new Intent(this, UserMyMessageActivity.class);
                praisedIntent.putExtra("pos", 1);
                startActivity(praisedIntent);
                break;
            case 10:
            case 11:
                Intent rewardIntent = new Intent(this, UserMyMessageActivity.class);
                rewardIntent.putExtra("pos", 2);
                startActivity(rewardIntent);
                break;
            case 12:
            case 13:
            case 17:
            case 24:
                Intent readerIntent = new Intent(this, AdBookReaderActivity.class);
                // The book, artist and dynamic cases pass the same classId, each under the extra
                // key its target activity reads.
                readerIntent.putExtra("book_id", messageBean.classId);
                startActivity(readerIntent);
                break;
            case 14:
                Intent artistIntent = new Intent(this, ArtistDetailsActivity.class);
                artistIntent.putExtra("insetId", messageBean.classId);
                startActivity(artistIntent);
                break;
            case 15:
                Intent dynamicIntent = new Intent(this, DynamicDetailsActivity.class);
                dynamicIntent.putExtra("dynamicId", messageBean.classId);
                startActivity(dynamicIntent);
                break;
            case 16:
                // The sign-in page gets classId under the key "dynamicId".
                Intent signInIntent = new Intent(this, SignInActivity.class);
                signInIntent.putExtra("dynamicId", messageBean.classId);
                startActivity(signInIntent);
                break;
            case 18:
                UserVipActivity.Companion.start(this);
                break;
            case 19:
                setDialogContent(getString(R.string.mobile_number_bound_other_accounts_text));
                break;
            case 20:
                setDialogContent(getString(R.string.vx_bound_other_accounts_text));
                break;

            case 21:
                setDialogContent(getString(R.string.qq_bound_other_accounts_text));
                break;
            case 22:
                showForcedLogoutDialog();
                break;

            case 23:
                setDialogContent(getString(R.string.account_log_on_other_devices_text));
                break;

        }
    }

    private void setDialogContent(String content) {
        // Local user data is cleared before the prompt appears, so the user is already logged out
        // locally when choosing; mBtnType 1 makes the right button start login.
        mBtnType = 1;
        MMKVUserManager.getInstance().clearAllUserInfo();
        UserHttpClient.getInstance().getUserCheck(this);

        if (baseTwoBtnDialog == null) {
            baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
        }
        baseTwoBtnDialog.setTitleContent(getString(R.string.main_protrol_tips_txt), content,
                getString(R.string.main_cancel_txt), getString(R.string.to_log_in_text));
        baseTwoBtnDialog.show();
    }

    private void showForcedLogoutDialog() {
        // The dialog is created once and reused; its listener is set again on each show.
        if (forcedToLogOutDialog == null) {
            forcedToLogOutDialog = new ForcedToLogOutDialog(this);
        }
        forcedToLogOutDialog.setDialogListener(new ForcedToLogOutDialog.DialogListener() {
            @Override
            public void close() {
                forcedToLogOutDialog.dismiss();
            }
        });
        forcedToLogOutDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reset as mainScroll, so the bar is visible whenever the screen comes back.
        if (main_bottom_view != null) {
            main_bottom_view.animate().translationY(0);
        }
        if (isCheckOpen){
            // Example: the user enabled notifications from the settings page and returned; the
            // push settings are sent with all switches set to 1 and the flag cleared so this
            // happens once.
            if(NotificationsCheckUtil.Companion.areNotificationsEnabled(this)){
                UserHttpClient.getInstance().updatePushSetting(this,
                        listCompositeDisposable,this,
                        false,
                        1,
                        1,
                        1,
                        1,
                        1);
                isCheckOpen = false;
            }
        }
    }

    /**
     * All subscribers run on the main thread because they touch views, start activities or show
     * dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusMessage(MessageBean message) {
        pushJump(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusMessage(UserMsgReadBean message) {
        // isRead 1 shows the red dot; any other value hides it.
        imageViewMsgPoint.setVisibility(message.getIsRead() == 1 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusMessage(CloseAiListenEvent message) {
        ListenPlayAiMini.getInstance(this).close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusMessage(NewPeopleEvent message) {
        // The event's status replaces any variant stored from the gift bag result before the
        // benefits dialog is shown.
        newPeopleGiftType = message.getStatus();
        getGiftSuccess();
    }

    private void getGiftSuccess() {
        GetNewBenefitsDialogFragment mDialog = GetNewBenefitsDialogFragment.Companion.newInstance(newPeopleGiftType);
        mDialog.show(getSupportFragmentManager(), "GetNewBenefits");
        // Each gift variant sends its own fixed reward reports; any other value shows the dialog
        // without reports.
        switch (newPeopleGiftType){
            case 0:
                ApplogReportUtils.Companion.getInstance().welfareGet("coin", "newuser_gift", "38");
                break;
            case 1:
                ApplogReportUtils.Companion.getInstance().welfareGet("coin", "newuser_gift", "68");
                ApplogReportUtils.Companion.getInstance().welfareGet("yubaibai", "newuser_gift", "888");
                break;
            case 2:
                ApplogReportUtils.Companion.getInstance().welfareGet("coin", "newuser_gift", "98");
                ApplogReportUtils.Companion.getInstance().welfareGet("vipdays", "newuser_gift", "3");
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back often, so initMiniAi keeps a flag and creates the mini player only on
        // the first gain of focus.
        if (hasFocus) {
            initMiniAi();
        }
    }

    /**
     * Boxed Boolean starting false; set once initMiniAi has run.
     */
    private Boolean miniAiInit = false;

    private void initMiniAi() {
        if (!miniAiInit) {
            ListenPlayAiMini.getInstance(this);
            miniAiInit = true;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    private void showFirstCharge(){
        String type = MMKVDefaultManager.getInstance().getFirstChargeWelfareType();
        // Once per day: if the stored date is not today's, the first-charge request runs and
        // today's date is saved right away, before the response arrives; a second call the same
        // day goes to showGetRedEnvelope.
        if (!type.equals(DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate()))){ //首冲弹框 今天未展示过显示
            UserHttpClient.getInstance().getUserFirstCharge(this, listCompositeDisposable,this, Environment.USER_FIRST_CHARGE);
            MMKVDefaultManager.getInstance().setFirstChargeWelfareType(DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate()));
        } else { //不展示则判断是否展示红包
            showGetRedEnvelope();
        }
    }

    private void showPreferentialDialog() {
        LimitedTimePreferentialDialogFragment mPreferential = new LimitedTimePreferentialDialogFragment();
        mPreferential.show(getSupportFragmentManager(), "LimitedTimePreferential");
    }

    private void showMemberLimitDiscounts() {
        MemberLimitDiscountsDialogFragment mDialog = new MemberLimitDiscountsDialogFragment();
        mDialog.show(getSupportFragmentManager(), "MemberLimitDiscountsDialog");
    }

    private void settingEggsFloatFv(Long surplusTime) {
        // Seconds become milliseconds, e.g. 90 becomes 90000; a positive value also resets the
        // wallet entry count. Zero hides the view, and a negative value changes nothing.
        if (surplusTime > 0) {
            DeployBean.INSTANCE.setEnterMyWalletCount(0L);
            mLimitedTimePreferentialFv.startCountDown(surplusTime * 1000);
        } else if (surplusTime == 0) {
            mLimitedTimePreferentialFv.setVisibility(View.GONE);
        }
    }

    private void showGetRedEnvelope() {
    }

    private void showStartPopup() {
        // Conduct step of the startup chain; its result arrives as USER_CONDUCT in onSuccessful.
        UserHttpClient.getInstance().getUserConduct(this, listCompositeDisposable, this, false);
    }

    /**
     * 获取本地版本号
     */
    public long getLocalVersionName() {
        // Stays 0 if the package lookup fails, in which case any non-zero server version counts as
        // newer in the upgrade check.
        long versionName = 0;
        // Below API 28 the int versionCode is read; from 28 on, getLongVersionCode returns the
        // full long code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            PackageManager packageManager = this.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
                versionName = (long) packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            PackageManager packageManager = this.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
                versionName = packageInfo.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    @Override
    public void getCompleteString(String callBack) {
        // "cancel" closes the activity and "jump" opens the sign-in page; any other string is
        // ignored.
        switch (callBack){
            case "cancel": {
                finish();
                break;
            }
            case "jump": {
                startActivity(SignInActivity.class);
                break;
            }
        }
    }

    //此类写次方法执行切换页面 语法 setNewIntent(context,页面的tag);  setNewIntent(context,页面的tag,书库tab id,书库tab内id);
    //页面tag，0书架 1书库 3动态 4用户中心 2分类页面
    public static void setNewIntent(Context context, int fragmentTag) {
        // A null context starts nothing; only the page tag travels, and onNewIntent reads it when
        // this activity receives the intent.
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("flag", fragmentTag);
            context.startActivity(intent);
        }
    }

    /**
     * Also carries the bookstore's inner tab ids, which onNewIntent stores and switchFragment
     * applies on the next bookstore switch.
     */
    public static void setNewIntent(Context context, int fragmentTag, int databaseTabid, int bookstoreRankingInTabid1) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("flag", fragmentTag);
            intent.putExtra("bookstoreTabid", databaseTabid);
            intent.putExtra("bookstoreRankingInTabid1", bookstoreRankingInTabid1);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
            if (intent != null) {
                // A missing flag is -1 and keeps the current tab.
                int flag = intent.getIntExtra("flag", -1);
            /**
             * 接收跳转tagid 判断跳转
             */
                bookstoreTabid = intent.getIntExtra("bookstoreTabid", -1);
                bookstoreInTabid1 = intent.getIntExtra("bookstoreRankingInTabid1", -1);
                if (flag != -1) {
                    switchFragment(flag);
                }
                // Jump and push extras are handled after the tab switch, the same way initData
                // handles them at launch.
                setJump(intent);
            }

    }

    /**
     * Returns null until initView has created the pages.
     */
    public BookStoreFragment getBookStoreFragment() {
        return bookStoreFragment;
    }

    public CategoryFragment getCategoryFragment() {
        return categoryFragment;
    }


}
