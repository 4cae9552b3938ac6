/*
 * Robolectric tests walk the old splash through consent, permission requests and gender choice to
 * the main screen, and follow an update download to the installer. Both run against a local HTTP
 * server whose port Main.start returns. Waits poll in rounds of a 25 ms real sleep plus 100 ms of
 * looper clock, so background replies and delayed posts both get to run. The test reads each
 * started activity from the application's queue and builds it from its intent, which carries the
 * extras across; shown tells which main tab is visible.
 */
package com.cyvanex.tellefen.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.model.user.MessageBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.MainActivity;
import com.cyvanex.tellefen.ui.bookcity.fragment.BookCitySelectFragment;
import com.cyvanex.tellefen.ui.bookshelf.fragment.BookSelfFragment;
import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyFragment;
import com.cyvanex.tellefen.ui.user.dialog.UserVersionDialog;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.server.Main;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @After
    public void tearDown() {
        // Keeps a later test from inheriting this test's server URL.
        System.clearProperty("app.server");
    }

    /** The old splash, started by intent, leads through the gender choice to the old main screen, whose update dialog shows and whose shelf and make-money tabs open. */
    @Test
    public void splashLeadsToTheMainScreenAndItsTabs() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a5-splash-device");
        // Granted ahead of time so permission checks pass; requests the splash still makes are
        // answered in the loop below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Its type, 3, is checked again on the intent that reaches the main screen.
        MessageBean push = new MessageBean(3, null); // as a cold push starts it
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(app, SplashScreenActivity.class).putExtra("messageBean", push)).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog may be absent, so agree is clicked only on a dialog that is showing.
        if (consent != null && consent.isShowing()) consent.findViewById(R.id.agree).performClick();
        Intent next = null;
        ShadowActivity.PermissionsRequest answered = null;
        // Each round reads the next started intent and drops it unless it names a component, so
        // the loop stops on the first explicit one.
        for (int i = 0; i < 200 && (next == null || next.getComponent() == null); i++) { // past implicit intents
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            // The reference check answers each new request only once. new int[n] is all zeros,
            // which equals PackageManager.PERMISSION_GRANTED, so every permission counts as
            // allowed.
            if (asked != null && asked != answered) { // the user allows each permission the splash asks for
                answered = asked;
                splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        // The first launch runs as the visitor that the server creates, who picks a gender first.
        assertEquals(SexChoceActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the extras the splash sent reach the gender screen.
        SexChoceActivity sex = Robolectric.buildActivity(SexChoceActivity.class, next).setup().get();
        sex.findViewById(R.id.man_background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The push's type 3 passes through the gender screen unchanged.
        assertEquals(3, ((MessageBean) next.getSerializableExtra("messageBean")).type);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The tab pages take the height above the bottom row of tabs.
        assertTrue(main.findViewById(R.id.fragment_main).getHeight() > main.findViewById(R.id.linearLayout_bookshelf).getHeight());
        // The server's newer release opens the old update dialog; its no button closes it.
        Dialog update = null;
        // Other dialogs may show first, so the loop keeps reading the latest dialog until it is
        // the update dialog, for at most 200 rounds.
        for (int i = 0; i < 200 && !(update instanceof UserVersionDialog); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            update = ShadowDialog.getLatestDialog();
        }
        assertTrue(update.isShowing());
        update.findViewById(R.id.dialog_no).performClick();
        // A full second of looper time lets any delayed dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(update.isShowing());
        // The featured tab draws the server's first block, titled, and a user who read nothing gets no continue-reading bar.
        Fragment featured = null;
        // The featured page sits one level down, in a tab fragment's child manager. The last match
        // wins; if there is none, featured stays null and the lookup below throws.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof BookCitySelectFragment) featured = f;
            }
        }
        RecyclerView blocks = featured.getView().findViewById(R.id.recyler_view_top);
        // Half the rounds of the other waits: about 2.5 s of sleep plus 10 s of looper time.
        for (int i = 0; i < 100 && blocks.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(blocks.getChildCount() > 0);
        assertFalse(((TextView) blocks.getChildAt(0).findViewById(R.id.recommend_text)).getText().toString().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.recent_book_layout).getVisibility());
        // Each tab click hides the current page and shows another, which shown then finds as the
        // visible fragment.
        main.findViewById(R.id.linearLayout_bookshelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof BookSelfFragment);
        main.findViewById(R.id.linearLayout_makeMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MakeMoneyFragment);
    }

    /** The old main screen hands the downloaded update to the installer from where the download saved it, and stops watching the download once it closes. */
    @Test
    public void theDownloadedUpdateIsInstalledFromWhereItWasSaved() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a5-update-device");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Dialog update = null;
        for (int i = 0; i < 200 && !(update instanceof UserVersionDialog); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            update = ShadowDialog.getLatestDialog();
        }
        // The yes button enqueues the download with the DownloadManager, whose shadow records each
        // request.
        update.findViewById(R.id.dialog_sure).performClick();
        ShadowDownloadManager downloads = Shadow.extract(app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The destination of the first recorded request is where the update file is saved.
        Uri saved = Shadow.<ShadowDownloadManager.ShadowRequest>extract(downloads.getRequest(0)).getDestination();
        // Broadcasts completion for download id 0, as the system does when a download finishes.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        // Skips other started activities until the view intent that opens the installer appears;
        // if none comes, install is null and the next assertion throws.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(app).getNextStartedActivity();
        }
        // The installer must receive a FileProvider content URI for the saved file, under the
        // app's fileprovider authority, rather than the raw file path.
        assertEquals(FileProvider.getUriForFile(app, "com.cyvanex.tellefen.fileprovider", new File(saved.getPath())), install.getData());
        controller.destroy();
        // After destroy, no observer is left on the downloads URI, so the closed screen no longer
        // watches the download.
        assertTrue(shadowOf(main.getContentResolver()).getContentObservers(Uri.parse("content://downloads/my_downloads")).isEmpty());
    }

    /**
     * Returns the last fragment in the manager that is not hidden, or null when all of them are
     * hidden.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        return shown;
    }
}
