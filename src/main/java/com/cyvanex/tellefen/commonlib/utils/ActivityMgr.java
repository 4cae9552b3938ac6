/*
 * Keeps a process-wide stack of open activities, with the top at the end, and lets callers look
 * up, finish or unwind them by class or by the tag on their window's decor view. Callers push with
 * addActivity and pop with removeActivity. Only finishAllActivity, returnToActivity and
 * finishOneActivity(Activity) also remove entries, so after finishAllExcept,
 * finishOneActivity(Class) or returnToFirstOrFinish the finished activities stay in the stack
 * until removed. Class matches use exact class equality, so subclasses never match.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.util.Stack;

/**
 * 应用程序Activity管理类
 */
public class ActivityMgr {

    /**
     * Lazily created singleton. Being volatile, together with the double null check in
     * getInstance, lets only one instance be built under the class lock.
     */
    public static volatile ActivityMgr instance;

    /**
     * 维护Activity 的list
     */
    public Stack<Activity> activityStack;

    public static ActivityMgr getInstance() {
        if (null == instance) {
            synchronized (ActivityMgr.class) {
                if (null == instance) {
                    instance = new ActivityMgr();
                    // The stack is created together with the instance, so methods reached through
                    // getInstance can use activityStack without a null check.
                    instance.activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * 应用退出
     *
     * @param context
     * @param isBackground 是否开开启后台运行
     */
    public void AppExit(Context context, Boolean isBackground) {
        try {
            // Activities are finished before the package restart call, and an exception from
            // either step is swallowed, so the exit in finally still runs.
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
        } catch (Exception e) {

        } finally {
            // 注意，如果您有后台程序运行，请不要支持此句子
            if (!isBackground) {
                // Ends the process with status 0 only when background running is not requested.
                System.exit(0);
            }
        }
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity act) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Pushing a new page clears the recorded last page name.
        mLastPageName = "";
        activityStack.add(act);
    }

    /**
     * 获取栈顶的Activity
     */
    public Activity currentActivity() {
        try {
            // lastElement throws on an empty stack, and the catch turns that into null.
            return activityStack.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断activityStack中是否存在指定的Activity
     *
     * @param cls
     * @return
     */
    public boolean existActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断某一界面是否存在
     *
     * @param pageName 页面名称
     * @return
     */
    public boolean existPageByTag(String pageName) {
        for (Activity activity : activityStack) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    Object tag = decorView.getTag();
                    // The tag is compared through its toString. TextUtils.equals compares by
                    // content, so a null pageName never matches a tag.
                    if (tag != null && TextUtils.equals(pageName, tag.toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean existTag(String pageTag) {
        // Scans from the top. getActivityTag maps a missing window, decor view or tag to "", so an
        // empty pageTag matches any untagged activity.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i) != null) {
                String tag = getActivityTag(activityStack.get(i));
                if (TextUtils.equals(pageTag, tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void finishAllActivity() {
        // Finishes from top to bottom, then drops every entry at once with clear.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void finishAllExcept(Class<?> cls) {
        int len = activityStack.size();
        for (int i = 0; i < len; i++) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                continue;
            }
            if (!activity.getClass().equals(cls)) {
                // Finishes each non-matching activity but leaves every entry in the stack.
                activity.finish();
            }
        }
    }

    /**
     * 结束当前activity
     */
    public void finishOneActivity() {
        // lastElement throws NoSuchElementException on an empty stack, and this overload does not
        // catch it.
        Activity activity = activityStack.lastElement();
        finishOneActivity(activity);
    }

    /**
     * 根据Class结束一个activity
     */
    public void finishOneActivity(Class<?> cls) {
        try {
            // Finishes only the bottom-most activity of that exact class and leaves it in the
            // stack.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一个Activity的数量
     */
    public int getActivityCount(Class<?> cls) {
        int count = 0;
        int len = activityStack.size();
        for (int i = 0; i < len; i++) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                continue;
            }
            if (activity.getClass().equals(cls)) {
                count++;
            }
        }
        return count;
    }

    public String getActivityTag(Activity activity) {
        if (activity == null) {
            return "";
        }
        Window window = activity.getWindow();
        if (window == null) {
            return "";
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return "";
        }
        if (decorView.getTag() == null) {
            return "";
        }
        String tag = decorView.getTag().toString();

        return tag;
    }

    /**
     * Shared last-page name. It starts empty, is set by setLastPageName and is cleared by each
     * addActivity.
     */
    public String mLastPageName = "";

    public String getLastPageName() {
        return mLastPageName;
    }

    public void setLastPageName(String str) {
        mLastPageName = str;
    }

    public Activity getOneActivity(Class<?> cls) {
        Activity result_activity = null;
        try {
            // Returns the bottom-most match, or null when there is none.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    result_activity = activity;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_activity;
    }

    /**
     * 判断指定的activity是否在OpenActivities里面
     *
     * @param activity
     * @return
     */
    public boolean isOpenActivity(Class<?> activity) {
        if (activityStack == null) {
            return false;
        }
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            Activity item = activityStack.get(i);
            // Class.equals is identity, so == gives the same result as the equals checks in the
            // other methods.
            if (item != null && activity == item.getClass()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取最后一个Activity
     *
     * @return
     */
    public Activity peek() {
        if (activityStack.size() <= 0) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 获取前一个activity
     */
    public Activity preActivity() {
        // Returns the second entry from the top: with three entries this is index 1, and with
        // fewer than two entries it is null.
        int position = activityStack.size() - 2;
        if (position < 0) {
            return null;
        }
        return activityStack.get(position);
    }

    /**
     * 移除Activity
     *
     * @param baseB_Minune
     */
    public void removeActivity(Activity baseB_Minune) {
        if (baseB_Minune != null) {
            activityStack.remove(baseB_Minune);
        }
    }

    /**
     * 返回到指定activity
     *
     * @param cls
     */
    public void returnToActivity(Class<?> cls) {
        // Pops from the top through finishOneActivity(Activity), which removes each entry, until
        // the top is the target class. For example, with A, B, C and cls A, C then B are finished
        // and removed and A stays on top; if cls is absent the stack is emptied.
        while (true) {
            if (activityStack.size() == 0) {
                break;
            }
            Activity activity = activityStack.peek();
            if (activity.getClass() == cls) {
                break;
            } else {
                finishOneActivity(activityStack.peek());
            }
        }
    }

    /**
     * 回退到指定的页面，如果该页面的数量大于一个，那么回退到第一个这种页面
     * 如果到页面不存在或者第一个同一页面见已经开启了目标页面，那么直接关闭该同一页面
     *
     * @param pageClass   需回退到的页面
     * @param currTagName 当前的页面
     */
    public void returnToFirstOrFinish(Class<?> pageClass, String currTagName) {
        int size = activityStack.size();
        int index = 0;
        int lastIndex = 0;
        boolean isFirst = false;
        int pageCount = 0;
        // The first pass records the first and last positions of pageClass and how many there are.
        // For example, entries X, P, Y, P, Z with pageClass P give index 1, lastIndex 3 and
        // pageCount 2.
        for (int i = 0; i < size; i++) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                continue;
            }
            if (activity.getClass().equals(pageClass)) {
                if (!isFirst) {
                    index = i;
                    isFirst = true;
                }
                lastIndex = i;
                pageCount++;
            }
        }
        // With several matches it finishes positions lastIndex down to index+1. In the example, P
        // at 3 and Y at 2 are finished, while X, the first P and Z above the last match are not.
        if (pageCount > 1) {
            for (int j = lastIndex; j > index; j--) {
                Activity activity = activityStack.get(j);
                if (activity == null) {
                    continue;
                }
                activity.finish();
            }
        } else {
            // Zero or one match: finishes that match, if any. With no match, the check below
            // reads the top entry, and an empty stack skips the check.
            finishOneActivity(pageClass);
            if (pageCount == 0) {
                index = size - 1;
            }
        }
        if (index < 0) {
            return;
        }
        // The finish calls above do not remove entries, so index still points at the first match,
        // the single match, or the top entry when there was none. That activity is also finished
        // when its decor view tag equals currTagName.
        Activity activity = activityStack.get(index);
        View decorView = activity.getWindow().getDecorView();
        Object currPageTag = decorView.getTag();
        if (currPageTag != null && TextUtils.equals(currTagName, currPageTag.toString())) {
            activity.finish();
        }
    }

    /**
     * 关闭某个Activity
     *
     * @param activity
     */
    public void finishOneActivity(Activity activity) {
        if (activity != null) {
            // Removes the entry from the stack before finishing it, unlike the class-based finish
            // methods.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public int getActivityCount() {
        // Null-safe count of all entries.
        if (activityStack != null) {
            return activityStack.size();
        } else {
            return 0;
        }
    }
}
