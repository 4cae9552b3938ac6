/*
 * Reads book 3 in the ad reader up to the chapter at index 3, turns one more page, and follows the
 * started intent into the recommendation screen, whose first child is the end-of-book page. The
 * test's user comes from user/check on an in-process server reached through the "app.server"
 * property, with the device's ANDROID_ID set to the same device id. waitFor polls the main looper
 * and fails the test if its condition never holds. Clicks on that page are then checked against
 * the shelf label and the next started activity.
 */
package com.cyvanex.tellefen.ui.readercore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.PrivateRecommendationActivity;
import com.cyvanex.tellefen.ui.readercore.page.PageLoader;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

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

import standin.server.Main;

/**
 * Turning past the last chapter opens the end-of-book page with the server's recommendations
 * (the books of the reader's channel not yet opened, most popular first, then the audio books); a
 * cover opens that book, and 加入书架 puts one on the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterEndRecommendPageTest {

    @After
    public void tearDown() {
        // Resets the server property and the account id for later tests in the same JVM.
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setAccountId("");
    }

    /**
     * Up to 200 polls 50 ms apart (about 10 s), idling the main looper each time, then asserts the
     * condition so a timeout fails right here.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pastTheLastChapterTheServersRecommendationsShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        // ActivityMgr is initialized with a callback that always answers false.
        ActivityMgr.INSTANCE.init(app, () -> false);
        // ANDROID_ID is set to the deviId posted below, so a device id read from it matches the
        // user created on the server.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c6c6c6c6c6c60718");
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String check = new OkHttpClient().newCall(new Request.Builder().url(server + "user/check").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"deviId\":\"c6c6c6c6c6c60718\"}")).build()).execute().body().string();
        // The user id is read from the source object of the check response.
        AccountBean.INSTANCE.setAccountId(JsonParser.parseString(check).getAsJsonObject().getAsJsonObject("source").get("userId").getAsString());

        Intent open = new Intent(app, AdBookReaderActivity.class).putExtra("book_id", "3");
        AdBookReaderActivity reader = Robolectric.buildActivity(AdBookReaderActivity.class, open).setup().get();
        PageLoader loader = reader.getPageLoader();
        // The first wait covers the opening load; a non-null current page means something is on
        // screen.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null);
        loader.skipToChapter(3, true);
        // The jump may load asynchronously, so the wait is on the chapter index of the page
        // actually shown.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null
                && loader.getCurPage().getChapterIndex() == 3);
        // From the chapter reached above, one more page turn is expected to leave the book and
        // start the recommendation screen.
        reader.getMPvPage().autoNextPage(false, 0);
        // Robolectric records the started intent without launching it, so the screen is built from
        // that intent next.
        Intent end = shadowOf(reader).getNextStartedActivity();
        assertEquals(PrivateRecommendationActivity.class.getName(), end.getComponent().getClassName());

        PrivateRecommendationActivity screen = Robolectric.buildActivity(PrivateRecommendationActivity.class, end).setup().get();
        ViewGroup list = screen.findViewById(R.id.recommend_container);
        // The container is waited on until its first child is the recommendation page itself.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0) instanceof ChapterEndRecommendPage);
        View page = list.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.clMulti).getVisibility());
        // The reader's channel (1 by default) holds two text books besides the one just read.
        for (int join : new int[]{R.id.tv_to_join_1, R.id.tv_to_join_2}) {
            assertEquals(screen.getString(R.string.main_join_shelf_txt), ((TextView) page.findViewById(join)).getText().toString());
        }
        // INVISIBLE rather than GONE: the third slot keeps its space but shows nothing, since only
        // two other books fill the slots.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tv_to_join_3).getVisibility());
        // 加入书架 puts the book on the shelf and says so.
        TextView join = page.findViewById(R.id.tv_to_join_1);
        join.performClick();
        // The label changes only after the shelf request returns.
        waitFor(() -> screen.getString(R.string.main_have_join_shelf_txt).contentEquals(join.getText()));
        page.findViewById(R.id.imageView_bookPic_1).performClick();
        // Tapping the first cover starts a reader for book 1, the first of the recommended books.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("book_id"));
        // Below them the audio books, most popular first.
        waitFor(() -> list.getChildCount() == 2);
        // Child 1 of an audio item holds its title.
        assertEquals("深夜电台", ((TextView) ((ViewGroup) list.getChildAt(1).findViewById(R.id.audio_book_1)).getChildAt(1)).getText().toString());
    }
}
