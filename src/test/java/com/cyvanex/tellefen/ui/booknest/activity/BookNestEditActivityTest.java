/*
 * Covers the book nest's edit page and the comments page against a local server addressed through
 * app.server. The user helper logs a device in by phone as the log-in screen does: it asks for a
 * code, reads it from the server's console output, then registers with it. Tests seed server state
 * with raw POSTs, store the user id through UserUtils, open the page, and poll the main looper
 * until views or toasts appear. They check the restored draft and its character count, the refused
 * empty post, a comments page listing only the given user's comment with its book card, and the
 * reply count rising after a reply.
 */
package com.cyvanex.tellefen.ui.booknest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
import org.robolectric.shadows.ShadowToast;

import standin.server.Main;

/**
 * A long review kept as a draft comes back into the editor when the book nest's edit page
 * opens again; an empty post is refused with the server's reason. A user's comments list theirs
 * only, each on its book's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookNestEditActivityTest {
    /**
     * Base URL of the local server, ending in a slash; set in each test before the helpers run.
     */
    private String server;

    @After
    public void tearDown() {
        // Clears the server property so the next test sets its own.
        System.clearProperty("app.server");
    }

    /**
     * Uses a fresh OkHttpClient rather than the app's and returns the raw body text, so callers
     * pick fields out with regular expressions or ignore the reply.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** A user who logged in by phone, as the log-in screen does it. */
    private String user(String device, String phone) throws Exception {
        // The pattern takes the word characters after "userId": whether the value is quoted or
        // not, and the whole reply is replaced by them.
        String userId = post("user/check", "{\"deviId\":\"" + device + "\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // The server runs in this JVM and prints the code to System.out, so output is captured
        // while the code is requested.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        // The original stream goes back before the captured text is searched.
        System.setOut(out);
        // Finds the printed line for this phone and takes its digits as the code.
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Registers with the code for the userId the device got, so that user becomes the phone's
        // logged-in user.
        post("user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        return userId;
    }

    @Test
    public void theSavedDraftFillsTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = user("i4-test", "13800000004");
        // Stored locally so the page acts as this user.
        UserUtils.saveUserId(userId);
        // The draft is saved on the server before the page opens; the page must fetch it into the
        // editor.
        post("booknest/saveBookCommentDraft", "{\"userId\":\"" + userId + "\",\"content\":\"一部写尽江湖的长评\"}");

        BookNestEditActivity page = Robolectric.buildActivity(BookNestEditActivity.class).setup().get();
        // Polls up to about 5 seconds until the editor has any text.
        for (int i = 0; i < 200 && page.inputEt.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("一部写尽江湖的长评", page.inputEt.getText().toString());
        // The 9 is the draft's nine characters.
        assertEquals("9/300", page.textViewCount.getText().toString());
        // The title row's 发布 and the 关联书籍 entry show.
        assertEquals("发布", page.buttonIssue.getText().toString());
        // A height above zero means the entry was laid out and takes room.
        assertTrue(page.linearLayoutToLinkBook.getHeight() > 0);

        // Whitespace only, so the post must be refused; the loop then waits for the first toast.
        page.inputEt.setText("  ");
        page.buttonIssue.performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUsersCommentsListOnlyTheirsEachWithItsBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // Two users with their own devices and phones, so their comments are kept apart.
        String me = user("i4-me", "13800000041"), other = user("i4-other", "13800000042");
        // The stored user is me, while the page below is opened for the other user through its
        // userId extra.
        UserUtils.saveUserId(me);
        post("comment/saveBookComment", "{\"userId\":\"" + me + "\",\"book_id\":\"1\",\"content\":\"青灯一盏照少年\"}");
        post("comment/saveBookComment", "{\"userId\":\"" + other + "\",\"book_id\":\"5\",\"content\":\"零点的声音真好听\"}");

        // Ta的评论: the other user's one comment, its card the audio book, which the card opens in the player.
        BookNestMyCommentsActivity page = Robolectric.buildActivity(BookNestMyCommentsActivity.class,
                new Intent(app, BookNestMyCommentsActivity.class).putExtra("userId", other)).setup().get();
        // Waits for the first row; exactly one must appear, since the other user made only one
        // comment.
        for (int i = 0; i < 200 && page.recyclerViewFriends.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, page.recyclerViewFriends.getChildCount());
        View row = page.recyclerViewFriends.getChildAt(0);
        assertEquals("零点的声音真好听", ((TextView) row.findViewById(R.id.textView_comment_content)).getText().toString());
        // Title and author come from book 5, the book the comment was posted on.
        assertEquals("深夜电台", ((TextView) row.findViewById(R.id.book_intro_tv)).getText().toString());
        assertEquals("有声工作室", ((TextView) row.findViewById(R.id.book_author_tv)).getText().toString());
        // The card click starts the player.
        row.findViewById(R.id.cardView).performClick();
        // The start is read from the application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ListenBookActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("key_book_id"));
    }

    @Test
    public void aReplyRaisesTheRowsReplyCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String me = user("i4-reply", "13800000043");
        UserUtils.saveUserId(me);
        // The stored login state is set before the page opens.
        MMKVUserManager.getInstance().setLoginState(1);
        post("comment/saveBookComment", "{\"userId\":\"" + me + "\",\"book_id\":\"1\",\"content\":\"青灯一盏照少年\"}");

        // 我的评论: the reply count under the one comment goes from 0 to 1 once a reply is sent.
        BookNestMyCommentsActivity page = Robolectric.buildActivity(BookNestMyCommentsActivity.class).setup().get();
        // Opened without a userId extra, the page lists the stored user's comments.
        for (int i = 0; i < 200 && page.recyclerViewFriends.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The reply count starts at 0 for the new comment.
        TextView count = page.recyclerViewFriends.getChildAt(0).findViewById(R.id.comment_num_tv);
        assertEquals("0", count.getText().toString());
        count.performClick();
        // Idling lets the dialog the click opens show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        // The test relies on the dialog's first content child holding the input at index 0 and the
        // send view at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) pop.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("同感");
        root.getChildAt(1).performClick();
        // Waits for the toast that reports the reply result.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Looked up again so the check reads the view now in the first row.
        count = page.recyclerViewFriends.getChildAt(0).findViewById(R.id.comment_num_tv);
        assertEquals("1", count.getText().toString());
    }
}
