package com.cyvanex.tellefen.ui.user.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVUserManager;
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
 * F4: a logged-in user changes the account's phone: with the code sent to the new number, the
 * screen checks it and binds the number on the server and in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserChangeMobileActivityTest {

    private String server;

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** Sends a code to the phone, as the puzzle dialog does, and reads it from the SMS stand-in's log. */
    private String code(String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void changingThePhoneBindsTheNewNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f4f4f4f4e5f60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"f4f4f4f4e5f60718\"}").getAsJsonObject("source").get("userId").getAsString();
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000041\",\"code\":\"" + code("13800000041") + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        MMKVUserManager.getInstance().saveUserPhone("13800000041");

        UserChangeMobileActivity screen = Robolectric.buildActivity(UserChangeMobileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_input_mobile)).setText("13800000042");
        ((EditText) screen.findViewById(R.id.editText_input_code)).setText(code("13800000042"));
        screen.findViewById(R.id.textView_changeBtn).performClick();
        for (int i = 0; i < 200 && !"13800000042".equals(MMKVUserManager.getInstance().getUserPhone()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("13800000042", MMKVUserManager.getInstance().getUserPhone());
        assertEquals("13800000042", post("app/user/getUserInfo", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("phone").getAsString());
    }
}
