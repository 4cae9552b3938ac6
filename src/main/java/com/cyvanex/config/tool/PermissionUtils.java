/*
 * Wraps PermissionTool behind a builder: permission() expands the names once, callback() stores
 * the listener and returns the same builder, and request() starts the prompt. request() asks
 * through the current Activity when ActivityMgr has one, otherwise through its context. Both kinds
 * of refusal are folded into the single onDenied. isGranted only checks and never prompts.
 */
package com.cyvanex.config.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Asks for runtime permissions by name or by group ("android.permission-group.STORAGE"), through
 * PermissionTool, and tells a SimpleCallback whether all were granted.
 */
public class PermissionUtils {

    private final String[] permissions;
    /**
     * May stay null; each result lambda checks it, so request() without a callback still prompts.
     */
    private SimpleCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = expand(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        return PermissionTool.INSTANCE.hasSelfPermissions(ActivityMgr.INSTANCE.getContext(), expand(permissions));
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityMgr.INSTANCE.currentActivity();
        // Without an Activity, PermissionTool cannot tell a permanent refusal, so every refusal
        // then comes through its onDenied path.
        Context context = activity != null ? activity : ActivityMgr.INSTANCE.getContext();
        PermissionTool.INSTANCE.requestPermissionWithErrorHandle(context, permissions, 0,
                () -> {
                    if (callback != null) {
                        callback.onGranted();
                    }
                    // The Kotlin function types expect Unit back from these Java lambdas.
                    return Unit.INSTANCE;
                },
                (code, denied) -> {
                    if (callback != null) {
                        callback.onDenied();
                    }
                    return Unit.INSTANCE;
                },
                code -> {
                    if (callback != null) {
                        callback.onDenied();
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Example: the STORAGE group plus the CAMERA group gives read storage, write storage and
     * camera. Other names pass through unchanged, and duplicates are kept.
     */
    private static String[] expand(String... names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if ("android.permission-group.STORAGE".equals(name)) {
                out.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else if ("android.permission-group.CAMERA".equals(name)) {
                out.add(Manifest.permission.CAMERA);
            } else {
                out.add(name);
            }
        }
        return out.toArray(new String[0]);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
