/*
 * Describes one reader page theme: its text colours, a background colour and an optional
 * background image given as a URL or a drawable resource, plus the state needed to load each image
 * once through Glide and hand it to views. Each image slot keeps an IDLE/LOADING/SUCCESS counter,
 * a reference to the loaded drawable and a queue of callbacks. loadDrawable runs or queues a
 * callback and, on the first request, starts a Glide preload that stores the result and drains the
 * queue. The inherited boolean marks the style as entered: onEnter sets it, onExit clears it and
 * discards the loaded background, and setBackground re-applies a finished load only while it is
 * set.
 */
package com.cyvanex.tellefen.ui.readercore.page;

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
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicBoolean value is the entered flag, true between onEnter and onExit, and it is checked
 * by the callback that setBackground queues.
 */
public class PageStyle extends AtomicBoolean {
    /**
     * These are the load states held in the three AtomicInteger counters below; a failed load
     * returns to IDLE, so a later request retries.
     */
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int SUCCESS = 2;
    /**
     * One Rect is shared by every style; setBackground sets it as the bounds of each drawable it
     * hands out, so changing it affects all later calls.
     */
    public static Rect rect = new Rect();


    public static final PageStyle def;

    static {
        // The built-in style sits at index 0 and uses app colour resources and the bundled reader
        // background; both of its loads start at class initialisation with no-op callbacks, so the
        // drawables are ready on first use.
        def = new PageStyle();
        def.name = "默认";
        def.index = 0;
        def.backgroundColor = color(R.color.reader_def_controller_bg_color);
        def.backgroundPreviewUnselectedRes = R.drawable.reader_def_style_select;
        def.titleTextColor = color(R.color.reader_def_title_text_color);
        def.contentTextColor = color(R.color.reader_def_content_text_color);
        def.tipTextColor = color(R.color.reader_def_tip_text_color);
        def.selectTextColor = color(R.color.reader_def_select_text_color);
        def.speechTextColor = color(R.color.reader_def_speed_text_color);
        def.backgroundRes = R.mipmap.ic_reader_bg;
        def.loadPreview(() -> {
        });
        def.loadBackground(() -> {
        });
    }

    /**
     * Starts a Glide preload with the application context so that a later load of the same URL can
     * be served from Glide's cache; nothing is stored in this object.
     */
    private static void preload(String url) {
        Glide.with(ApplicationContext.context())
                .load(url)
                .preload();
    }

    /**
     * 样式名称
     */
    public String name;
    public int sort;
    public int vipLv;
    /**
     * 是否是暗黑主题
     */
    public boolean isDarkTheme;
    public boolean isDefaultTheme;


    /**
     * Position in the PageStyles list, used as the style's identity for settings and for the
     * per-view drawable tag; create leaves it at 0.
     */
    public int index;
    /**
     * 背景
     */
    @Nullable
    public String backgroundUrl;
    /**
     * -1 means no resource; any other value wins over backgroundUrl in loadDrawable.
     */
    @DrawableRes
    public int backgroundRes = -1;
    /**
     * Solid colour used by setBackgroundColor and, for styles from create, as the placeholder
     * drawable shown before the image loads.
     */
    @ColorInt
    public int backgroundColor = 0xffffffff;
    /**
     * Holds the loaded background drawable: it stays null for def until a load succeeds, create
     * seeds it with a ColorDrawable, and onExit resets it to null.
     */
    private final AtomicReference<Drawable> background = new AtomicReference<>();
    /**
     * Callbacks waiting on the background load, drained and cleared when Glide reports success or
     * failure.
     */
    private final List<Runnable> backgroundListener = new CopyOnWriteArrayList<>();

    /**
     * 预览背景 选中
     */

    private final AtomicReference<Drawable> backgroundPreviewSelected = new AtomicReference<>();
    private final List<Runnable> backgroundPreviewListener = new CopyOnWriteArrayList<>();

    /**
     * 预览背景 未选中
     */
    @Nullable
    public String backgroundPreviewUnselectedUrl;
    private final AtomicReference<Drawable> backgroundPreviewUnselected = new AtomicReference<>();
    private final List<Runnable> backgroundPreviewSelectedListener = new CopyOnWriteArrayList<>();
    @DrawableRes
    public int backgroundPreviewUnselectedRes = -1;

    /**
     * 内容区域 文本 颜色
     */
    @ColorInt
    public int titleTextColor;
    @ColorInt
    public int contentTextColor;
    @ColorInt
    public int tipTextColor;
    @ColorInt
    public int selectTextColor;
    @ColorInt
    public int speechTextColor;

