package com.cyvanex.tellefen.ui.readercore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.ui.readercore.page.PageLoader;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Main;

/**
 * C1: a store book opened in the reader shows its first chapter's text from the stand-in server,
 * the next chapter loads when the reader turns to it, and the progress is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBookReaderActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aBookReadsFromItsFirstChapterToItsSecond() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c1d2e3f4a5b60718");
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");

        Intent open = new Intent(app, AdBookReaderActivity.class).putExtra("book_id", "1");
        AdBookReaderActivity reader = Robolectric.buildActivity(AdBookReaderActivity.class, open).setup().get();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        assertTrue(String.join("", loader.getCurPage().getTextList()).length() > 0);

        loader.skipToChapter(2, true);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null
                && loader.getCurPage().getChapterIndex() == 2);
        loader.saveRecord();
        assertEquals(2, SettingManager.getInstance().getCurReadProgress("1").chapter);
    }
}
