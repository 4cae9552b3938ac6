/*
 * Builds the left-image, right-text listener on a bare AppCompat activity and feeds it one proxy
 * ad through onADLoaded, which puts the ad's view into a container. The test then taps that view's
 * close button and checks that the listener reported only a close. MMKV and ActivityMgr are set up
 * first, and the activity's theme is set before setup.
 */
package com.cyvanex.tellefen.advertising.gdt;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.ADConfigBean;
import com.cyvanex.tellefen.advertising.BaseAdListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The left-image, right-text GDT ad: its close button closes the ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeftImgRightTxtAdListenerTest {

    @Test
    public void theCloseButtonClosesTheAd() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ad-close-device");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need a Theme.AppCompat theme, and it has to be set before setup() runs
        // onCreate.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        ADConfigBean config = new ADConfigBean();
        config.ad_position = "3"; // the shelf's top ad
        config.ad_position_id = "1";
        config.ad_type = "2";
        // Records the callbacks in the order they arrive, so an extra "clicked" before "closed"
        // would fail the final check.
        List<String> calls = new ArrayList<>();
        BaseAdListener listener = new BaseAdListener() {
            @Override public void onAdLoadSucceeded(View view) { }
            @Override public void onAdLoadFailed() { }
            @Override public void onAdClicked() { calls.add("clicked"); }
            @Override public void onADClosed() { calls.add("closed"); }
            @Override public void onBackAd(Object ad) { }
        };
        FrameLayout container = new FrameLayout(activity);
        // Every call on this ad answers 0 for int, false for boolean and null otherwise, so the
        // listener can bind it with no real ad loaded.
        NativeUnifiedADData ad = (NativeUnifiedADData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeUnifiedADData.class}, (proxy, method, args) ->
                        method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);
        // One ad in the list is enough for the listener to inflate its layout into container; the
        // close button is then looked up there.
        new LeftImgRightTxtAdListener(config, 0, activity, listener, container, true, false)
                .onADLoaded(Collections.singletonList(ad));

        container.findViewById(R.id.ad_close).performClick();
        // A close tap must not also count as an ad click.
        assertEquals(Collections.singletonList("closed"), calls);
    }
}