    public ReadTimeStyle readTimeStyle;

    /**
     * Load state for each drawable slot, one of IDLE, LOADING or SUCCESS.
     */
    private AtomicInteger loadingBackground = new AtomicInteger(IDLE);
    private AtomicInteger loadingBackgroundPreviewSelected = new AtomicInteger(IDLE);
    private AtomicInteger loadingBackgroundPreviewUnselected = new AtomicInteger(IDLE);

    /**
     * Applies only the plain colour, never the image, to every view passed.
     */
    public void setBackgroundColor(View... view) {
        for (View v : view) {
            v.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Shows the current background drawable on the view at once, as an ImageView image or as a
     * view background, then makes sure the image is loading. A null view is ignored, and if no
     * drawable exists yet nothing is shown until the load finishes.
     */
    public void setBackground(@Nullable View view) {
        if (view == null)
            return;

        Drawable drawable = background.get();

        if (drawable != null) {
            Drawable real = null;
            // The tag holds a (style index, drawable) pair from an earlier call, so the same view
            // reuses its own copy instead of getting a new one on every call.
            Object tag = view.getTag(com.cyvanex.tellefen.R.id.page_style_bag_tag);
            if (tag instanceof Pair) {
                Pair<Integer, Drawable> pair = (Pair<Integer, Drawable>) tag;
                if (pair.first == this.index) {
                    real = pair.second;
                }
            }
            if (real == null) {
                // A new drawable from the ConstantState gives each view its own instance with its
                // own bounds; a drawable without a ConstantState is shared as it is.
                Drawable.ConstantState constantState = drawable.getConstantState();
                real = constantState != null ? constantState.newDrawable() : drawable;
            }
            real.setBounds(rect);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(real);
            } else {
                view.setBackground(real);
            }
            // Only a finished image is cached on the view, not the placeholder colour drawable, so
            // the image replaces the placeholder once it has loaded.
            if (loadingBackground.get() == SUCCESS) {
                view.setTag(com.cyvanex.tellefen.R.id.page_style_bag_tag, new Pair<>(index, real));
            }

        }

        // While the image is not loaded, queue a callback that calls this method again, which
        // redraws only if the load succeeded and the style is still entered. For example, a style
        // from create first shows its ColorDrawable, and when Glide finishes, the second call
        // finds SUCCESS and swaps in the image. With neither a URL nor a resource, the callback
        // runs at once and does nothing.
        if (loadingBackground.get() != SUCCESS) {
            PageStyle pageStyle = this;
            loadBackground(() -> {
                if ((loadingBackground.get()) == SUCCESS && pageStyle.get())
                    setBackground(view);
            });
        }
    }

    /**
     * Background slot: backgroundUrl or backgroundRes is loaded into background.
     */
    private boolean loadBackground(Runnable listener) {
        return loadDrawable(backgroundUrl, backgroundRes, loadingBackground, background, backgroundListener, listener);
    }

    /**
     * Same as loadBackground, but for the unselected preview image and its slot.
     */
    private boolean loadPreview(Runnable listener) {
        return loadDrawable(backgroundPreviewUnselectedUrl, backgroundPreviewUnselectedRes, loadingBackgroundPreviewUnselected, backgroundPreviewUnselected, backgroundPreviewSelectedListener, listener);
    }

    /**
     * Returns true when the listener was queued behind a load that is running or has just started,
     * and false when it ran at once. With no URL and no resource, or when the slot already holds
     * SUCCESS, the listener runs immediately on the calling thread; otherwise it runs from Glide's
     * callback.
     */
    private static boolean loadDrawable(String url, int res, AtomicInteger loadingState, AtomicReference<Drawable> receive, List<Runnable> dispatcher, Runnable listener) {
        if (url == null && res == -1) {
            listener.run();
            return false;
        }
        if (loadingState.get() == LOADING) {
            dispatcher.add(listener);
            return true;
        } else if (loadingState.get() == SUCCESS) {
            listener.run();
            return false;
        }

        // LOADING is marked before the request starts, so calls arriving during the load join the
        // queue instead of starting another request.
        loadingState.lazySet(LOADING);
        dispatcher.add(listener);

        // A resource id is used instead of the URL whenever it is not -1.
        RequestManager rm = Glide.with(ApplicationContext.context());
        (res == -1 ? rm.load(url) : rm.load(res))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.loge("drawable加载失败", e);
                        // Returning to IDLE lets the next call retry; the queued callbacks still
                        // run so that waiters are released, and the setBackground callback sees no
                        // SUCCESS and stops.
                        loadingState.compareAndSet(LOADING, IDLE);
                        for (Runnable runnable : dispatcher) {
                            runnable.run();
                        }
                        dispatcher.clear();
                        // Returning true keeps Glide from passing the result on to a target.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is stored and the callbacks run only if the slot is still
                        // LOADING; if onExit has reset the slot to IDLE in the meantime, the
                        // result is dropped.
                        if (loadingState.compareAndSet(LOADING, SUCCESS)) {
                            receive.lazySet(resource);
                            for (Runnable runnable : dispatcher) {
                                runnable.run();
                            }
                            dispatcher.clear();
                        }
                        return true;
                    }
                }).preload();

        return true;
    }

    /**
     * Sets the entered flag once, so a repeat call does nothing; it also warms def's preview and
     * background, but this style's own image loads only through setBackground.
     */
    public void onEnter() {
        if (compareAndSet(false, true)) {
            def.loadPreview(() -> {
            });
            def.loadBackground(() -> {
            });
        }
    }

    /**
     * Runs only if the style was entered. Clearing the queues drops pending setBackground
     * callbacks, and resetting the background slot to IDLE and null makes the next setBackground
     * start a fresh load, while the preview slot keeps its state.
     */
    public void onExit() {
        if (compareAndSet(true, false)) {
            backgroundPreviewListener.clear();
            backgroundPreviewSelectedListener.clear();
            backgroundListener.clear();

            loadingBackground.lazySet(IDLE);
            background.lazySet(null);
        }
    }

    /**
     * Compares the name, URLs, resources, colours, VIP level and the two theme flags; index, sort,
     * readTimeStyle and the loading state are left out, so the same theme at two list positions
     * counts as equal.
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
     * Hashes exactly the fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return hashCode(
                name,
                backgroundUrl,
                backgroundRes,
                backgroundColor,
                backgroundPreviewUnselectedUrl,
                backgroundPreviewUnselectedRes,
                vipLv,
                isDarkTheme,
                isDefaultTheme,
                titleTextColor,
                contentTextColor,
                tipTextColor,
                selectTextColor,
                speechTextColor
        );
    }

    private static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    /**
     * Null-safe equality in which two nulls count as equal.
     */
    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Parses a colour string such as #FFRRGGBB; an unparsable value throws, and create catches
     * that.
     */
    @ColorInt
    private static int color(String clr) {
        return Color.parseColor(clr);
    }

    /**
     * Resolves a colour resource through the application context's resources.
     */
    @ColorInt
    private static int color(@ColorRes int ref) {
        return ApplicationContext.context().getResources().getColor(ref);
    }


    /**
     * Builds a style from a StyleBean, or logs and returns null if any step throws, for example on
     * a vip_rank that is not an integer or a colour string that Color.parseColor rejects. The
     * three drawable slots are seeded with ColorDrawables of bg_color so that setBackground has
     * something to show before the image arrives. The background image is only warmed in Glide's
     * cache here, while the preview load starts at once.
     */
    public static PageStyle create(StyleBean styleBean) {
        PageStyle in = null;
        try {
            in = new PageStyle();
            in.sort = styleBean.sort;
            in.backgroundUrl = styleBean.bg_img_url;
            in.backgroundColor = color(styleBean.bg_color);
            in.backgroundPreviewUnselectedUrl = styleBean.bg_img_url_smart;
            in.vipLv = Integer.parseInt(styleBean.vip_rank);
            in.isDarkTheme = TextUtils.equals(styleBean.gg_chose_color, "1");
            in.isDefaultTheme = TextUtils.equals(styleBean.is_default, "0");
            in.titleTextColor = color(styleBean.title_color);
            in.contentTextColor = color(styleBean.font_color);
            in.tipTextColor = color(styleBean.fuzhu_color);
            in.selectTextColor = color(styleBean.chose_color);
            in.speechTextColor = color(styleBean.listen_color);
            in.background.lazySet(new ColorDrawable(in.backgroundColor));
            in.backgroundPreviewSelected.lazySet(new ColorDrawable(in.backgroundColor));
            in.backgroundPreviewUnselected.lazySet(new ColorDrawable(in.backgroundColor));
            preload(in.backgroundUrl);
            in.loadPreview(() -> {
            });
            in.readTimeStyle = styleBean.readTimeStyle;
        } catch (Throwable e) {
            in = null;
            LogUtils.loge("阅读器背景创建失败," + e, e);
        }

        return in;
    }

}
