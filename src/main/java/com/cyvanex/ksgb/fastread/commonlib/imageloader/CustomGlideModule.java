/*
 * Tunes Glide through the GlideModule hooks. applyOptions sets a 250 MB disk cache named
 * CACHE_NAME and scales Glide's computed memory cache and bitmap pool sizes by 1.2;
 * registerComponents adds nothing.
 */
package com.cyvanex.ksgb.fastread.commonlib.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class CustomGlideModule implements GlideModule {
    public static final String CACHE_NAME = "imgcache";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //自定义Glide的存储路径和大小
        int diskCacheSize = 1024 * 1024 * 250;   //250MB
        // ExternalCacheDiskCacheFactory puts the cache in a CACHE_NAME subfolder of the app's
        // external cache directory. Here 1024 * 1024 * 250 gives 262,144,000 bytes, which still
        // fits in an int.
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, CACHE_NAME, diskCacheSize));

        /** 扩大内存和Bitmap的缓存池**/
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // For example, a calculated cache of 10,000,000 bytes becomes 12,000,000. The int cast
        // drops any fraction.
        int memoryCacheSizeBytes = (int) (1.2 * memoryCacheSize);    //自定义内存缓存的大小为原来的1.2倍
        int bitmapPoolSizeBytes = (int) (1.2 * bitmapPoolSize);      //自定义BitmapPool的大小为原来的1.2倍
        // Both LRU stores are sized from the scaled byte counts, replacing Glide's defaults.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSizeBytes));
    }

    /**
     * Left empty, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
