/*
 * Checks and requests Android runtime permissions. hasSelfPermissions reads the current grant
 * state through ContextCompat. Requests go through AndPermission and end in one of three callbacks
 * supplied by the caller. The storage request is a fixed pair of permissions: read and write
 * external storage.
 */
package com.cyvanex.config.tool

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yanzhenjie.permission.AndPermission

object PermissionTool {
    /**
     * True only if every name is granted; an empty list gives true, since all() holds when there
     * is nothing to check.
     */
    fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Always passes request code 0, so the callbacks cannot tell this request apart from others by
     * code.
     */
    fun requestFileStoragePermission(
        context: Context,
        onGranted: () -> Unit,
        onDenied: (Int, List<String>) -> Unit,
        onNeverAsk: (Int) -> Unit
    ) = requestPermissionWithErrorHandle(
        context,
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        0, onGranted, onDenied, onNeverAsk
    )

    /**
     * A refusal that the system will no longer ask about goes to onNeverAsk, any other to onDenied.
     */
    fun requestPermissionWithErrorHandle(
        context: Context,
        permissions: Array<out String?>,
        requestCode: Int = 0,
        onGranted: () -> Unit,
        onDenied: (Int, List<String>) -> Unit,
        onNeverAsk: (Int) -> Unit
    ) {
        // Null names are dropped before the request, so a null entry is never asked for.
        AndPermission.with(context).permission(*permissions.filterNotNull().toTypedArray())
            .onGranted { onGranted() }
            .onDenied { denied ->
                if (context is Activity && denied.none { ActivityCompat.shouldShowRequestPermissionRationale(context, it) }) {
                    onNeverAsk(requestCode)
                } else {
                    // Every refusal from a non-Activity context lands here, because the rationale
                    // check needs an Activity.
                    onDenied(requestCode, denied)
                }
            }
            .start()
    }
}
