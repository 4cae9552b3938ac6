/*
 * Checks that the settings screen watches the downloads provider while an update download runs,
 * and stops watching once the activity is destroyed. The test points the app at a local server
 * through the app.server system property, fixes the device's ANDROID_ID and grants storage write
 * permission. It then taps the version row and polls the main looper until the version dialog
 * appears. Confirming that dialog must leave exactly one content observer on the downloads URI,
 * and destroying the activity must leave none.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.dialog.UserVersionDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
    @After
    public void tearDown() {
        // Clearing the property keeps this test's server URL out of later tests in the same JVM.
        System.clearProperty("app.server");
    }

    /** The update check downloads the server's newer release, and the screen stops watching that download once it closes. */
    @Test
    public void theUpdateDownloadIsNoLongerWatchedOnceTheScreenCloses() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "g5-update-device");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        controller.get().findViewById(R.id.version_update_control).performClick();
        Dialog update = null;
        // Up to 200 rounds, each sleeping 25 ms and advancing the main looper's clock by 100 ms,
        // so a dialog raised from a background response can appear. If no UserVersionDialog ever
        // shows, update is null or some other dialog, and the click below throws.
        for (int i = 0; i < 200 && !(update instanceof UserVersionDialog); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            update = ShadowDialog.getLatestDialog();
        }
        update.findViewById(R.id.dialog_sure).performClick();
        ContentResolver resolver = controller.get().getContentResolver();
        Uri downloads = Uri.parse("content://downloads/my_downloads");
        // Exactly one observer must exist before destroy, so the empty check afterwards proves the
        // observer was removed rather than never added.
        assertEquals(1, shadowOf(resolver).getContentObservers(downloads).size());
        controller.destroy();
        assertTrue(shadowOf(resolver).getContentObservers(downloads).isEmpty());
    }
}
