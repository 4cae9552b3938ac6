/*
 * Shows the user settings screen as six fixed rows and dispatches taps on each row's container by
 * position: push settings, account security (login first when signed out), about, reading
 * settings, cache clearing and a version check. The cache size is measured on an IO thread and
 * handed back to the main thread, which is also when the row list first reaches the adapter.
 * Clearing goes through a two-button dialog built with this activity as its BaseDialogTwoBtnView,
 * and the version check answers in onSuccessful, which compares the server's number with the
 * installed version code.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.comment.UploadDialog;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ChapterCacheManager;
import com.tellefen.common.utils.FileUtils;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.home.CheckNewVersionBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserSettingQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.view.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/*  user setting activity */
public class UserSettingActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView {

    @BindView(R.id.recyclerView_setting)
    public RecyclerView recyclerViewSetting;
    private UserSettingQuickAdapter userSettingQuickAdapter;

    private BaseTwoBtnDialog baseTwoBtnDialog;

    /**
     * Row titles in display order; the click switch relies on this order, so inserting or moving a
     * row means renumbering the cases.
     */
    private ArrayList<String> mList;

    @Override
    public int getLayoutId() {
        return R.layout.user_my_setting_activity;
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.setting), "");
        recyclerViewSetting.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Formatted size of both caches; it is empty until the background measurement finishes and
     * again after clearing, which makes the clear row show a tip instead of the dialog.
     */
    private String mCacheSize;

    @Override
    public void initData() {
        if (userSettingQuickAdapter == null) {
            userSettingQuickAdapter = new UserSettingQuickAdapter(R.layout.user_setting_item, null);
        }
        recyclerViewSetting.setAdapter(userSettingQuickAdapter);
        // The measurement is asynchronous and its main-thread callback runs after initData
        // returns, by which time mList below is filled, so the rows reach the adapter only once
        // the size is known.
        showCacheSize();
        mList = new ArrayList<>();
        mList.add(getString(R.string.push_message_setting));
        mList.add(getString(R.string.account_and_security_text));
        mList.add(getString(R.string.about_us));
        mList.add(getString(R.string.reader_setting));
        mList.add(getString(R.string.clear_disk));
        mList.add(getString(R.string.check_version_update));
        // Clicks are registered on each row's container view, and the adapter position i selects
        // the action below.
        userSettingQuickAdapter.addChildClickViewIds(R.id.constraint_setting);
        userSettingQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter
                                                 baseQuickAdapter, @NonNull View view, int i) {
                switch (i) {
                    case 0:
                        startActivity(UserPushSettingActivity.class);
                        break;
                    case 1:
                        if (!UserUtils.isLogin()) FlashUtilsFileKt.startFlashOrSimpleLogin(mContext, "", 1);
                        else {
                            // The activity's own incoming intent is reused and retargeted, so
                            // whatever extras it carries go along to the account screen, started
                            // with request code 7000.
                            Intent intent = getIntent();
                            intent.setClass(UserSettingActivity.this, UserAccountSafetyActivity.class);
                            startActivityForResult(intent, 7000);
                        }
                        break;
                    case 2:
                        startActivity(UserAboutOrangecatActivity.class);
                        break;
                    case 3:
                        startActivity(UserReadSettingActivity.class);
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(mCacheSize)) {
                            if (baseTwoBtnDialog == null) {
                                baseTwoBtnDialog = new BaseTwoBtnDialog(UserSettingActivity.this, UserSettingActivity.this, 2);
                            }
                            baseTwoBtnDialog.setTitleContent(getString(R.string.tips_text), getString(R.string.confirm_clear_cache));
                            baseTwoBtnDialog.show();
                        } else {
                            ToastUtils.showShort(R.string.user_setting_clear_cache_tips);
                        }
                        break;
                    case 5:
                        // The answer arrives in onSuccessful; request code 30004 is passed, but
                        // onSuccessful does not check it.
                        UserHttpClient.getInstance().getNewsAppVersion(UserSettingActivity.this, listCompositeDisposable, UserSettingActivity.this, 30004);
                        break;
                }
            }
        });
    }


    @Override
    public void leftClick(int type) {

    }

    @Override
    public void rightBtnClick(int type) {
        // Clears the Glide disk cache and deletes the chapter text folder, then blanks the size
        // and re-sets the same row list so the adapter redraws without a size.
        GlideLoadUtils.clearDiskCache(this);
        FileUtils.deleteFolderFile(ChapterCacheManager.getInstance().getPathDataTxt(), true);
        mCacheSize = "";
        userSettingQuickAdapter.setCacheSize("");
        userSettingQuickAdapter.setNewData(mList);
        userSettingQuickAdapter.notifyDataSetChanged();
        ToastUtils.showShort(R.string.clear_success);
    }

    private void showCacheSize() {
        // Sums the sizes of the "imgcache" folder under the app cache dir and of the chapter text
        // folder, e.g. 3 MB plus 1 MB gives 4 MB before formatting, then updates the adapter on
        // the main thread because views may only be touched there.
        Schedulers.io().scheduleDirect(() -> {
            File file = new File(FileUtils.getCacheDir(ApplicationContext.Companion.context()), "imgcache");
            long cacheSize1 = FileUtils.getFolderSize(file);
            String localPath = ChapterCacheManager.getInstance().getPathDataTxt();
            long cacheSize2 = FileUtils.getFolderSize(new File(localPath));
            long cacheSize = cacheSize1 + cacheSize2;
            mCacheSize = FileUtils.getFormatSize(cacheSize);

            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                userSettingQuickAdapter.setCacheSize(mCacheSize);
                userSettingQuickAdapter.setNewData(mList);
                userSettingQuickAdapter.notifyDataSetChanged();
            });
        });

    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map m) {
        // A null result means the server sent no version info and is treated as up to date.
        if (o == null) { //无
            ToastUtils.showShort(R.string.current_is_new_version);
            return;
        }
        CheckNewVersionBean newVersionBean = (CheckNewVersionBean) o;
        long versionNow = getLocalVersionName();
        // A server number of 0 counts as no update; otherwise an update is offered only when
        // strictly newer, e.g. installed 12 and server 13 opens the dialog, while server 12 shows
        // the up-to-date tip.
        if (newVersionBean.getVersionNumber() == 0 || newVersionBean.getVersionNumber() <= versionNow) { //当前是最新版本
            ToastUtils.showShort(R.string.current_is_new_version);
        } else { //弹出对话框
            // Without both release notes and a download URL, neither the dialog nor any tip is
            // shown.
            if (!TextUtils.isEmpty(newVersionBean.getNotes()) && !TextUtils.isEmpty(newVersionBean.getRealeseUrl())) {
                UploadDialog uploadDialog = new UploadDialog(this);
                uploadDialog.show();
                uploadDialog.setDownLoadContent(newVersionBean.getNotes(), newVersionBean.getRealeseUrl(), newVersionBean.getIsForceUpgrade(),newVersionBean.getVersions());
            }
        }
    }

    /**
     * Returns the installed version code: the int field below Android P, the long getter from P
     * on; if the package lookup fails it returns 0, so any positive server number then counts as
     * newer.
     */
    public long getLocalVersionName() {
        long versionCode = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            PackageManager pm = this.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PackageManager pm = this.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
                versionCode = packageInfo.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }
}
