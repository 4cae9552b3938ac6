/*
 * Opens the web page from the "url" extra in a WebView with JavaScript, DOM storage and the app
 * cache turned on. When a "task_type" extra is present, the matching task is reported as done
 * through TaskCompleteUtils.Complete before the page loads. Payment-app links go to other apps
 * through the system, while http and https links reload in the same WebView with a Referer header.
 * The toolbar title follows the page's own title, and hardware back walks the web history before
 * leaving.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//赚钱H5活动页面
@SuppressLint("NewApi")
public class MakeMoneyH5Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    private String mUrl;
    private String title;
    private String task_type;

    @Override
    public void onSuccessful(Object data, int requestCode, Map mapParam) {
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        task_type = intent.getStringExtra("task_type");
        if (!TextUtils.isEmpty(task_type)) {
            // Integer.valueOf throws NumberFormatException if the extra is not a whole number.
            TaskCompleteUtils.Complete(Integer.valueOf(task_type));
        }
        // Fallback title used when none is passed; it is replaced once the page reports its own
        // title.
        if (TextUtils.isEmpty(title)) {
            setTitleContent(R.mipmap.back, "鱼丸免费小说", "");
        } else {
            setTitleContent(R.mipmap.back, title, "");
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.addJavascriptInterface(null, "");
        webview.clearCache(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(mUrl);
        // This last client replaces the two set above, so it is the one that handles link clicks.
        webview.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment-scheme URLs open through ACTION_VIEW in whatever app handles them, and
                // the WebView does not load them.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {


                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                }

                if (url.startsWith("https")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Referer", "http://www.shandw.com");
                    webview.loadUrl(url, map);
                }

                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Any http or https link is reloaded here with the extra Referer header.
                    HashMap<String, String> map = new HashMap<>();

                    map.put("Referer", "http://www.shandw.com");
                    view.loadUrl(url, map);

                }
                // Returning true stops the WebView from loading the URL itself, so links with
                // other schemes open nowhere.
                return true;
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {

            @SuppressLint("NewApi")
            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                // The toolbar title is replaced with each title the page reports.
                setTitleContent(R.mipmap.back, titles, "");
            }

        };

        webview.setWebChromeClient(webChromeClient);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_h5_activity;
    }

    @Override
    protected void onLeftClick(View v) {
        // The toolbar back button closes the page at once, unlike hardware back, which walks the
        // web history first.
        finish();
    }

    //物理返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是返回键且历史记录里面有网页
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            Log.d(TAG, "onKeyDown: " + mKeyCode);
            // The back key is consumed while history remains; only with no history left does it go
            // to the default handling.
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int mKeyCode;
}
