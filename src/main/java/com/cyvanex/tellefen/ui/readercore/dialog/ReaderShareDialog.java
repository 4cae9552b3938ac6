/*
 * Shows a bottom-anchored share sheet for a book in the reader, letting the user send its share
 * data to WeChat, WeChat Moments or QQ. The static show taking a TaskBean first fetches share info
 * for the book, then opens the dialog through the overload taking a ShareBean, which sizes it to
 * screen width. Two static fields are shared by every instance: flag blocks overlapping requests,
 * and taskBean holds the task reported after a share. Clicks that pass their checks end in
 * dismiss, which resets flag so the next call can fetch again.
 */
package com.cyvanex.tellefen.ui.readercore.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.share.ShareUtils;
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;

/**
 * @Description 阅读页-分享弹窗
 */
public class ReaderShareDialog extends Dialog implements View.OnClickListener {

    /**
     * 0 means idle and 1 means a share-info request or its dialog is in progress; being static,
     * one value covers all dialogs.
     */
    private static int flag = 0;
    /**
     * Set by the latest fetching show call and read in toShare; dismiss leaves it as it is, so it
     * stays the same across dialogs until the next fetch.
     */
    private static TaskBean taskBean = null;

    private Activity mActivity;
    private ShareBean mShareBean;
    private final String bookId;

    public ReaderShareDialog(@NonNull Context context, ShareBean shareBean, String bookId) {
        super(context, R.style.dialog_style);
        // The context must be an Activity or the cast throws ClassCastException; it is kept for
        // sharing, the WeChat check and dismiss.
        mActivity = (Activity) context;
        this.mShareBean = shareBean;
        this.bookId = bookId;
        init();
    }

    public static void show(Activity activity, String bookId, TaskBean task) {
        // flag is 1 from here until the request fails, the activity is gone or the dialog is dismissed, so repeated taps
        // start no second request.
        if (flag == 0) {
            flag = 1;
            taskBean = task;
            BookListPresenter presenter = new BookListPresenter(null);
            final ShareRequestBean bean = new ShareRequestBean();
            // bookId must be decimal integer text, or parseInt throws NumberFormatException before
            // any request is made.
            bean.setContentId(Integer.parseInt(bookId));
            bean.setType(3);
            presenter.getChapterShareInfo(bean, new INetCommCallback<ShareBean>() {
                @Override
                public void onResponse(ShareBean bean) {
                    // Tags the fetched bean before it reaches the dialog and, later, ShareUtils.
                    bean.setBussiness_type("share_book");
                    show(activity, bean, bookId);
                }

                @Override
                public void onError(int code, String msg) {
                    // Clearing flag first lets a later tap fetch again; the null bean makes the
                    // overload show its cannot-share toast.
                    flag = 0;
                    show(activity, null, bookId);
                }
            });
        }
    }

    public static ReaderShareDialog show(Activity activity, ShareBean shareBean, String bookId) {

        // flag is reset here because no dialog opens, so dismiss would never run to clear it.
        if (activity == null || activity.isFinishing()) {
            flag = 0;
            return null;
        }

        // The toast says the book is offline and cannot be shared; no dialog is created.
        if (shareBean == null) {
            ToastUtil.showMessage("此书已下线，无法分享给他人");
            return null;
        }

        ReaderShareDialog dialog = new ReaderShareDialog(activity, shareBean, bookId);
        // Window attributes are changed after show so they apply to the created window: full
        // screen width, bottom gravity and the AnimBottom animation.
        dialog.show();
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        wl.width = DisplayUtils.getScreenWidth(activity);
        wl.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wl);
        return dialog;

    }

    private void init() {
        setContentView(R.layout.dialog_reader_share_layout);
        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * flag is always cleared; the window is dismissed only while the activity is not destroyed.
     */
    @Override
    public void dismiss() {
        flag = 0;
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_share_wx:
                if (mShareBean == null) {
                    return;
                }
                // Returning instead of breaking skips dismiss, so the dialog stays open when
                // WeChat is not installed.
                if (!isWxAppInstalled()) {
                    return;
                }
                TaskCompleteUtils.Complete(43);
                toShare(Wechat.NAME);
                break;
            case R.id.tv_share_wx_circle:
                if (mShareBean == null) {
                    return;
                }
                if (!isWxAppInstalled()) {
                    return;
                }
                TaskCompleteUtils.Complete(43);
                toShare(WechatMoments.NAME);
                break;
            // QQ has no bean or installed-app check before sharing.
            case R.id.tv_share_qq:
                TaskCompleteUtils.Complete(43);
                toShare(QQ.NAME);
                break;
            case R.id.tv_cancel:
                break;
            default:
                break;
        }
        // Cancel and unknown ids also reach here, so every click that is not stopped by a WeChat
        // check closes the dialog and clears flag.
        dismiss();
    }

    private void toShare(String platformName) {
        // Writes to the dialog's own bean, so the platform from the last click stays on it.
        mShareBean.setPlatform(platformName);
        ShareUtils.share(mActivity, mShareBean);
        // Runs as soon as ShareUtils.share returns, using the static taskBean.
        reportOverTask(taskBean);
    }

    private void reportOverTask(TaskBean taskBean) {
        // Nothing is reported when show was given a null task or a task without task_id.
        if (taskBean != null && taskBean.task_id != null) {
            MakeMoneyHttpClient.getInstance().reportReadBookOverTask(getContext(), taskBean.task_id);
        }
    }

    private boolean isWxAppInstalled() {
        // The WeChat app id comes from string resources; a missing app shows a toast before false
        // is returned.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, ApplicationContext.context().getResources().getString(R.string.wx_app_id));
        boolean wxAppInstalled = wxapi.isWXAppInstalled();
        if (!wxAppInstalled) {
            ToastUtil.showMessage("请安装微信客户端");
        }
        return wxAppInstalled;
    }


}
