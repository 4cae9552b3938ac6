/*
 * Registers a fresh device with a local server over a direct HTTP call and saves the returned user
 * id. It then opens the trade record activity and waits until its empty-content view shows the
 * expected no-trades text. The server's base URL reaches the app through the app.server system
 * property, which tearDown clears.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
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
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * The VIP screen's trade records come from the server; with the billing stand-in nothing is
 * ever paid, so a new user is told there are no trades yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserTradeRecordActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void aNewUserHasNoTrades() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is set up under the application's files directory before the user id is saved and
        // the screen is built.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"h1-test\"}")).build())
                .execute().body().string();
        // The regex replaces the whole raw JSON body with the userId value, quoted or not: for a
        // body containing "userId":"42" the result is 42. The (?s) flag lets .* cross line breaks,
        // and if no userId matches, the body is returned unchanged.
        UserUtils.saveUserId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));

        UserTradeRecordActivity screen = Robolectric.buildActivity(UserTradeRecordActivity.class).setup().get();
        TextView tip = screen.emptyContentLayoutTradeRecord.findViewById(R.id.tv_net_error);
        // Polls for at most 200 rounds of 25 ms, about five seconds, until the tip matches.
        // contentEquals compares the CharSequence without converting it to a String first.
        for (int i = 0; i < 200 && !"您还没有交易记录哦~".contentEquals(tip.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("您还没有交易记录哦~", tip.getText().toString());
    }
}
