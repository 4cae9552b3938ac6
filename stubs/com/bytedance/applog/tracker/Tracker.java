// Stand-in for ByteDance AppLog's click tracker (com.bytedance.applog.tracker): clicks are accepted and nothing is recorded or sent.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.View;

public class Tracker {
    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }
}
