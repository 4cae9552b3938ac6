/*
 * Exercises UploadDialog through the four values given to setDownLoadContent: description, package
 * URL, a flag and a version, and through the Dialog that Robolectric records on show. The first
 * test passes flag 1 and a package URL on this machine that cannot be fetched. It checks that both
 * close controls stay GONE before and after the failed download. The second starts the local
 * server and calls its release check first, then downloads from file/release. It polls the button
 * text until the install label appears and taps it again to capture the install Intent.
 */
package com.tellefen.common.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tellefen.common.R;
import com.cyvanex.config.tool.ActivityMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.server.Main;

/**
 * A forced update shows the new version with no way to close it; a failed download says so and
 * offers the upgrade again, still without a way out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadDialogTest {
    @Test
    public void forcedUpdateStaysOpenAndAFailedDownloadOffersTheUpgradeAgain() {
        // ActivityMgr is set up only in this test, because the second test runs under the app's
        // own Application class instead.
        ActivityMgr.INSTANCE.init(RuntimeEnvironment.getApplication(), () -> false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UploadDialog upload = new UploadDialog(activity);
        upload.setDownLoadContent("修复了阅读页的问题", "http://127.0.0.1:1/app.apk", 1, "2.0.0");
        upload.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is built from the version argument, so 2.0.0 is shown as V2.0.0来了.
        assertEquals("V2.0.0来了", ((TextView) dialog.findViewById(R.id.textView_descTitle)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.imageView_isClose).getVisibility());

        Button update = dialog.findViewById(R.id.button_update);
        update.performClick();
        // Draining the main looper lets any result posted from the download reach the views before
        // the toast and the button are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals("立即升级", update.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.imageView_isClose).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_close).getVisibility());
        assertTrue(dialog.isShowing());
    }

    /** A finished download's 立即安装 hands the package to the installer through the app's file provider. */
    @Test
    @Config(application = com.cyvanex.tellefen.ApplicationContext.class) // the app's own, which gives XUpdate its download service
    public void theDownloadedUpdateReachesTheInstaller() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UploadDialog upload = new UploadDialog(activity);
        // Main.start(0) returns the port the server listens on, and that port becomes the base of
        // both the release check and the package URL.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        new OkHttpClient().newCall(new Request.Builder().url(base + "version/getNewsAppVersion") // home's release check, which serves the package
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().close();
        // The flag is 0 here, unlike the 1 in the first test, and the package now comes from the
        // server's file/release path.
        upload.setDownLoadContent("修复了阅读页的问题", base + "file/release", 0, "2.0.0");
        upload.show();
        Button update = ShadowDialog.getLatestDialog().findViewById(R.id.button_update);
        update.performClick();
        // Polls up to 100 times, 50 ms apart (about 5 s). Sleeping gives the network download real
        // time, while idle() delivers main-thread work until the button reads 立即安装.
        for (int i = 0; i < 100 && !"立即安装".equals(update.getText().toString()); i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The second click lands on the finished state, and that click is what starts the
        // installer.
        update.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Intent carries the APK MIME type and a content: URI rather than a file path.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }
}
