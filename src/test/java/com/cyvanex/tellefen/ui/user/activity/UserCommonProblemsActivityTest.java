/*
 * Covers three screens of the user area under Robolectric: the FAQ list of category 1 loaded from
 * an in-process server, a VIP chat message sent by a registered user, and the chat adapter bound
 * by hand to a message that has a reply. The first two point the app at the server through the
 * "app.server" property and poll the main looper until rows arrive; the third needs no server.
 * Users are created with user/check, a phone code read from the server's standard output, and
 * user/register, all through the static post helper.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserExclusiveServiceQuickAdapter;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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

import java.util.ArrayList;
import java.util.List;

import standin.server.Main;

/**
 * The FAQ of one category comes from the server, and a tap on a question opens or closes its answer; a message sent
 * in the VIP service chat is listed there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCommonProblemsActivityTest {

    @After
    public void tearDown() {
        // Clears the server property for later tests in the same JVM.
        System.clearProperty("app.server");
    }

    @Test
    public void aQuestionTogglesItsAnswer() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);

        // The int extra id selects the FAQ category.
        Intent intent = new Intent(app, UserCommonProblemsActivity.class).putExtra("id", 1);
        UserCommonProblemsActivity screen = Robolectric.buildActivity(UserCommonProblemsActivity.class, intent).setup().get();
        // Polls until the first row is bound, at most 200 × 25 ms.
        for (int i = 0; i < 200 && screen.recyclerViewCommonProblems.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = screen.recyclerViewCommonProblems.getChildAt(0);
        TextView title = row.findViewById(R.id.textView_problemTitle);
        assertEquals("如何加入书架？", title.getText().toString());
        // Category 1 holds two questions on this server.
        assertEquals(2, screen.recyclerViewCommonProblems.getAdapter().getItemCount());
        // Two taps toggle the answer open and shut; after the pair it must be GONE.
        title.performClick();
        title.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.textView_problemAnswer).getVisibility());
    }

    @Test
    public void aVipChatMessageIsSentAndListed() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // Keeps the word characters after "userId": from the body; a body without that key comes
        // back whole.
        String userId = post(base + "user/check", "{\"deviId\":\"g7-chat-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server prints the code on standard output, so output is captured only around that
        // request.
        System.setOut(new PrintStream(log, true));
        post(base + "user/phoneCode", "{\"phone\":\"13800000077\"}");
        System.setOut(out);
        // The digits are cut from the captured log; if the line is missing, the whole log is
        // returned instead.
        String code = log.toString().replaceAll("(?s).*code for 13800000077: (\\d+).*", "$1");
        post(base + "user/register", "{\"type\":3,\"phone\":\"13800000077\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        // The user id is stored through UserUtils before the chat screen is built.
        UserUtils.saveUserId(userId);

        UserExclusiveServiceActivity chat = Robolectric.buildActivity(UserExclusiveServiceActivity.class).setup().get();
        chat.editTextOpinion.setText("书架上的书不见了");
        // Tapping this view sends the typed text; the list fills once the server answers.
        chat.imageViewExclusiveServiceFly.performClick();
        for (int i = 0; i < 200 && chat.recyclerViewExclusiveService.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The user's own bubble in the first row holds the sent text.
        TextView sent = chat.recyclerViewExclusiveService.getChildAt(0).findViewById(R.id.textView_user_content);
        assertEquals("书架上的书不见了", sent.getText().toString());
    }

    /**
     * Synchronous JSON POST to a full URL, returning the body as text.
     */
    private static String post(String url, String json) throws java.io.IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build())
                .execute().body().string();
    }

    /** A VIP chat message with its reply shows both bubbles (the service's with its name). */
    @Test
    public void aVipChatMessageShowsWithItsReply() {
        // A plain activity hosts the list; no server is started for this test.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        UserMyFeedBackBean.RowsBean message = new UserMyFeedBackBean.RowsBean();
        message.fd_content = "会员何时到账？";
        message.reply_content = "已为您到账";
        message.service_name = "客服小T";
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The bean goes in through a mutable list copy.
        list.setAdapter(new UserExclusiveServiceQuickAdapter(R.layout.user_exclusive_service_item, new ArrayList<>(List.of(message))));
        screen.setContentView(list);
        // Measuring and laying out by hand at 720 × 1280 makes the RecyclerView create and bind
        // its rows now, so getChildAt(0) finds one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("会员何时到账？", ((TextView) row.findViewById(R.id.textView_user_content)).getText().toString());
        assertEquals("客服小T", ((TextView) row.findViewById(R.id.textView_kefu_name)).getText().toString());
        // The service bubble shows because the message has reply_content set.
        assertEquals(View.VISIBLE, row.findViewById(R.id.textView_kefu_content).getVisibility());
    }
}
