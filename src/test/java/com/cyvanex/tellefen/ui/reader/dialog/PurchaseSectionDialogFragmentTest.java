/*
 * Signs a device user in on a local server, opens book 4 in AdBookReaderActivity and jumps to
 * chapter 2, which brings up PurchaseSectionDialogFragment. The login needs three calls in order:
 * user/check returns a userId for the device id, user/phoneCode prints a code to standard output,
 * and user/register binds the phone to that user with the code. Only then is AccountBean given the
 * id. After the page view is drawn, the test checks that the chapter's cached file is gone and
 * reads the price and balance from the dialog. A click on subscribe must load the chapter's full
 * text and lower the balance by the price.
 */
package com.cyvanex.tellefen.ui.reader.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager;
import com.cyvanex.tellefen.ui.readercore.page.PageLoader;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * A logged-in reader turns to a paid chapter, whose cached preview is deleted once drawn; the
 * purchase dialog shows its price and the user's coins on the server; paying for the chapter with
 * coins opens its whole text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PurchaseSectionDialogFragmentTest {
    /**
     * post() builds its URLs from this, so it has to be set before the first request.
     */
    private String server;

    @After
    public void tearDown() {
        // The property and the account id are global, so clearing them keeps a later test from
        // reusing this server or this login.
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setAccountId("");
    }

    /**
     * The body is sent synchronously. The status code is never checked, so an error response is
     * returned as its body text.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 50 ms sleep plus a main-looper idle, about ten seconds, so
        // network callbacks posted to the main thread get to run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aPaidChapterOpensOncePaidWithCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // This id is the one sent as deviId to user/check below, which ties the server's user to
        // this device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c5c5c5c5c5c50718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = JsonParser.parseString(post("user/check", "{\"deviId\":\"c5c5c5c5c5c50718\"}"))
                .getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on so the printed code is already in the buffer when it is read. Output is
        // captured only around the one call.
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000105\"}");
        System.setOut(out);
        // find() returns false if nothing matching was printed, and the assertion then fails
        // before registration.
        Matcher code = Pattern.compile("code for 13800000105: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000105\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // The account id is set only after registration, so the reader opens as this registered
        // user.
        AccountBean.INSTANCE.setAccountId(userId);

        Intent open = new Intent(app, AdBookReaderActivity.class).putExtra("book_id", "4");
        AdBookReaderActivity reader = Robolectric.buildActivity(AdBookReaderActivity.class, open).setup().get();
        PageLoader loader = reader.getPageLoader();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        loader.skipToChapter(2, true);
        // The dialog is added after chapter 2's response arrives, so the test polls for it by its
        // tag.
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("PurchaseSectionDialogFragment") != null);
        View dialog = reader.getSupportFragmentManager().findFragmentByTag("PurchaseSectionDialogFragment").requireView();
        View pages = reader.getMPvPage();
        // The drawing comes before the null check because the cached preview is deleted only once
        // the page is drawn.
        pages.draw(new Canvas(Bitmap.createBitmap(pages.getWidth(), pages.getHeight(), Bitmap.Config.ARGB_8888)));
        assertNull(ChapterCacheManager.getInstance().getChapterFile("4", 2));
        assertEquals("10", ((TextView) dialog.findViewById(R.id.textView_readThisChapterNeedCoin)).getText().toString());
        // The check is startsWith because the balance text can carry more after the number.
        assertTrue(((TextView) dialog.findViewById(R.id.textView_readerAccountBalance)).getText().toString().startsWith("100"));

        dialog.findViewById(R.id.button_subscribeThisChapter).performClick();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null
                && loader.getCurPage().getChapterIndex() == 2 && String.join("", loader.getCurPage().getTextList()).contains("窗外有人影一闪"));
        // 100 minus the price of 10 leaves 90.
        assertEquals(90, SettingManager.getInstance().getCoinBalance());
    }
}
