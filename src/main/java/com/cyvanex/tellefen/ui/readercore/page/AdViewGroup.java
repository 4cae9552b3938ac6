package com.cyvanex.tellefen.ui.readercore.page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvanex.tellefen.advertising.BaseAdListener;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 页面上的一块广告或插入视图（头页、章末广告、推荐书、章间页）：高 viewHeight，距页面顶部 top。
 * Its content is added by the loadAd callback the first time the page showing it is drawn.
 */
public class AdViewGroup extends FrameLayout {
    private final int viewHeight;
    private final int top;
    private int contentType;
    private boolean loading = false;
    private boolean loaded = false;
    private Function2<? super AdViewGroup, ? super BaseAdListener, Unit> loadAd;
    private Function1<? super AdViewGroup, Unit> recycleCallback;
    private Function1<? super TxtPage, Unit> onDrawContent;

    /**
     * Asks the loader again once its ad cache has an ad, if the last try failed.
     */
    private final Function0<Unit> adCachedListener = () -> {
        if (!loaded) loadAd();
        return Unit.INSTANCE;
    };

    private AdViewGroup(int viewHeight, int top) {
        super(ApplicationContext.context());
        this.viewHeight = viewHeight;
        this.top = top;
    }

    public static AdViewGroup obtain(int viewHeight, int top) {
        return new AdViewGroup(viewHeight, top);
    }

    /**
     * Groups are plain views, so there is no pool to empty.
     */
    public static void release() {
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getTopOffset() {
        return top;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public Function0<Unit> getAdCachedListener() {
        return adCachedListener;
    }

    public Function2<? super AdViewGroup, ? super BaseAdListener, Unit> getLoadAd() {
        return loadAd;
    }

    public void setLoadAd(Function2<? super AdViewGroup, ? super BaseAdListener, Unit> loadAd) {
        this.loadAd = loadAd;
    }

    public Function1<? super AdViewGroup, Unit> getRecycleCallback() {
        return recycleCallback;
    }

    public void setRecycleCallback(Function1<? super AdViewGroup, Unit> recycleCallback) {
        this.recycleCallback = recycleCallback;
    }

    public Function1<? super TxtPage, Unit> getOnDrawContent() {
        return onDrawContent;
    }

    public void setOnDrawContent(Function1<? super TxtPage, Unit> onDrawContent) {
        this.onDrawContent = onDrawContent;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Runs the load callback once at a time; a failed load may be tried again.
     */
    public void loadAd() {
        if (loadAd == null || loading || loaded) return;
        loading = true;
        loadAd.invoke(this, new BaseAdListener() {
            @Override
            public void onAdLoadSucceeded(View view) {
                loading = false;
                loaded = true;
                setVisibility(VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                loading = false;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onBackAd(Object ad) {
            }
        });
    }

    /**
     * Lays the group out at its place on the page, or leaves it as it is without a page to draw.
     */
    void attachTo(ViewGroup page, TxtPage txtPage) {
        if (getParent() instanceof ViewGroup && getParent() != page) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (getParent() == null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            lp.topMargin = top;
            page.addView(this, lp);
        }
        loadAd();
        if (onDrawContent != null) onDrawContent.invoke(txtPage);
    }

    public void recycle() {
        if (recycleCallback != null) recycleCallback.invoke(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
