/*
 * Checks the medal hall, medal details and the two medal adapters under Robolectric. Two tests
 * seed a fresh user on a local server from Main.start(0), posting reading time in milliseconds and
 * tasks. They save the user's id with UserUtils before any screen is built, then poll the main
 * looper until the lists have rows. The third test binds the adapters by hand with no server.
 * tearDown clears the app.server property that the seeded tests set.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.user.UserMyMedalInfoBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMedalHallQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserMedalWallQuickAdapter;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;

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
        // Each seeded test starts its own server on the port Main.start returns and publishes the
        // base URL as app.server.
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Request check = new Request.Builder().url(server + "app/user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"g8g8g8g8g8g80718\"}")).build();
        // Parses source.userId out of the check reply to get the new user's id.
        String userId = JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(check).execute().body().string())
                .getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        UserUtils.saveUserId(userId);
        // The reader reports 12 minutes read, in milliseconds.
        RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(server + "app/reader/saveUserBookRead").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"userId\":\"" + userId + "\",\"bookId\":\"2\",\"time\":720000}")).build()).execute().close();

        // The medal hall counts each series' medals as the server has them, and a series opens its details.
        UserMyMedalActivity hall = Robolectric.buildActivity(UserMyMedalActivity.class).setup().get();
        // The hall's list is found by id and polled until the server reply adds rows.
        RecyclerView series = hall.findViewById(R.id.recyclerView_medalHall);
        for (int i = 0; i < 200 && series.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first series shows won/total: none of its 2 medals is won after 12 minutes read.
        assertEquals("0/2", ((TextView) series.getChildAt(0).findViewById(R.id.textView_medalWear)).getText().toString());
        series.getChildAt(0).performClick();
        // The intent the row click started is taken from the shadow and reused to build the
        // details screen, so the categoryId comes from the hall itself.
        Intent intent = shadowOf(hall).getNextStartedActivity();
        // getIntExtra's default of 0 would reveal a missing extra; 4 is the id this series must
        // carry.
        assertEquals(4, intent.getIntExtra("categoryId", 0));
        UserMedalDetailsActivity screen = Robolectric.buildActivity(UserMedalDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.betterRecyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Counts the adapter's items rather than the laid-out children, so both medals of the
        // series count even if not all are on screen.
        assertEquals(2, screen.betterRecyclerViewBaseList.getAdapter().getItemCount());
        TextView title = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalTitle);
        // Title and rule both name the 30-minute rule. The status reads the minutes from the
        // 720000 ms posted: 720000 / 60000 = 12.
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
        // The read posted above is 1800000 ms, or 30 minutes (1800000 / 60000), which is enough
        // for the 30-minute reward taken below.
        post(server + "app/makemoney/overTask", "{\"userId\":\"" + userId + "\",\"task_id\":4}");
        // Taking this reward must not add to the task count that the details screen shows.
        post(server + "app/readReward/receive", "{\"userId\":\"" + userId + "\",\"sort\":1}");

        // categoryId 18 is passed straight in the intent, without going through the hall.
        UserMedalDetailsActivity screen = Robolectric.buildActivity(UserMedalDetailsActivity.class,
                new Intent(app, UserMedalDetailsActivity.class).putExtra("categoryId", 18)).setup().get();
        for (int i = 0; i < 200 && screen.betterRecyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView status = screen.betterRecyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_medalStatus);
        // The count is two, from the read and the overTask call; the reward taken adds none.
        assertEquals("已做2个任务", status.getText().toString());
    }

    @Test
    public void aRecycledRowDropsTheWornLabel() {
        Application app = RuntimeEnvironment.getApplication();
        UserMyMedalInfoBean.MedalLibraryBean wornSeries = new UserMyMedalInfoBean.MedalLibraryBean();
        wornSeries.id = 1;
        wornSeries.is_wear = 1;
        wornSeries.is_finish = 1;
        UserMyMedalInfoBean.MedalLibraryBean doneSeries = new UserMyMedalInfoBean.MedalLibraryBean();
        doneSeries.id = 2;
        doneSeries.is_finish = 1;
        UserMedalHallQuickAdapter hall = new UserMedalHallQuickAdapter(R.layout.user_medal_hall_item,
                new ArrayList<>(Arrays.asList(wornSeries, doneSeries)), app);
        // One holder is created with view type 0 and bound twice, the way a RecyclerView reuses
        // it. Its label's text and color before any bind are the baseline.
        BaseViewHolder row = hall.onCreateViewHolder(new FrameLayout(app), 0);
        TextView fresh = row.getView(R.id.textView_medalWear);
        String freshText = fresh.getText().toString();
        int freshColor = fresh.getCurrentTextColor();
        // Position 0 is the worn, finished series and position 1 is finished but not worn. After
        // the second bind the label must match the baseline again.
        hall.onBindViewHolder(row, 0);
        hall.onBindViewHolder(row, 1);
        assertEquals(freshText, fresh.getText().toString());
        assertEquals(freshColor, fresh.getCurrentTextColor());

        UserMyMedalInfoBean.MedalListBean worn = new UserMyMedalInfoBean.MedalListBean();
        worn.id = 1;
        worn.is_wear = 1;
        UserMyMedalInfoBean.MedalListBean unworn = new UserMyMedalInfoBean.MedalListBean();
        unworn.id = 2;
        unworn.is_wear = 0;
        UserMedalWallQuickAdapter wall = new UserMedalWallQuickAdapter(R.layout.user_medal_wall_item,
                new ArrayList<>(Arrays.asList(worn, unworn)), app);
        // The wall holder's label is compared with the hall's baseline text and color, so both
        // layouts' labels must start out alike.
        row = wall.onCreateViewHolder(new FrameLayout(app), 0);
        TextView label = row.getView(R.id.SuperTextView_medal);
        wall.onBindViewHolder(row, 0);
        // Binding the unworn medal (is_wear 0) right after the worn one must leave the label at
        // its fresh look.
        wall.onBindViewHolder(row, 1);
        assertEquals(freshText, label.getText().toString());
        assertEquals(freshColor, label.getCurrentTextColor());
    }

    /**
     * Posts JSON and returns the raw reply text. OkHttp's ResponseBody.string() reads the body
     * fully and closes it.
     */
    private static String post(String url, String json) throws Exception {
        return RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }
}
