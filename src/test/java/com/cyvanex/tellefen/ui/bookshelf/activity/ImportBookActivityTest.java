/*
 * Robolectric tests for ImportBookActivity, run against an HTTP server started in the test process
 * by Main.start(0). Each test points the app at that server through the "app.server" system
 * property before the activity is built, and some first seed user or local-book data with JSON
 * POSTs. After that they poll: sleep 25 ms, drain the main looper, and repeat up to 200 times
 * (about 5 s) until the expected view state appears. MMKV is initialised under the app's files
 * directory before any activity that reads stored user data starts.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity;

// Waiting: ImportBookActivity comes into the build with the knot (WebImportFragment -> DownloadListDialog ->
// WebDownloadAdapter -> NewAdBookReaderActivity). Rename to .java then.

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper;
import com.cyvanex.tellefen.ui.bookshelf.fragment.WebImportFragment;
import com.cyvanex.tellefen.ui.shelf.dialog.DownloadListDialog;
import com.tencent.mmkv.MMKV;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.server.Main;

/**
 * The class-level Config uses the plain platform Application; a method-level Config overrides it
 * for one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportBookActivityTest {
    /** A TXT file that the user imported before is marked imported when the import screen opens. */
    @Test
    public void aFileImportedBeforeIsMarkedImported() throws Exception {
        // The value Main.start(0) returns is used as the port in the base URL that every request
        // and the app share.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // With (?s) the greedy .* spans line breaks, so the last "userId" in the reply wins; the
        // quotes around it are optional. For example, {"data":{"userId":"42"}} becomes 42. If
        // nothing matches, the whole reply is kept unchanged.
        String userId = post(base + "user/check", "{\"deviId\":\"e3-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        UserUtils.saveUserId(userId);
        String path = "/sdcard/Download/story.txt";
        // The seeded address must equal path exactly, because isImported is later queried with
        // that same string.
        post(base + "localbook/addLocalBookList", "{\"userId\":\"" + userId + "\",\"localBookList\":[{\"address\":\"" + path
                + "\",\"hash_key\":\"e3\",\"local_name\":\"story.txt\",\"file_type\":\"txt\"}]}");

        ImportBookActivity a = Robolectric.buildActivity(ImportBookActivity.class).setup().get();
        // Each round runs main-thread work that has been posted, where the activity's network
        // callbacks land; the loop stops early as soon as the path counts as imported.
        for (int i = 0; i < 200 && !FileImportHelper.Companion.isImported(path); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop ends silently on timeout, so this assertion is what fails the test when the
        // mark never arrives.
        assertTrue(FileImportHelper.Companion.isImported(path));
        // The dialog is also shown over the same activity, and cancelled once it is seen showing.
        DownloadListDialog d = new DownloadListDialog(a); d.show(); shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.getMDialog().isShowing()); d.cancel();
        System.clearProperty("app.server");
    }

    /** A smart scan that finds no book ends on its rescan prompt; the stop button goes with the scan. */
    @Test
    public void aScanThatFindsNothingOffersARescan() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // The "pos" extra of 1 opens the screen on the page whose scan this test watches.
        ImportBookActivity a = Robolectric.buildActivity(ImportBookActivity.class,
                new Intent(app, ImportBookActivity.class).putExtra("pos", 1)).setup().get();
        // isShown is true only when the view and all its ancestors are visible, so a hidden page
        // keeps the loop waiting.
        for (int i = 0; i < 200 && !a.findViewById(R.id.no_data).isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.findViewById(R.id.no_data).isShown());
        assertFalse(a.findViewById(R.id.stop_qry).isShown());
        System.clearProperty("app.server");
    }

    /** Three TXT files found today give three rows in the today list, each its own height, all laid out. */
    @Test
    @Config(application = com.cyvanex.tellefen.ApplicationContext.class) // the app's own, whose context sizes the files
    public void threeFilesFoundTodayGiveThreeRows() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        // The files go into the Download folder of Robolectric's external storage, so the scan of
        // that folder finds them.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        for (String name : new String[] {"a.txt", "b.txt", "c.txt"}) {
            // Each file holds 2048 zero bytes, so it has a nonzero size, and it is written during
            // the test, so it dates from today.
            Files.write(new File(dir, name).toPath(), new byte[2048]);
        }
        ImportBookActivity a = Robolectric.buildActivity(ImportBookActivity.class,
                new Intent(app, ImportBookActivity.class).putExtra("pos", 1)).setup().get();
        RecyclerView today = a.findViewById(R.id.today_result);
        // Waiting on getChildCount means the rows are attached views, not just adapter items.
        for (int i = 0; i < 200 && today.getChildCount() < 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(today.isShown());
        assertEquals(3, today.getChildCount());
        for (int i = 0; i < 3; i++) {
            // A row height between zero and half the list height rules out both empty rows and
            // rows that each fill the list.
            assertTrue(today.getChildAt(i).getHeight() > 0 && today.getChildAt(i).getHeight() < today.getHeight() / 2);
        }
        System.clearProperty("app.server");
    }

    /**
     * Sends a synchronous JSON POST on the calling thread with a new client and returns the body
     * text; any network failure is thrown to the test.
     */
    private static String post(String url, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** After the screen is recreated on the web tab, Back steps back through the pages browsed. */
    @Test
    public void backAfterARecreateStepsBackInTheWebSearch() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityController<ImportBookActivity> c = Robolectric.buildActivity(ImportBookActivity.class).setup();
        // recreate destroys the activity and builds a new one, so fragments come from saved state;
        // c.get() afterwards returns the new instance.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ImportBookActivity a = c.get();
        WebView web = null;
        // If no WebImportFragment is restored, web stays null and the shadowOf calls below fail.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebImportFragment) {
                web = ((WebImportFragment) f).getWebview();
            }
        }
        // Two result pages browsed in the search.
        shadowOf(web).pushEntryToHistory("https://m.baidu.com/s?word=a");
        // Two history entries leave one page to go back to, so Back should call goBack rather than
        // finish the activity.
        shadowOf(web).pushEntryToHistory("https://m.baidu.com/s?word=b");
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        System.clearProperty("app.server");
    }
}
