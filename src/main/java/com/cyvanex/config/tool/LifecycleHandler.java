/*
 * Registers each created activity with the commonlib ActivityMgr and removes it when destroyed.
 * Also counts activities between start and stop, and sets a flag once 30 seconds pass after a
 * pause with no resume. Pause schedules the shared runnable; resume cancels it and clears the
 * flag.
 */
package com.cyvanex.config.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private boolean reported = false;
    /**
     * Handler() binds to the looper of the thread that constructs this object.
     */
    private Handler handler = new Handler();
    /**
     * Starting A gives 1, starting B gives 2, stopping A gives 1; above zero means some activity
     * is started.
     */
    private int startCount;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            reported = true;
        }
    };

    public int getStartCount() {
        return startCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        com.cyvanex.tellefen.commonlib.utils.ActivityMgr.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        com.cyvanex.tellefen.commonlib.utils.ActivityMgr.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        handler.postDelayed(runnable, 30 * 1000);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // removeCallbacks drops every pending post of the runnable, including those from repeated
        // pauses.
        handler.removeCallbacks(runnable);
        if (reported) {
            reported = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startCount += 1;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startCount -= 1;
    }
}
