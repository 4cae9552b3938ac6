/*
 * Checks one bookshelf call end to end over real HTTP. It starts a local server on a free port and
 * points the app.server property at it. It then creates a visitor account by a direct POST and
 * saves that account's id through UserUtils. After that it calls getBookRackList and pumps the
 * main looper until the listener has written a result.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * The businesslayerlib network stack: a client call goes through RequestManager to the stand-in
 * server named by the app.server setting and comes back to the listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookShelfHttpClientTest {

    @Test
    public void shelfListComesFromTheServer() throws Exception {
        // Port 0 lets the server pick a free port, and start returns it. The trailing slash
        // matters because paths are appended directly to it.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before UserUtils stores the user id.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // A visitor account, as the splash's user check makes one.
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"g1-test\"}")).build())
                .execute().body().string();
        // Pulls the userId value, quoted or not, out of the JSON. If the pattern does not match,
        // replaceAll returns the whole body, and that string is saved as the id.
        UserUtils.saveUserId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));

        // An array, because the anonymous listener can only capture an effectively final local.
        // Slot 0 holds the bean or a failure text, and slot 1 holds the httpFlag from a success.
        Object[] result = new Object[2];
        BookShelfHttpClient.getInstance().getBookRackList(app, new CompositeDisposable(), new SubscriberListener<BookShelfMyCollectBean>() {
            @Override
            public void onSuccessful(BookShelfMyCollectBean bean, int httpFlag, Map<String, String> parm) {
                result[0] = bean;
                result[1] = httpFlag;
            }

            @Override
            public void onFail(String errMsg, int httpFlag, Map<String, String> parm) {
                result[0] = "failed: " + errMsg;
            }
        });
        // Waits at most 200 rounds of 25 ms, about 5 seconds. Each round idles the main looper so
        // that a posted callback can run.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure the assertion message shows what arrived, for example "failed: " with the
        // server's error text.
        assertTrue(String.valueOf(result[0]), result[0] instanceof BookShelfMyCollectBean);
        // The listener is expected to receive 40002 as this call's httpFlag.
        assertEquals(40002, result[1]);
    }
}
