// Stand-in for XUpdate's internal _XUpdate: r = startInstallApk (the system installer for the apk,
// shared through the app's FileProvider "<package>.fileprovider"), and failure reports.
package com.xuexiang.xupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

public final class _XUpdate {
    private _XUpdate() {
    }

    /**
     * The silent-install setting is not read here, so the system installer screen opens every
     * time, while XUpdate can install silently when that setting is on.
     */
    public static boolean r(Context context, File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            onUpdateError(UpdateError.INSTALL_FAILED, "apk file not found: " + apkFile);
            return false;
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile)
                : Uri.fromFile(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            onUpdateError(UpdateError.INSTALL_FAILED, e.getMessage());
            return false;
        }
    }

    static void onUpdateError(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        if (XUpdate.get().debug) {
            Log.e("XUpdate", error.toString());
        }
        if (XUpdate.get().failureListener != null) {
            XUpdate.get().failureListener.onFailure(error);
        }
    }
}
