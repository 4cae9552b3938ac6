/*
 * Shows an update prompt dialog and moves it through stages. setDownLoadContent fills in the
 * description, version and URL and decides whether the dialog may be dismissed; a click on
 * button_update then calls updateApp, whose callback swaps the button for a progress bar and back,
 * and a later click installs the received file. The button's label doubles as the stage marker.
 * When mMastUpdate is 1 the dialog cannot be cancelled and the close icons each stage would
 * otherwise show stay hidden. Close clicks notify the optional DialogCallback before cancelling.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jd.ai.tool.LogUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.a;
import com.xuexiang.xupdate.utils.FileUtils;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.widget.progressbar.TextProgressBar;

import java.io.File;
import java.util.Objects;

public class UploadDialog {
    private Context mContext;
    private Dialog mDialog;
    /**
     * Holds the file handed to onCompleted; installApp reads it.
     */
    private File file;

    private ImageView imageView_updateImage;
    private ImageView imageView_isClose;
    private TextView textView_updateTitle;
    private TextView textView_updateContent;
    private TextView textView_descTitle;
    private TextProgressBar progressBar_uploadProgress;
    private Button button_update;
    private ImageView dialog_close;

    /**
     * 1 marks a forced update; any other value, including the default 0, lets the user close the
     * dialog.
     */
    private int mMastUpdate = 0;
    private String versionName;
    private String downLoadUrl;

    private DialogCallback dialogCallback;

    public UploadDialog(Context context) {
        mContext = context;
        initView();
    }

    /**
     * Inflates upload_dialog, caches its child views and wraps the layout in a centred Dialog
     * whose width comes from px_862 and whose height wraps the content. Runs from the constructor,
     * so every view field is ready before any setter or show call.
     */
    private void initView() {

        View mView = View.inflate(mContext, R.layout.upload_dialog, null);

        imageView_updateImage = (ImageView) mView.findViewById(R.id.imageView_updateImage);
        imageView_isClose = (ImageView) mView.findViewById(R.id.imageView_isClose);
        textView_updateTitle = (TextView) mView.findViewById(R.id.textView_updateTitle);
        textView_updateContent = (TextView) mView.findViewById(R.id.textView_updateContent);
        textView_descTitle = (TextView) mView.findViewById(R.id.textView_descTitle);
        progressBar_uploadProgress = (TextProgressBar) mView.findViewById(R.id.progressBar_uploadProgress);
        button_update = (Button) mView.findViewById(R.id.button_update);
        dialog_close = (ImageView) mView.findViewById(R.id.dialog_close);
        // Binding after the manual lookups attaches the @OnClick handler to the three clickable
        // views through UploadDialog_ViewBinding.
        ButterKnife.bind(this, mView);

        //设置对话框
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(mView);

        // The changed gravity and size take effect only once setAttributes hands them back to the
        // window.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_862);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
    }

    //升级更新
    private void updateApp() {
        // String concatenation turns the directory File into its path text for the chained call
        // below.
        String path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "";

        // The path and downLoadUrl go into the chained calls together with a callback whose
        // methods each rewrite the dialog's views for one stage.
        XUpdate.i(mContext).a(path).b().b(downLoadUrl,
                new a() {
                    @Override
                    public void onStart() {
                        // Hides the button and shows the progress bar; with versionName 2.1 the
                        // description reads start_fish_ball_hint_text, then 2.1, then
                        // edition_text.
                        textView_updateTitle.setText(mContext.getString(R.string.downloading_text));
                        textView_descTitle.setText(mContext.getString(R.string.start_fish_ball_hint_text) + versionName + mContext.getString(R.string.edition_text));
                        button_update.setVisibility(View.INVISIBLE);
                        progressBar_uploadProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is scaled by 100 and rounded, e.g. 0.456 gives Math.round(45.6)
                        // = 46.
                        progressBar_uploadProgress.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        // Stored so the next button click, now labelled install_now, installs this
                        // file.
                        UploadDialog.this.file = file;
                        button_update.setVisibility(View.VISIBLE);
                        button_update.setText(mContext.getString(R.string.install_now));
                        button_update.setBackgroundResource(R.drawable.upload_now_button_bg);
                        progressBar_uploadProgress.setVisibility(View.GONE);
                        imageView_isClose.setVisibility(View.GONE);
                        // In forced mode both close icons stay hidden; otherwise dialog_close
                        // becomes the close control for this stage.
                        if (mMastUpdate == 1) {
                            dialog_close.setVisibility(View.GONE);
                        } else {
                            dialog_close.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.b(mContext.getString(R.string.download_failed), throwable.getMessage());
                        progressBar_uploadProgress.setVisibility(View.GONE);
                        ToastUtils.showShort(mContext.getString(R.string.download_failed));
                        button_update.setVisibility(View.VISIBLE);
                        // Restoring start_upgrade_text makes the next click retry updateApp;
                        // dialog_close is hidden and imageView_isClose becomes the close control
                        // unless the update is forced.
                        button_update.setText(mContext.getString(R.string.start_upgrade_text));
                        button_update.setBackgroundResource(R.drawable.user_text_check60_btn);
                        dialog_close.setVisibility(View.GONE);
                        if (mMastUpdate == 1) {
                            imageView_isClose.setVisibility(View.GONE);
                        } else {
                            imageView_isClose.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void cancel() {
        if (mDialog != null) mDialog.cancel();
    }

    public void show() {
        if (mDialog != null) mDialog.show();
    }

    //安装最新版本
    public void installApp() {
        // Passes the stored file's path to FileUtils.h and throws NullPointerException if that
        // returns null, before _XUpdate.r receives the file; the dialog is cancelled afterwards.
        File apkFile = FileUtils.h(file.getAbsolutePath());
        Objects.requireNonNull(apkFile);
        _XUpdate.r(mContext, apkFile);
        cancel();
    }

    @OnClick({R.id.button_update, R.id.imageView_isClose, R.id.dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_update://升级
                // The label picks the action: start_upgrade_text starts the update, and any other
                // text, such as install_now after completion, installs.
                if (button_update.getText().equals(mContext.getString(R.string.start_upgrade_text))) {
                    updateApp();
                } else {
                    installApp();
                }
                break;

            case R.id.dialog_close:
            case R.id.imageView_isClose:
                // The callback is optional and runs before cancel, while the dialog is still
                // showing.
                if (dialogCallback != null) {
                    dialogCallback.close();
                }
                cancel();
                break;
        }
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public interface DialogCallback {
        void close();
    }

    /**
     * Call after construction and before show to fill in the texts; calling it again overwrites
     * the URL, version and cancel mode.
     */
    public void setDownLoadContent(String desc, String url, int mastUpdate, String versionName) {
        mMastUpdate = mastUpdate;
        this.versionName = versionName;
        textView_updateContent.setText(TextUtils.isEmpty(desc) ? "" : desc);
        textView_updateTitle.setText(mContext.getString(R.string.new_version_found_text));
        // An empty version leaves this line blank; versionName 2.1 shows V2.1 followed by
        // is_coming_text.
        textView_descTitle.setText(TextUtils.isEmpty(versionName) ? "" : "V" + versionName + mContext.getString(R.string.is_coming_text));
        downLoadUrl = url;
        //设置是否强制更新
        if (mMastUpdate == 1) {
            //强制更新
            imageView_isClose.setVisibility(View.GONE);
            // Forced mode stops both the back key and outside touches from dismissing the dialog,
            // matching the hidden close icon.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        } else {
            imageView_isClose.setVisibility(View.VISIBLE);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
        }
    }
}
