/*
 * Robolectric tests for ReadingNotesActivity's reading history and its import page, run against an
 * in-process HTTP server whose URL goes into the "app.server" property. Each test registers a
 * device through user/check and saves the returned id with UserUtils before the screen is built,
 * then seeds read or imported books with JSON POSTs. Edit mode is entered through the last child
 * of the title bar's right container. After that, a row is selected by clicking its view holder,
 * which first needs a measure and layout pass. The await helper polls a condition while draining
 * the main looper. importList finds the import page's list and lays it out.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.TitlebarView;
import com.cyvanex.tellefen.ui.bookshelf.fragment.ImportBookFragment;
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Main;

@RunWith(RobolectricTestRunner.class)
public class ReadingNotesActivityTest {
    /**
     * JUnit runs this after every test, failed ones included, so the server property never leaks
     * into the next test.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    /** A book the user read is listed in the reading history, opens in the reader, and deleting it in edit mode clears it on the server; an imported book is renamed. */
    @Test
    public void aReadBookIsListedAndDeleted() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // The permission is granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String userId = post(base + "user/check", "{\"deviId\":\"e2-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        UserUtils.saveUserId(userId);
        // Exactly one read record, for book "2", so the list is expected to hold one row.
        post(base + "reader/addUserRead", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\"}");

        ReadingNotesActivity screen = Robolectric.buildActivity(ReadingNotesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerView_recentReading);
        BaseQuickAdapter<?> rows = (BaseQuickAdapter<?>) list.getAdapter();
        await(() -> rows.getData().size() == 1);

        // measure(0, 0) passes UNSPECIFIED for both sides; the layout to a 1080x1920 box makes
        // RecyclerView create view holders, without which findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Outside edit mode a row click starts the reader, and the started intent carries the
        // row's book id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("2", shadowOf(app).getNextStartedActivity().getStringExtra("book_id"));

        ViewGroup titleRight = ((TitlebarView) screen.findViewById(R.id.title_layout)).getRightContainer();
        titleRight.getChildAt(titleRight.getChildCount() - 1).performClick(); // 编辑
        // Entering edit mode rebinds the rows, so the list is laid out again before its holder is
        // used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // In edit mode the same click selects the row instead of opening it, and the delete button
        // then acts on that selection.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.shelf_del_btn).performClick();
        await(() -> rows.getData().isEmpty());
        // The server-side check fails the test if any "bookId" key is left in the user's read
        // list.
        assertEquals(false, post(base + "bookrack/readList", "{\"userId\":\"" + userId + "\"}").contains("\"bookId\""));

        // An imported book renamed on the import page keeps its new name when the page loads again.
        post(base + "localbook/addLocalBookList", "{\"userId\":\"" + userId + "\",\"localBookList\":[{\"local_name\":\"旧名.txt\",\"net_name\":\"旧名\","
                + "\"hash_key\":\"e2e2\",\"address\":\"/sdcard/旧名.txt\",\"file_type\":\"txt\",\"spend\":0}]}");
        // The "action" extra of 1 opens the screen on the import page.
        ReadingNotesActivity imports = Robolectric.buildActivity(ReadingNotesActivity.class,
                new Intent(app, ReadingNotesActivity.class).putExtra("action", 1)).setup().get();
        RecyclerView importList = importList(imports);
        titleRight = ((TitlebarView) imports.findViewById(R.id.title_layout)).getRightContainer();
        titleRight.getChildAt(titleRight.getChildCount() - 1).performClick(); // 编辑
        shadowOf(Looper.getMainLooper()).idle();
        importList.measure(0, 0);
        importList.layout(0, 0, 1080, 1920);
        importList.findViewHolderForAdapterPosition(0).itemView.performClick();
        imports.findViewById(R.id.edit_book_title).performClick();
        // The rename dialog's input shares the id edit_book_title with the page button that opened
        // it, so the lookup is made on the dialog.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit_book_title)).setText("新名");
        rename.findViewById(R.id.sure).performClick();
        String renamed = "";
        // Each round also drains the looper so the rename request's callbacks can run, then asks
        // the server for the list again.
        for (int i = 0; i < 200 && !renamed.contains("\"net_name\":\"新名\""); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            renamed = post(base + "localbook/getLocalBookList", "{\"userId\":\"" + userId + "\"}");
        }
        assertEquals(true, renamed.contains("\"net_name\":\"新名\""));
        // A fresh activity reloads the list from the server, so the name shown comes from the
        // saved rename.
        ReadingNotesActivity again = Robolectric.buildActivity(ReadingNotesActivity.class,
                new Intent(app, ReadingNotesActivity.class).putExtra("action", 1)).setup().get();
        assertEquals("新名", ((TextView) importList(again).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_book_name)).getText().toString());
    }

    /** A delete that the server refuses (the user is gone) tells its reason, ends the loading and keeps the book listed. */
    @Test
    public void aRefusedDeleteTellsWhyAndKeepsTheBook() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String userId = post(base + "user/check", "{\"deviId\":\"e2-refused\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        UserUtils.saveUserId(userId);
        post(base + "reader/addUserRead", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\"}");

        ReadingNotesActivity screen = Robolectric.buildActivity(ReadingNotesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerView_recentReading);
        BaseQuickAdapter<?> rows = (BaseQuickAdapter<?>) list.getAdapter();
        await(() -> rows.getData().size() == 1);
        ViewGroup titleRight = ((TitlebarView) screen.findViewById(R.id.title_layout)).getRightContainer();
        titleRight.getChildAt(titleRight.getChildCount() - 1).performClick(); // 编辑
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the delete request runs with the empty id; the list was already loaded under the
        // real user.
        UserUtils.saveUserId(""); // the account is gone, so the server answers 请先登录
        screen.findViewById(R.id.shelf_del_btn).performClick();
        // The toast text is polled because the refusal arrives asynchronously.
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the loading one, which must be dismissed after the refusal.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, rows.getData().size());
    }

    /** The reading notes opened with no user: the server's 请先登录 ends the reading history's loading with the retry view. */
    @Test
    public void aRefusedHistoryEndsLoading() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // No user id is saved in this test, so the history request goes out without one.
        EmptyLayout empty = Robolectric.buildActivity(ReadingNotesActivity.class).setup().get().findViewById(R.id.emptyLayout_recentReading);
        // Waits for any status other than loading, and the next line then requires the no-net
        // retry view specifically.
        await(() -> empty.getEmptyStatus() != EmptyLayout.STATUS_LOADING);
        assertEquals(EmptyLayout.STATUS_NO_NET, empty.getEmptyStatus());
    }

    /** The import page's list, laid out once it holds the imported book (and the "+" row). */
    private static RecyclerView importList(ReadingNotesActivity screen) throws InterruptedException {
        // get() throws if no ImportBookFragment is attached, and requireView throws if that
        // fragment has no view yet.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ImportBookFragment)
                .findFirst().get().requireView().findViewById(R.id.recylerView_recentReading);
        // At least two items: the imported book plus the "+" row.
        await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Polls up to 200 times, 25 ms apart, for about 5 s, draining the main looper each time. The
     * condition is then checked once more, so a timeout fails as assertEquals(true, false).
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
    }

    /**
     * Sends a synchronous JSON POST on the calling thread and returns the reply body, throwing on
     * network failure.
     */
    private static String post(String url, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }
}
