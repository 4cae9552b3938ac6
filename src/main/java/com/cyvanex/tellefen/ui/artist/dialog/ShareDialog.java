/*
 * Shows a bottom-anchored dialog of share targets and sends a ShareBean as a web page to the
 * chosen platform through ShareSDK. A click records the target in shareType, stamps the bean with
 * the platform name, runs the share and closes the dialog. ShareSDK then reports back through the
 * three listener methods, which forward success, failure or cancel to the view contract. The
 * constructor builds the dialog, so show and cancel can be called straight away.
 */
package com.cyvanex.tellefen.ui.artist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.ui.readercore.utils.ToastUtil;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.model.libraries.bookdetails.ShareBean;

import java.util.HashMap;

public class ShareDialog implements PlatformActionListener {

    /**
     * Read by onComplete to report which target succeeded; it holds the value set by the most
     * recently tapped button.
     */
    public int shareType;//0=微信,1=朋友圈,2=QQ,3=QQ空间,4=微博,

    /**
     * Optional receiver of share results; when null, the callbacks skip reporting.
     */
    public HomeContract.DetailsShareView mView;

    public Dialog mDialog;
    public Context mContext;

    /**
     * Mutated in place: onViewClicked overwrites its platform on every share tap.
     */
    public ShareBean mShareBean;

    @BindView(R.id.textView_shareToWx)
    public TextView textViewShareToWx;
    @BindView(R.id.textView_shareToPyq)
    public TextView textViewShareToPyq;
    @BindView(R.id.textView_shareToQq)
    public TextView textViewShareToQq;
    @BindView(R.id.textView_shareToQqkj)
    public TextView textViewShareToQqkj;
    @BindView(R.id.textView_shareToWb)
    public TextView textViewShareToWb;
    @BindView(R.id.textView_shareCancle)
    public TextView textViewShareCancle;

    public ShareDialog(Context context, HomeContract.DetailsShareView view, ShareBean shareBean) {
        this.mContext = context;
        this.mView = view;
        this.mShareBean = shareBean;

        initView();
    }

    private void initView() {
        // Inflated without a parent; ButterKnife then fills the @BindView fields and hooks
        // onViewClicked to the six buttons.
        View view = View.inflate(mContext, R.layout.main_share_details_bottom_dialog, null);
        ButterKnife.bind(this, view);
        // A book's share has none of the reader's options (as ShareBottomDialog's type 1 hides them).
        view.findViewById(R.id.textView_bookIntro).setVisibility(View.GONE);
        view.findViewById(R.id.textView_addBookMark).setVisibility(View.GONE);
        view.findViewById(R.id.textView_paragraph_switch).setVisibility(View.GONE);
        view.findViewById(R.id.line2).setVisibility(View.GONE);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.textView_shareToWx, R.id.textView_shareToPyq, R.id.textView_shareToQq, R.id.textView_shareToQqkj, R.id.textView_shareToWb, R.id.textView_shareCancle})
    public void onViewClicked(View view) {
        // textView_shareToWb only shows a placeholder toast and leaves the dialog open; the cancel
        // button closes it without sharing.
        switch (view.getId()) {
            case R.id.textView_shareToWx:
                shareType = 0;
                mShareBean.setPlatform(Wechat.NAME);
                shareContent(mShareBean);
                // The dialog is cancelled right after the share call, even when shareContent
                // returned early with a toast.
                cancel();
                break;
            case R.id.textView_shareToPyq:
                shareType = 1;
                mShareBean.setPlatform(WechatMoments.NAME);
                shareContent(mShareBean);
                cancel();
                break;
            case R.id.textView_shareToQq:
                shareType = 2;
                mShareBean.setPlatform(QQ.NAME);
                shareContent(mShareBean);
                cancel();
                break;
            case R.id.textView_shareToQqkj:
                shareType = 3;
                mShareBean.setPlatform(QZone.NAME);
                shareContent(mShareBean);
                cancel();
                break;
            case R.id.textView_shareToWb:
                shareType = 4;
                ToastUtil.showMessage("敬请期待...");
                break;
            case R.id.textView_shareCancle:
                cancel();
                break;
        }
    }

    private void shareContent(ShareBean shareBean) {
        // Checks run in order: network, SDK setup, bean present, URL non-empty, client installed.
        // A null bean returns silently, while the other failures show a toast before returning,
        // and nothing is sent.
        if(!NetUtils.isNetworkAvailable(mContext)){
            ToastUtil.showMessage(mContext,"当前没有网络");
            return;
        }
        // MobSDK is initialised on every share, with the app key and secret read from string
        // resources.
        MobSDK.init(mContext,mContext.getString(R.string.mobSDK_appKey),mContext.getString(R.string.mobSDK_appSecret));
        if (shareBean == null) {
            return;
        }
        if (TextUtils.isEmpty(shareBean.getUrl())){
            ToastUtil.showMessage("参数不全");
            return;
        }
        Platform platform = ShareSDK.getPlatform(shareBean.getPlatform());
        // Only WeChat and QQ targets are stopped when their client is missing; any other platform
        // name falls through and shares anyway.
        if (!platform.isClientValid()) {
            if (shareBean.getPlatform().equals(Wechat.NAME)|| shareBean.getPlatform().equals(WechatMoments.NAME)) {
                ToastUtil.showMessage("未安装微信客户端");
                return;
            }
            if (shareBean.getPlatform().equals(QQ.NAME)|| shareBean.getPlatform().equals(QZone.NAME)) {
                ToastUtil.showMessage("未安装QQ客户端");
                return;
            }
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();//设置分享参数
        shareParams.setText(shareBean.getText());
        shareParams.setTitle(shareBean.getTitle());
        shareParams.setUrl(shareBean.getUrl());
        shareParams.setTitleUrl("http://test-h5.example/book/1384848648668057600");
        shareParams.setImageUrl(shareBean.getImg_url());
        if (TextUtils.isEmpty(shareBean.getUrl())) {
            ToastUtil.showMessage("参数不全");
            return;
        }
        // Sent as a web page link; the listener is set before share so the callbacks reach this
        // dialog.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(this); //设置分享事件回调
        //执行分享
        platform.share(shareParams);
    }

    /**
     * Does nothing if the dialog was not built. After showing, the window's decor padding is
     * removed, and the window is stretched to full width and pinned to the bottom of the screen.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Reports the target recorded by the last click, then closes the dialog; with no view, the
        // dialog is left as it is.
        if (mView != null) {
            mView.shareSuccess(UserUtils.getShareType(shareType));
            cancel();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (mView != null) {
            // Passes the platform's name, not shareType, to the view.
            mView.shareError(platform.getName());
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (mView != null) {
            mView.shareCancel();
        }
    }
}
