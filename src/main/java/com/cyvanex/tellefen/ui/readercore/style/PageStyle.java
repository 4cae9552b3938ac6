/*
 * Describes one reader page theme: text colors for title, body, tips, selection and read-aloud,
 * plus a background given as an image URL, a drawable resource or a plain color. create builds a
 * theme from a server StyleBean, and def is a built-in default. loadDrawable loads the images
 * through Glide, keeping an IDLE/LOADING/SUCCESS state and a list of callbacks for each image. The
 * inherited AtomicBoolean flag marks the theme as active: onEnter sets it, onExit clears it and
 * drops the background, and setBackground re-applies an image that finishes loading later only
 * while the flag is set.
 */
package com.cyvanex.tellefen.ui.readercore.style;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvanex.tellefen.ui.readercore.page.ReadTimeStyle;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * AtomicBoolean supplies only the active flag, and this class's own equals and hashCode ignore
 * that flag.
 */
@SuppressLint("ResourceType")
public class PageStyle extends AtomicBoolean {
    
    /**
     * A failed load returns to IDLE so that a later call retries; SUCCESS for the background lasts
     * until onExit resets it.
     */
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int SUCCESS = 2;
    
    //用于创建背景的矩形
    public static Rect rect = new Rect();
    
    /**
     * Shared default theme, built in the static block, so this class can only be loaded once
     * ActivityMgr's context is available.
     */
    public static final PageStyle def;
    static {
        def = new PageStyle();
        def.name = ActivityMgr.INSTANCE.getContext().getString(R.string.default_text);
        def.index = 0;
        def.backgroundColor = color("#FCF1DD");
        def.backgroundPreviewUnselectedRes = color("#FCF1DD");
        def.titleTextColor = color("#333333");
        def.contentTextColor = color("#333333");
        def.tipTextColor = color("#999999");
        def.selectTextColor = color(R.color.color_3d000000);
        def.speechTextColor = color(R.color.color_C5995B);
        def.backgroundRes = color("#FCF1DD");
        
        // Empty callbacks: these calls only start the preview and background loads early.
        def.loadPreview(() -> {
        });
        
        def.loadBackground(() -> {
        });
    }
    
    /*标题*/
    public String name;
    /*下标*/
    public int index;
    /*背景图片地址*/
    @Nullable
    public String backgroundUrl;
    /*背景*/
    private final AtomicReference<Drawable> background = new AtomicReference<>();
    private final List<Runnable> backgroundListener = new CopyOnWriteArrayList<>();
    /*背景Res*/
    public @DrawableRes
    int backgroundRes = -1;
    /*背景色*/
    public @ColorInt
    int backgroundColor = -1;
    /*选中预览背景图*/
    private final AtomicReference<Drawable> backgroundPreviewSelected = new AtomicReference<>();
    /*未选中预览背景图*/
    private final AtomicReference<Drawable> backgroundPreviewUnselected = new AtomicReference<>();
    /*选中预览-背景图监听*/
    private final List<Runnable> backgroundPreviewListener = new CopyOnWriteArrayList<>();
    /*未选中预览-背景图监听*/
    private final List<Runnable> backgroundPreviewSelectedListener = new CopyOnWriteArrayList<>();
    /*未选中预览-资源id*/
    public @DrawableRes
    int backgroundPreviewUnselectedRes = -1;
    
    /*未选中预览-预览图资源地址*/
    public String backgroundPreviewUnselectedUrl;
    /*vip等级*/
    public int vipLv;
    /*夜间主题*/
    public boolean isDarkTheme;
    /*默认主题*/
    public boolean isDefaultTheme;
    /*标题颜色*/
    public @ColorInt
    int titleTextColor;
    /*内容颜色*/
    public @ColorInt
    int contentTextColor;
    /*提示颜色*/
    public @ColorInt
    int tipTextColor;
    //选中颜色
    public @ColorInt
    int selectTextColor;
    //听书选中颜色
    public @ColorInt
    int speechTextColor;
    /**
     * readTimeStyle and sort are copied by create but, like index, play no part in equals or
     * hashCode.
     */
    public ReadTimeStyle readTimeStyle;
    public int sort;
    
    /*背景图资源加载状态*/
    private AtomicInteger loadingBackground = new AtomicInteger(0);
    /*选中预览-背景图资源加载状态*/
    private AtomicInteger loadingBackgroundPreviewSelected = new AtomicInteger(0);
    /*未选中预览-背景图资源加载状态*/
    private AtomicInteger loadingBackgroundPreviewUnselected = new AtomicInteger(0);
    
    @ColorInt
    private static int color(String color) {
        return Color.parseColor(color);
    }
    
