package com.cyvanex.tellefen.ui.readercore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.ADConfigs;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams;
import com.cyvanex.tellefen.ui.readercore.page.PageLoader;
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout;
import com.cyvanex.tellefen.ui.readercore.view.VideoLoadFailureResultDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.tellefen.ui.readercore.page.PageMode;
import com.cyvanex.tellefen.ui.readercore.page.TxtPage;
import com.google.gson.JsonParser;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * A store book opened in the reader shows its first chapter's text from the stand-in server,
 * the next chapter loads when the reader turns to it, and the progress is saved. Closing the
 * reader's banner ad offers ad-free reading, whose VIP button opens the VIP page. A tap on
 * the right side turns the page in the default (curl) mode; leaving a book that is not on the
 * server's shelf asks to add it, and adding puts it there.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBookReaderActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setAccountId("");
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
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        }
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
        assertEquals("青灯照剑", loader.getBookTitle()); // the page header's 《》 holds it (the store's tap passes no book_title)
        loader.saveRecord();
        assertEquals(2, SettingManager.getInstance().getCurReadProgress("1").chapter);
    }

    /** The settings' background row lists its themes with their colours, and auto-read's 开 starts auto-reading. */
    @Test
    public void theSettingsListTheBackgroundsAndTheirOnStartsAutoRead() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        BookReadBottomLayout bottom = reader.findViewById(R.id.llBookReadBottom);
        bottom.findViewById(R.id.setting_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = bottom.findViewById(R.id.gvTheme);
        assertTrue(themes.getChildCount() > 0); // its 8 themes in a row
        // Each theme after the default shows its colour from the style's preview (bg_img_url_smart), not a blank circle.
        waitFor(() -> ((android.widget.ImageView) themes.getChildAt(1).findViewById(R.id.unselected)).getDrawable() != null);
        com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager.getInstance().setIsVip(true); // a member reads on without the video
        bottom.findViewById(R.id.read_auto_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bottom.getReadHelper().invoke().isStarted());
        com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager.getInstance().setIsVip(false);
    }

    /** Auto-read's 慢 (left of the speed bar) steps the speed down, and 快 (right) up. */
    @Test
    public void autoReadsSlowAndFastButtonsStepTheSpeedBar() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager.getInstance().setIsVip(true); // a member reads on without the video
        android.widget.SeekBar speed = reader.getAutoReadBookMenu().findViewById(R.id.scroll_speed);
        reader.getAutoReadBookMenu().findViewById(R.id.man).performClick();
        assertEquals(1, speed.getProgress()); // from the middle speed to the slower one
        reader.getAutoReadBookMenu().findViewById(R.id.kuai).performClick();
        assertEquals(2, speed.getProgress());
        reader.getAutoReadBookMenu().findViewById(R.id.exit_auto_book_click).performClick(); // the clicks started auto-read
        com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager.getInstance().setIsVip(false);
    }

    /** The first-run guide's second page (automatic reading) shows the read bar with its settings; it hid the bar the reader opens with. */
    @Test
    public void theGuidesAutoReadPageShowsTheSettings() throws Exception {
        SettingManager.getInstance().saveReaderGuide(true); // a first open (an earlier test may have shown it)
        AdBookReaderActivity reader = open();
        android.view.ViewGroup decor = (android.view.ViewGroup) reader.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick(); // a tap on the guide's dimmed layer
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.getMGuideHelper().getCheckingGuide());
        assertTrue(reader.findViewById(R.id.settings_conter).isShown());
    }

    /** Scroll mode (auto-read turns it on) shows the page's text, not only its background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScrollModeShowsThePagesText() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        loader.setPageMode(PageMode.SCROLL);
        waitFor(() -> {
            View page = reader.getMPvPage();
            Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(shot));
            int back = shot.getPixel(DisPlayParams.INSTANCE.getContentLeftEdge() / 2, page.getHeight() / 2), ink = 0; // the margin
            for (int y = DisPlayParams.INSTANCE.getContentTopEdge(); y < DisPlayParams.INSTANCE.getContentBottomEdge(); y += 2) {
                for (int x = 0; x < shot.getWidth(); x += 2) ink += Math.abs((shot.getPixel(x, y) & 0xff) - (back & 0xff)) > 60 ? 1 : 0;
            }
            return ink > 20; // the text's strokes, darker than the page
        });
    }

    /** With the reader's banner position (5) configured, the banner asks for its ad (the stand-in has none) and the reader pages on. */
    @Test
    public void withTheBannerPositionTheReaderOpensAndPagesOn() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        ADConfigs.updateAdConfig();
        waitFor(() -> ADConfigs.showAD("5") != null);
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        ADConfigs.updateAdConfig("", true); // its AdRefreshEvent reaches the open reader
        // The banner's "no ad" leaves its placeholder picture (the theme gave it a plain colour).
        waitFor(() -> reader.getMAdContainer().getBackground() instanceof android.graphics.drawable.BitmapDrawable && reader.mWrapAdContainer.getHeight() > 0
                && loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        tap(reader, 0.9f, 0.4f); // closes the read bar
        tap(reader, 0.9f, 0.4f);
        assertTrue(loader.getCurPage().getChapterIndex() * 1000 + loader.getCurPage().getPosition() > 1000);
    }

    private static String post(String path, String json) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.server") + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A finger down and up at that share of the page's width and height, then the frames of its turn. */
    private static void tap(AdBookReaderActivity reader, float x, float y) {
        View page = reader.getMPvPage();
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.getWidth() * x, page.getHeight() * y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.getWidth() * x, page.getHeight() * y, 0));
        Bitmap frame = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
            reader.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    @Test
    public void aTapOnTheRightTurnsThePageInTheCurlMode() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        assertEquals(PageMode.SIMULATION, loader.getPageMode());
        tap(reader, 0.9f, 0.4f); // the first tap closes the read bar the reader opens with
        TxtPage before = loader.getCurPage();
        tap(reader, 0.9f, 0.4f);
        TxtPage after = loader.getCurPage();
        assertTrue(after.getChapterIndex() * 1000 + after.getPosition() > before.getChapterIndex() * 1000 + before.getPosition());
        assertEquals(false, reader.getMPvPage().getChildAt(0) instanceof com.cyvanex.tellefen.ui.readercore.animation.PageAnimation
                && ((com.cyvanex.tellefen.ui.readercore.animation.PageAnimation) reader.getMPvPage().getChildAt(0)).isRunning());
    }

    /** A drag to the left turns the page in the no-animation mode and leaves the turned page shown. */
    @Test
    public void aDragTurnsThePageInTheNoAnimationMode() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        loader.setPageMode(PageMode.NONE); // a setting kept for later opens: set back below
        try {
            tap(reader, 0.9f, 0.4f); // closes the read bar the reader opens with
            TxtPage before = loader.getCurPage();
            View page = reader.getMPvPage();
            long t = SystemClock.uptimeMillis();
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.getWidth() * 0.8f, page.getHeight() * 0.4f, 0));
            for (int i = 1; i <= 6; i++) {
                page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, page.getWidth() * (0.8f - 0.1f * i), page.getHeight() * 0.4f, 0));
            }
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, page.getWidth() * 0.2f, page.getHeight() * 0.4f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            reader.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
            TxtPage after = loader.getCurPage();
            assertTrue(after.getChapterIndex() * 1000 + after.getPosition() > before.getChapterIndex() * 1000 + before.getPosition());
            com.cyvanex.tellefen.ui.readercore.animation.PageAnimation anim = (com.cyvanex.tellefen.ui.readercore.animation.PageAnimation) reader.getMPvPage().getChildAt(0);
            assertEquals(false, anim.isRunning());
            assertEquals(View.VISIBLE, anim.getNextPage().getVisibility()); // the turned page is shown, not left invisible
        } finally {
            loader.setPageMode(PageMode.SIMULATION);
        }
    }

    @Test
    public void leavingABookOffTheShelfAsksToAddItAndAddingPutsItOnTheServersShelf() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        String check = post("user/check", "{\"deviId\":\"c1d2e3f4a5b60718\"}");
        String user = JsonParser.parseString(check).getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(user);
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        loader.skipToChapter(2, true);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null
                && loader.getCurPage().getChapterIndex() == 2);
        assertEquals(false, SettingManager.getInstance().isInShelf("1"));
        // Back closes what the reader shows over the page first (its read bar), then asks.
        for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() == null; i++) {
            reader.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals(false, reader.isFinishing());
        ask.findViewById(R.id.add).performClick();
        waitFor(() -> JsonParser.parseString(post("app/reader/bookInfo", "{\"book_id\":\"1\",\"userId\":\"" + user + "\"}"))
                .getAsJsonObject().getAsJsonObject("source").getAsJsonObject("result").getAsJsonObject("data")
                .getAsJsonObject("book_info").get("is_join_book_rack").getAsInt() == 1);
        assertTrue(reader.isFinishing());
    }

    /** The more menu's 分享 opens the share sheet with the book (book/bookshare's type 3). */
    @Test
    public void theMoreMenusShareOpensTheShareSheet() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        reader.findViewById(R.id.share_click).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.cyvanex.tellefen.ui.readercore.dialog.ReaderShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The top bar's 分享 opens the share sheet, as the more menu's 分享 does. */
    @Test
    public void theTopBarsShareOpensTheShareSheet() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        reader.findViewById(R.id.share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.cyvanex.tellefen.ui.readercore.dialog.ReaderShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** A chapter's response stores the book as writing state#category: book 1 is finished (1) and in category 11. */
    @Test
    public void aChapterStoresItsBooksCategory() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        assertEquals("1#11", MMKVDefaultManager.getInstance().getBookAttribute("1"));
    }

    /** With no page styles saved, the current and the night style are the default style, not a crash. */
    @Test
    public void withNoStylesTheDefaultStyleIsUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        com.tellefen.common.utils.manager.SettingManager.Companion.getInstance().setPageStyleBean(new java.util.ArrayList<>());
        com.cyvanex.tellefen.ui.readercore.style.PageStyles.initStyleList();
        assertSame(com.cyvanex.tellefen.ui.readercore.style.PageStyle.def, com.cyvanex.tellefen.ui.readercore.style.PageStyles.getCurrentPageStyle());
        assertSame(com.cyvanex.tellefen.ui.readercore.style.PageStyle.def, com.cyvanex.tellefen.ui.readercore.style.PageStyles.getNightStyle());
    }

    /** A video that failed again while no activity is left to show the retry dialog on shows nothing and does not crash. */
    @Test
    public void aRepeatedVideoFailureWithNoActivityDoesNotCrash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        com.cyvanex.tellefen.advertising.ADConfigBean slot = new com.cyvanex.tellefen.advertising.ADConfigBean();
        slot.ad_position = "21";
        slot.ad_position_id = "21";
        ADConfigs.upAdConfig(java.util.Collections.singletonList(slot));
        try {
            VideoLoadFailureResultDialog.show(null, 21, "", null);
            VideoLoadFailureResultDialog.show(null, 21, "", null); // the second failure is the one that offers the dialog
            assertEquals(null, ShadowDialog.getLatestDialog());
        } finally {
            ADConfigs.upAdConfig(null);
        }
    }

    /** A mark added in the reader is listed in the menu's 书签 tab (its list once had no layout manager and stayed blank). */
    @Test
    public void anAddedMarkIsListedInTheMenusMarkTab() throws Exception {
        AdBookReaderActivity reader = open();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        assertTrue(reader.addBookMark(false));
        androidx.fragment.app.Fragment menu = reader.getSupportFragmentManager().findFragmentByTag("BookReaderMenuFragment");
        menu.setUserVisibleHint(true);
        menu.requireView().findViewById(R.id.mark).performClick();
        RecyclerView marks = menu.requireView().findViewById(R.id.mark_recycle_view);
        waitFor(() -> marks.getChildCount() > 0);
    }
}
