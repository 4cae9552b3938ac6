/*
 * Loads one splash ad by working through a priority list of platform entries and falling back to
 * the next entry whenever a load fails. All state lives in static fields that every call shares.
 * loadFrontAD resets that state and calls selectAd, which takes the head entry and starts a GDT
 * (type 1) or TouTiao (type 2) load; each failure goes through onLoadAdError, which calls selectAd
 * again until the list is empty. A successful load sets loadPlatform and calls onLoaded, after
 * which the caller passes a container to show. Request, display, show and click events are
 * reported to ALiSLS.
 */
package com.cyvanex.tellefen.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.tellefen.common.utils.report.ALiSLS;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cyvanex.tellefen.ad.manager.AdLoadBean;
import com.cyvanex.tellefen.ad.manager.AdManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class SplashAd {

    /**
     * Holds the TouTiao ad from onSplashAdLoad until show adds its view.
     */
    private static TTSplashAd mTtSplashAd;
    /**
     * Weak so the Activity can be collected; both loaders pass get() straight to the ad SDK.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * The remaining fallback entries; selectAd removes from the front, so index 0 is always the
     * next one tried.
     */
    private static List<AdLoadBean> adPriorityList;
    private static OnSplashAdListener onSplashAdListener;
    /**
     * 0 means nothing is loaded or the loaded ad has already been passed to show; show branches on
     * this value.
     */
    private static int loadPlatform;//代表是哪个广告平台 1 广点通 2头条
    /**
     * The ad slot, passed through to analytics and to the exposure counter.
     */
    private static int position;

    /**
     * State is cleared before the list is checked, so show ignores any ad from an earlier call; an
     * empty or null list reports onError with type 0.
     */
    public static void loadFrontAD(Activity activity, List<AdLoadBean> adLoadBeans, int position, OnSplashAdListener onSplashAdListener) {
        activityRef = new WeakReference<>(activity);
        SplashAd.onSplashAdListener = onSplashAdListener;
        SplashAd.position = position;
        loadPlatform = 0;
        mTtSplashAd = null;
        if (adLoadBeans == null || adLoadBeans.size() == 0) {
            if (onSplashAdListener != null)
                onSplashAdListener.onError(0, "adLoadBeans==null");
            return;
        }
        // Kept by reference, so selectAd's removals drain the caller's own list.
        adPriorityList = adLoadBeans;
        selectAd();
    }

    private static void loadGdtSplashAd(String adPositionId) {
        // A new SplashAD is created for each load, as its position id is fixed when it is
        // created.
            splashADGdt = new SplashAD(activityRef.get(), adPositionId, new SplashADListener() {
                @Override
                public void onADDismissed() {
                    if (onSplashAdListener != null) {
                        onSplashAdListener.onDismissed(1);
                    }
                    // Cleared so a dismissed GDT ad is not kept.
                    splashADGdt = null;
                }

                @Override
                public void onNoAD(AdError error) {
                    splashADGdt = null;
                    onLoadAdError(1, error.getErrorMsg());
                }

                @Override
                public void onADPresent() {

                }

                @Override
                public void onADClicked() {
                    // Uses the literal 1 because show has already reset loadPlatform to 0 by the
                    // time a click arrives.
                    ALiSLS.getInstance().sendAd(1 + "", position + "", "ad_click");
                    if (onSplashAdListener != null)
                        onSplashAdListener.onAdClicked(1);
                }

                @Override
                public void onADTick(long l) {

                }

                @Override
                public void onADExposure() {
                    if (onSplashAdListener != null)
                        onSplashAdListener.onShow(1);
                }

                @Override
                public void onADLoaded(long l) {
                    SplashAd.loadPlatform = 1;
                    // "ad_actual_display" is sent when the ad finishes loading, before show
                    // displays it.
                    ALiSLS.getInstance().sendAd(loadPlatform + "", position + "", "ad_actual_display");
                    if (onSplashAdListener != null) {
                        onSplashAdListener.onLoaded(1);
                    }
                }
            });
        // fetchAdOnly only loads; show calls showAd later to display the ad.
        splashADGdt.fetchAdOnly();
    }

    private static void loadTouTiaoSplashAd(String adPositionId) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activityRef.get());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPositionId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // Only the SDK's message is passed on; the numeric code i is dropped.
                onLoadAdError(2, s);
            }

            @Override
            public void onTimeout() {
                onLoadAdError(2, "timeout");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                SplashAd.loadPlatform = 2;
                mTtSplashAd = ttSplashAd;
                ALiSLS.getInstance().sendAd(loadPlatform + "", position + "", "ad_actual_display");
                // The interaction listener is attached before onLoaded fires, so clicks and shows
                // after display are reported.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        ALiSLS.getInstance().sendAd(2 + "", position + "", "ad_click");
                        if (onSplashAdListener != null) {
                            onSplashAdListener.onAdClicked(2);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (onSplashAdListener != null) {
                            onSplashAdListener.onShow(2);
                        }
                    }

                    @Override
                    public void onAdSkip() {
                    }

                    @Override
                    public void onAdTimeOver() {
                    }
                });
                if (onSplashAdListener != null) {
                    onSplashAdListener.onLoaded(2);
                }
            }
        });
    }


    /**
     * The index and message reach the listener only once the list is empty. For example, with
     * [GDT, TouTiao], a GDT failure starts TouTiao, and a TouTiao timeout then gives onError(2,
     * "timeout"). After finishAd, the list and listener are both null, so a late failure reports
     * nothing.
     */
    private static void onLoadAdError(int index, String errorCode) {
        if (adPriorityList != null && adPriorityList.size() > 0) {
            selectAd();
        } else {
            if (onSplashAdListener != null) {
                onSplashAdListener.onError(index, errorCode);
            }
        }

    }

    private static void selectAd() {
        // The list must not be empty. Both callers check this first. Entries whose adType is
        // neither 1 nor 2 are removed without sending a request and handled like a failed load.
        AdLoadBean adBean = adPriorityList.remove(0);
        switch (adBean.adType) {
            case 2://头条
                loadTouTiaoSplashAd(adBean.adPositionId);
                ALiSLS.getInstance().sendAd(2 + "", position + "", "ad_request");
                break;
            case 1://广点通
                loadGdtSplashAd(adBean.adPositionId);
                ALiSLS.getInstance().sendAd(1 + "", position + "", "ad_request");
                break;
            default:
                onLoadAdError(adBean.adType, "adType not supported");
                break;
        }
    }

    /**
     * Shared by the GDT listener, which clears it on dismissal or no-fill, and by show.
     */
    private static SplashAD splashADGdt;

    /**
     * Call only after onLoaded. Exposure counting and "ad_show" happen only when the ad object
     * exists. loadPlatform is reset in both branches, so a second show does nothing until another
     * load succeeds.
     */
    public static void show(ViewGroup viewGroup) {
        if (loadPlatform == 1) {
            if (splashADGdt != null) {
                splashADGdt.showAd(viewGroup);
                AdManager.getInstance().enExposureCount(1, position);
                ALiSLS.getInstance().sendAd(loadPlatform + "", position + "", "ad_show");
            }
            loadPlatform = 0;
        } else if (loadPlatform == 2) {
            if (mTtSplashAd != null) {
                View view = mTtSplashAd.getSplashView();
                // The TouTiao splash view is added to the caller's container as is.
                viewGroup.addView(view);
                AdManager.getInstance().enExposureCount(2, position);
                ALiSLS.getInstance().sendAd(loadPlatform + "", position + "", "ad_show");
            }
            loadPlatform = 0;
        }
    }

    /**
     * An instance method that clears the shared static references. loadPlatform is left unchanged,
     * so a later show still branches on it but finds a null ad and adds nothing.
     */
    public void finishAd() {
        SplashAd.onSplashAdListener = null;
        SplashAd.activityRef = null;
        SplashAd.adPriorityList = null;
        SplashAd.splashADGdt = null;
        SplashAd.mTtSplashAd = null;
    }


}