    @ColorInt
    private static int color(@ColorRes int color) {
        return ApplicationContext.Companion.context().getResources().getColor(color);
    }
    
    private static int hashCode(Object... vals) {
        return Arrays.hashCode(vals);
    }
    
    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    
    /**
     * With no bg_img_url, the background falls back to the bg_color value; otherwise the URL is
     * kept for Glide. All three drawables start as a ColorDrawable of backgroundColor, so
     * setBackground has something to draw before any image arrives. create never sets name or
     * index, so every created theme has index 0 until a caller changes it.
     */
    public static PageStyle create(StyleBean styleBean) {
        try {
            PageStyle ps = new PageStyle();
            ps.sort = styleBean.sort;
            if (TextUtils.isEmpty(styleBean.bg_img_url)) {
                ps.backgroundRes = color(styleBean.bg_color);
            } else {
                ps.backgroundUrl = styleBean.bg_img_url;
            }
            ps.backgroundColor = color(styleBean.bg_color);
            ps.backgroundPreviewUnselectedUrl = styleBean.bg_img_url_smart;
            // A null or non-numeric vip_rank throws NumberFormatException, which ends in the catch
            // below.
            ps.vipLv = Integer.parseInt(styleBean.vip_rank);
            // The theme is dark only when gg_chose_color is exactly "1" and default only when
            // is_default is exactly "0"; any other value, null included, gives false.
            ps.isDarkTheme = TextUtils.equals(styleBean.gg_chose_color, "1");
            ps.isDefaultTheme = TextUtils.equals(styleBean.is_default, "0");
            ps.titleTextColor = PageStyle.color(styleBean.title_color);
            ps.contentTextColor = PageStyle.color(styleBean.font_color);
            ps.tipTextColor = PageStyle.color(styleBean.fuzhu_color);
            ps.selectTextColor = PageStyle.color(styleBean.chose_color);
            ps.speechTextColor = PageStyle.color(styleBean.listen_color);
            ps.background.lazySet(new ColorDrawable(ps.backgroundColor));
            ps.backgroundPreviewSelected.lazySet(new ColorDrawable(ps.backgroundColor));
            ps.backgroundPreviewUnselected.lazySet(new ColorDrawable(ps.backgroundColor));
            
            if (!TextUtils.isEmpty(ps.backgroundUrl)) {
                // This only warms Glide's cache: loadingBackground stays IDLE, so the first
                // setBackground starts the real load.
                preload(ps.backgroundUrl);
            }
            ps.loadPreview(() -> {
            });
            ps.readTimeStyle = styleBean.readTimeStyle;
            return ps;
        } catch (Throwable e) {
            LogUtils.loge("阅读器背景创建失败," + e, e);
            return null;
        }
    }
    
    private boolean loadBackground(Runnable filter) {
        return PageStyle.loadDrawable(backgroundUrl, backgroundRes, loadingBackground, background, backgroundListener, filter);
    }
    
