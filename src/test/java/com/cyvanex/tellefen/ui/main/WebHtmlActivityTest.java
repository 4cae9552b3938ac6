package com.cyvanex.tellefen.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebHtmlActivityTest {
    /** J3: /app/H5 opens the page it is given; links stay in the page, and Back steps back through them first. */
    @Test
    public void h5PageOpensFromItsRouteAndBackWalksItsHistory() {
        ARouter.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/app/H5").withString("webUrl", "http://127.0.0.1:8090/h5/agreement")
                .withString("title", "用户协议").navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();

        WebHtmlActivity page = Robolectric.buildActivity(WebHtmlActivity.class, intent).setup().get();
        WebView web = page.webView_commentWebView;
        assertEquals("http://127.0.0.1:8090/h5/agreement", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8090/h5/rules");
        assertEquals("http://127.0.0.1:8090/h5/rules", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }
}
