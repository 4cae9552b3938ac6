/*
 * Robolectric tests for BookSelfFragment, hosted in a plain FragmentActivity and obtained from
 * ARouter by the path "/app/main_bookcase", which requires ARouter.init first. The first test
 * seeds the shelf through the app's own BookShelfHttpClient against an in-process server. It then
 * opens a book, enters edit mode and deletes it, checking both the list and the server. The second
 * test switches the stored login state between 0 and 1 and watches today's reading time. Click
 * guards in the fragment and in ButterKnife block fast repeat clicks, so the looper or clock is
 * advanced between taps.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.time.Duration;
import java.util.Map;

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

import standin.server.Main;

/**
 * The plain platform Application is used, so the tests set up MMKV and ARouter themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookSelfFragmentTest {
    /** A book added from the store is listed on the shelf tab, opens in the reader, and is removed in edit mode. */
    @Test
    public void storeBookIsListedOpensAndIsRemoved() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"e1-test\"}")).build())
                .execute().body().string();
        UserUtils.saveUserId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        // The one-element array lets the anonymous listener store a result; either callback fills
        // it with "ok" or the error text. The wait below only requires that one of them ran.
        Object[] joined = new Object[1];
        BookShelfHttpClient.getInstance().joinBookRack(app, new CompositeDisposable(), new SubscriberListener<Object>() {
            @Override
            public void onSuccessful(Object result, int httpFlag, Map<String, String> parm) {
                joined[0] = "ok";
            }

            @Override
            public void onFail(String errMsg, int httpFlag, Map<String, String> parm) {
                joined[0] = errMsg;
            }
        }, "2", 0);
        await(() -> joined[0] != null);

        ARouter.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navigation() returns Object, so the fragment built for the path is cast to its type.
        BookSelfFragment shelf = (BookSelfFragment) ARouter.getInstance().build("/app/main_bookcase").navigation();
        // commitNow attaches the fragment and creates its view synchronously, so its list field is
        // set when read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        RecyclerView list = shelf.bookCitySelectedRecyclerView_bookCollection;
        // Two items are the one shelved book plus the add tile at the end.
        await(() -> list.getAdapter().getItemCount() == 2); // the book and the add tile
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Position 0 is the book, not the add tile, so this click opens the reader.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdBookReaderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("book_id"));
        // idleFor advances the looper clock by 1 s, past the guard, so the next tap is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the shelf's repeat-click guard

        View root = shelf.getView();
        assertEquals("the select-all bar shows out of edit mode", View.GONE, root.findViewById(R.id.linearLayout_editBookCollection).getVisibility());
        // Tapping the edit text switches the shelf into edit mode.
        root.findViewById(R.id.textView_bookShelfCollectionEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard
        assertEquals(View.VISIBLE, root.findViewById(R.id.linearLayout_editBookCollection).getVisibility());
        // In edit mode the click selects the book instead of opening it, and the next tap deletes
        // the selection.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        root.findViewById(R.id.textView_selectNumAndDelete).performClick();
        await(() -> list.getAdapter().getItemCount() == 1); // only the add tile is left
        // The list drops the book at once; the server's delete answers after it.
        await(() -> {
            // BooleanSupplier cannot throw checked exceptions, so an IOException from the request
            // is rethrown unchecked.
            try {
                // The book id appears as a bare number in the server's shelf list, hence the
                // unquoted 2.
                return !new OkHttpClient().newCall(new Request.Builder().url(base + "bookrack/getBookRackList")
                        .post(RequestBody.create(MediaType.parse("application/json"), "{\"userId\":\"" + UserUtils.getUserId() + "\"}")).build())
                        .execute().body().string().contains("\"content_id\":2");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }); // the server's shelf no longer holds the book
        // ButterKnife's click guard is static: let it re-enable before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today's reading time, "--" with a log-in tap for a visitor, shows the minutes once logged in and a tap no longer opens the log-in. */
    @Test
    public void aLoggedInReadTimeTapDoesNotOpenLogin() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"e1-readtime\"}")).build())
                .execute().body().string();
        UserUtils.saveUserId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        // Login state 0 is the visitor case, for which the reading time shows "--" with a tap that
        // opens the log-in.
        MMKVUserManager.getInstance().setLoginState(0);

        ARouter.init(app);
        // The controller is kept so the host can later be paused and resumed.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        BookSelfFragment shelf = (BookSelfFragment) ARouter.getInstance().build("/app/main_bookcase").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        TextView readTime = shelf.getView().findViewById(R.id.textView_readingHoursToday);
        await(readTime::hasOnClickListeners); // the visitor's "--" opens the log-in

        // Only the stored flag changes; nothing on screen updates until the host is paused and
        // resumed.
        MMKVUserManager.getInstance().setLoginState(1);
        host.pause().resume(); // back from the log-in page
        // Waiting for text other than "--" shows the fragment has reloaded the reading time as a
        // logged-in user.
        await(() -> !"--".equals(readTime.getText().toString()));
        readTime.performClick();
        // A null next intent means the tap started no activity, the log-in included.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The stored login state goes back to 0, as this test set it.
        MMKVUserManager.getInstance().setLoginState(0);
        System.clearProperty("app.server");
    }

    /**
     * Polls up to 200 times, 25 ms apart, draining the main looper each time. The condition is
     * then checked once more, so a timeout fails as assertEquals(true, false).
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
