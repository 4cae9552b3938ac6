/*
 * Checks the profile and change-profile screens and the mine tab's name under Robolectric, against
 * a local server from Main.start(0). Each test first calls login. It starts the server, sets the
 * server field and the app.server property, creates and phone-registers a user, and stores its id
 * in AccountBean. post depends on that field. Tests then build a screen, poll the main looper
 * until a field loads or a server value changes, and read saved values back through
 * getPersonalData. tearDown clears only the property.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.ui.user.activity.setting.UserModifiedDataActivity;
import com.cyvanex.tellefen.ui.user.fragment.UserFragment;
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
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * The profile screen shows the user's name from the server, and choosing "female", then "male", in its sex dialog saves the sex there;
 * a new nickname shows on the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPersonalInfoActivityTest {

    /**
     * Base URL filled in by login; post must not run before it.
     */
    private String server;

    /**
     * Sends a JSON POST through the app's OkHttp client and parses the whole reply as a JSON
     * object.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    /** A user logged in by phone on this device, in the app and on the stand-in server; returns the user id. */
    private String login(String device, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // Main.start is given 0, and its returned port builds the base URL.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // The check reply's source.userId is the user that is registered by phone below.
        String userId = post("app/user/check", "{\"deviId\":\"" + device + "\"}").getAsJsonObject("source").get("userId").getAsString();
        // System.out is redirected only around phoneCode, so the printed code can be matched and
        // the stream restored.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        // For example, "code for 13800000006: 4821" yields 4821. assertTrue fails the test if
        // nothing matched.
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("app/user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // The id goes into AccountBean so that the screens built afterwards run with this account.
        AccountBean.INSTANCE.setAccountId(userId);
        return userId;
    }

    /** The change-profile screen (the mine tab's head opens it) fills the name box from the server, with no name stored in the app. */
    @Test
    public void theChangeProfileScreenShowsTheServersName() throws Exception {
        // Phone 13800000006 pairs with the expected name ending in 0006.
        login("g2g2g2g2g2g20719", "13800000006");
        // With the stored nickname blank, any text that shows in the box has to come from the
        // server.
        AccountBean.INSTANCE.setUserNickname("");
        UserModifiedDataActivity rename = Robolectric.buildActivity(UserModifiedDataActivity.class).setup().get();
        for (int i = 0; i < 200 && rename.editTextInputUserName.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("书友0006", rename.editTextInputUserName.getText().toString());
    }

    /** A description saved after the profile failed to load (the phone was offline) is saved, and the screen stays. */
    @Test
    public void aDescriptionSavedAfterTheProfileFailedIsSaved() throws Exception {
        String userId = login("g7g7g7g7g7g70091", "13800000091");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back once the screen has started
        // offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network means the screen's start-up profile load runs with no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        UserPersonalInfoActivity screen = Robolectric.buildActivity(UserPersonalInfoActivity.class).setup().get();
        // One idle lets start-up run while offline. The network is restored before the save, so
        // only the load meets no connection.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network).setActiveNetworkInfo(online);
        screen.editTextInputDes.setText("爱读书的人");
        screen.textViewSaveDes.performClick();
        // Polls the server itself, one getPersonalData request per round, until personalDes holds
        // the saved text.
        for (int i = 0; i < 200 && !"爱读书的人".equals(post("app/userInfo/getPersonalData", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("personalDes").getAsString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("爱读书的人", post("app/userInfo/getPersonalData", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("personalDes").getAsString());
    }

    @Test
    public void theProfileLoadsAndSavesTheSex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = login("g2g2g2g2g2g20718", "13800000005");

        UserPersonalInfoActivity screen = Robolectric.buildActivity(UserPersonalInfoActivity.class).setup().get();
        // Waits for the server's name to fill the box before the sex row is used.
        for (int i = 0; i < 200 && screen.editTextInputUserName.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("书友0005", screen.editTextInputUserName.getText().toString());
        assertTrue(screen.findViewById(com.cyvanex.tellefen.R.id.relativeLayout_personalSex).getHeight() > 0); // a row a user can tap
        screen.findViewById(com.cyvanex.tellefen.R.id.relativeLayout_personalSex).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        TextView male = ShadowDialog.getLatestDialog().findViewById(com.cyvanex.tellefen.R.id.textView_male);
        assertTrue("男".contentEquals(male.getText()) && male.getHeight() > 0); // the choices show, big enough to tap
        ShadowDialog.getLatestDialog().findViewById(com.cyvanex.tellefen.R.id.textView_female).performClick();
        // Waits for the label to show the women string before asking the server.
        for (int i = 0; i < 200 && !screen.textViewPersonalSex.getText().toString().equals(app.getString(com.cyvanex.tellefen.R.string.women)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The female choice must be stored as sex 2.
        assertEquals(2, post("app/userInfo/getPersonalData", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("sex").getAsInt());
        screen.findViewById(com.cyvanex.tellefen.R.id.relativeLayout_personalSex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        male.performClick();
        for (int i = 0; i < 200 && !screen.textViewPersonalSex.getText().toString().equals(app.getString(com.cyvanex.tellefen.R.string.man)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The male choice must be stored as sex 1.
        assertEquals(1, post("app/userInfo/getPersonalData", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("sex").getAsInt());

        // A nickname saved from the mine tab's name shows on the mine tab when the user comes back.
        AccountBean.INSTANCE.setUserLogin(1);
        // A bare FragmentActivity hosts UserFragment. commitNow adds it at once, so its view
        // exists for the lookup below.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFragment mine = new UserFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The rename screen is built while the mine tab stays alive, so the tab can show the saved
        // name.
        UserModifiedDataActivity rename = Robolectric.buildActivity(UserModifiedDataActivity.class).setup().get();
        for (int i = 0; i < 200 && !"书友0005".contentEquals(rename.editTextInputUserName.getText()); i++) { // the user types once the name shows
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rename.editTextInputUserName.setText("新名字0005");
        // Idles after typing, before the confirm click.
        shadowOf(Looper.getMainLooper()).idle();
        rename.textViewConfirmBtn.performClick();
        TextView name = mine.getView().findViewById(com.cyvanex.tellefen.R.id.textView_userName);
        // Polls the mine tab's name label until it reads the new nickname.
        for (int i = 0; i < 200 && !"新名字0005".contentEquals(name.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("新名字0005", name.getText().toString());
        // The new nickname must also be stored in AccountBean, not only shown.
        assertEquals("新名字0005", AccountBean.INSTANCE.getUserNickname());
    }
}
