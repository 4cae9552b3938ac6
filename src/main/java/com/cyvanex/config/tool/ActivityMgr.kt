/*
 * Tracks the app's open activities in a stack that is fed by lifecycle callbacks registered in
 * init, and offers lookups and bulk finishing over that stack. It also counts
 * started-minus-stopped activities, keeps the Application as a global context and creates the
 * WeChat API client. init must run first: getContext, context and the default argument of
 * isForeground dereference the stored application with !!, so they throw before init. Finishing
 * methods only call finish(); an activity leaves the stack later, through onActivityDestroyed.
 */
package com.cyvanex.config.tool

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.Stack

/**
 * description ：管理Activity的一个管理类
 */
object ActivityMgr {
    private var application: Application? = null

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it equals the number of
     * currently started activities; for example A starts (1), B starts (2), A stops (1).
     */
    var activityAount = 0
    var isAppBackground: (() -> Boolean)? = null

    /**
     * Index 0 is the earliest created activity still alive and the top is the latest created;
     * entries are added on create and removed on destroy.
     */
    private var activityStack: Stack<Activity> = Stack()

    // 微信 API
    var mWxApi: IWXAPI? = null


    /**
     * 将当前Activity推入栈中
     * @param activity
     */
    internal fun addActivity(activity: Activity) {

        activityStack.add(activity)
    }

    /**
     * True only when the top activity of the first running task has this app's package name; a
     * null topActivity throws at the !! below.
     */
    fun isForeground(context: Context = getContext()): Boolean {
        val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val rti = activityMgr.getRunningTasks(1)
        if (rti.isNotEmpty()) {
            val cn = rti[0].topActivity
            if (cn!!.packageName == context.packageName) {
                return true
            }
        }
        return false
    }


    /**
     * 将当前Activity推出栈
     * @param activity
     */
    internal fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 结束栈中除最底下两个以外的所有Activity
     */
    fun backToHomeActivity() {
        // With five entries this finishes indices 4, 3 and 2 and keeps 0 and 1; with two or fewer
        // entries nothing is finished.
        var i = activityStack.size - 1
        while (i > 1) {
            if (null != activityStack[i]) {
                activityStack[i]!!.finish()
            }
            i--
        }
    }

    /**
     * 获取当前Activity
     * @return
     */

    fun currentActivity(): Activity? {
        var activity: Activity? = null
        try{
            // lastElement throws on an empty stack; the exception is swallowed so the result is
            // null.
            activity = activityStack.lastElement()
        }catch(e: Exception){

        }

        return activity
    }

    /**
     * 结束当前的activity
     */
    fun finishActivity() {
        // Unlike currentActivity, an empty stack makes lastElement throw here without being
        // caught.
        val activity = activityStack.lastElement()
        finishActivity(activity!!)
    }

    val context: Context
        @JvmName("context") get() = getContext()

    fun getContext(): Context {
        return application!!
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        // Finishes from the top down, then empties the stack at once, so the later removeActivity
        // calls from onActivityDestroyed find nothing to remove.
        var i = activityStack.size - 1
        while (i >= 0) {
            if (null != activityStack[i]) {
                activityStack[i]!!.finish()
            }
            i--
        }

        activityStack.clear()
    }

    /**
     * 获取最早打开的Activity
     * @return
     */
    fun firstActivity(): Activity? {
        var activity: Activity? = null
        try{
            activity = activityStack.firstElement()
        }catch(e: Exception){

        }

        return activity
    }

    /**
     * 获取一个activity实例
     * @return
     */
    fun getOneActivity(cls: Class<*>): Activity? {
        try {
            for (itemActivity in activityStack) {
                // Matches the exact runtime class only, not subclasses; iteration starts at index
                // 0, so the earliest created match is returned.
                if (itemActivity.javaClass == cls) {
                    return itemActivity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取指定类的所有activity实例
     * @return
     */
    fun getActivity(cls: Class<*>): ArrayList<Activity> {
        var activityList = ArrayList<Activity>()
        for (itemActivity in activityStack) {
            if (itemActivity.javaClass == cls) {
                activityList.add(itemActivity)
            }
        }
        return activityList
    }


    /**
     * 前一个Activity
     * @return
     */
    fun previousActivity(): Activity? {
        var activity: Activity? = null;
        try{
           // size - 2 is the entry just below the top; with fewer than two entries the index is
           // invalid and the caught exception leaves null.
           activity= activityStack[activityStack.size - 2];
        }catch(e: Exception){

        }
        return activity;
    }


    /**
     * 结束指定的Activity
     * @param activity
     */
    private fun finishActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * 结束指定类名的Activity
     * @param cls
     */

    fun finishActivity(cls: Class<*>) {
        // finish() does not change the stack directly, so iterating it here is not disturbed by
        // the removal, which comes through onActivityDestroyed.
        for (itemActivity in activityStack) {
            if (itemActivity.javaClass == cls) {
                finishActivity(itemActivity)
            }
        }
    }

    var statusBarHeight :Int? = null

    /**
     * Only activities created after the callbacks are registered enter the stack and the counter,
     * so this belongs at application start.
     */
    fun init(application: Application, isAppBackground: () -> Boolean) {
        this.application = application
        this.isAppBackground = isAppBackground

        initWxApi(application)

        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    addActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    activityAount++
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                    activityAount--
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    removeActivity(activity)
                }
            }
        )
    }


    fun initWxApi(application: Application){
        mWxApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")

        mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

}
