/*
 * Shows a settings screen with a young switch, a saved push-notification switch, a cache size
 * label with a clear action, links to the about and account screens, and a version check.
 * mPushAgent and openOrClose are set in initData and read later by the notice switch click. A
 * version check goes through UserHttpClient, and its reply returns to onSuccessful or onFail; a
 * newer version opens UserVersionDialog, and confirming it enqueues a DownloadManager download. A
 * ContentObserver on the download provider drives a progress dialog. A broadcast receiver for
 * download completion opens the saved APK with the package installer.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.event.DeleteDownLoadEvent;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.ui.user.dialog.CustomDialog;
import com.cyvanex.tellefen.ui.user.dialog.UserVersionDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.FileUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.user.UserVersionNewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc   : 设置页面
 */
public class UserSettingActivity extends BaseActivity {

    /**
     * These views are assigned by the generated binding class, which also sends their clicks to
     * onViewClicked; unbind sets every one of them back to null.
     */
    @BindView(R.id.relativeLayout_aboutUs)
    RelativeLayout relativeLayoutAboutUs;
    @BindView(R.id.relativeLayout_accountManagement)
    RelativeLayout relativeLayoutAccountManagement;
    @BindView(R.id.imageView_youngSwitch)
    ImageView imageViewYoungSwitch;
    @BindView(R.id.imageView_noticeSwitch)
    ImageView imageViewNoticeSwitch;
    /**
     * Written on the main thread by showCacheSize and after clearing; showCacheSize checks for
     * null because its posted update can run after unbind has cleared this field.
     */
    @BindView(R.id.cache_size)
    TextView cache_size;
    /**
     * Made visible only when the launching intent has has_new_version set to true; nothing in this
     * class hides it again.
     */
    @BindView(R.id.settings_red_point)
    ImageView settingsRedPoint;
    /**
     * Held only in memory, so it starts false for every new instance and is never saved.
     */
    private boolean isYoung = false;
    private PushAgent mPushAgent;
    /**
     * Mirrors the saved notification preference; it is loaded in initData and flipped and saved on
     * each notice switch click.
     */
    private boolean openOrClose;

