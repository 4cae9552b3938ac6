/*
 * Runs runtime permission requests one at a time for a FragmentActivity. setPermissionModels must
 * come before applyPermissions, which picks the first model not yet requested (or requested but
 * not yet marked showDialog), flags it and posts it to a LiveData; the observer registered in the
 * constructor issues the system request. The activity must forward onRequestPermissionsResult and
 * onActivityResult here, and each result either moves on to the next model or, on a first denial,
 * shows an explanation dialog whose buttons call applyPermissions again or open the app settings
 * screen. When no model is left, the listener's onAfterApplyAllPermission is called.
 */
package com.cyvanex.tellefen.ui.login;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;

public class AdSplashPermissionHelper {
    private FragmentActivity mActivity;
    /**
     * Request code for the settings screen; onActivityResult matches it to resume the sequence
     * after the user returns.
     */
    private static final int REQUEST_OPEN_APPLICATION_SETTINGS_CODE = 291;
    private PermissionModel[] mPermissionModels;
    private OnApplyPermissionListener mOnApplyPermissionListener;
    /**
     * postValue hands the model to the main thread, and the lifecycle-bound observer only receives
     * it while the activity is at least started.
     */
    private MutableLiveData<PermissionModel> permissionRequest = new MutableLiveData<>();

    public AdSplashPermissionHelper(FragmentActivity activity) {
        this.mActivity = activity;

        // The observer is tied to the activity's lifecycle, so it is removed when the activity is
        // destroyed.
        permissionRequest.observe(activity, permissionModel -> {
            if (permissionModel != null) {
                LogUtils.logd("收到请求权限通知 " + permissionModel.name);
                ActivityCompat.requestPermissions(mActivity, new String[]{permissionModel.permission}, permissionModel.requestCode);
            }
        });
    }

    /**
     * 设置权限申请回调接口
     */
    public void setOnApplyPermissionListener(OnApplyPermissionListener onApplyPermissionListener) {
        this.mOnApplyPermissionListener = onApplyPermissionListener;
    }

    /**
     * 设置权限申请相关配置数据
     */
    public void setPermissionModels(PermissionModel[] models) {
        this.mPermissionModels = models;
        // Each model's index is its array position; models must not be null and must hold no null
        // entries, or this loop throws.
        for (int i = 0; i < models.length; i++) {
            models[i].index = i;
        }
    }

