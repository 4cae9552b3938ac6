/*
 * Wraps Glide. load turns a GlideImageConfig into RequestOptions (priority, disk-cache strategy,
 * crop and rounded corners, placeholder and error drawables), then builds a bitmap or drawable
 * request with an optional transition. The shortcut loaders call load with fixed configs. Each
 * view load first checks through canLoad that the view's context is not a destroyed Activity,
 * which Glide.with rejects. The remaining helpers decode Base64 images and clear or trim Glide's
 * caches.
 */
package com.cyvanex.ksgb.fastread.commonlib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvanex.ksgb.fastread.commonlib.R;

/**
 * Loads images (a URL, a file, a resource id or a bitmap) into views through Glide.
 */
public class GlideImageLoader {

    /**
     * A single shared instance holding only the defaults: no crop, no transition, normal priority
     * and full disk caching.
     */
    private static final GlideImageConfig EMPTY = new GlideImageConfig.Builder().build();

    public static GlideImageConfig getEmptyConfig() {
        return EMPTY;
    }

    /**
     * Centre-cropped, fading in.
     */
    public static void load(Object url, ImageView imageView) {
        load(url, imageView, new GlideImageConfig.Builder().setCropType(0).setCrossFade(true).build());
    }

    /**
     * config must not be null, because its fields are read without a check.
     */
    public static void load(Object url, ImageView imageView, GlideImageConfig config) {
        if (imageView == null || !canLoad(imageView.getContext())) {
            return;
        }
        // The mapping is by enum name, so LOW through IMMEDIATE map one to one onto Glide's
        // priorities.
        RequestOptions options = new RequestOptions()
                .priority(Priority.valueOf(config.priority.name()))
                .diskCacheStrategy(diskCache(config.diskCache));
        // MultiTransformation applies its steps in order, so the image is cropped first and then
        // rounded. For example, radius 8 gives 8px corners on the centre-cropped result.
        if (config.cropType == 0) options = config.roundedRadius > 0
                ? options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(config.roundedRadius)))
                : options.transform(new CenterCrop());
        if (config.cropType == 1) options = config.roundedRadius > 0
                ? options.transform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(config.roundedRadius)))
                : options.transform(new FitCenter());
        // A crop type other than 0 or 1, such as the default -1, still gets rounded corners when a
        // radius is set, with no crop or fit applied first.
        if (config.roundedRadius > 0 && config.cropType != 0 && config.cropType != 1) options = options.transform(new RoundedCorners(config.roundedRadius));
        // A resource id of 0 is treated as none, so the placeholder and error drawables are left
        // to Glide's defaults.
        if (config.placeHolderResId != 0) options = options.placeholder(config.placeHolderResId);
        if (config.errorResId != 0) options = options.error(config.errorResId);
        // The request type decides which transition class can be used: a Bitmap request needs
        // BitmapTransitionOptions, and a Drawable request needs DrawableTransitionOptions. When
        // crossFade and animResId are both set, crossFade wins.
        if (config.asBitmap) {
            RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap().load(url).apply(options);
            if (config.crossFade) request = request.transition(BitmapTransitionOptions.withCrossFade());
            else if (config.animResId != 0) request = request.transition(GenericTransitionOptions.with(config.animResId));
            request.into(imageView);
        } else {
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView).load(url).apply(options);
            if (config.crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade());
            else if (config.animResId != 0) request = request.transition(GenericTransitionOptions.with(config.animResId));
            request.into(imageView);
        }
    }

    /**
     * Centre-cropped, shown at once.
     */
    public static void loadNoAnim(Object url, ImageView imageView) {
        load(url, imageView, new GlideImageConfig.Builder().setCropType(0).build());
    }

    /**
     * A round avatar, with the default head while loading or when it fails.
     */
    public static void loadHeadImg(Object url, ImageView imageView) {
        if (imageView == null || !canLoad(imageView.getContext())) {
            return;
        }
        // The circle crop shapes the image, and the default head shows both while loading and on
        // error. GlideImageConfig is not used here.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ksgb_default_head)
                        .error(R.drawable.ksgb_default_head))
                .into(imageView);
    }

    /**
     * Decodes Base64 image data, with or without a "data:image/...;base64," prefix; null when it
     * is no image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) return null;
        // Everything after the first comma is decoded, so a data-URL header is dropped; a string
        // with no comma is decoded whole.
        int comma = base64.indexOf(',');
        // Android's Base64.decode throws IllegalArgumentException on malformed input, and this
        // method does not catch it.
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Must run off the main thread, as Glide requires.
     */
    public static void clearDiskCache(Context context) {
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    /**
     * A context that is not an Activity, such as the application context, always passes; an
     * Activity passes only while it is not destroyed.
     */
    private static boolean canLoad(Context context) {
        return !(context instanceof android.app.Activity) || !((android.app.Activity) context).isDestroyed();
    }

    /**
     * Glide's DATA caches the original fetched data and RESOURCE the transformed result, which is
     * how SOURCE and RESULT are mapped; any other value, ALL included, gets ALL.
     */
    private static DiskCacheStrategy diskCache(GlideImageConfig.DiskCache cache) {
        switch (cache) {
            case NONE:
                return DiskCacheStrategy.NONE;
            case SOURCE:
                return DiskCacheStrategy.DATA;
            case RESULT:
                return DiskCacheStrategy.RESOURCE;
            default:
                return DiskCacheStrategy.ALL;
        }
    }
}
