/*
 * Base activity for the reader screens. On create it locks portrait, reads the splash-ad interval
 * from stored settings and starts a ScreenListener; its callbacks time the gap since the screen
 * went off and check several conditions before taking the ad path. Three static fields are shared
 * by every instance and subclass: isClickHome, mLastADTime and isRecentApps. mHomeKeyEventReceiver
 * sets the first two, onPause sets isRecentApps, and any onResume clears all three. On destroy,
 * lifeCyclerSubject emits, which ends every stream composed with asyncRequest or asyncRequestData.
 */
package com.cyvanex.tellefen.ui.readercore.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.ui.readercore.listener.ScreenListener;
import com.cyvanex.tellefen.ui.readercore.utils.MobclickStaticsBaseParams;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.ui.readercore.utils.BaseResultData;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

public class BaseUiActivity extends AppCompatActivity {
    /**
     * Emits page lifecycle events; requests stop when it emits.
     */
    public Subject<Integer> lifeCyclerSubject = PublishSubject.create();
    public long mReadStartTime = 0;
    public long mReadFinishTime = 0;

    public boolean mFirstPageViewClick = true;

    public MobclickStaticsBaseParams mobclickStaticsParams = new MobclickStaticsBaseParams();

    /**
     * Static, so a value set by one instance is seen by all the others.
     */
    private static boolean isRecentApps = false;
    private static boolean isClickHome = false;
    /**
     * Time of the last home or recent-apps press. Zero means none since the last resume.
     */
    private static long mLastADTime = 0;

    /**
     * Time of the last resume that passed the ad check. A second such resume within 200 ms returns
     * early.
     */
    private long sClickTime;

    /**
     * Minimum interval between splash ads, in milliseconds.
     */
    private long mADInterval = 80 * 1000;


    /**
     * True from onResume until onPause.
     */
    public boolean isResume;

    /**
     * Compared with ActivityMgr's current activity, so only the listener of the front page acts.
     */
    private Activity mActivity;

    public Subject<Integer> getLifeCyclerSubject() {
        return lifeCyclerSubject;
    }

    /**
     * Runs upstream in the background, delivers on the main thread and stops when the page lifecycle emits.
     */
    public <T> ObservableTransformer<T, T> asyncRequest() {
        // The subject is a PublishSubject and does not replay. A stream subscribed after onDestroy
        // has emitted is therefore never cut off by it.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeCyclerSubject);
    }

    /**
     * Same as {@link #asyncRequest()} and unwraps the data of the http result.
     */
    public <T> ObservableTransformer<HttpResult<T>, T> asyncRequestData() {
        // How a failed or empty HttpResult is turned into an item or an error is decided by
        // BaseResultData.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeCyclerSubject)
                .map(new BaseResultData<T>());
    }

    /**
     * finish stores this value as the last page name, so a subclass overrides it to report its own
     * name.
     */
    public String getUmengStatisticsPageName() {
        return "";
    }

    public void uploadPageReadTime() {
    }

    public void uploadPageViewClick() {
    }

    public void uploadPageViewClickAgain() {
        uploadPageViewClick();
    }

    @Override
    public void finish() {
        // Recorded before super.finish, so ActivityMgr holds the name of the page being left.
        ActivityMgr.getInstance().setLastPageName(getUmengStatisticsPageName());
        super.finish();
    }