    /**
     * 启动权限申请
     *
     */
    public void applyPermissions() {
        try {
            // A model is requested at most twice: first when request is false, then once more
            // while showDialog is still false; after a grant showDialog is already true, so the
            // loop passes it.
            for (PermissionModel permissionModel : mPermissionModels) {
                if (!permissionModel.request) {
                    permissionModel.request = true;
                    LogUtils.logd("Permissions 申请权限:" + permissionModel.name);
                    permissionRequest.postValue(permissionModel);
                    return;
                } else if (!permissionModel.showDialog) {
                    permissionModel.showDialog = true;
                    LogUtils.logd("Permissions 没显示过弹窗 再请求一次 " + permissionModel.name);
                    permissionRequest.postValue(permissionModel);
                    return;
                }
            }

            LogUtils.logd("Permissions  已检查全部权限");
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onAfterApplyAllPermission();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onApplyFailure();
            }
        }
    }

    /**
     * 判断是否所有申请的权限都通过了
     *
     * @return true 如果有申请的权限未允许则返回false, 反之返回true
     */
    public boolean isAllRequestedPermissionGranted() {
        // Every model that has been requested is checked, whatever its showDialog state.
        for (PermissionModel permissionModel : mPermissionModels) {
            if (permissionModel.request) {
                if (ContextCompat.checkSelfPermission(mActivity, permissionModel.permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        // An empty model array, or one where nothing has been requested yet, also gives true.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings screen's resultCode is not checked; coming back from it always resumes the
        // sequence.
        if (requestCode == REQUEST_OPEN_APPLICATION_SETTINGS_CODE) {
            applyPermissions();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A null or empty result is dropped without calling applyPermissions, so the sequence does
        // not advance.
        if (grantResults == null || grantResults.length == 0) return;

        // Each request asks for one permission, so only the first entry is looked up.
        PermissionModel permissionModel = findPermissionModel(permissions[0]);
        if (permissionModel == null) {
            /*说明请求的弹窗不是我们想要的。可能是业务使用方自己request的其他提示，直接回调*/
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onAfterApplyAllPermission();
            }
            return;
        }

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LogUtils.logd("Permissions 用户同意授权 " + permissionModel.name);
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onApplyOnPermission(requestCode);
            }

            // Marking showDialog before applyPermissions makes the loop skip this model and
            // request the next one.
            permissionModel.showDialog = true;
            applyPermissions();
        } else {
            LogUtils.logd("Permissions 用户拒绝授权 " + permissionModel.name + " 是否已显示弹窗：" + permissionModel.showDialog);
            if (!permissionModel.showDialog) {
                // The dialog cannot be cancelled, so one of its two buttons always decides what
                // happens next.
                new AlertDialog.Builder(mActivity)
                        .setTitle("权限申请")
                        .setMessage(permissionModel.explain)
                        .setPositiveButton(permissionModel.positiveButtonText, (dialog, which) -> {
                            // A false rationale after a denial means the system will not show its
                            // prompt again, so the user is sent to app settings instead.
                            boolean isShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissionModel.permission);
                            if (isShowRequest) {
                                applyPermissions();
                            } else {
                                openApplicationSettings(REQUEST_OPEN_APPLICATION_SETTINGS_CODE);
                                // Set after launching settings so that, when onActivityResult
                                // calls applyPermissions, the loop moves past this model.
                                permissionModel.showDialog = true;
                            }
                        })
                        .setNegativeButton(permissionModel.negativeButtonText, (dialog, which) -> {
                            // Declining marks the model done and goes on to the next permission.
                            permissionModel.showDialog = true;
                            applyPermissions();
                        })
                        .setCancelable(false)
                        .show();
            } else {
                /*如果用户以及不允许，还重新获取权限，不给提示*/
                applyPermissions();
            }
        }
    }

    /**
     * Linear search by permission string that skips null entries; with duplicate permissions the
     * earliest model wins, and null means no match.
     */
    private PermissionModel findPermissionModel(String permission) {
        for (PermissionModel permissionModel : mPermissionModels) {
            if (permissionModel != null && permissionModel.permission != null && permissionModel.permission.equals(permission)) {
                return permissionModel;
            }
        }

        return null;
    }

    private boolean openApplicationSettings(int requestCode) {
        try {
            // Opens this app's details page in system settings; the result comes back through
            // onActivityResult with the given request code.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + mActivity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mActivity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            LogUtils.loge(ContentValues.TAG, "", e);
        }
        // Returns false after logging when the settings screen could not be launched.
        return false;
    }

    public interface OnApplyPermissionListener {
        /**
         * 在申请了某一项权限后的回调
         */
        void onApplyOnPermission(int requestCode);

        /**
         * 在申请完所有权限后的回调
         */
        void onAfterApplyAllPermission();

        /*请求权限出错*/
        void onApplyFailure();
    }

    /**
     * Configuration plus per-model state: request and showDialog are flags the helper sets as the
     * sequence runs, and index is filled by setPermissionModels.
     */
    public static class PermissionModel {
        public int index;
        public String name;
        public String permission;
        public String explain;
        public String negativeButtonText;
        public String positiveButtonText;
        /**
         * Passed to requestPermissions and then given back to onApplyOnPermission when this
         * permission is granted.
         */
        public int requestCode;
        public boolean showDialog;
        public boolean request;

        public PermissionModel(String name, String permission, String explain, String negativeButtonText, String positiveButtonText, int requestCode) {
            this.name = name;
            this.permission = permission;
            this.explain = explain;
            this.negativeButtonText = negativeButtonText;
            this.positiveButtonText = positiveButtonText;
            this.requestCode = requestCode;
        }
    }

}
