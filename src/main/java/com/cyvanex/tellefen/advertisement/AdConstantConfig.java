/*
 * Holds integer codes for ad sources and ad placements, and string names for ad events, in two
 * copies: once as interface fields and again as fields of the nested Companion class, which is
 * reached through the COMPANION singleton. Callers can read either copy. Nothing ties the two
 * together, so a changed value has to be edited in both places to stay equal.
 */
package com.cyvanex.tellefen.advertisement;

/**
 * Type codes and position codes reuse the same numbers: 1, 2 and 17 each appear in both groups. An
 * int alone therefore does not tell which group it belongs to; only the constant it is compared
 * against does.
 */
public interface AdConstantConfig {

    // 广点通
    public static final int TYPE_GDT = 1;
     // 头条
    public static final int TYPE_TODAYNEWS = 2;
     // 广点通，渲染模板
    public static final int TYPE_GDT_TEMPLATE = 4;
     //头条自渲染
    public static final int TYPE_TODAYNEWS_SELF_RENDER = 17;
    public static final int TYPE_GDT_VERTICAL_DRAWING =18;

     //阅读器页面独立广告
    public static final int POSITION_READER_PAGE_INDEPENDENT_AD = 1;
     //阅读器中章广告
    public static final int POSITION_READER_BETWEEN_CHAPTER = 111;
     //阅读器中每五章提示广告
    public static final int POSITION_READER_BETWEEN_CHAPTER_5 = 109;
     //开屏广告
     public static final int POSITION_SPLASH_AD=2;
    public static final int POSITION_READER_TWO_PAGE=17;
    /**
     * These four strings name ad events. Unlike the int codes, they are compared as text, so their
     * exact spelling is the value.
     */
    public static final String AD_REQUEST = "ad_request";
    public static final String AD_SHOW = "ad_show";
    public static final String AD_ACTUAL_DISPLAY = "ad_actual_display";
    public static final String AD_CLICK = "ad_click";
    /**
     * Every implementer of the interface shares this one Companion object.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        // 广点通
        public static final int TYPE_GDT = 1;
        // 头条
        public static final int TYPE_TODAYNEWS = 2;
        // 广点通，渲染模板
        public static final int TYPE_GDT_TEMPLATE = 4;
        //头条自渲染
        public static final int TYPE_TODAYNEWS_SELF_RENDER = 17;
        public static final int TYPE_GDT_VERTICAL_DRAWING = 18;

        //阅读器页面独立广告
        public static final int POSITION_READER_PAGE_INDEPENDENT_AD = 1;
        //阅读器中章广告
        public static final int POSITION_READER_BETWEEN_CHAPTER = 111;
        //阅读器中每五章提示广告
        public static final int POSITION_READER_BETWEEN_CHAPTER_5 = 109;
        //开屏广告
        public static final int POSITION_SPLASH_AD = 2;
        public static final int POSITION_READER_TWO_PAGE = 17;
        public static final String AD_REQUEST = "ad_request";
        public static final String AD_SHOW = "ad_show";
        public static final String AD_ACTUAL_DISPLAY = "ad_actual_display";
        public static final String AD_CLICK = "ad_click";
        public static final Companion $$INSTANCE = new Companion();

        /**
         * The private constructor leaves $$INSTANCE as the only Companion that code outside the
         * class can obtain.
         */
        private Companion() {}
    }
}
