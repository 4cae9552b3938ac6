/*
 * Prompts for the phone-state permission and reports the outcome through onGranted or onDenied.
 * When the permission is missing, checkReadPhoneStatePermission builds a non-cancelable dialog and
 * registers this object as an activity lifecycle observer. Each resume then dismisses a showing
 * dialog once the permission is accepted, and the dialog's listener unregisters the observer and
 * picks the callback.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.renmelio.ksgb.fastread.doudou.ui.readercore.basemvp.dialog.DialogBuilder
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.a
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.PermissionHelper

/**
 * An empty content is replaced by a default string resource on the first check.
 */
class ReadPhoneStateDialogUtil @JvmOverloads constructor(
    val activity: FragmentActivity,
    var onGranted: (() -> Unit)? = null,
    var onDenied: (() -> Unit)? = null,
    var content: String = ""
) : LifecycleObserver {
    private var dialogWrapper: DialogBuilder? = null

    /**
     * Called only while this object is registered as an observer, for example on returning from
     * the settings screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (!showDialog()) {
            dialogWrapper?.takeIf { it.isShowing() }?.apply {
                dismiss()
            }
        }
    }

    /**
     * True once the app details screen is started, false if starting it throws.
     */
    private fun openApplicationSettings(): Boolean {
        return try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            activity.startActivityForResult(intent, 291)
            true
        } catch (e: Throwable) {
            LogUtils.loge("e")
            false
        }
    }

    private fun showDialog(): Boolean {
        return !PermissionHelper.isAcceptReadPhoneState()
    }

    fun checkReadPhoneStatePermission(): Boolean {
        if (content.isEmpty()) {
            content = activity.getString(R.string.unauthorized_device_information_text)
        }
        if (showDialog()) {
            // isShowing() is null when no dialog exists, so a dialog is built on the first call or
            // after the previous one has stopped showing.
            if (dialogWrapper?.isShowing() == null || dialogWrapper?.isShowing() == false) {
                activity.lifecycle.addObserver(this)
                dialogWrapper = DialogBuilder(activity)
                    .setContentView(R.layout.readercore_dialog_common_layout)
                    .setText(
                        R.id.dialog_content,
                        content
                    )
                    .setText(
                        R.id.dialog_sure,
                        activity.getString(R.string.main_go_permission_txt)
                    )
                    .setCancelable(false)
                    .setListener {
                        // Unregisters before re-checking, so later resumes no longer touch this
                        // dialog.
                        activity.lifecycle.removeObserver(this@ReadPhoneStateDialogUtil)
                        if (showDialog()) {
                            onDenied?.invoke()
                        } else {
                            onGranted?.invoke()
                        }
                    }
                    .setDismissClickListeners(
                        R.id.dialog_cancel,
                        R.id.close
                    )
                    .setClickListener(
                        R.id.dialog_sure
                    ) {_,_->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            // Reached when the rationale flag is true, meaning an earlier request
                            // was denied; the success lambda dismisses the dialog, and the failure
                            // lambda only logs.
                            AndPermission.a(activity)
                                .b(Manifest.permission.READ_PHONE_STATE)
                                .c(a { _ ->
                                    LogUtils.logd("权限获取成功")
                                    dialogWrapper?.dismiss()
                                })
                                .d(a { permissions ->
                                    LogUtils.logd("权限获取失败 $permissions")
                                }).start()
                        } else {
                            // A false flag covers both a first request and a denial with
                            // don't-ask-again; either way the user is sent to settings.
                            openApplicationSettings()
                        }
                    }
                dialogWrapper?.show()
            }
            // False means the answer arrives later through the callbacks.
            return false
        } else {
            onGranted?.invoke()
            return true
        }
    }
}
