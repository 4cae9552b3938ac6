/*
 * Runs one search through SearchHttpClient.searchSource against the local server and reads back
 * what its SubscriberListener receives. Both callbacks put into one list: the success payload, or
 * a string starting with failed:. The polling loop can therefore stop on either outcome, and the
 * cast below then fails visibly if the call failed. MMKV is initialised under the app's files dir
 * before the search, and app.server is cleared after each test.
 */
package com.tellefen.common.network.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tellefen.common.network.SubscriberListener;
import com.tellefen.model.search.SearchKeyDto;
import com.tencent.mmkv.MMKV;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * The com.tellefen.common.network stack as the library search joins it: the typed text goes through
 * SearchHttpClient to the stand-in server that app.server names, and the suggestions (books of
 * type 0, authors of type 3) come back to the listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHttpClientTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchSuggestsTheAuthorAndHerBooks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        List<Object> result = new ArrayList<>();
        new SearchHttpClient().searchSource(app, new ListCompositeDisposable(), new SubscriberListener<Object>() {
            @Override
            public void onSuccessful(Object list, int httpFlag, Map<String, String> parm) {
                result.add(list);
            }

            @Override
            public void onFail(String errMsg, int httpFlag, Map<String, String> parm) {
                result.add("failed: " + errMsg);
            }
        }, false, "林岫");
        // Up to 200 rounds of 25 ms each (about 5 s). Each round sleeps for the network, then
        // idles the main looper so the listener's callback can run.
        for (int i = 0; i < 200 && result.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Order is checked: the book 青灯照剑 with type 0 comes first and the author with type 3
        // second, while the third entry is only counted.
        List<SearchKeyDto> keys = (List<SearchKeyDto>) result.get(0);
        assertEquals(3, keys.size());
        assertEquals("青灯照剑", keys.get(0).contentName);
        assertEquals(Integer.valueOf(0), keys.get(0).searchType);
        assertEquals("林岫", keys.get(1).contentName);
        assertEquals(Integer.valueOf(3), keys.get(1).searchType);
    }
}
