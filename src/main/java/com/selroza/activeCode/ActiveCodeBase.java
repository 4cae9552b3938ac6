/*
 * Holds a Context, plus a SecureHttpClient and a PlatformManager that the constructor builds from
 * it, for subclasses to share.
 */
package com.selroza.activeCode;

import android.content.Context;

import com.selroza.securehttp.SecureHttpClient;
import com.talrinor.platform.PlatformManager;

public abstract class ActiveCodeBase {

    public Context context;
    public SecureHttpClient secureHttp;
    public PlatformManager platform;


    /**
     * Starts at 0 for each new instance; it is public, so other code reads and sets it directly.
     */
    public long lastCheckTime = 0;

    public ActiveCodeBase(Context context) {
        this.context = context;
        this.secureHttp = new SecureHttpClient(context);
        this.platform = PlatformManager.getInstance(context);
    }
}
