/*
 * Tests the author-details screen against a local server whose port comes from Main.start, after
 * logging a device account in by phone. The post helper sends JSON through the app's own
 * OkHttpClient, and it is used both for the login setup and for reading the saved details back.
 * The order matters: MMKV, ActivityMgr and the Android id are set first, then the account is
 * registered and its id stored in AccountBean, and only then is the activity built.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * A writer who has logged in fills in the author details of the writing centre, and saving
 * stores them on the server and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserWorkPersonalInfoActivityTest {

    /**
     * Base URL ending in "/", so that post can append paths that have no leading slash; it is set
     * inside the test before the first post call.
     */
    private String server;

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The call runs synchronously on the test thread, and the reply must be a JSON object or
        // getAsJsonObject throws.
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Clears the server property after each test so that a later test cannot reach this test's
     * server.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void savingTheAuthorDetailsStoresThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before any app code that stores values through it runs.
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // The same id is sent as deviId in the check request below, so the account the server
        // returns belongs to this device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // Log in by phone: the stand-in's SMS gateway writes the code to the server's log.
        String userId = post("app/user/check", "{\"deviId\":\"a1b2c3d4e5f60718\"}").getAsJsonObject("source").get("userId").getAsString();
        // System.out is swapped out only around the phoneCode call, so the captured text holds
        // that one request's output.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000001\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000001: (\\d+)").matcher(log.toString());
        // Without a match, code.group(1) would throw, so the assertion fails early with a clearer
        // message.
        assertTrue(code.find());
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000001\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // The screen saves for whatever account id AccountBean holds, so this must come before the
        // activity is built.
        AccountBean.INSTANCE.setAccountId(userId);

        UserWorkPersonalInfoActivity screen = Robolectric.buildActivity(UserWorkPersonalInfoActivity.class,
                new Intent(app, UserWorkPersonalInfoActivity.class).putExtra("type", 0)).setup().get();
        ((EditText) screen.findViewById(R.id.editText_inputRealName)).setText("林岫");
        ((EditText) screen.findViewById(R.id.editText_inputMobile)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.editText_inputEmail)).setText("linxiu@example.com");
        screen.findViewById(R.id.textView_rightBtn).performClick();
        // The network reply comes back off the main thread, so this polls up to 200 times, 25 ms
        // apart (about 5 s in all), and idles the main looper so that posted callbacks run and can
        // finish the screen.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // Reads the record back from the server to prove the save reached it, not just that the
        // screen closed.
        JsonObject author = post("app/userInfo/getAuthorInfo", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source");
        assertEquals("林岫", author.get("realName").getAsString());
        assertEquals("linxiu@example.com", author.get("email").getAsString());
    }
}
