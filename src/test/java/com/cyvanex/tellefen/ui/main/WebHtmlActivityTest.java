/*
 * Robolectric tests of two web screens. ARouter's /app/H5 route builds the intent that opens
 * WebHtmlActivity, and the test calls the WebView client and the Back key directly to see links
 * load in place. On the comment page, the share icon is clicked with a local HTTP server in
 * app.server, and the test polls until a dialog shows. That test runs under the app's own
 * Application class, set by @Config on the method.
 */
package com.cyvanex.tellefen.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.tellefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebHtmlActivityTest {
    /** The route /app/H5 opens the page it is given; links stay in the page, and Back steps back through them first. */
    @Test
    public void h5PageOpensFromItsRouteAndBackWalksItsHistory() {
        // ARouter must be initialised with the application before any route is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Navigating from host records the started intent on the host's shadow, which is read just
        // after.
        ARouter.getInstance().build("/app/H5").withString("webUrl", "http://127.0.0.1:8090/h5/agreement")
                .withString("title", "用户协议").navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();

        // Built from the routed intent, so webUrl and title arrive as the route passed them.
        WebHtmlActivity page = Robolectric.buildActivity(WebHtmlActivity.class, intent).setup().get();
        WebView web = page.webView_commentWebView;
        assertEquals("http://127.0.0.1:8090/h5/agreement", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Calls the client as the WebView does for a link; the assertion after it shows the link
        // loaded into the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8090/h5/rules");
        assertEquals("http://127.0.0.1:8090/h5/rules", shadowOf(web).getLastLoadedUrl());
        // Back returns true and the activity stays open, so the key stepped back in the page's
        // history instead of closing the screen.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }

    /** The comment web page's share icon asks the server for the share and opens the share sheet. */
    @Test
    @Config(application = com.cyvanex.tellefen.ApplicationContext.class) // the app's own, which sets up its clients
    public void commentPageShareOpensTheShareSheet() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "j2-share-device");
        // These URLs point at port 1, not at the server started above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentWebActivity.class)
                .putExtra("webUrl", "http://127.0.0.1:1/h5/comment").putExtra("title", "评论").putExtra("image", "http://127.0.0.1:1/a.png");
        CommentWebActivity page = Robolectric.buildActivity(CommentWebActivity.class, intent).setup().get();
        page.findViewById(R.id.right_image).performClick();
        // Up to 100 rounds; the 50 ms sleep sits in the loop's update step, so it follows each
        // drain of the looper.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The share dialog is recognised by its share-to-Wx view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textView_shareToWx) != null);
        // This class has no @After, so the test clears the property itself.
        System.clearProperty("app.server");
    }
}
