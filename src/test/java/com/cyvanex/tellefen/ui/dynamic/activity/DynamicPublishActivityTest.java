/*
 * Drives the publish screen end to end against a local server started in the same JVM. The test
 * registers an account through the server's phone-code flow and marks it as the logged-in account.
 * It then gives the page a picked picture and a book chosen on the book-search page, and taps
 * publish. Replies reach the views later, so each step polls the view state and idles the
 * Robolectric main looper until the expected change appears or about five seconds pass. Finally it
 * reads the recommend feed straight from the server and fetches the posted picture's URL.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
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

import standin.server.Main;

/**
 * A post written on the publish screen, with a picture picked for it and a book found by the picker (its title and author shown), goes to
 * the server and shows in the circle's feed with the book and the picture's URL, which serves the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicPublishActivityTest {
    /**
     * Base URL of the server, ending in a slash so that post can append paths directly; it is set
     * once the server has started.
     */
    private String server;

    @After
    public void tearDown() {
        // Removes the server address the test put in the system properties, so it does not carry
        // into later tests in the same JVM.
        System.clearProperty("app.server");
    }

    /**
     * Sends json as a POST to server plus path and returns the whole reply body as a string;
     * callers cut ids out of it with regexes instead of parsing JSON.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void aWrittenPostReachesTheFeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Main.start is passed 0 and its return value is used as the port of the address.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // The leading greedy .* makes the regex keep the last "userId" in the reply, quoted or
        // not, so {"data":{"userId":"42"}} yields 42.
        String userId = post("user/check", "{\"deviId\":\"i2-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The code arrives on standard output, not in the reply, so output is captured only for
        // the phoneCode call and then restored.
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000012\"}");
        System.setOut(out);
        // The test fails here if the code line was never printed, before register is sent with it.
        Matcher code = Pattern.compile("code for 13800000012: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000012\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // Makes the registered user the signed-in account before the page is built.
        AccountBean.INSTANCE.setAccountId(userId);
        AccountBean.INSTANCE.setUserLogin(1);

        // setup() takes the page through create, start and resume, so its views exist before text
        // is typed.
        DynamicPublishActivity page = Robolectric.buildActivity(DynamicPublishActivity.class).setup().get();
        page.editTextInputDynamic.setText("今天读完了一本好书");
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream png = new FileOutputStream(picture)) {
            // A blank 40 by 30 PNG written to disk gives the picker result a real file to show and
            // upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        ArrayList<DynamicPhotoPickerCheckBean> picked = new ArrayList<>();
        picked.add(new DynamicPhotoPickerCheckBean(picture.getPath(), 0));
        // Delivers the result as the image picker would, with the list under the checkImageList
        // key and the page's own request code.
        page.onActivityResult(page.REQUESR_CODE, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkImageList", picked));
        // Polls up to 200 times at 25 ms, idling the main looper each time so posted UI work runs,
        // until the thumbnail row has a child.
        for (int i = 0; i < 200 && page.linearLayoutImageView.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The picked picture shows as a thumbnail with its delete mark.
        assertTrue(page.linearLayoutImageView.getChildAt(0).findViewById(R.id.imageView_pickerImg).getWidth() > 0);
        // The book picker finds a book by its title and hands it back to the post.
        page.textViewRelationBook.performClick();
        DynamicRelationBookActivity picker = Robolectric.buildActivity(DynamicRelationBookActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        picker.editTextInputBook.setText("青灯");
        // Pressing Enter in the search field starts the search.
        picker.editTextInputBook.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        for (int i = 0; i < 200 && picker.recyclerViewBookSearch.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list has no size of its own here, so it is measured and laid out at 1080 by 1920
        // before a view holder for position 0 can be found.
        picker.recyclerViewBookSearch.measure(0, 0);
        picker.recyclerViewBookSearch.layout(0, 0, 1080, 1920);
        picker.recyclerViewBookSearch.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeLayout_searchBookItem).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed back by hand with the book request code, because
        // Robolectric does not route results between separately built activities.
        page.onActivityResult(page.REQUESR_CODE_BOOK, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("青灯照剑", page.textViewBookTitle.getText().toString());
        // The server's answer for the picked book adds its author and keeps its title.
        for (int i = 0; i < 200 && page.textViewBookAuthor.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("林岫", page.textViewBookAuthor.getText().toString());
        assertEquals("青灯照剑", page.textViewBookTitle.getText().toString());
        page.textViewPublishBtn.performClick();
        // Publishing is complete when the page finishes, so the loop waits for that.
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.isFinishing());
        // The feed is read from the server directly, to check what was stored rather than what a
        // screen shows.
        String feed = post("dynamicInfo/recommendList", "{}");
        assertTrue(feed.contains("今天读完了一本好书"));
        assertTrue(feed.contains("\"appBook\""));
        Matcher url = Pattern.compile("\"pictureUrl\":\"(http[^\"]+)\"").matcher(feed);
        assertTrue(url.find());
        // A non-empty body fetched from the stored picture URL shows the uploaded file is served
        // back.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url.group(1)).build()).execute().body().bytes().length > 0);
    }
}
