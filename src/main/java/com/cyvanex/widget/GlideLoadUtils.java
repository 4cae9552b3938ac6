/*
 * Wraps Glide image loading behind a shared instance, with one method per use: plain and resource
 * images, avatars, blurred backgrounds, rounded images delivered through a callback, and cache
 * control. Most loaders first check that the context is non-null and, for Activity arguments, not
 * destroyed. They then pick matching error and placeholder drawables and load either the url or a
 * local fallback drawable into the ImageView. When a guard fails, the loader only logs under
 * logTag and issues no request. The static cache helpers act on Glide's global instance, and disk
 * clearing is handed to ThreadPoolUtil.
 */
package com.cyvanex.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvanex.widget.magicindicator.utils.DisplayUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideLoadUtils {
    /**
     * Instance field used only as the log tag for the guard messages below.
     */
    public String logTag = "ImageLoader";
    /**
     * Used only by loadRounded. failure receives an empty string when the target is cleared and a
     * message when the load fails.
     */
    public interface ImageLoadCallback {
        void success(@NonNull Drawable resource);
        void failure(String errorMsg);
    }

    /**
     * 内存缓存和磁盘缓存
     */
    public static void clearCache(final Context context) {
        // Glide requires clearDiskCache to run on a background thread and clearMemory on the main
        // thread. The disk clear is therefore queued on the fixed pool, and this method should be
        // called from the main thread.
        ThreadPoolUtil.getInstance().runOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
        Glide.get(context).clearMemory();
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * A nested holder class whose field is created when the class is first used, so the JVM's
     * class initialization makes creation lazy and thread-safe.
     */
    public static class GlideLoadUtilsHolder {
        public static final GlideLoadUtils instance = new GlideLoadUtils();

        public static GlideLoadUtils get() {
            return instance;
        }
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.get();
    }

    public GlideLoadUtils() {
        super();
    }

    public static void trimMemory(Context context, int level) {
        try {
            // Any exception from Glide is swallowed, so a failed trim has no effect and is not
            // reported.
            Glide.get(context).trimMemory(level);
        } catch (Exception e) {
            // 忽略清理时的异常
        }
    }

    /**
     * 为加载圆角图片进行加载
     */
    public void loadRounded(Context context, String url, float dpValue, final ImageLoadCallback callback) {
        // No null check on context here. dpValue is truncated and passed as-is as the
        // RoundedCorners radius in pixels; for example, 8.7 becomes 8. CenterCrop runs first, so
        // the corners are cut on the cropped image.
        Glide.with(context)
                .load(url)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners((int) dpValue))//rounded corner radius
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when the target is cleared, which can happen after a
                        // success, so failure("") may follow success for the same request.
                        callback.failure("");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.failure("Image load failed");
                    }

                    // RequiresApi only informs lint and has no runtime effect.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        callback.success(resource);
                    }
                });
    }


    /**
     * 加载图片。
     *
     * @param context 加载图片或gif图的相关上下文，若是Activity则判断是否退出状态。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadImage(Activity context, String url, ImageView iv, boolean
            optType) {
        // Glide.with throws on a destroyed Activity, so this guard logs instead of starting a
        // request.
        if (null != context && !context.isDestroyed()) {
            RequestOptions options;
            // optType false uses the main placeholder, and true uses the screen variant; the same
            // drawable serves as both error and placeholder.
            if (!optType) {
                options = new RequestOptions().error(R.drawable.main_place_holder_icon).placeholder(R.drawable.main_place_holder_icon);
            } else {
                options = new RequestOptions().error(R.drawable.main_screen_place_holder_icon).placeholder(R.drawable.main_screen_place_holder_icon);
            }
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            Log.i(logTag, "Picture loading failed,activity is Destroyed");
        }

    }

    /**
     * 加载图片。
     *
     * @param context 加载图片的相关上下文。
     * @param iv      显示图片的ImageView。
     */
    public void loadResourceImage(Context context, int res, ImageView iv, boolean
            optType) {
        // Only null is checked here, with no lifecycle check, because the Context may not be an
        // Activity.
        if (null != context) {
            RequestOptions options;
            if (!optType) {
                options = new RequestOptions().error(R.drawable.main_place_holder_icon).placeholder(R.drawable.main_place_holder_icon);
            } else {
                options = new RequestOptions().error(R.drawable.main_screen_place_holder_icon).placeholder(R.drawable.main_screen_place_holder_icon);
            }
            Glide.with(context).load(res).apply(options).into(iv);
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }

    }


    /**
     * 加载图片。
     *
     * @param context 加载图片或gif图的相关上下文，若是Activity则判断是否退出状态。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadImageWithPlaceholder(Context context, String url, ImageView iv, boolean optType) {
        if (null != context) {
            // The destroyed check applies only when the Context is an Activity; other contexts
            // skip it.
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    // Returns silently here, unlike the null-context branch, which logs.
                    return;
                }
            }
            RequestOptions options;
            if (!optType) {
                options = new RequestOptions().error(R.drawable.main_place_holder_icon).placeholder(R.drawable.main_place_holder_icon);
            } else {
                options = new RequestOptions().error(R.drawable.main_screen_place_holder_icon).placeholder(R.drawable.main_screen_place_holder_icon);
            }
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).apply(options).into(iv);
            } else {
                // For a null or empty url, the placeholder drawable itself is loaded as the image,
                // chosen by the same optType.
                Glide.with(context).load(optType ? R.drawable.main_screen_place_holder_icon : R.drawable.main_place_holder_icon).apply(options).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载图片。
     *
     * @param context 加载图片的Fragment，需已关联Activity。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadFragmentImage(Fragment context, String url, ImageView iv) {
        // The fragment must be attached; getActivity is null before attach and after detach.
        if (null != context && context.getActivity() != null) {
            RequestOptions options = new RequestOptions().error(R.drawable.main_place_holder_icon).placeholder(R.drawable.main_place_holder_icon);
            // For an empty url, no request is made, so iv keeps whatever it showed before.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).apply(options).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,fragment is null");
        }
    }

    /**
     * 加载用户信息里的头像，需要占位符。
     *
     * @param context 加载图片或gif图的相关上下文，若是Activity则判断是否退出状态。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadAvatar(Activity context, String url, ImageView iv) {
        if (null != context && !context.isDestroyed()) {
            RequestOptions options = new RequestOptions().error(R.drawable.main_default_avatar_icon).placeholder(R.drawable.main_default_avatar_icon);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).apply(options).into(iv);
            } else {
                // The fallback loads the default avatar directly, without the placeholder options.
                Glide.with(context).load(R.drawable.main_default_avatar_icon).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载用户信息里的头像，需要占位符。
     *
     * @param context 加载图片的相关上下文。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadContextAvatar(Context context, String url, ImageView iv) {
        if (null != context) {
            RequestOptions options = new RequestOptions().error(R.drawable.main_default_avatar_icon).placeholder(R.drawable.main_default_avatar_icon);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).apply(options).into(iv);
            } else {
                Glide.with(context).load(R.drawable.main_default_avatar_icon).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载个人主页背景（模糊处理），需要占位符。
     *
     * @param context 加载图片或gif图的相关上下文，若是Activity则判断是否退出状态。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadHomeBackground(Activity context, String url, ImageView iv) {
        if (null != context && !context.isDestroyed()) {
            // BlurTransformation takes radius 3 and sampling 1. The same background drawable
            // serves as error and placeholder.
            RequestOptions options = new RequestOptions().error(R.drawable.user_personal_home_bg).placeholder(R.drawable.user_personal_home_bg).transform(new BlurTransformation(3, 1));
            if (!TextUtils.isEmpty(url)) {
                // The crossfade applies only to the url path.
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iv);
            } else {
                // For an empty url, the local background is shown without blur or crossfade.
                Glide.with(context).load(R.drawable.user_personal_home_bg).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }


    /**
     * 加载毛玻璃图片
     *
     * @param context 加载图片的相关上下文。
     * @param iv      显示图片的ImageView。
     */
    public void loadBlurredResource(Context context, int res, ImageView iv) {
        if (null != context) {
            DisplayUtils.getScreenWidth(context);
            // Radius 4 and sampling 1, a slightly stronger blur than loadHomeBackground uses.
            RequestOptions options = new RequestOptions()
                    .transform(new BlurTransformation(4, 1));
            Glide.with(context).load(res)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv);
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }


    /**
     * 加载图片，链接为空时显示默认占位图。
     *
     * @param context 加载图片的相关上下文。
     * @param url     图片链接。
     * @param iv      显示图片的ImageView。
     */
    public void loadPlainImage(Context context, String url, ImageView iv) {
        if (null != context) {
            if (!TextUtils.isEmpty(url)) {
                // No RequestOptions here, so the url path shows no placeholder while loading and
                // no error drawable on failure.
                Glide.with(context).load(url).into(iv);
            } else {
                Glide.with(context).load(R.drawable.main_place_holder_icon).into(iv);
            }
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }
}