    @Override
    protected int getLayoutId() {
        return R.layout.user_setting_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "设置", -1);
    }

    @Override
    protected void initData() {
        // Read before the switch is drawn so its selected state matches the stored preference.
        openOrClose = MMKVDefaultManager.getInstance().getMessageNotification();
        if (getIntent().getBooleanExtra("has_new_version", false)) {
            settingsRedPoint.setVisibility(View.VISIBLE);
        }
        imageViewNoticeSwitch.setSelected(openOrClose);
        mPushAgent = PushAgent.getInstance(this);
        //获取当前缓存
        showCacheSize();
    }

    /**
     * Measures on an io thread, because walking both folders can be slow, then posts the text to
     * the main thread, where alone the view may be changed.
     */
    private void showCacheSize() {
        Schedulers.io().scheduleDirect(() -> {
            File storageDir = new File(FileUtils.getCacheDir(ApplicationContext.context()), "imgcache");
            long folderSize = FileUtils.getFolderSize(storageDir);
            File fishBalia = new File(ChapterCacheManager.getInstance().getPathDataTxt());
            long fishBalia_size = FileUtils.getFolderSize(fishBalia);
            // The image folder and the chapter text folder are added before formatting, so the
            // label shows one combined figure.
            String formatSize = FileUtils.getFormatSize(fishBalia_size + folderSize);
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (cache_size != null) {
                    cache_size.setText(formatSize);
                }
            });
        });
    }

    /**
     * 版本新增
     */
    @Override
    public void onSuccessful(Object result, int type, Map requestParams) {
        // Only type 50040 is handled; its result is cast to UserVersionNewBean, and a null bean
        // does nothing.
        if (type == 50040) {
            UserVersionNewBean userVersionNewBean = (UserVersionNewBean) result;
            if (userVersionNewBean != null) {
                // Compares the server version_number with the installed version code; for example,
                // server 12 against installed 11 opens the dialog, while a server value of 11 or
                // lower shows the up-to-date toast.
                if (userVersionNewBean.getVersion_number() > Utils.getVersionCode(mContext)) {
                    versionDialog(userVersionNewBean);
                } else {
                    ToastUtil.showMessage("当前已是最新版本");
                }
            }
        }
    }


    @Override
    public void onFail(String message, int flag, Map requestParams) {
        super.onFail(message, flag, requestParams);
        // The base class handles the failure first; a failed version check then shows the same
        // up-to-date toast as an equal or older version.
        if (flag == 50040) {
            ToastUtil.showMessage("当前已是最新版本");
        }
    }

    @OnClick({R.id.imageView_youngSwitch, R.id.imageView_noticeSwitch, R.id.clear_cache, R.id.relativeLayout_aboutUs,
            R.id.relativeLayout_accountManagement, R.id.version_update_control})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_youngSwitch:
                // The flag and the view's selected state are always changed together, so the two
                // stay in step.
                if (!isYoung) {
                    imageViewYoungSwitch.setSelected(true);
                    isYoung = true;
                } else {
                    imageViewYoungSwitch.setSelected(false);
                    isYoung = false;
                }
                break;
            case R.id.imageView_noticeSwitch:
                // The preference is saved before the push call, so the stored value changes even
                // if enabling or disabling push then fails; a toast is the only report of that
                // failure.
                openOrClose = !openOrClose;
                imageViewNoticeSwitch.setSelected(openOrClose);
                MMKVDefaultManager.getInstance().saveMessageNotification(openOrClose);
                if (openOrClose) {
                    mPushAgent.enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtil.showMessage("消息通知开启成功");
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            ToastUtil.showMessage("消息通知开启失败");
                        }
                    });
                } else {
                    mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtil.showMessage("消息通知关闭");
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            ToastUtil.showMessage("消息通知关闭失败");
                        }
                    });
                }
                break;
            case R.id.clear_cache:
                clearLocalCache();
                break;
            case R.id.relativeLayout_aboutUs:
                startActivity(new Intent(this, UserAboutUsActivity.class));
                break;
            case R.id.relativeLayout_accountManagement:
                // Logged-in users go to account management; everyone else is sent to the login
                // screen.
                if (UserUtils.isLogin()) {
                    startActivity(UserAccountManageActivity.class);
                } else {
                    startActivity(FlashLoginActivity.class);
                }
                break;
            case R.id.version_update_control://检查版本更新
                // This activity is passed as the callback, so the reply comes back through
                // onSuccessful or onFail.
                UserHttpClient.getInstance().userNew(this, getComp(), this);
                break;
        }
    }


    /**
     * 清除缓存
     */
    private void clearLocalCache() {
        // Nothing is deleted until the user confirms; cancel only closes the dialog.
        CustomDialog plaintextDialog = new CustomDialog(this);
        plaintextDialog.setTitle("提示");
        plaintextDialog.setCancelBtnText("取消");
        plaintextDialog.setSureBtnText("确定");
        plaintextDialog.setContent("确定清除缓存吗?");
        plaintextDialog.setCallback(new CustomDialog.Callback() {
            @Override
            public void onSure(Dialog dialog) {
                //清除图片缓存
                GlideImageLoader.clearDiskCache(UserSettingActivity.this);
                //阅读缓存
                File file = new File(ChapterCacheManager.getInstance().getPathDataTxt());
                // Each subfolder of the chapter path is taken as one book named by its id, and
                // that book's saved downloaded-chapter count is reset to 0.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f != null && f.isDirectory()) {
                            String bookId = f.getName();
                            MMKVUserManager.getInstance().saveBookDownloadChapterCount(bookId, 0);
                        }
                    }
                }
                // Deletion comes after the count reset, because the listing above needs the book
                // folders to still exist.
                FileUtils.deleteFolderFile(ChapterCacheManager.getInstance().getPathDataTxt(), true);
                //发送消息，删除已下载列表
                EventBus.getDefault().post(new DeleteDownLoadEvent());
                // The label is set to the formatted size of 0 rather than measured again.
                String formatSize = FileUtils.getFormatSize(0);
                cache_size.setText(formatSize);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        plaintextDialog.show();
    }

    private UserVersionDialog mUserVersionDialog;

    /**
     * The dialog is built once and reused, so later calls keep the notes and force flag of the
     * first bean; the sure-click callback is replaced on each call, so it always acts on the
     * latest bean.
     */
    private void versionDialog(final UserVersionNewBean userVersionNewBean) {
        if (mUserVersionDialog == null) {
            mUserVersionDialog = new UserVersionDialog(UserSettingActivity.this, userVersionNewBean.getNotes(), userVersionNewBean.getIs_force_upgrade());
        }
        mUserVersionDialog.setSetOnSureVersion(new UserVersionDialog.setOnSureVersion() {
            @Override
            public void onSureVersionClick() {
                // From API 23 on, missing storage permission is requested at run time; that branch
                // only asks and does not call download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(UserSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(UserSettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        download(userVersionNewBean);
                    }
                } else {
                    download(userVersionNewBean);
                }
            }

            @Override
            public void ondialog_no() {
                mUserVersionDialog.dismiss();
            }
        });
        // The user cannot dismiss the dialog by touching outside it or pressing back; only its own
        // buttons close it.
        mUserVersionDialog.setCanceledOnTouchOutside(false);
        mUserVersionDialog.setCancelable(false);
        mUserVersionDialog.show();
    }

    private long mId;
    private Dialog mDialog;
    private TextView mPrecent;
    private ProgressBar mProgressBar;
    private MyContentObserver mcObserver;

    /**
     * Saves to the app's external Downloads folder as tellefen plus the version number plus .apk,
     * so version 12 gives tellefen12.apk; listener builds the same path to find the finished file,
     * so the two names must match.
     */
    private void download(UserVersionNewBean userVersionNewBean) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(userVersionNewBean.getRealese_url()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载");
        request.setDescription("apk正在下载");
        request.setDestinationInExternalFilesDir(UserSettingActivity.this, Environment.DIRECTORY_DOWNLOADS, "tellefen" + userVersionNewBean.getVersion_number() + ".apk");
        // mId holds the id of the newest download, and the observer reads it each time it runs.
        mId = downloadManager.enqueue(request);
        // One observer serves every download, as it reads the latest mId; onDestroy removes it.
        if (mcObserver == null) {
            mcObserver = new MyContentObserver(null);
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mcObserver);
        }
        // Registers a completion receiver tied to this id and bean.
        listener(mId, userVersionNewBean);
        mUserVersionDialog.dismiss();
        // The user cannot close the progress dialog; MyContentObserver dismisses it once the
        // downloaded bytes equal the total.
        mDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.download_apk_dialog, null);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb);
        mPrecent = (TextView) view.findViewById(R.id.tv_precent);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Each call registers a new receiver for every download-complete broadcast, and each receiver
     * acts only when the broadcast's id equals aId.
     */
    private void listener(final long aId, final UserVersionNewBean userVersionNewBean) {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads are ignored.
                if (aId == downloadId) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    File apfile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tellefen" + userVersionNewBean.getVersion_number() + ".apk");
                    // From API 24 on, the file is shared through the fileprovider authority with
                    // read permission granted; older versions use a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.setDataAndType(FileProvider.getUriForFile(context,
                                "com.cyvanex.tellefen.fileprovider", apfile), "application/vnd.android.package-archive");
                    } else {
                        intent2.setDataAndType(Uri.fromFile(apfile), "application/vnd.android.package-archive");
                    }
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
            }

        };
        registerReceiver(receiver, filter);
    }

    /**
     * Removes the observer only if download ever created one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mcObserver != null) {
            getContentResolver().unregisterContentObserver(mcObserver);
        }
    }

    /**
     * Built with a null handler, so onChange may run off the main thread; the view updates inside
     * it go through runOnUiThread.
     */
    class MyContentObserver extends ContentObserver {
        public MyContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Looks up the row for mId as it stands when the change arrives, so it follows
            // whichever download was enqueued last.
            DownloadManager.Query mquery = new DownloadManager.Query();
            mquery.setFilterById(mId);
            DownloadManager mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = mDownloadManager.query(mquery);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int totalSizeBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int currentSizeBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // While the total is known and larger than the bytes so far, a percentage is
                    // shown; for example, 3,000,000 of 12,000,000 bytes gives 25.0, shown as 25.
                    // When the two are equal the download is complete and the dialog is dismissed.
                    if (totalSizeBytes > 0 && totalSizeBytes > currentSizeBytes) {
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        final float progress = (float) currentSizeBytes / totalSizeBytes * 100;
                        runOnUiThread(() -> {
                            getActivity().mPrecent.setText((int) progress + "");
                            getActivity().mProgressBar.setProgress((int) progress);
                        });
                    } else if (totalSizeBytes == currentSizeBytes){
                        mDialog.dismiss();
                    }
                }
            } finally {
                // The cursor is closed on every path, including when it has no rows.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        private UserSettingActivity getActivity() {
            return UserSettingActivity.this;
        }
    }
}
