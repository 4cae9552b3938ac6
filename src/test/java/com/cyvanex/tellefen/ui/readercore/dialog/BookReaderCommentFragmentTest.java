/*
 * Drives the paragraph-comment sheet and the review screen under Robolectric against an in-process
 * HTTP server started on a free port, which the app finds through the "app.server" system
 * property. Each test first makes a user the way the server expects: user/check returns a user id
 * for a device id, user/phoneCode prints a verification code to standard output, and user/register
 * binds the phone with that code. UI actions then run on the real views, and await polls until the
 * server's answers have been delivered to the main thread. Some records are written straight to
 * the server with post, so the UI only sees them on its next load.
 */
package com.cyvanex.tellefen.ui.readercore.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.reader.fragment.ReadParagraphFragment;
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
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * While reading, a logged-in reader opens a paragraph's comments, writes one, sees it listed
 * with the count, likes it, replies to it and sees the replies under it (past two, on "展开更多"), and deletes it again.
 * The review screen's 段评 tab lists the book's paragraph comments only, each under its paragraph; its 书评 tab the reviews only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookReaderCommentFragmentTest {
    /**
     * Base URL of the server started by the running test, ending in a slash so paths are appended
     * directly.
     */
    private String server;

    /**
     * Clears the server property and the account id so a test run later in the same JVM starts
     * logged out and does not reach this server.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setAccountId("");
    }

    /**
     * Sends a JSON POST synchronously on the test thread and returns the raw response body;
     * callers pick out what they need with regular expressions.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so
     * callbacks posted with network results run; it returns quietly on timeout, so each call is
     * followed by an assertion that reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aParagraphCommentIsWrittenLikedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // Port 0 lets the server pick a free port, and the returned port is built into the URL.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // The DOTALL pattern matches the whole body and keeps only the word characters after
        // "userId":, with or without a quote, so a body such as {"source":{"userId":"42"}} becomes
        // 42.
        String userId = post("user/check", "{\"deviId\":\"c4-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output goes to an auto-flushing stream into a buffer only around the code
        // request, because the server in this JVM prints the code there; restoring it right after
        // keeps later output visible.
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000014\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000014: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Type 3 registration with the captured code binds the phone to the device's user.
        post("user/register", "{\"type\":3,\"phone\":\"13800000014\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // Logged in as the main screens' login leaves it: the account id only.
        AccountBean.INSTANCE.setAccountId(userId);
        MMKVUserManager.getInstance().setLoginState(1);

        // A bare activity only hosts the sheet, giving it a fragment manager.
        AppCompatActivity reader = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BookReaderCommentFragment sheet = new BookReaderCommentFragment();
        Bundle args = new Bundle();
        // The ids and the paragraph index go in as strings under the sheet's own argument keys;
        // the same book 1, content 101 and index 3 are used in the server query further down.
        args.putString(BookReaderCommentFragment.BOOK_ID, "1");
        args.putString(BookReaderCommentFragment.CONTENT_ID, "101");
        args.putString(BookReaderCommentFragment.PARAGRAPH_INDEX, "3");
        args.putString(BookReaderCommentFragment.PARAGRAPH, "山寺的钟声敲过三更，陆青把油灯挑亮。");
        sheet.setArguments(args);
        // show only commits a transaction; idling the looper runs it so the sheet's view exists
        // for requireView.
        sheet.show(reader.getSupportFragmentManager(), "comments");
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        TextView count = root.findViewById(R.id.comment_count);
        // An empty count means the first load has not come back yet.
        await(() -> count.getText().length() > 0);
        assertEquals("0条段评", count.getText().toString());

        root.findViewById(R.id.input_content).performClick();
        // The input opens as a dialog whose content view holds one layout: child 0 is the text
        // field and child 1 the send button.
        ViewGroup input = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("灯下这一段写得真好");
        input.getChildAt(1).performClick();
        RecyclerView list = root.findViewById(R.id.rv_recycle_view);
        // Waits for the count and the new row together, so the assertion reads a bound row.
        await(() -> "1条段评".contentEquals(count.getText()) && list.getChildCount() == 1);
        assertEquals("灯下这一段写得真好", ((TextView) list.getChildAt(0).findViewById(R.id.textView_msg_content)).getText().toString());

        // The counter only reads "1" once the result of the like is shown.
        list.getChildAt(0).findViewById(R.id.comment_like_tv).performClick();
        await(() -> "1".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.comment_like_tv)).getText()));
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.comment_like_tv)).getText().toString());

        // A reply shows under its comment.
        list.getChildAt(0).findViewById(R.id.comment_num_tv).performClick();
        // Tapping the reply counter opens the same kind of input dialog, taken again as the latest
        // one shown.
        ViewGroup reply = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) reply.getChildAt(0)).setText("同感，灯下读更好");
        reply.getChildAt(1).performClick();
        // The replies list is looked up from the row on every poll, so the check sees whatever
        // list the row holds when the reply arrives.
        await(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply)).getChildCount() == 1);
        RecyclerView replies = list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply);
        assertEquals("同感，灯下读更好", ((TextView) replies.getChildAt(0).findViewById(R.id.textView_replycontent)).getText().toString());
        // A reply is not counted as a paragraph comment.
        assertEquals("1条段评", count.getText().toString());
        // Past two replies, the rest come with "展开更多".
        Matcher commentId = Pattern.compile("\"rows\":\\[\\{\"id\":\"(\\d+)\"").matcher(
                post("comment/findBookComment", "{\"book_id\":\"1\",\"content_id\":\"101\",\"paragraph_index\":3}"));
        // The first row of the paragraph's comments on the server carries the id of the comment
        // written above, needed as parent_id.
        assertTrue(commentId.find());
        // A second reply written straight to the server with that parent_id; the sheet only sees
        // it after its next reload.
        post("comment/saveBookComment", "{\"userId\":\"" + userId + "\",\"book_id\":\"1\",\"parent_id\":\"" + commentId.group(1) + "\",\"content\":\"第二条回复\"}");
        // The view found for the first reply is typed into again, so this expects the sheet to
        // show the same input dialog once more.
        list.getChildAt(0).findViewById(R.id.comment_num_tv).performClick();
        ((EditText) reply.getChildAt(0)).setText("第三条回复");
        reply.getChildAt(1).performClick();
        // With three replies on the server, two rows show, and the second carries the "展开更多" link.
        await(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply)).getChildCount() == 2);
        RecyclerView shown = list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply);
        shown.getChildAt(1).findViewById(R.id.tv_more).performClick();
        // Expanding shows all three replies.
        await(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply)).getChildCount() == 3);
        assertEquals(3, ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyclerView_comment_reply)).getChildCount());

        // A long press on the comment's header shows a popup window, found through the application
        // shadow, that holds the delete icon.
        list.getChildAt(0).findViewById(R.id.linearLayout_commentTopView).performLongClick();
        PopupWindow delete = shadowOf(app).getLatestPopupWindow();
        delete.getContentView().findViewById(R.id.imageView_delComment).performClick();
        // Deleting the only comment brings the count back to zero.
        await(() -> "0条段评".contentEquals(count.getText()));
        assertEquals("0条段评", count.getText().toString());
    }

    @Test
    public void theReviewScreensParagraphTabListsParagraphCommentsOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("user/check", "{\"deviId\":\"i4-paragraph\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000044\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000044: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000044\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // A paragraph comment saved through the reader endpoint carries the paragraph text, which
        // the 段评 tab shows above it.
        post("reader/saveParagraph", "{\"userId\":\"" + userId + "\",\"bookId\":\"1\",\"contentId\":\"1001\",\"paragraphIndex\":\"0\","
                + "\"paragraph\":\"山寺的钟声敲过三更，陆青把油灯挑亮。\",\"content\":\"开篇就有画面\"}");
        // With no content id or paragraph, this comment is a book review, counted on the 书评 tab.
        post("comment/saveBookComment", "{\"userId\":\"" + userId + "\",\"book_id\":\"1\",\"content\":\"一部好书\"}");

        // 段评: the one paragraph comment, under its paragraph; the book review stays on its own tab.
        ReadCommentOnTheDetails screen = Robolectric.buildActivity(ReadCommentOnTheDetails.class,
                new Intent(app, ReadCommentOnTheDetails.class).putExtra("bookId", "1")).setup().get();
        // Tab titles carry counts once each tab's data has loaded, so the titles are polled.
        ViewPager pager = screen.findViewById(R.id.enabelViewpager_recentReading);
        await(() -> "段评(1)".contentEquals(pager.getAdapter().getPageTitle(0)));
        assertEquals("段评(1)", pager.getAdapter().getPageTitle(0).toString());
        await(() -> "书评(1)".contentEquals(pager.getAdapter().getPageTitle(1)));
        assertEquals("书评(1)", pager.getAdapter().getPageTitle(1).toString());
        // The paragraph tab's fragment is picked out by type from the screen's fragments; get
        // throws if none was attached.
        View tab = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReadParagraphFragment).findFirst().get().requireView();
        RecyclerView list = tab.findViewById(R.id.betterRecyclerView_fragmentList);
        // One row per paragraph; its single comment sits in that row's own nested list.
        await(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        assertEquals("山寺的钟声敲过三更，陆青把油灯挑亮。", ((TextView) list.getChildAt(0).findViewById(R.id.textView_paragraphContent)).getText().toString());
        RecyclerView comments = list.getChildAt(0).findViewById(R.id.recyclerView_comment_paragraph);
        assertEquals("开篇就有画面", ((TextView) comments.getChildAt(0).findViewById(R.id.textView_msg_content)).getText().toString());
    }
}
