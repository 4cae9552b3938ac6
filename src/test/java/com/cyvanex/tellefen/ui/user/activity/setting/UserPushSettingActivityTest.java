package com.cyvanex.tellefen.ui.user.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.google.gson.JsonObject;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * The push settings show the user's switches from the server; turning off the social notices
 * stores that switch off and leaves the others on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPushSettingActivityTest {

    private String server;

    /**
     * Posts JSON through the app's OkHttp client and parses the reply as a JSON object; callers
     * read its source field.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Waits until the bottom layout holds exactly children rows, for up to 200 passes of 25 ms
     * with the main looper idled on each pass; on timeout it just returns.
     */
    private void idle(UserPushSettingActivity screen, int children) throws Exception {
        for (int i = 0; i < 200 && screen.linearLayoutPushSettingBottomLayout.getChildCount() != children; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        // Clears the server address so no later test in the same JVM picks it up.
        System.clearProperty("app.server");
    }

    @Test
    public void turningOffSocialNoticesIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a5b5c5d5e5f60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // The returned userId is taken as the account for every request the screen makes.
        String userId = post("app/user/check", "{\"deviId\":\"g5g5g5g5g5g50718\"}").getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);

        // Only create here: the notification shadow is reached through the activity's system
        // service, and start and resume come after it reports notifications as enabled.
        ActivityController<UserPushSettingActivity> controller = Robolectric.buildActivity(UserPushSettingActivity.class).create();
        UserPushSettingActivity screen = controller.get();
        shadowOf(screen.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        controller.start().resume().visible();
        // Four rows are expected once the user's switches have loaded.
        idle(screen, 4);
        // The top check is selected because notifications were enabled above.
        assertTrue(screen.imageViewPushSettingCheck.isSelected());
        // Row 0's check starts selected, so the tap below turns it off.
        assertTrue(screen.linearLayoutPushSettingBottomLayout.getChildAt(0).findViewById(R.id.autoPayCheckIv).isSelected());

        screen.linearLayoutPushSettingBottomLayout.getChildAt(0).findViewById(R.id.autoPayCheckIv).performClick();
        // Polls until the tap's request completes and row 0's check is cleared on screen.
        for (int i = 0; i < 200 && screen.linearLayoutPushSettingBottomLayout.getChildAt(0).findViewById(R.id.autoPayCheckIv).isSelected(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(screen.linearLayoutPushSettingBottomLayout.getChildAt(0).findViewById(R.id.autoPayCheckIv).isSelected());
        // Reads the stored switches straight from the server: socialNotification must now be 0,
        // while systemNotification still at 1 shows that the other switches were not touched.
        JsonObject switches = post("app/userSettings/getSettingListByUserId", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source");
        assertEquals(0, switches.get("socialNotification").getAsInt());
        assertEquals(1, switches.get("systemNotification").getAsInt());
    }
}
