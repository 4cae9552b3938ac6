package com.cyvanex.tellefen.ui.readercore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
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
 * the next chapter loads when the reader turns to it, and the progress is saved. C5: closing the
 * reader's banner ad offers ad-free reading, whose VIP button opens the VIP page.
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

    private static AdBookReaderActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c1d2e3f4a5b60718");
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Intent open = new Intent(app, AdBookReaderActivity.class).putExtra("book_id", "1");
        return Robolectric.buildActivity(AdBookReaderActivity.class, open).setup().get();
    }

    @Test
    public void closingTheBannerAdOffersAdFreeReadingWithVip() throws Exception {
        AdBookReaderActivity reader = open();
        // The server's config allows one video before the VIP page (an earlier start may have stored another).
        MMKVDefaultManager.getInstance().setFreeAdNum("1");
        SettingManager.getInstance().setViewVideoRemoveAdCount(0);
        reader.getWatchVideoFreeAds().onClickCloseAd();
        DialogFragment hint = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("NoAdHintFragment:type:0");
        assertEquals("免广告阅读", ((TextView) hint.requireView().findViewById(R.id.dialog_title)).getText().toString());
        hint.requireView().findViewById(R.id.buy_vip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserVipChargeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBookReadsFromItsFirstChapterToItsSecond() throws Exception {
        AdBookReaderActivity reader = open();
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