    /**
     * Returns true only when filter was queued behind a pending load. With no URL and res -1, or
     * in SUCCESS, filter runs at once. In LOADING, filter joins the queue. From IDLE, a Glide load
     * starts, and a URL takes precedence over the resource id.
     */
    private static boolean loadDrawable(String url, int res, AtomicInteger loading, AtomicReference<Drawable> drawable, List<Runnable> listeners, Runnable filter) {
        if (TextUtils.isEmpty(url) && res == -1) {
            filter.run();
            return false;
        } else if (loading.get() == LOADING) {
            listeners.add(filter);
            return true;
        } else if (loading.get() == SUCCESS) {
            filter.run();
            return false;
        } else {
            loading.lazySet(LOADING);
            listeners.add(filter);
            RequestManager manager = Glide.with(ApplicationContext.Companion.context());
            (!TextUtils.isEmpty(url) ? manager.load(url) : manager.load(Integer.valueOf(res))).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    LogUtils.loge("drawable加载失败", e);
                    // The waiting callbacks run even on failure, so each must check the state
                    // itself, as setBackground's callback does.
                    loading.compareAndSet(LOADING, IDLE);
                    for (Runnable runnable : listeners) {
                        runnable.run();
                    }
                    listeners.clear();
                    // Returning true stops Glide from passing the result to the preload target.
                    return true;
                }
                
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // If onExit has reset the state meanwhile, the compare-and-set fails and the
                    // result is dropped.
                    if (loading.compareAndSet(LOADING, SUCCESS)) {
                        drawable.lazySet(resource);
                        for (Runnable runnable : listeners) {
                            runnable.run();
                        }
                        listeners.clear();
                    }
                    return true;
                }
            }).preload();
            return true;
        }
    }
    
    private boolean loadPreview(Runnable filter) {
        return PageStyle.loadDrawable(backgroundPreviewUnselectedUrl, backgroundPreviewUnselectedRes, loadingBackgroundPreviewUnselected, backgroundPreviewUnselected, backgroundPreviewSelectedListener, filter);
    }
    
    private static void preload(String url) {
        Glide.with(ApplicationContext.Companion.context())
                .load(url)
                .preload();
    }
    
    /**
     * Compares only theme-defining fields, so two themes built from equal data are equal; index,
     * sort, drawables, load states and the active flag are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PageStyle pageStyle = (PageStyle) o;
        return backgroundRes == pageStyle.backgroundRes &&
                backgroundColor == pageStyle.backgroundColor &&
                backgroundPreviewUnselectedRes == pageStyle.backgroundPreviewUnselectedRes &&
                vipLv == pageStyle.vipLv &&
                isDarkTheme == pageStyle.isDarkTheme &&
                isDefaultTheme == pageStyle.isDefaultTheme &&
                titleTextColor == pageStyle.titleTextColor &&
                contentTextColor == pageStyle.contentTextColor &&
                tipTextColor == pageStyle.tipTextColor &&
                selectTextColor == pageStyle.selectTextColor &&
                speechTextColor == pageStyle.speechTextColor &&
                equals(name, pageStyle.name) &&
                equals(backgroundUrl, pageStyle.backgroundUrl) &&
                equals(backgroundPreviewUnselectedUrl, pageStyle.backgroundPreviewUnselectedUrl);
    }
    
    /**
     * Hashes exactly the fields that equals compares, so a field added to one must be added to the
     * other.
     */
    @Override
    public int hashCode() {
        return hashCode(name, backgroundUrl, backgroundRes, backgroundColor, backgroundPreviewUnselectedUrl, backgroundPreviewUnselectedRes, vipLv, isDarkTheme, isDefaultTheme, titleTextColor, contentTextColor, tipTextColor, selectTextColor, speechTextColor);
    }
    
    /**
     * Acts only on the false-to-true change, so repeated calls do nothing; it warms the default
     * theme's images, while this theme's background loads on demand in setBackground.
     */
    public void onEnter() {
        if (compareAndSet(false, true)) {
            PageStyle ps = def;
            ps.loadPreview(() -> {
            });
            ps.loadBackground(() -> {
            });
        }
    }
    
    public void onExit() {
        // Only an active theme is reset. The waiting callbacks are dropped and the background is
        // cleared, so the next setBackground paints the color and loads again. Preview state stays
        // as it was.
        if (compareAndSet(true, false)) {
            backgroundPreviewListener.clear();
            backgroundPreviewSelectedListener.clear();
            backgroundListener.clear();
            loadingBackground.lazySet(IDLE);
            background.lazySet(null);
        }
    }
    
    @Nullable
    public void setBackground(View view) {
        if (view == null) return;
        
        Drawable drawable = background.get();
        if (drawable != null) {
            //同一下标已缓存在view上的背景
            Drawable cached = null;
            // The tag holds the index and drawable last applied to the view; the drawable is
            // reused only when the index matches.
            Object tag = view.getTag(R.id.page_style_bag_tag);
            if (tag instanceof Pair) {
                Pair<Integer, Drawable> pair = (Pair) tag;
                if (pair.first == index)
                    cached = pair.second;
            }
            if (cached == null) {
                Drawable.ConstantState constantState = drawable.getConstantState();
                if (constantState != null) {
                    // A fresh copy keeps the bounds set here from affecting other views that show
                    // the same image.
                    drawable = constantState.newDrawable();
                }
            } else {
                drawable = cached;
            }
            drawable.setBounds(rect);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            // Only a loaded image is cached on the view, never the color placeholder.
            if (loadingBackground.get() == SUCCESS) {
                view.setTag(R.id.page_style_bag_tag, new Pair<>(index, drawable));
            }
        } else {
            view.setBackgroundColor(backgroundColor);
        }
        // Example: after onExit the state is IDLE, so a load starts. When it succeeds, the
        // callback calls setBackground again, which applies and caches the image and requests
        // nothing more. On failure, or after onExit, the callback does nothing.
        if (loadingBackground.get() != SUCCESS) {
            loadBackground(() -> {
                if (loadingBackground.get() == SUCCESS && get()) {
                    setBackground(view);
                }
            });
        }
    }
    
    /**
     * Paints the plain color on each view; a null element throws NullPointerException.
     */
    public void setBackgroundColor(View... view) {
        for (View v : view) {
            v.setBackgroundColor(backgroundColor);
        }
    }
}
