// Stand-in for AndPermission 2.0 (com.yanzhenjie:permission, not served): a runtime permission
// request with granted and denied callbacks. with(ctx) has the real names; a(ctx) and b(ctx) are
// the two minified forms the app calls, whose builders name the same steps with other letters.
package com.yanzhenjie.permission;

import android.content.Context;

public final class AndPermission {
    private AndPermission() {
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    /** with(context), with b = permission, c = onGranted, d = onDenied. */
    public static RequestA a(Context context) {
        return new RequestA(context);
    }

    /** with(context), with a = permission, b = onGranted, c = onDenied. */
    public static RequestB b(Context context) {
        return new RequestB(context);
    }

    public static final class RequestA extends Request {
        RequestA(Context context) {
            super(context);
        }

        public RequestA b(String... permissions) {
            permission(permissions);
            return this;
        }

        public RequestA c(Action granted) {
            onGranted(granted);
            return this;
        }

        public RequestA d(Action denied) {
            onDenied(denied);
            return this;
        }
    }

    public static final class RequestB extends Request {
        RequestB(Context context) {
            super(context);
        }

        public RequestB a(String... permissions) {
            permission(permissions);
            return this;
        }

        public RequestB b(Action granted) {
            onGranted(granted);
            return this;
        }

        public RequestB c(Action denied) {
            onDenied(denied);
            return this;
        }
    }
}
