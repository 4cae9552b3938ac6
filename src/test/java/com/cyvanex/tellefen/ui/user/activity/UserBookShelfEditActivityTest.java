/*
 * Sets up a device user with books on its cloud shelf on an in-process server, then drives the
 * shelf and edit screens under Robolectric. One test follows long press, delete and confirm until
 * the edit screen finishes, then asks the server for the shelf; the other sends a raw down and up
 * touch pair to check that a long press starts exactly one activity. Each test uses its own
 * ANDROID_ID and deviId, so the two work on separate users. Waiting is done inline by polling the
 * main looper.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellefen.model.user.UserBookShelfBean;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * A long press on a book of the cloud shelf opens the edit screen with the shelf's books, the pressed one
 * selected; deleting and confirming takes it off the user's shelf on the server and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserBookShelfEditActivityTest {

    /**
     * Base URL of the test's server, ending in a slash.
     */
    private String server;

    /**
     * Posts with the OkHttpClient the app gets from RetrofitClient and parses the body as a JSON
     * object; a body that is not an object throws.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @After
    public void tearDown() {
        // Clears the server property so later tests in the JVM do not reach this server.
        System.clearProperty("app.server");
    }

    @Test
    public void deletingThePressedBookTakesItOffTheShelf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // ANDROID_ID matches the deviId posted below, tying the device to the user created on the
        // server.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "e4e4e4e4e4e40718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"e4e4e4e4e4e40718\"}").getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);
        // Books 2 and 3 are put on the user's server shelf before the shelf screen loads.
        post("app/reader/addBookCase", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\"}");
        post("app/reader/addBookCase", "{\"userId\":\"" + userId + "\",\"bookId\":\"3\"}");
        // The cloud shelf lists both books (and the add tile); a long press on the second opens the edit screen.
        UserBookShelfActivity shelf = Robolectric.buildActivity(UserBookShelfActivity.class).setup().get();
        // Three children are expected: the two books and the add tile.
        for (int i = 0; i < 200 && shelf.recyclerViewBookShelf.getChildCount() < 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, shelf.recyclerViewBookShelf.getChildCount());
        // The second row is the second book; a long press on its book view starts the edit screen.
        shelf.recyclerViewBookShelf.getChildAt(1).findViewById(R.id.relativeLayout_bookView).performLongClick();
        Intent edit = shadowOf(shelf).getNextStartedActivity();
        assertEquals(UserBookShelfEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets the shelf's books as a parcelable list; index 1 is taken as the
        // pressed book, matching the row pressed.
        ArrayList<UserBookShelfBean> books = edit.getParcelableArrayListExtra("bookJson");
        String pressed = books.get(1).bookId;

        UserBookShelfEditActivity screen = Robolectric.buildActivity(UserBookShelfEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two books show here, without the add tile.
        assertEquals(2, screen.recyclerViewBookShelfEdit.getChildCount());
        // Delete opens a confirmation dialog; idling shows it, and its right button confirms.
        screen.findViewById(R.id.textView_delText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialogRightBtn).performClick();
        // The screen finishes once the delete request has returned, so the loop waits for that.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // The server's shelf now holds one book, and it is not the pressed one.
        JsonObject left = post("app/bookrack/getBookRackList", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source");
        assertEquals(1, left.getAsJsonArray("list").size());
        assertTrue(!pressed.equals(left.getAsJsonArray("list").get(0).getAsJsonObject().get("bookId").getAsString()));
    }

    @Test
    public void aLongPressOnAShelfBookOpensOnlyTheEditScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // A different device id gives this test its own user, with a single book.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "e4e4e4e4e4e40719");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"e4e4e4e4e4e40719\"}").getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);
        post("app/reader/addBookCase", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\"}");
        UserBookShelfActivity shelf = Robolectric.buildActivity(UserBookShelfActivity.class).setup().get();
        // Two children are expected: the book and the add tile.
        for (int i = 0; i < 200 && shelf.recyclerViewBookShelf.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A finger held on the book past the long-press time, then lifted: the edit screen opens, and the
        // release opens no reader besides.
        View book = shelf.recyclerViewBookShelf.getChildAt(0).findViewById(R.id.relativeLayout_bookView);
        long down = SystemClock.uptimeMillis();
        // The touch lands at (10, 10) in the view's own coordinates.
        book.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // idleFor moves Robolectric's clock past the long-press timeout plus 200 ms, so the
        // pending long-press check runs while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The up event keeps the down time and takes the advanced clock as its event time.
        book.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserBookShelfEditActivity.class.getName(), shadowOf(shelf).getNextStartedActivity().getComponent().getClassName());
        // The first started activity is the edit screen; a second pop returning null shows the
        // release started nothing else, such as a reader.
        assertNull(shadowOf(shelf).getNextStartedActivity());
    }
}
