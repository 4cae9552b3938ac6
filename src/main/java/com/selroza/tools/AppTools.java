/*
 * Lazily builds one AppTools per process through double-checked locking on a static lock. The
 * instance keeps the first Context it is given and a PlatformManager obtained from it. Its four
 * public cache strings start null.
 */
package com.selroza.tools;

import android.content.Context;

import com.talrinor.platform.PlatformManager;

public class AppTools {

    public static AppTools instance;
    public Context context;

    public PlatformManager platform;

    public String deviceCache = null;
    public String userCache = null;
    public String sessionCache = null;
    public String tokenCache = null;

    public static final Object lock = new Object();


    public static AppTools getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads that both pass the first test still
                // create only one instance.
                if (instance == null) {
                    instance = new AppTools(context);
                }
            }
        }
        return instance;
    }


    public AppTools(Context context) {
        this.context = context;
        platform = PlatformManager.getInstance(context);

    }
}
