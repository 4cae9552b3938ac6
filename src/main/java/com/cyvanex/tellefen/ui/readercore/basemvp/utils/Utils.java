package com.cyvanex.tellefen.ui.readercore.basemvp.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.EncodeUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils;

import io.reactivex.disposables.Disposable;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import static android.content.Context.ACTIVITY_SERVICE;

/**
 * 常用工具类
 */
public class Utils {

    public static final int JZ = 1024;

    public static final long KB = 1024L;
    public static final long MB = KB * KB;
    public static final long GB = MB * KB;
    public static final long TB = GB * KB;
    public static final long PB = TB * KB;
    public static final long EB = PB * KB;

    public static final int B = 1;

    /**
     * 格式化文件大小
     */
    public static String sizeFormat(long size, int decimal) {
        if (size <= 0) {
            return "0B";
        }
        return Formatter.formatFileSize(ApplicationContext.Companion.context(), size);
    }

    @Nullable
    public static AppCompatActivity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * base64字符串转换成Bitmap图片
     */
    public static Bitmap base64ToBitmap(String base64String) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64String, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    public static void cancelCall(List<Call> call) {
        if (call != null) {
            for (Call c : call) {
                c.cancel();
            }
            call.clear();
        }
    }


    public static final void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void dispose(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public static void dispose(List<Disposable> subscriptions) {
        if (subscriptions != null) {
            for (Disposable subscription : subscriptions) {
                dispose(subscription);
            }
            subscriptions.clear();
        }
    }

    /**
     * 获取meta-data值
     */
    public static String getMetaData(Context context, String metaName) {
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                return bundle.getString(metaName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取系统正在活动的进程名称
     */
    public static String getProcessName(Context context, int pId) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pId) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 修复个别手机finalizeWalker超时的bug
     */
    public static void fixTimeoutException() {
        if (RomUtils.isOppo()) {
            try {
                Class c = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Field field = c.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object finalizerWatchdogDaemon = field.get(null);

                try {
                    Field thread = c.getSuperclass().getDeclaredField("thread");
                    thread.setAccessible(true);
                    thread.set(finalizerWatchdogDaemon, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                    try {
                        Method method = c.getSuperclass().getDeclaredMethod("stop");
                        method.setAccessible(true);
                        method.invoke(finalizerWatchdogDaemon);
                    } catch (Throwable e0) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 优化oppo机型finalizeWalker超时的bug
     */
    public static void finalizeTimedOut() {
        if (RomUtils.isOppo()) {
            fixTimeoutException();

            try {
                Class<?> dameons = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method methodStop = dameons.getSuperclass().getDeclaredMethod("stop");
                methodStop.setAccessible(true);
                Field filed = dameons.getDeclaredField("INSTANCE");
                filed.setAccessible(true);
                methodStop.invoke(filed.get(null));

            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    Class clazz = Class.forName("java.lang.Daemons");
                    Field field = clazz.getDeclaredField("MAX_FINALIZE_NANOS");
                    field.setAccessible(true);
                    field.set(null, Long.MAX_VALUE);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Keeps the screen's notch height (0 without a notch) for the pages that lay out below it. */
    public static void chechNotch(android.app.Activity activity) {
        com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager.getInstance()
                .setNotchHeight(com.gyf.immersionbar.ImmersionBar.getNotchHeight(activity));
    }

    /**
     * 判断集合是否为空
     */
    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.isEmpty();
    }

    /* 通过反射获取Object对象中的指定Field(TopAnce)
     * @param object : 子类对象
     * @param fieldName : 父类中的属性名
     * @return 父类中的属性对象
     */
    public static Field getFieldByFieldName(Object object, String fieldName) {
        for (Class<?> superClass = object.getClass(); superClass != Object.class; superClass = superClass.getSuperclass()) {
            try {
                return superClass.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
            }
        }
        return null;
    }

    /* 通过反射获取Object对象中的指定Field的值(Top Bottom)
     * @param object : 子类对象
     * @param fieldName : 父类中的属性名
     * @return 父类中的属性值
     */
    public static Object getValueByFieldName(Object object, String fieldName) throws SecurityException, IllegalArgumentException, IllegalAccessException {
        Field field = getFieldByFieldName(object, fieldName);
        Object value = null;
        if (field != null) {
            if (field.isAccessible()) {
                value = field.get(object);
            } else {
                field.setAccessible(true);
                value = field.get(object);
                field.setAccessible(false);
            }
        }
        return value;
    }


    /**
     * The input method manager keeps the last focused views of a page after it is gone; those
     * that belong to this page are let go.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) return;
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = getFieldByFieldName(imm, name);
                if (field == null) continue;
                field.setAccessible(true);
                Object view = field.get(imm);
                if (view instanceof View && ((View) view).getContext() == destContext) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Some Huawei systems keep every page in a static map of their window controller; the map is
     * emptied. Elsewhere the class does not exist and nothing happens.
     */
    public static void fixHwChangeWindowCtrlLeak() {
        try {
            Class<?> ctrl = Class.forName("android.app.HwChangeButtonWindowCtrl");
            Field field = ctrl.getDeclaredField("mInstanceMap");
            field.setAccessible(true);
            Object map = field.get(null);
            if (map instanceof Map) {
                ((Map<?, ?>) map).clear();
            }
        } catch (Throwable ignored) {
        }
    }

    // / 手机防快速点击
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 800) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    // / 手机防快速点击
    public static boolean readBookFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = false;
        if (time - lastClickTime >= 600) {
            isFast = true;
        }
        lastClickTime = time;
        return isFast;
    }


    /**
     * 获取设备型号
     */
    public static String getMachine() {
        return android.os.Build.MODEL;
    }

    private static int sVersionCode = -1;

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        if (sVersionCode > 0) {
            return sVersionCode;
        }

        synchronized (context) {
            String packageName = context.getPackageName();
            try {
                return sVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    }


    private static String sVersionName = "";

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }

        synchronized (context) {
            String packageName = context.getPackageName();
            try {
                return sVersionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 处理电话号码
     */
    public static String securityShowPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() > 10)
            return phone.replace(phone.substring(3, 7), "xxxx");
        else
            return phone;

    }


    /**
     * 判断当前app是否处于后台
     */
    public static boolean isBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
            }
        }
        return false;
    }


    /**
     * 判断当前app是否处于后台
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > 20) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (isEmptyList(runningAppProcesses)) {
                return true;
            }
            isInBackground = true;
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess == null)
                    continue;
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] activeProcesses = appProcess.pkgList;
                    for (String activeProcess : activeProcesses) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }

        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (taskInfo == null || taskInfo.size() == 0) {
                return true;
            }
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo == null || !componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = true;
            }
        }
        return isInBackground;
    }


    /**
     * @param field    要改变的属性
     * @param newValue 要修改的值
     * @功能描述 修改final的属性
     */
    public static void setFinalStatic(Field field, Object newValue) throws Exception {
        field.setAccessible(true);
        Field artField = Field.class.getDeclaredField("artField");
        artField.setAccessible(true);

        Object object = artField.get(field);
        Field modifiersField = object.getClass().getDeclaredField("accessFlags");
        modifiersField.setAccessible(true);
        int currentModifiers = field.getModifiers();
        modifiersField.setInt(object, currentModifiers & (~Modifier.FINAL));
        field.set(null, newValue);
    }

    /**
     * @功能描述 时间戳转时间
     */
    public static String timeStampToDate(String timestamp, String format) {

        if (TextUtils.isEmpty(timestamp) || timestamp.equals("null"))
            return "";
        if (TextUtils.isEmpty(timestamp)) {
            format = "yyyy-MM-dd HH:mm:mWhat";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String date = sdf.format(new Date(Long.valueOf(timestamp + "000")));
        return date;
    }

    /** Shows the view by raising its alpha from 0 to 1 over the given milliseconds. */
    public static void fadeIn(View view, long duration) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** Lowers the view's alpha to 0 over the given milliseconds; the caller hides it afterwards. */
    public static void fadeOut(View view, long duration) {
        view.animate().alpha(0f).setDuration(duration).start();
    }

    public static void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(String source_Time) {
        Calendar c = Calendar.getInstance();
        try {
            long nowTime = c.getTimeInMillis() / 1000;
            long time = Long.parseLong(source_Time);
            Date src_Date = new Date(time * 1000);
            long sub = Math.abs(nowTime - time);
            String toatlTime = sub / 24 / 60 / 60 + "";
            long day = Long.parseLong(toatlTime);

            String format;

            if (day < 2) {
                format = "HH:mm";
            } else {
                String yearNow = new SimpleDateFormat("yyyy").format(c.getTime().getTime());
                String yearSrc = new SimpleDateFormat("yyyy").format(src_Date);
                if (TextUtils.equals(yearNow, yearSrc)) {
                    format = "MM-dd HH:mm";
                } else {
                    format = "yyyy-MM-dd";
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);

            String whtherTime = "";
            if (day == 1) {
                whtherTime = ActivityMgr.INSTANCE.getContext().getString(R.string.yesterday);
            }

            return whtherTime + sdf.format(src_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 链接URL
     */
    public static String linkUrl(String url, Map<String, String> params) {

        if (params != null) {
            Iterator<String> iterator = params.keySet().iterator();
            String key;
            String value;
            boolean isFirst = false;
            StringBuffer sb = new StringBuffer();
            while (iterator.hasNext()) {
                key = iterator.next();
                value = params.get(key);
                if (!url.contains("?") && !isFirst) {
                    sb.append("?");
                    isFirst = true;
                } else {
                    sb.append("&");
                }
                sb.append(EncodeUtils.urlEncode(key, "UTF-8"));
                sb.append("=");
                sb.append(EncodeUtils.urlEncode(value, "UTF-8"));
            }
            url = url + sb.toString();
        }
        return url;
    }


    /**
     * 去除末尾的空白字符（首字符始终保留）
     */
    public static CharSequence trimFrom(CharSequence charSequence) {
        int n = charSequence.length() - 1;
        while (n > 0 && matches(charSequence.charAt(n))) {
            n--;
        }
        return charSequence.subSequence(0, n + 1);
    }

    /**
     * 判断字符是否为空白字符
     */
    private static boolean matches(char c) {
        if (c == ' ' || c == '\u0085' || c == '\u1680') {
            return true;
        }
        if (c == '\u2007') {
            return false;
        }
        if (c == '\u205f' || c == '\u3000' || c == '\u2028' || c == '\u2029') {
            return true;
        }
        switch (c) {
            case '\t':
            case '\n':
            case '\u000b':
            case '\f':
            case '\r':
                return true;
            default:
                return c >= '\u2000' && c <= '\u200a';
        }
    }

}
