/*
 * Helpers for view visibility, dp/px conversion, screen size, status bar height, screen brightness
 * and click listeners. gone, invisible and visible check whether a view's direct parent is a
 * ConstraintLayout. If it is, they change the view's visibility through a ConstraintSet cloned
 * from that parent and applied back. On an exception, or with any other parent, they set the
 * view's visibility directly. Density conversions need a Context, and the one-argument dpToPx
 * overloads take it from ActivityMgr.INSTANCE. Brightness helpers read the system setting, switch
 * the system's automatic mode on a background task, or set only the current window's brightness.
 */
package com.cyvanex.config.tool;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyvanex.config.R;

public class DisplayUtils {

    public static void gone(final View... view) {
        // A null or empty argument list does nothing, and null entries are skipped.
        if (view != null && view.length > 0) {
            for (View v : view) {
                if (v != null) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            // clone copies the current constraints of every child in the parent,
                            // and applyTo writes the whole set back with only this view's
                            // visibility changed.
                            constraintSet.clone(((ConstraintLayout) parent));
                            constraintSet.setVisibility(v.getId(), ConstraintSet.GONE);
                            constraintSet.applyTo(((ConstraintLayout) parent));
                        } catch (Exception e) {
                            // If building or applying the set throws, the view falls back to a
                            // plain setVisibility.
                            v.setVisibility(View.GONE);
                        }
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public static void invisible(final View... view) {
        if (view != null && view.length > 0) {
            for (View v : view) {
                if (v != null) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof ConstraintLayout) {
                        try {
                            // Unlike gone and visible, this takes its set from getConstraintSet,
                            // which stores the set it builds on the parent under a tag.
                            ConstraintSet constraintSet = getConstraintSet((ConstraintLayout) parent);
                            constraintSet.setVisibility(v.getId(), ConstraintSet.INVISIBLE);
                            constraintSet.applyTo(((ConstraintLayout) parent));
                        } catch (Exception e) {
                            v.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        v.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Only the view's own flag is read, not its ancestors', and null gives false.
     */
    public static boolean isGone(View v) {
        return v != null && v.getVisibility() == View.GONE;
    }

    public static boolean isVisible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    public static float px2dip(Context context, float pxValue) {
        // Divides by density: at density 3.0, 90 px gives 30 dp.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which gives 5, whereas dpToPx(int, Context) truncates the same value to 4.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dpToPx(int dpValue) {
        // Uses the context from ActivityMgr.INSTANCE, so the caller passes none.
        return dpToPx(dpValue, ActivityMgr.INSTANCE.getContext());
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(ActivityMgr.INSTANCE.getContext()));
    }

    public static int dpToPx(int dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getDisplayMetrics(context));
    }

    @NonNull
    public static DisplayMetrics getDisplayMetrics(@NonNull Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕亮度值
     */
    public static float getScreenBrightness(final Context mContext) {
        //获取当前屏幕亮度值
        int brightness = 255;
        try {
            brightness = Settings.System.getInt(
                    mContext.getContentResolver(), "screen_brightness");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The setting's 0–255 value is scaled to a percent: 128 gives about 50.2. If the read
        // fails, the default of 255 gives 100.
        return brightness / 255F * 100;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthForView(Context context, int w) {
        // Scales a width given for a 1080-pixel-wide layout to this screen, multiplying before
        // dividing to keep integer precision: w = 300 on a 720-pixel screen gives 720 × 300 / 1080
        // = 200.
        return getScreenWidth(context) * w / 1080;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the status_bar_height id from the platform's internal dimen class by
            // reflection, then resolves it to pixels; any failure leaves -1.
            Class<?> localClass = Class.forName("com.android.internal.R$dimen");
            Object localObject = localClass.newInstance();
            int identifier = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
            result = context.getResources().getDimensionPixelSize(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当前屏幕亮度
     */
    public static int getSystemBrightness(Context context) {
        int nowBrightnessValue = 0;
        try {
            // Returns the raw setting value, not the percent that getScreenBrightness gives; a
            // missing setting gives 0.
            nowBrightnessValue = android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }

    public static ConstraintSet getConstraintSet(ConstraintLayout constraintLayout) {
        Object object = constraintLayout.getTag(R.id.tag_constraint_set);
        if (object instanceof ConstraintLayout) {
            return (ConstraintSet) object;
        }
        // When the tag value fails the instanceof check, the layout's current constraints are
        // cloned into a new set, which is stored on the layout under tag_constraint_set.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintLayout.setTag(R.id.tag_constraint_set, constraintSet);
        return constraintSet;
    }

    public static void setOnClickListener(View.OnClickListener onClickListener, final View... views) {
        for (View v : views) {
            v.setOnClickListener(onClickListener);
        }
    }

    public static void setOnClickListener(View.OnClickListener onClickListener, Activity activity, final int... id) {
        if (id != null && id.length > 0) {
            for (int i : id) {
                // Ids that are not found in the activity's view hierarchy are skipped.
                View v = activity.findViewById(i);
                if (v != null) {
                    v.setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * 开启自动调节屏幕亮度
     */
    public static void startAutoBrightness(final Activity activity) {
        // The write runs as a task on ThreadPoolUtil's pool, so the method returns at once; any
        // error, such as lacking permission to write system settings, is swallowed.
        ThreadPoolUtil.Companion.getInstance().addSingleTask(() -> {
            try {
                Settings.System.putInt(activity.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                Uri uri = Settings.System
                        .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
                // notifyChange on the brightness URI tells observers of that setting that it has
                // changed.
                activity.getContentResolver().notifyChange(uri, null);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Same as startAutoBrightness, but switches the mode to manual.
     */
    public static void stopAutoBrightness(final Activity activity) {
        ThreadPoolUtil.Companion.getInstance().addSingleTask(() -> {
            try {
                Settings.System.putInt(activity.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Uri uri = Settings.System
                        .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
                activity.getContentResolver().notifyChange(uri, null);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * 设置亮度
     */
    public static void setScreenBrightness(int brightness, Activity mActivity) {
        // Treats brightness as a percent with a floor of 5: 50 becomes 0.5 and 2 becomes 0.05.
        // Only this window's brightness changes, not the system setting.
        brightness = brightness <= 5 ? 5 : brightness;
        Window localWindow = mActivity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        float tempBrightness = brightness / (float) 100;
        localLayoutParams.screenBrightness = tempBrightness;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * Takes the click listeners off the views (the reader's banner once its ad is closed).
     */
    public static void clearClick(final View... view) {
        for (View v : view) {
            if (v != null) {
                // Passing a null listener does not reset clickable, so clickable is cleared
                // separately.
                v.setOnClickListener(null);
                v.setClickable(false);
            }
        }
    }

    /**
     * 显示视图
     *
     */
    public static void visible(final View... view) {
        if (view != null && view.length > 0) {
            for (View v : view) {
                if (v != null) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(((ConstraintLayout) parent));
                            constraintSet.setVisibility(v.getId(), ConstraintSet.VISIBLE);
                            constraintSet.applyTo(((ConstraintLayout) parent));
                        } catch (Exception e) {
                            v.setVisibility(View.VISIBLE);
                        }
                    } else {
                        v.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