    /**
     * @return tag
     */
    public String getActivityTag() {
        // Simple class name, so all instances of one class share a tag.
        return this.getClass().getSimpleName();
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mActivity = this;

        String adInterval = MMKVDefaultManager.getInstance().getSplashHomeAdSeconds();

        // Example: "30" gives 30000 ms, while "", null, "-5" and "3.5" fall back to 80000 ms. A
        // digit string beyond int range passes isDigitsOnly, but parseInt throws on it.
        if (TextUtils.isEmpty(adInterval) || !TextUtils.isDigitsOnly(adInterval)) {
            mADInterval = 80 * 1000;
        } else {
            mADInterval = Integer.parseInt(adInterval) * 1000;
        }

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(this);

        ScreenListener screenListener = new ScreenListener(this);
        // Kept so onDestroy can unregister it.
        mScreenListener = screenListener;
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            // Start of the gap that showAd measures. It is reset on screen-off and after the ad
            // path runs.
            private long mStart = System.currentTimeMillis();

            @Override
            public void onScreenOn() {
                LogUtils.loge("wcy", "onScreenOn");
                showAd();
            }

            @Override
            public void onScreenOff() {
                LogUtils.loge("wcy", "onScreenOff");
                mStart = System.currentTimeMillis();

            }

            @Override
            public void onUserPresent() {
                LogUtils.loge("wcy", "onUserPresent");
                showAd();
            }

            private void showAd() {
                Activity activity = ActivityMgr.getInstance().currentActivity();
                // Example: with an 80 s interval and the screen off for 90 s, 90000 > 80000 passes
                // the time check. existTimeSplashAd must also hold, and this activity must be the
                // one on top.
                if (System.currentTimeMillis() - mStart > mADInterval && existTimeSplashAd() && mActivity == activity) {

                    if (!activity.isFinishing()) {

                        boolean isBackground = Utils.isAppInBackground(mActivity);
                        LogUtils.loge("wcy", "appInBackground: " + isBackground);
                        if (isBackground) {
                            // Returns before mStart is reset, so a later screen-on or unlock can
                            // try again.
                            return;
                        }
                        LogUtils.loge("wcy", "show splash ad ");

                        // Restarts the gap, so another event within the interval is skipped.
                        mStart = System.currentTimeMillis();

                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (activity != null && activity.isFinishing()) {
                            }
                        }, 1, TimeUnit.MILLISECONDS);

                        // Clears the shared flags, so the next onResume does not also take its ad
                        // path.
                        BaseUiActivity.isClickHome = false;
                        BaseUiActivity.mLastADTime = 0;
                        BaseUiActivity.isRecentApps = false;
                    }
                }
            }
        });
    }

    private void registerReceiver(Activity activity) {
    }

    private void unregisterReceiver(Activity activity) {
    }

    /**
     * @return whether enough time has passed since the last ad
     */
    private boolean canShowAD() {
        // With mLastADTime at 0, the difference is the whole current epoch time, so this is true.
        // That is why onResume also requires mLastADTime > 0.
        return (System.currentTimeMillis() - mLastADTime) > mADInterval;
    }

    private boolean existTimeSplashAd() {
        return false;
    }

    /**
     * Tracks presses of the home and recent-apps keys.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String SYSTEM_REASON = "reason";
        public String SYSTEM_HOME_KEY = "homekey";
        public String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                LogUtils.loge("evan", "reason:" + reason + ",isRecentApps:" + isRecentApps);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    BaseUiActivity.isClickHome = true;
                    if (!isRecentApps)
                        mLastADTime = System.currentTimeMillis();
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    BaseUiActivity.isClickHome = true;
                    if (!isRecentApps)
                        mLastADTime = System.currentTimeMillis();
                }
            }
        }
    };
    private ScreenListener mScreenListener;

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        boolean isActivityFinishAdEnalbe = false;
        // All four conditions must hold. Example: home pressed, resumed 100 s later, interval 80
        // s, so canShowAD is true.
        if (isClickHome && canShowAD() && BaseUiActivity.mLastADTime > 0 && existTimeSplashAd()) {
            isActivityFinishAdEnalbe = true;
        }

        LogUtils.loge("wcy", "mLastADTime\uff1a" + mLastADTime + "   isClickHome\uff1a" + isClickHome + "   canShowAD\uff1a" + canShowAD());

        if (isActivityFinishAdEnalbe) {
            if (System.currentTimeMillis() - sClickTime < 200) {
                // This early return skips the reset below, so the shared flags stay set.
                return;
            }
            sClickTime = System.currentTimeMillis();
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
            }, 1, TimeUnit.MILLISECONDS);
        }

        // Reset on every resume, so a home press counts only toward the next resume.
        BaseUiActivity.isClickHome = false;
        BaseUiActivity.mLastADTime = 0;
        BaseUiActivity.isRecentApps = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The value is not checked; takeUntil stops on any emission.
        if (lifeCyclerSubject != null) {
            // page destroyed event
            lifeCyclerSubject.onNext(9);
        }
        unregisterReceiver(this);

        if (mScreenListener != null) {
            mScreenListener.unregisterListener();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        isResume = false;
        super.onPause();
        // Set after super.onPause. The home-key receiver then no longer stamps mLastADTime until a
        // resume clears this flag.
        isRecentApps = true;
    }

}
