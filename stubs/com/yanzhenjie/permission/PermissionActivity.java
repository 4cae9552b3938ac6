// Stand-in for AndPermission's invisible PermissionActivity: asks the system for the permissions
// and hands the result back to the waiting Request.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class PermissionActivity extends Activity {
    private static final String KEY_ID = "request_id";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final Map<Integer, Request> PENDING = new HashMap<>();
    private static int nextId;

    static void request(Context context, String[] permissions, Request request) {
        int id;
        synchronized (PENDING) {
            id = ++nextId;
            PENDING.put(id, request);
        }
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(KEY_ID, id)
                .putExtra(KEY_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(KEY_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Request request;
        synchronized (PENDING) {
            request = PENDING.remove(getIntent().getIntExtra(KEY_ID, 0));
        }
        finish();
        if (request != null) {
            request.deliver(request.missing());
        }
    }
}
