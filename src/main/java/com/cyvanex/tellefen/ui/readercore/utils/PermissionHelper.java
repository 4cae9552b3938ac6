/*
 * Runs a runtime-permission flow for one activity, one permission at a time. The caller sets the
 * PermissionModel entries and a listener, then calls applyPermissions, which requests the first
 * permission that is not yet granted. The activity must pass its onRequestPermissionsResult and
 * onActivityResult callbacks to this helper. A grant moves on to the next missing permission. A
 * denial shows a dialog that either asks again or sends the user to the app's system settings, and
 * declining or coming back from settings with a permission still missing finishes the activity.
 * Completion is reported through the listener, and the static helpers check single permissions or
 * the camera without an instance.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;

public class PermissionHelper {
    private Activity mActivity;

    /**
     * Counts grants that still left some model ungranted. It starts at 0 and is only incremented,
     * so it caps the re-request rounds at five for this helper's lifetime.
     */
    private int mAppPermissionNum;
    /**
     * onActivityResult reacts only to this request code.
     */
    private static final int REQUEST_OPEN_APPLICATION_SETTINGS_CODE = 291;

    private OnApplyPermissionListener mOnApplyPermissionListener;

    /**
     * Permissions to request, in array order; each entry's name and explain text feed the denial
     * dialogs.
     */
    private PermissionModel[] mPermissionModels;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }


    /**
     * Linear scan for the first model whose permission string matches. Returns null when the array
     * is unset or nothing matches.
     */
    private String findPermissionExplain(String permission) {
        if (mPermissionModels != null) {
            for (PermissionModel item : mPermissionModels) {
                if (item != null && item.permission != null && item.permission.equals(permission)) {
                    return item.explain;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as findPermissionExplain, but yields the display name used in the go-to-settings
     * message.
     */
    private String findPermissionName(String permission) {
        if (mPermissionModels != null) {
            for (PermissionModel item : mPermissionModels) {
                if (item != null && item.permission != null && item.permission.equals(permission)) {
                    return item.name;
                }
            }
        }
        return null;
    }


    /**
     * Checks against the application context, so these static checks work without an activity or
     * helper instance.
     */
    public static boolean isAcceptAccessFineLocation() {
        return ContextCompat.checkSelfPermission(ApplicationContext.Companion.context(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAcceptReadPhoneState() {
        return ContextCompat.checkSelfPermission(ApplicationContext.Companion.context(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAcceptWriteExternalStorage() {
        return ContextCompat.checkSelfPermission(ApplicationContext.Companion.context(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Probes the camera by actually opening it and writing back its own parameters; any exception
     * while opening or configuring yields false.
     */
    public static boolean isCameraEnable() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // Releases whenever open succeeded, so the probe does not keep the camera held; a failed
        // release is only printed and does not change the result.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return canUse;
    }


    /**
     * Uses startActivityForResult so the return from the settings page reaches onActivityResult
     * with the given code. Returns false after logging if launching throws.
     */
    private boolean openApplicationSettings(int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + mActivity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mActivity.startActivityForResult(intent, requestCode);
            return true;

        } catch (Throwable e) {
            LogUtils.loge("ContentValues", "", e);
            return false;
        }
    }


    /**
     * Requests only the first ungranted permission and returns at once; the next one is requested
     * from onRequestPermissionsResult. Example: with models A granted and B and C not, only B is
     * requested now. When nothing is missing, completion is reported immediately. Any throwable is
     * printed and swallowed, leaving the listener uncalled.
     */
    public void applyPermissions() {
        try {
            for (PermissionModel model : mPermissionModels) {
                if (ContextCompat.checkSelfPermission(mActivity, model.permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{model.permission},
                            model.requestCode);
                    return;
                }
            }
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onAfterApplyAllPermission();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * True only if every model is granted; it stops at the first missing one, and an empty array
     * counts as all granted.
     */
    public boolean isAllRequestedPermissionGranted() {
        boolean isGrantAllPermission = true;

        for (PermissionModel model : mPermissionModels) {
            if (ContextCompat.checkSelfPermission(mActivity, model.permission)
                    != PackageManager.PERMISSION_GRANTED) {
                isGrantAllPermission = false;
                break;
            }
        }
        return isGrantAllPermission;
    }

    /**
     * Handles only the return from the settings page. It rechecks all models instead of using
     * resultCode, continuing if all are granted and finishing the activity otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (PermissionHelper.REQUEST_OPEN_APPLICATION_SETTINGS_CODE == requestCode) {
            if (isAllRequestedPermissionGranted()) {
                if (mOnApplyPermissionListener != null) {
                    mOnApplyPermissionListener.onAfterApplyAllPermission();
                }
            } else {
                mActivity.finish();
            }
        }
    }

    /**
     * Reads only the first entry of each array, which matches the single-permission requests made
     * by applyPermissions; empty results are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return;
        }

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onApplyOnPermission(requestCode);
            }
            if (isAllRequestedPermissionGranted()) {
                if (mOnApplyPermissionListener != null) {
                    mOnApplyPermissionListener.onAfterApplyAllPermission();
                }
            } else {
                // Example with six missing permissions: grants one to four each request the next
                // permission. The fifth grant makes the count 5 and reports completion even though
                // one permission is still missing.
                mAppPermissionNum++;
                if (mAppPermissionNum < 5) {
                    applyPermissions();
                } else {
                    if (mOnApplyPermissionListener != null) {
                        mOnApplyPermissionListener.onAfterApplyAllPermission();
                    }
                }
            }
        } else {

            // True when the user denied but can still be asked again. The dialog shows the model's
            // explain text, and its only button restarts the request chain.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[0])) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                        .setTitle(mActivity.getString(R.string.authority_application_text))
                        .setMessage(findPermissionExplain(permissions[0]))
                        .setPositiveButton(mActivity.getString(R.string.main_confirm_txt), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracker.onClick(dialog, which);
                                applyPermissions();
                            }
                        });
                // Non-cancelable, so a back press or an outside tap cannot dismiss it and leave
                // the flow with no next step.
                builder.setCancelable(false);
                builder.show();
            } else {
                //用户勾选了不再询问 提示用户手动打开权限

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                        .setTitle(mActivity.getString(R.string.authority_application_text))
                        .setMessage(mActivity.getString(R.string.open_permission_of_open_window_text) + findPermissionName(permissions[0]) + mActivity.getString(R.string.normal_use_hint_text))
                        .setPositiveButton(mActivity.getString(R.string.to_set_up_text), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracker.onClick(dialog, which);
                                // The return comes through onActivityResult, which rechecks every
                                // model.
                                openApplicationSettings(PermissionHelper.REQUEST_OPEN_APPLICATION_SETTINGS_CODE);
                            }
                        }).setNegativeButton(mActivity.getString(R.string.main_cancel_txt), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracker.onClick(dialog, which);
                                // Declining the settings route finishes the activity without
                                // notifying the listener.
                                mActivity.finish();
                            }
                        });

                builder.setCancelable(false);
                builder.show();
            }
        }
    }


    public void setOnApplyPermissionListener(OnApplyPermissionListener onApplyPermissionListener) {
        mOnApplyPermissionListener = onApplyPermissionListener;
    }


    /**
     * Must be set before applyPermissions or isAllRequestedPermissionGranted. The array reference
     * is stored as given, so later changes by the caller are seen here.
     */
    public void setPermissionModels(PermissionModel[] mPermissionModels) {
        this.mPermissionModels = mPermissionModels;
    }


    /**
     * name and explain are user-facing texts for the dialogs. requestCode goes to
     * requestPermissions and comes back to onApplyOnPermission.
     */
    public static class PermissionModel {

        public String name;
        public String permission;
        public String explain;
        public int requestCode;

        public PermissionModel(String name, String permission, String explain, int requestCode) {

            this.name = name;
            this.permission = permission;
            this.explain = explain;
            this.requestCode = requestCode;
        }
    }

    /**
     * onApplyOnPermission fires for each single grant with that request's code.
     * onAfterApplyAllPermission marks the end of the flow, including the five-round cap where a
     * permission may remain ungranted.
     */
    public interface OnApplyPermissionListener {

        void onApplyOnPermission(int permissionReqCode);

        void onAfterApplyAllPermission();
    }
}
