package com.cyvanex.tellefen.ui.user.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * The reading-preference screen lists the server's categories; the picked one is saved as the
 * user's reading hobby and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPreferenceSettingActivityTest {

    private String server;

    /**
     * Sends a raw JSON POST through the app's own OkHttp client and returns the reply body as text
     * for the caller to parse.
     */
    private String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s in all), idling the main looper on each pass
     * so responses posted to it are handled; on timeout it simply returns and leaves the following
     * assertion to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        // Removes the server address this test set, so a later test in the same JVM does not
        // inherit it.
        System.clearProperty("app.server");
    }

    @Test
    public void thePickedCategoryBecomesTheReadingHobby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // The device id given to the emulated system is the same deviId sent to the check call
        // below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String visitor = post("app/user/check", "{\"deviId\":\"a1b2c3d4e5f60718\"}");
        // The check call's source.userId becomes the signed-in account that the screen's requests
        // use.
        String userId = JsonParser.parseString(visitor).getAsJsonObject().getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);

        ActivityController<UserPreferenceSettingActivity> controller = Robolectric.buildActivity(UserPreferenceSettingActivity.class).setup();
        UserPreferenceSettingActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_preference_setting);
        // Waits for both adapter items and laid-out children, since getViewByPosition only finds
        // rows that are already bound to views.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getViewByPosition(0, R.id.frameLayout_preferencePic).performClick();
        // Picking a category puts the finish button into its selected state.
        assertTrue(screen.textViewFinishBtn.isSelected());

        screen.textViewFinishBtn.performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // source[0].like must be true on the server for the first category, the one tapped.
        String hobby = post("app/userInfo/getUserReadHobby", "{\"userId\":\"" + userId + "\"}");
        assertEquals(true, JsonParser.parseString(hobby).getAsJsonObject().getAsJsonArray("source").get(0).getAsJsonObject().get("like").getAsBoolean());
    }
}
