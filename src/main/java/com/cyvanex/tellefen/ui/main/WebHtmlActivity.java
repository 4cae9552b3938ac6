/*
 * Shows a web page in a WebView under a toolbar titled from the intent, keeps clicked links inside
 * that WebView, and uses the back key to step through its history. initData reads the webUrl and
 * title extras, enables JavaScript and zoom, loads the URL and installs the client. That client
 * passes page start and finish events to Tracker before the default handling runs.
 */
package com.cyvanex.tellefen.ui.main;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

@Route(path = "/app/H5")
public class WebHtmlActivity extends BaseActivity {

    @BindView(R.id.webView_commentWebView)
    public WebView webView_commentWebView;

    private String webUrl;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_html;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public void initData() {
        webUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        // The toolbar title comes straight from the title extra, with an empty right-side text.
        setTitleContent(R.drawable.main_black_back_icon, title, "");

        WebSettings webSettings = webView_commentWebView.getSettings();
        //没有下面这句话，JS不会执行，更不会跟AndroidJavaScript交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);  //是否可以访问本地文件
        webSettings.setBuiltInZoomControls(true);  //是否使用内置的缩放机制
        webSettings.setDisplayZoomControls(false);  //是否使用屏幕上的缩放控制件
        webView_commentWebView.loadUrl(webUrl);
        webView_commentWebView.setWebViewClient(new webViewClient());
    }

    public class webViewClient extends WebViewClient {

        private webViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //点击网页链接之后还是在当前的WebView中跳转
            // Each clicked URL is loaded in this same view, and returning true stops the system
            // from handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Reports the finished page to Tracker first, then runs the default handling.
            Tracker.onPageFinished(this, view, url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reports the page start to Tracker, including its favicon, before the default
            // handling.
            Tracker.onPageStarted(this, view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key moves back one page; only when none is left
        // does the activity's own back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView_commentWebView.canGoBack()) {  //表示按返回键
            webView_commentWebView.goBack();  //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccessful(Object data, int type, Map params) {

    }
}
