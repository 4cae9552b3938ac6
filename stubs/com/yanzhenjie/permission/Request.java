// Stand-in for AndPermission's runtime request: the permissions not yet held are asked for through
// PermissionActivity; then onGranted gets all of them, or onDenied the ones refused.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Request {
    private final Context context;
    private String[] permissions = new String[0];
    private Action granted;
    private Action denied;

    Request(Context context) {
        this.context = context;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public Request onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        if (missing().isEmpty()) {
            deliver(new ArrayList<>());
        } else {
            PermissionActivity.request(context, permissions, this);
        }
    }

    List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    void deliver(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }
}
