/*
 * Callbacks for a permission request's outcome: granted, canceled, or denied with the refused
 * permissions.
 */
package com.cyvanex.config.activity;

import java.util.List;

public interface IPermission {
    void permissionCanceled(int requestCode);

    void permissionGranted();

    void permissionDenied(int requestCode, List<String> permissionList);
}
