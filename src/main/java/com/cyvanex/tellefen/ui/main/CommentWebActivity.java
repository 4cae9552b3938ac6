/*
 * Shows a web page in a WebView and connects it to two flows: a share started from the toolbar's
 * right icon, and a prompt-based channel through which page script asks for sharing or for the
 * current account's details. initData reads the intent extras, sets up the toolbar and WebView
 * settings, installs the prompt handler and loads the URL. A right-icon click asks the server for
 * share data. The reply arrives in onSuccessful, which overlays this screen's title and image and
 * shows the one ShareBottomDialog kept in a field. Script prompts whose message has the scheme js
 * are answered here, and all others get the default prompt handling.
 */
package com.cyvanex.tellefen.ui.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.libraries.BookNestHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.libraries.bookdetails.ShareBean;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

@Route(path = "/app/CommentWeb")
public class CommentWebActivity extends BaseActivity implements HomeContract.DetailsShareView {

    @BindView(R.id.webView_commentWebView)
    public WebView webView_commentWebView;

    private String webUrl;
    /**
     * From the subjectType extra, or -1 when it is absent; shareWebView turns 1 into share type 5
     * and any other value into 4.
     */
    private int subjectType;
    /**
     * From the title and image extras; they replace the server's text, title and image in the
     * share data, and an empty image hides the share icon.
     */
    private String title, imageUrl;
    /**
     * Created on the first server share reply and reused for later ones; shareSuccess cancels this
     * instance.
     */
    private ShareBottomDialog shareBottomDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_web;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        webUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        subjectType = getIntent().getIntExtra("subjectType", -1);

        // The share icon is passed only when the image extra is non-empty; otherwise -1 goes in
        // its place, so a page opened without an image gets no share action.
        setTitleImg(R.drawable.main_black_back_icon, " ", TextUtils.isEmpty(imageUrl) ? -1 : R.drawable.dynamic_share_icon);

        WebSettings webSettings = webView_commentWebView.getSettings();
        //没有下面这句话，JS不会执行，更不会跟AndroidJavaScript交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);  //是否可以访问本地文件
        webSettings.setBuiltInZoomControls(true);  //是否使用内置的缩放机制
        webSettings.setDisplayZoomControls(false);  //是否使用屏幕上的缩放控制件
        // The prompt handler is installed before loadUrl, so prompts from the loaded page reach
        // the js command handling.
        webView_commentWebView.setWebChromeClient(new WebViewClient());
        webView_commentWebView.loadUrl(webUrl);
    }

    @Override
    public void onRightClick(View view) {
        shareWebView();
    }

    /**
     * Requests share data for this topic, and the result comes back through onSuccessful. For
     * example, subjectType 1 sends type 5, while 0 or the -1 default sends type 4.
     */
    private void shareWebView() {
        int type;
        if (subjectType == 1) {
            type = 5;
        } else {
            type = 4;
        }
        BookNestHttpClient.getInstance().shareBook(this, listCompositeDisposable,
                this, Environment.LIBRARIES_TOPIC_SHARE, type, null);
    }

    @Override
    public void bookOther(int text) {

    }

    @Override
    public void shareError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void shareSuccess(String platform) {
        ToastUtils.showShort(getString(R.string.share_success_text));
        shareBottomDialog.cancel();
    }

    /**
     * Converts the server reply into a ShareBean, then overrides its image with the image extra
     * and both its text and title with the title extra. The dialog is constructed only on the
     * first reply, so later calls show the instance built with the first bean.
     */
    @Override
    public void onSuccessful(Object data, int type, Map params) {
        ShareBean shareBean = JsonUtils.INSTANCE.getBeanForJson(data, ShareBean.class);
        shareBean.setImg_url(imageUrl);
        shareBean.setText(title);
        shareBean.setTitle(title);
        if (shareBottomDialog == null) {
            shareBottomDialog = new ShareBottomDialog(this, CommentWebActivity.this, shareBean, 1);
        }
        shareBottomDialog.show();
    }

    /**
     * A WebChromeClient that reads the page's prompt() calls as commands instead of showing a
     * prompt box.
     */
    public class WebViewClient extends WebChromeClient {

        private WebViewClient() {
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            final Uri uri = Uri.parse(message);
            if ("js".equals(uri.getScheme())) {
                switch (uri.getAuthority()) {
                    // Share data comes only from the query parameters, and absent ones stay null;
                    // a new dialog is made for each request, separate from the field. confirm()
                    // with no value returns control to the waiting script.
                    case "share":
                        ShareBean shareBean = new ShareBean();
                        shareBean.setTitle(uri.getQueryParameter("title"));
                        shareBean.setTitleUrl(uri.getQueryParameter("title_url"));
                        shareBean.setText(uri.getQueryParameter("text"));
                        shareBean.setImg_url(uri.getQueryParameter("img_url"));
                        shareBean.setUrl(uri.getQueryParameter("url"));
                        new ShareBottomDialog(CommentWebActivity.this, CommentWebActivity.this, shareBean, 1).show();
                        result.confirm();
                        break;

                    case "userInfo":
                        String user_id = AccountBean.INSTANCE.getAccountId();
                        String avatar = AccountBean.INSTANCE.getUserAvatar();
                        result.confirm("js://userInfo?user_id=" + user_id + "&nick_name=" + AccountBean.INSTANCE.getUserNickname() + "&is_login=" + AccountBean.INSTANCE.getUserLogin() + "&avatar=" + avatar);
                        if (!UserUtils.isLogin()) {
                            FlashUtilsFileKt.startFlashOrSimpleLogin(mContext, "", 1);
                        }
                        break;

                    // Unknown commands cancel the prompt so the script is not left waiting for a
                    // value.
                    default:
                        result.cancel();
                        break;

                }
                // Returning true marks every js-scheme prompt as handled, so no native prompt
                // dialog appears for it.
                return true;
            } else {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }

    }
}
