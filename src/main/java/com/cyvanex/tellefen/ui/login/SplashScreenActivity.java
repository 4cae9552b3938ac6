/*
 * Runs the launch screen: after a permission flow it registers or checks the user over the
 * network, may show a splash ad, then opens MainActivity or SexChoceActivity and finishes.
 * getPermissions leads to initData, which on first launch or after an app update sends a
 * version/visitor check whose answer reaches onSuccessful and chains into the gender-preference
 * check that picks the target screen. Other launches send a plain user check and start the ad
 * flow, where a delayed handler message acts as a fallback timeout. canJump is shared by onResume,
 * onPause, next and the ad listener, and only one of them needs to fire for the switch to happen.
 * Any failed request in onFail goes straight to the main screen.
 */
package com.cyvanex.tellefen.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.ADConfigs;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.advertising.interfaces.AdSplashListener;
import com.cyvanex.tellefen.advertising.toutiao.WeakHandler;
import com.cyvanex.tellefen.ui.MainActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.OSUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.ChannelAndGenderResponseBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.MessageBean;
import com.cyvanex.ksgb.fastread.model.user.VisitorUserIdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * *启动页
 */
public class SplashScreenActivity extends AppCompatActivity implements WeakHandler.IHandler, SubscriberListener {
    /**
     * Gate for next(): onResume sets it true, onPause sets it false, and an ad close while the
     * flag is false only sets it, so the switch waits for the next next() or resume.
     */
    boolean canJump = false;
    private WeakHandler mHandler = new WeakHandler(this);
    /**
     * What value of handler message that handleMsg treats as "go to main".
     */
    private int MSG_GO_MAIN = 1;
    /**
     * Fallback delay in ms when an ad is being fetched, longer than the no-ad delay because the
     * fetch itself takes time.
     */
    private static final int FETCH_AD_TIME_OUT = 6000;
    /**
     * Delay in ms before going to main when no splash ad is configured.
     */
    private static final int AD_TIME_OUT = 3500;
    private int mTimeOut = AD_TIME_OUT;

    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.splash_container)
    FrameLayout adContainer;

    /**
     * Request codes handed to the three permission models in getPermissions.
     */
    public static final int READ_PHONE_STATE_CODE = 18;
    public static final int WRITE_EXTERNAL_STORAGE_CODE = 19;
    public static final int ACCESS_FINE_LOCATION_CODE = 20;

    /**
     * When true, onResume does not call next(), so returning to this screen does not jump to main.
     */
    public boolean clickProtocol = false;
    private MessageBean messageBean;
    private ListCompositeDisposable listCompositeDisposable;
    private AdSplashPermissionHelper mPermissionHelper;
    Timer mTimer;
    /**
     * Stays true until an ad callback arrives; handleMsg navigates on timeout only while it is
     * still true, so a loaded ad is not cut off by the fallback message.
     */
    boolean isAdCallbackFailure = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**设置主题*/
        setTheme(R.style.AppTheme);
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        setContentView(R.layout.login_splash_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBar(this, false, false);

        // finish() only schedules closing, so return skips the rest of onCreate.
        if (ActivityMgr.getInstance().existActivity(MainActivity.class)) {
            finish();
            return;
        }

        // The launch message is read after the dialog is shown; it may be null, and
        // startMainActivity only forwards it when it is not.
        PermissionAlertDialog.show(this);
        Intent intent = getIntent();
        messageBean = (MessageBean) intent.getSerializableExtra("messageBean");
    }

    /**
     * *初始化接口
     */
    final void initData() {
        // On first launch the flag is saved first, so the next launch takes the else branch; this
        // path does not call initAd, so no timeout message is posted and navigation depends on the
        // network callbacks.
        if (MMKVDefaultManager.getInstance().isFirstLaunchApp()) {
            MMKVDefaultManager.getInstance().saveFirstLaunchApp();
            UserHttpClient.getInstance().getUserVersionUpdateCheck(this,getComp(),this);

        } else {

            /**如果是版本更新*/
            if (MMKVDefaultManager.getInstance().getCurrentAppVersion() < Utils.getVersionCode(this)) {
                // For example, a stored version of 10 with an installed version code of 12
                // re-sends the version check and stores 12, so the check is skipped on the next
                // launch.
                UserHttpClient.getInstance().getUserVersionUpdateCheck(this,getComp(),this);
                MMKVDefaultManager.getInstance().setCurrentAppVersion(Utils.getVersionCode(this));

            } else {
                // No listener is passed here, so this check never reaches onSuccessful; the screen
                // then moves on through the ad flow or its timeout.
                UserHttpClient.getInstance().getUserCheck(ApplicationContext.context());
            }
            Utils.chechNotch(this);

            initAd();
            AndroidSchedulers.mainThread().scheduleDirect(() -> {}, 3, TimeUnit.SECONDS);

            MMKVDefaultManager.getInstance().setAcceptPlayFlow(false);
        }
        // Sent on both branches.
        MakeMoneyHttpClient.getInstance().appTasklist(ApplicationContext.context());

    }

    /**
     * 拉取广告
     */
    private AdSplashListener adListener = new AdSplashListener() {
        @Override
        public void onFastADClosed(@NotNull Timer mTimer) {
            // Kept so onDestroy can cancel the ad's timer.
            SplashScreenActivity.this.mTimer = mTimer;
        }

        @Override
        public void onBackAd(@NotNull Object ad) {

        }

        @Override
        public void onJump(boolean canJump) {
            // The flag is changed on the main thread after 500 ms, not at once.
            AndroidSchedulers.mainThread().scheduleDirect(() -> SplashScreenActivity.this.canJump = canJump, 500, TimeUnit.MILLISECONDS);
        }

        @Override
        public void isShowSkipView(boolean isShow) {
        }

        @Override
        public void onSplashHolder(boolean aBoolean) {
            // Any of these callbacks clears the flag, so the pending timeout message no longer
            // navigates.
            isAdCallbackFailure = false;
        }

        @Override
        public void onAdLoadSucceeded(@Nullable View nativeExpressADView) {
            isAdCallbackFailure = false;
        }

        @Override
        public void onAdLoadFailed() {
            // The flag is cleared before navigating, so the later timeout message cannot start
            // MainActivity a second time.
            isAdCallbackFailure = false;
            DisplayUtils.gone(skipView);
            startMainActivity();
        }

        @Override
        public void onADTick(long millisUntilFinished) {
        }

        @Override
        public void onADClosed() {
            // An ad close goes through next(), so it only navigates if the activity is in the
            // resumed state with canJump set.
            next();
        }

        @Override
        public void onAdClicked() {

        }
    };

    private void initAd() {
        // The config is refreshed before it is queried, so showAD reads the latest settings.
        ADConfigs.updateAdConfig();
        // A null result means slot "1" has no ad; then only the 3500 ms message is posted and
        // handleMsg opens the main screen when it fires.
        if (ADConfigs.showAD(String.valueOf(1)) == null) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, mTimeOut);
            }

        } else {

            if (mHandler != null) {
                // If no ad callback has cleared isAdCallbackFailure within 6000 ms, handleMsg goes
                // to the main screen.
                mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, FETCH_AD_TIME_OUT);//超时回调
            }
            LogUtils.logi("pVUVAd", "广告位置：" + 101 + " 开始拉取广告");
            //begin load ad
            AdUtils.fetchAdUtil(this, adContainer, null, 1, 0, 0, adListener);

        }
    }


    @Override
    public void onSuccessful(Object object, int taskId, Map params) {
        // taskId tells which request finished; ids not listed here are ignored.
        switch (taskId) {
            case Environment.HTTP_USER_VERSIONUPDATECHECK:
                // The visitor data is saved and follow-up config and user-info requests are sent
                // only when data is non-null.
                VisitorUserIdBean data = (VisitorUserIdBean) object;
                if (data != null) {
                    UserUtils.saveUserId(data.getUser_id());
                    MMKVUserManager.getInstance().setLoginState(data.getIslogin());
                    MMKVUserManager.getInstance().setLoginReadSex(data.getPreference_id());
                    MMKVUserManager.getInstance().setIsNew(data.getIs_new());
                    UserHttpClient.getInstance().getServerAppConfig(this);
                    UserHttpClient.getInstance().saveMyUserInfo(this);
                    ALiSLS.getInstance().user("2");
                }
                // Sent even when data is null; its response comes back here under the preference
                // task id.
                UserHttpClient.getInstance().isSelectPreference(this,getComp(),this);
                break;
            case Environment.HTTP_USERPREFERENCE_ISSELECTPREFERENCE:
                ChannelAndGenderResponseBean beans = (ChannelAndGenderResponseBean) object;
                // Zero means no reading preference is chosen yet: with a jump target it opens
                // MainActivity with that target, without one it opens the gender choice screen;
                // any other value goes straight to main.
                if (beans.getIs_select_preference() == 0) {//未选择性别
                    if (beans.getJump() != null) {
                        MMKVUserManager.getInstance().setLoginReadSex(beans.getJump().getPreference_id());
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("jump_id", beans.getJump().getJump_id());
                        intent.putExtra("jump_url", beans.getJump().getJump_url());
                        if (messageBean != null) {
                            intent.putExtra("messageBean", messageBean);
                        }

                        startActivity(intent);
                        LogUtils.logd("lyf@@@", "" + beans.getJump().getJump_id());
                        LogUtils.logd("lyf@@@", beans.getJump().getJump_url());
                        finish();

                    } else {
                        Intent intent1 = new Intent(this, SexChoceActivity.class);
                        // Unlike startMainActivity, the message is put even when null.
                        intent1.putExtra("messageBean", messageBean);
                        startActivity(intent1);
                        finish();
                    }

                } else {
                    startMainActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String message, int taskId, Map params) {
        // Every failure, whatever the taskId, falls back to the main screen so launch does not
        // stall.
        startMainActivity();
    }


    /**
     * 可跳转时进入主页面，否则标记为可跳转
     */
    final void next() {
        // Two calls are needed while paused: the first only sets the flag and the second
        // navigates.
        if (canJump) {
            startMainActivity();
        } else {
            this.canJump = true;
        }
    }

    /**
     * 跳转到主页面
     */
    final void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        if (messageBean != null) {
            intent.putExtra("messageBean", messageBean);
        }
        startActivity(intent);
        // Plays a right-to-left slide as the transition.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // Finishing removes the splash from the back stack, so back from main does not return
        // here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read before being set to true, so the first resume after onCreate never
        // navigates; only a resume after a pause and a later ad-driven set does.
        if (canJump) {
            if (!clickProtocol) {
                next();
            }
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            // Ignored once any ad callback has arrived, since the ad flow then does the
            // navigation.
            if (isAdCallbackFailure) {
                startMainActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network requests registered through getComp so their callbacks do not run on a
        // destroyed activity.
        if (listCompositeDisposable != null) listCompositeDisposable.dispose();
        AdUtils.destroyAd(adContainer);
        adContainer = null;
        skipView = null;
        if (mTimer != null) mTimer.cancel();
        if (mHandler != null) {
            // Drops any pending MSG_GO_MAIN, and the null field makes the guarded sends in initAd
            // skip.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so the Activity's default key
        // handling is skipped.
        return false;
    }

    public void getPermissions() {
        LogUtils.loge("Permissions Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT + "  Build.VERSION.SDK_INT < 23:" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.M));
        // Below Android 6.0, permissions are granted at install time, so initData runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initData();
        } else {
            //6.0才用动态权限
            mPermissionHelper = new AdSplashPermissionHelper(this);
            // Each model carries a label, permission, explanation, decline text, confirm text and
            // the request code defined above.
            mPermissionHelper.setPermissionModels(new AdSplashPermissionHelper.PermissionModel[]{
                    // 权限1：读取电话
                    new AdSplashPermissionHelper.PermissionModel("电话", Manifest.permission.READ_PHONE_STATE, "保存您的小说阅读进度及收藏小说的功能，需要读取手机信息的权限。如果没有授权将无法提供此服务。", "不使用服务",
                            "去授权", READ_PHONE_STATE_CODE),
                    // 权限2:存储空间权限
                    new AdSplashPermissionHelper.PermissionModel("存储空间", Manifest.permission.WRITE_EXTERNAL_STORAGE, "为了节省您的流量，我们需要读写您的存储卡，临时保存一些数据", "不在乎流量", "去授权", WRITE_EXTERNAL_STORAGE_CODE),
                    // 权限3：地点定位
                    new AdSplashPermissionHelper.PermissionModel("定位", Manifest.permission.ACCESS_FINE_LOCATION, "推荐适合您的内容以及领取任务收益将受地理位置影响。", "不需要推荐", "去授权", ACCESS_FINE_LOCATION_CODE)});
            mPermissionHelper.isAllRequestedPermissionGranted();
            // Only onAfterApplyAllPermission continues the launch; the other two callbacks do
            // nothing.
            mPermissionHelper.setOnApplyPermissionListener(new AdSplashPermissionHelper.OnApplyPermissionListener() {
                @Override
                public void onAfterApplyAllPermission() {
                    //MIUI增加设置权限
                    if (OSUtils.isMIUI()) {
                        // On MIUI the phone-state permission is checked again; if it is not
                        // granted the user is sent to this app's settings page and initData is not
                        // called here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !OSUtils.isMIUReadPhoneStateAuthorized(SplashScreenActivity.this)) {
                            new AlertDialog.Builder(SplashScreenActivity.this)
                                    .setMessage("打开应用程序需要电话、定位和存储空间权限，方便标识身份和存储用戶数据，请进入设置页面授予权限。")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        try {
                                            startActivityForResult(intent, 0);
                                        } catch (ActivityNotFoundException e) {
                                            // Without a settings screen to open, the splash closes
                                            // instead.
                                            finish();
                                        }
                                    }).setNegativeButton("取消", (dialog, which) -> {
                                finish();
                            })
                                    .show();

                        } else {
                            initData();
                        }
                    } else {
                        initData();
                    }


                }

                @Override
                public void onApplyFailure() {
                }

                @Override
                public void onApplyOnPermission(int tag) {
                }
            });
            mPermissionHelper.applyPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0) {
            switch (permissions[0]) {
                case Manifest.permission.READ_PHONE_STATE:
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    break;
            }
        }

        // Grant results are passed to the helper, which drives the rest of the permission flow.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result of the settings page started with request code 0 goes to the helper.
        mPermissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @NotNull
    private ListCompositeDisposable getComp() {
        // Created lazily and reused, so every request sharing it is disposed together in
        // onDestroy.
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new ListCompositeDisposable();
        }
        return listCompositeDisposable;
    }

}
