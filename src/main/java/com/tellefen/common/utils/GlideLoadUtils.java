/*
 * Single shared helper that sends Glide image loads into ImageViews with placeholder and error
 * drawables chosen per use. It has blurred variants for banners and backgrounds, a rounded-corner
 * load that hands the drawable to a callback, and static helpers that clear or trim Glide's
 * caches. Most loaders first check the Context, Activity or Fragment. They log and skip the load
 * when it is null, and the Activity overloads also skip it when the Activity is destroyed.
 */
package com.tellefen.common.utils;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellefen.common.R;
import com.cyvanex.config.tool.ThreadPoolUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideLoadUtils {

    /**
     * Log tag for the skipped-load messages.
     */
    private String TAG = "ImageLoader";

    /**
     * Holder idiom: INSTANCE is built once, the first time getInstance touches this class, because
     * the JVM initialises a class lazily and only once.
     */
    public static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

        private GlideLoadUtilsHolder() {
        }
    }

    private GlideLoadUtils() {
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }


    /**
     * 普通图片加载
     *
     * @param context       上下文
     * @param url           图片路径
     * @param iv            ImageView
     * @param isScreenWidth 根据需要设置区分是屏幕宽图片还是 宽高一样的图片
     */
    public void glideLoad(Context context, String url, ImageView iv, boolean isScreenWidth) {
        if (context != null) {
            // A non-Activity context always passes, and an Activity passes only while not
            // destroyed, since Glide refuses to start a load for a destroyed Activity.
            if ((!(context instanceof Activity)) || (!((Activity) context).isDestroyed())) {
                RequestOptions options;
                // isScreenWidth picks the wide placeholder over the square one, for both the
                // loading and the error state.
                if (!isScreenWidth) {
                    options = new RequestOptions()
                            .error(R.drawable.main_place_holder_icon)
                            .placeholder(R.drawable.main_place_holder_icon);
                } else {
                    options = new RequestOptions()
                            .error(R.drawable.main_screen_place_holder_icon)
                            .placeholder(R.drawable.main_screen_place_holder_icon);
                }

                if (!TextUtils.isEmpty(url)) {
                    Glide.with(context).load(url).apply(options).into(iv);
                } else {
                    // With an empty url the placeholder resource itself is loaded, so the view
                    // still gets a request and shows the matching placeholder.
                    Glide.with(context).load(isScreenWidth ? R.drawable.main_screen_place_holder_icon : R.drawable.main_place_holder_icon)
                            .apply(options)
                            .into(iv);
                }
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

     public static void clearDiskCache(final Context context) {
        // Glide's disk cache must be cleared off the main thread, so it goes to the pool. The
        // memory clear below runs at once on the caller's thread, which Glide requires to be the
        // main thread, and it may finish before the disk clear does.
        ThreadPoolUtil.Companion.getInstance().addTask(new Runnable() {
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

    public static void trimMemory(Context context, int type) {
        try {
            // Any failure while trimming is ignored.
            Glide.get(context).trimMemory(type);
        } catch (Exception ignored) {
        }
    }

    /**
     * 我的 头像加载
     *
     * @param context 上下文 图片路径 ImageView
     */
    public void glideMyUserHeadLoad(Context context, String url, ImageView iv) {
        // Unlike the Activity overload, this one does not check for a destroyed Activity. A caller
        // whose argument is declared as Activity gets the other overload at compile time.
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.main_default_avatar_icon)
                    .placeholder(R.drawable.main_default_avatar_icon);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).apply(options).into(iv);
            } else {
                // With an empty url the default avatar is loaded without the options.
                Glide.with(context).load(R.drawable.main_default_avatar_icon)
                        .into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 我的 头像加载
     *
     * @param activity 上下文 图片路径 ImageView
     */
    public void glideMyUserHeadLoad(Activity activity, String url, ImageView iv) {
        if (activity != null && !activity.isDestroyed()) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.main_default_avatar_icon)
                    .placeholder(R.drawable.main_default_avatar_icon);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(activity).load(url).apply(options).into(iv);
            } else {
                Glide.with(activity).load(R.drawable.main_default_avatar_icon)
                        .into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 我的 banner 图片加载
     *
     * @param context 上下文 图片路径 ImageView
     */
    public void glideMyBannerLoad(Context context, String url, ImageView iv) {
        if (context != null) {

            // BlurTransformation(radius 6, sampling 8) downsizes the image eightfold before
            // blurring it, and the error and placeholder drawables are the default avatar.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.main_default_avatar_icon)
                    .placeholder(R.drawable.main_default_avatar_icon)
                    .transform(new BlurTransformation(6, 8));
            if (!TextUtils.isEmpty(url)) {
                // Only remote images get the automatic disk cache strategy and the cross-fade. The
                // empty-url fallback below is loaded with no blur at all.
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv);
            } else {
                Glide.with(context).load(R.drawable.main_default_avatar_icon).into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * Receives the result of getRoundedDrawable: the loaded drawable on success, and an empty
     * message on failure or clear.
     */
    public interface DrawableListener {
        void success(@NonNull Drawable drawable);
        void failure(String msg);

    }

    /**
     * There is no null-context check here. The radius is cut to whole pixels (7.9 becomes 7), and
     * the image is centre-cropped before its corners are rounded. onLoadCleared also reports
     * failure, so a listener can hear failure after success once the target is cleared.
     */
    public void getRoundedDrawable(Context context, String url, float radius,DrawableListener drawableListener){
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners((int) radius))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        drawableListener.failure("");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        drawableListener.failure("");
                    }

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawableListener.success(resource);
                    }
                });
    }

    /**
     * 我的用户背景图片加载
     *
     * @param activity 上下文 图片路径 ImageView
     */
    public void glideMyUserHomeLoad(Activity activity, String url, ImageView iv) {
        if (activity != null && !activity.isDestroyed()) {
            // This is a lighter blur than the banner's: radius 3 at full size, with the home
            // background image as placeholder and error drawable.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.user_personal_home_bg)
                    .placeholder(R.drawable.user_personal_home_bg)
                    .transform(new BlurTransformation(3, 1));
            if (!TextUtils.isEmpty(url)) {
                Glide.with(activity).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade())
                        .into(iv);
            } else {
                Glide.with(activity).load(R.drawable.user_personal_home_bg).into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 偏好背景图片加载（模糊）
     *
     * @param context 上下文 图片资源id ImageView
     */
    public void glidePreferenceBgLoad(Context context, int resouceId, ImageView iv) {
        if (context != null) {
            // A local resource is blurred with radius 4 at full size and faded in; there is no
            // placeholder.
            RequestOptions options = new RequestOptions()
                    .transform(new BlurTransformation(4, 1));
            Glide.with(context).load(resouceId).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv);
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载tab按钮图标
     */
    public void glideTabLoad(Context context, String iconImageUrl, ImageView imageView) {
        if (context != null) {
            // Tab icons load with no placeholder or error drawable; an empty url loads the square
            // placeholder instead.
            if (!TextUtils.isEmpty(iconImageUrl)) {
                Glide.with(context).load(iconImageUrl).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.main_place_holder_icon).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 普通图片加载
     *
     * @param fragment fragment上下文
     * @param url      图片路径
     * @param iv       ImageView
     */
    public void glideLoad(Fragment fragment, String url, ImageView iv) {
        // The Fragment must still be attached to an Activity. Glide.with(fragment) then ties the
        // load to the Fragment's lifecycle.
        if (fragment != null && fragment.getActivity() != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.main_place_holder_icon)
                    .placeholder(R.drawable.main_place_holder_icon);
            // With an empty url nothing is loaded, so the view keeps whatever it already shows.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(fragment).load(url).apply(options).into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,fragment is null");
        }
    }


    /**
     * 普通图片加载
     *
     * @param activity      上下文
     * @param url           图片路径
     * @param iv            ImageView
     * @param isScreenWidth 根据需要设置区分是屏幕宽图片还是 宽高一样的图片
     */
    public void glideLoad(Activity activity, String url, ImageView iv, boolean isScreenWidth) {
        if (activity != null && !activity.isDestroyed()) {
            RequestOptions options;
            if (!isScreenWidth) {
                options = new RequestOptions().error(R.drawable.main_place_holder_icon)
                        .placeholder(R.drawable.main_place_holder_icon);
            } else {
                options = new RequestOptions().error(R.drawable.main_screen_place_holder_icon)
                        .placeholder(R.drawable.main_screen_place_holder_icon);
            }

            // There is no empty-url branch here: null or empty urls are passed to Glide as they
            // are, unlike the Context overload.
            Glide.with(activity).load(url).apply(options).into(iv);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * 普通图片加载
     *
     * @param context       上下文
     * @param resouceId     图片资源id
     * @param iv            ImageView
     * @param isScreenWidth 根据需要设置区分是屏幕宽图片还是 宽高一样的图片
     */
    public void glideLoad(Context context, int resouceId, ImageView iv, boolean isScreenWidth) {
        if (context != null) {
            RequestOptions options;
            if (!isScreenWidth) {
                options = new RequestOptions().error(R.drawable.main_place_holder_icon)
                        .placeholder(R.drawable.main_place_holder_icon);
            } else {
                options = new RequestOptions().error(R.drawable.main_screen_place_holder_icon)
                        .placeholder(R.drawable.main_screen_place_holder_icon);
            }

            // A local drawable id is loaded with the same placeholder choice as the url overloads.
            Glide.with(context).load(resouceId).apply(options).into(iv);

        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }
}
