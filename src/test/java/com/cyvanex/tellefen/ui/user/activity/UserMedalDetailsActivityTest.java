package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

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

import standin.server.Main;

/**
 * The medal hall counts a user's medals by series; the reading medals of a user who has read 12 minutes are
 * listed from the server, not yet won, each with its rule in words and the minutes read; a read reward taken is no task done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserMedalDetailsActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void theReadingMedalsReadTheMinutesRead() throws Exception {
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Request check = new Request.Builder().url(server + "app/user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"g8g8g8g8g8g80718\"}")).build();
        String userId = JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(check).execute().body().string())
                .getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        UserUtils.saveUserId(userId);
        // The reader reports 12 minutes read, in milliseconds.
        RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(server + "app/reader/saveUserBookRead").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"userId\":\"" + userId + "\",\"bookId\":\"2\",\"time\":720000}")).build()).execute().close();

        // The medal hall counts each series' medals as the server has them, and a series opens its details.
        UserMyMedalActivity hall = Robolectric.buildActivity(UserMyMedalActivity.class).setup().get();
        RecyclerView series = hall.findViewById(R.id.recyclerView_medalHall);
        for (int i = 0; i < 200 && series.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0/2", ((TextView) series.getChildAt(0).findViewById(R.id.textView_medalWear)).getText().toString());
        series.getChildAt(0).performClick();
        Intent intent = shadowOf(hall).getNextStartedActivity();
        assertEquals(4, intent.getIntExtra("categoryId", 0));
        UserMedalDetailsActivity screen = Robolectric.buildActivity(UserMedalDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.betterRecyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, screen.betterRecyclerViewBaseList.getAdapter().getItemCount());
        TextView title = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalTitle);
        assertEquals("累计阅读30分钟", title.getText().toString());
        TextView status = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalStatus);
        assertEquals("已读12分钟", status.getText().toString());
        TextView rule = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalContent);
        assertEquals("累计阅读30分钟", rule.getText().toString());
    }

    @Test
    public void aReadRewardIsNoTaskDone() throws Exception {
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        String userId = JsonParser.parseString(post(server + "app/user/check", "{\"deviId\":\"g8g8g8g8g8g80719\"}"))
                .getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        UserUtils.saveUserId(userId);
        // Two tasks done (30 minutes read, a book shared), then the 30-minute read reward taken.
        post(server + "app/reader/saveUserBookRead", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\",\"time\":1800000}");
        post(server + "app/makemoney/overTask", "{\"userId\":\"" + userId + "\",\"task_id\":4}");
        post(server + "app/readReward/receive", "{\"userId\":\"" + userId + "\",\"sort\":1}");

        UserMedalDetailsActivity screen = Robolectric.buildActivity(UserMedalDetailsActivity.class,
                new Intent(app, UserMedalDetailsActivity.class).putExtra("categoryId", 18)).setup().get();
        for (int i = 0; i < 200 && screen.betterRecyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView status = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalStatus);
        assertEquals("已做2个任务", status.getText().toString());
    }

    private static String post(String url, String json) throws Exception {
        return RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }
}
