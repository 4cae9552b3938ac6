/*
 * Shows an in-app update dialog that describes a new version, downloads the package through
 * XUpdate, reports progress and then offers to install the downloaded file. A caller constructs
 * it, fills it with setDownLoadContent, may register a DialogCallback, and then calls show. One
 * button drives both stages. Its label decides whether a click downloads or installs, and the
 * download listener rewrites that label, the progress bar and the two close icons as the state
 * changes. The mMastUpdate flag decides at each stage whether the user may dismiss the dialog.
 */
package com.tellefen.common.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.R;
import com.tellefen.common.utils.ToastUtils;
import com.jd.ai.tool.LogUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;
import com.cyvanex.widget.progressbar.TextProgressBar;

import java.io.File;

public class UploadDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private TextProgressBar progressBar_uploadProgress;
    private ImageView dialog_close;
    private ImageView imageView_updateImage;
    private Button button_update;
    private String downLoadUrl;
    private ImageView imageView_isClose;
    /**
     * A value of 1 means a forced update, and any other value lets the user dismiss the dialog.
     * The download callbacks read it again, so it must be set before a download starts.
     */
    private int mMastUpdate;
    private TextView textView_updateTitle;
    private TextView textView_updateContent;
    private TextView textView_descTitle;
    private String versionName;
    /**
     * Set only when a download completes, and read by installApp.
     */
    private File file;
    /**
     * Notified before the dialog is cancelled from either close icon. It is not notified when
     * installApp, a back press or an outside touch closes the dialog.
     */
    private DialogCallback dialogCallback;

    public UploadDialog(Context context) {
        super();
        this.mContext = context;
        initView();
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.upload_dialog, null);
        imageView_updateImage = (ImageView) inflate.findViewById(R.id.imageView_updateImage);
        imageView_isClose = (ImageView) inflate.findViewById(R.id.imageView_isClose);
        textView_updateTitle = (TextView) inflate.findViewById(R.id.textView_updateTitle);
        textView_updateContent = (TextView) inflate.findViewById(R.id.textView_updateContent);
        textView_descTitle = (TextView) inflate.findViewById(R.id.textView_descTitle);
        progressBar_uploadProgress = (TextProgressBar) inflate.findViewById(R.id.progressBar_uploadProgress);
        button_update = (Button) inflate.findViewById(R.id.button_update);
        dialog_close = (ImageView) inflate.findViewById(R.id.dialog_close);
        button_update.setOnClickListener(this);
        imageView_isClose.setOnClickListener(this);
        dialog_close.setOnClickListener(this);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(inflate);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        //设置dialog的位置
        attributes.gravity = Gravity.CENTER;
        // The width comes from a fixed dimension resource while the height wraps the content, so
        // long release notes make the dialog taller, not wider.
        attributes.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_862);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(attributes);
    }

    private void updateApp() {
        // Downloads downLoadUrl into the app-specific external Downloads directory.
        XUpdate.i(mContext)
                .a(String.valueOf(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)))
                .b()
                .b(downLoadUrl, new OnFileDownloadListener() {
                    // Switches to the downloading look. The button becomes INVISIBLE rather than
                    // GONE, so its layout space stays reserved while the progress bar is shown.
                    @Override
                    public void onStart() {
                        textView_updateTitle.setText((mContext.getString(R.string.downloading_text)));
                        textView_descTitle.setText((mContext.getString(R.string.start_fish_ball_hint_text) + versionName + mContext.getString(R.string.edition_text)));
                        button_update.setVisibility(View.INVISIBLE);
                        progressBar_uploadProgress.setVisibility(View.VISIBLE);

                    }

                    // The progress is treated as a fraction and scaled to a whole percentage:
                    // 0.456 becomes 45.6, which rounds to 46.
                    @Override
                    public void onProgress(float progress, long total) {
                        progressBar_uploadProgress.setProgress(Math.round(progress * 100));
                    }

                    // Keeps the file for installApp and relabels the button to install_now, so the
                    // next click installs instead of downloading. For a forced update dialog_close
                    // stays hidden, which leaves installing as the only action.
                    @Override
                    public boolean onCompleted(File file) {
                        UploadDialog.this.file = file;
                        button_update.setVisibility(View.VISIBLE);
                        button_update.setText((mContext.getString(R.string.install_now)));
                        button_update.setBackgroundResource(R.drawable.upload_now_button_bg);
                        progressBar_uploadProgress.setVisibility(View.GONE);
                        imageView_isClose.setVisibility(View.GONE);
                        if (mMastUpdate == 1) {
                            dialog_close.setVisibility(View.GONE);
                        } else {
                            dialog_close.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    // Restores the start_upgrade_text label so the next click retries the
                    // download. For a forced update both close icons end up hidden, so the retry
                    // button is the only control left.
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.b(mContext.getString(R.string.download_failed), throwable.getMessage());
                        progressBar_uploadProgress.setVisibility(View.GONE);
                        ToastUtils.showShort(mContext.getString(R.string.download_failed));
                        button_update.setVisibility(View.VISIBLE);
                        button_update.setText((mContext.getString(R.string.start_upgrade_text)));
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
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Relies on file having been set by onCompleted, then closes the dialog.
     */
    public void installApp() {
        _XUpdate.r(mContext, FileUtils.h(file.getAbsolutePath()));
        cancel();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.button_update) {
            // The stage is read from the label: start_upgrade_text means nothing has been
            // downloaded yet, and any other label means a file is ready to install.
            if (button_update.getText().equals(mContext.getString(R.string.start_upgrade_text))) {
                updateApp();
            } else {
                installApp();
            }
        } else if (v.getId() == R.id.imageView_isClose) {
            // Both close icons behave the same way: they notify the callback if one is set, then
            // cancel.
            if (dialogCallback != null) {
                dialogCallback.close();
            }
            cancel();
        } else if (v.getId() == R.id.dialog_close) {
            if (dialogCallback != null) {
                dialogCallback.close();
            }
            cancel();
        }
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * 设置弹窗数据
     *
     * @param content   内容
     * @param downLoad  下载地址
     * @param mastUpDate 是否强制更新 1：强制更新
     */
    public void setDownLoadContent(String content, String downLoad, int mastUpDate, String versionName) {
        // Supplies the URL, the version name used in onStart and the forced-update flag, so it
        // must run before the button is pressed. When mastUpDate is 1 the close icon is hidden and
        // neither a back press nor an outside touch cancels the dialog. Any other value restores
        // all three.
        this.mMastUpdate = mastUpDate;
        this.versionName = versionName;

        textView_updateContent.setText((TextUtils.isEmpty(content) ? "" : content));
        textView_updateTitle.setText((mContext.getString(R.string.new_version_found_text)));
        // An empty version name leaves the subtitle blank. Otherwise the subtitle is "V" plus the
        // name plus is_coming_text, for example V2.1 followed by that text.
        textView_descTitle.setText((TextUtils.isEmpty(versionName) ? "" : ("V" + versionName + mContext.getString(R.string.is_coming_text))));
        this.downLoadUrl = downLoad;
        if (mastUpDate == 1) {
            imageView_isClose.setVisibility(View.GONE);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        } else {
            imageView_isClose.setVisibility(View.VISIBLE);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
        }
    }

    public interface DialogCallback {
        void close();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

}
