/*
 * Robolectric test that builds the one-tap log-in screen with MMKV and ActivityMgr set up, only
 * the phone-state permission granted and no server. It then polls until the screen starts another
 * one, which must be phone log-in.
 */
package com.cyvanex.tellefen.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyvanex.config.tool.ActivityMgr;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** When one-tap log-in is not available, the one-tap screen hands on to phone log-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlashLoginActivityTest {

    @Test
    public void withoutOneTapItOpensPhoneLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        FlashLoginActivity screen = Robolectric.buildActivity(FlashLoginActivity.class).setup().get();
        Intent next = null;
        // Waits up to 200 rounds of 25 ms for the first intent the screen starts; if none comes,
        // next stays null and the assertion throws.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
