// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served). Walle reads the
// channel that its Gradle plugin writes into the APK signing block; no such APK is built here, so
// the channel comes from the manifest setting <meta-data android:name="walle_channel"
// android:value="..."/> under <application>. None is set by default: the reader then returns null.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class WalleChannelReader {
    static final String CHANNEL_KEY = "walle_channel";

    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString(CHANNEL_KEY);
            return channel == null ? null : new ChannelInfo(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
