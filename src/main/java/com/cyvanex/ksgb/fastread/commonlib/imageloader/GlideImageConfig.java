/*
 * GlideImageLoader.load reads its options from the package-private fields of this config. The
 * Builder writes into one instance, and build returns that same instance without copying it. The
 * defaults are no crop transform (-1), NORMAL priority, ALL disk caching, and 0 for the radius and
 * for every resource id, which means none.
 */
package com.cyvanex.ksgb.fastread.commonlib.imageloader;

/**
 * Options of one GlideImageLoader load, made with the Builder. Crop type 0 is centre-crop and 1
 * fit-centre; a rounded radius above 0 rounds the corners by that many pixels.
 */
public class GlideImageConfig {

    /**
     * The names must match Glide's Priority constants, because the loader converts by name with
     * Priority.valueOf.
     */
    public enum LoadPriority {LOW, NORMAL, HIGH, IMMEDIATE}

    /**
     * The loader maps SOURCE to Glide's DATA, RESULT to RESOURCE, and NONE and ALL to themselves.
     */
    public enum DiskCache {NONE, ALL, SOURCE, RESULT}

    /**
     * -1 matches neither crop case, so no crop transform is applied unless one is set.
     */
    int cropType = -1;
    boolean crossFade;
    boolean asBitmap;
    /**
     * For animResId, placeHolderResId and errorResId, 0 means unset, and the loader applies each
     * one only when it is non-zero.
     */
    int animResId;
    int placeHolderResId;
    int errorResId;
    int roundedRadius;
    LoadPriority priority = LoadPriority.NORMAL;
    DiskCache diskCache = DiskCache.ALL;

    public static class Builder {
        /**
         * A Builder that is reused after build keeps changing the config it already returned.
         */
        private final GlideImageConfig config = new GlideImageConfig();

        public Builder setCropType(int cropType) {
            config.cropType = cropType;
            return this;
        }

        public Builder setCrossFade(boolean crossFade) {
            config.crossFade = crossFade;
            return this;
        }

        public Builder setAsBitmap(boolean asBitmap) {
            config.asBitmap = asBitmap;
            return this;
        }

        public Builder setAnimResId(int animResId) {
            config.animResId = animResId;
            return this;
        }

        public Builder setPlaceHolderResId(int placeHolderResId) {
            config.placeHolderResId = placeHolderResId;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            config.errorResId = errorResId;
            return this;
        }

        public Builder setRoundedRadius(int roundedRadius) {
            config.roundedRadius = roundedRadius;
            return this;
        }

        public Builder setPriority(LoadPriority priority) {
            config.priority = priority;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCache diskCache) {
            config.diskCache = diskCache;
            return this;
        }

        public GlideImageConfig build() {
            return config;
        }
    }
}
