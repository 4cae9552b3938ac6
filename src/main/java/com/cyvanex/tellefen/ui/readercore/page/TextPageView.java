/*
 * One page view. setTexts fills it with the text views built from a TxtPage's factories and with
 * that page's ad groups. dispatchDraw then paints those children, followed by the content and tip
 * callbacks. The two clip flags split a page into layers: one draws only the body, the other only
 * the header and footer. recycle empties the view so it can be given another page.
 */
package com.cyvanex.tellefen.ui.readercore.page;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 一页的视图：把 TxtPage 的文字视图和广告视图放到页面上，再画页眉页脚（onDrawTip）和状态提示（onDrawContent）。
 * clipContent draws only the page's views, clipHeaderFooter only the header and footer.
 */
public class TextPageView extends FrameLayout {
    private TxtPage txtPage;
    private Function1<? super Canvas, Unit> onDrawTip;
    private Function1<? super Canvas, Unit> onDrawContent;
    /**
     * When set, the view gets no children and dispatchDraw skips the body, drawing the tip only.
     */
    private boolean clipHeaderFooter = false;
    /**
     * When set, dispatchDraw draws the children and the content callback but leaves out the tip.
     */
    private boolean clipContent = false;

    /**
     * Ad frames are plain views, so there is no pool to empty.
     */
    public static class AdFrameLayout {
        public static void release() {
        }
    }

    public TextPageView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public static TextPageView create(Context context) {
        return new TextPageView(context);
    }

    public TxtPage getTxtPage() {
        return txtPage;
    }

    public void setTxtPage(TxtPage txtPage) {
        this.txtPage = txtPage;
    }

    public Function1<? super Canvas, Unit> getOnDrawTip() {
        return onDrawTip;
    }

    public void setOnDrawTip(Function1<? super Canvas, Unit> onDrawTip) {
        this.onDrawTip = onDrawTip;
    }

    public Function1<? super Canvas, Unit> getOnDrawContent() {
        return onDrawContent;
    }

    public void setOnDrawContent(Function1<? super Canvas, Unit> onDrawContent) {
        this.onDrawContent = onDrawContent;
    }

    public boolean getClipHeaderFooter() {
        return clipHeaderFooter;
    }

    public void setClipHeaderFooter(boolean clipHeaderFooter) {
        this.clipHeaderFooter = clipHeaderFooter;
    }

    public boolean getClipContent() {
        return clipContent;
    }

    public void setClipContent(boolean clipContent) {
        this.clipContent = clipContent;
    }

    /**
     * Shows a page: its text views are built from the page's factories and its ad views are put in
     * place. A null page clears the view.
     */
    public void setTexts(TxtPage page, PageStyle pageStyle) {
        removeAllViews();
        txtPage = page;
        if (page != null && !clipHeaderFooter) {
            List<Function1<TxtPage, Texts>> factories = page.getTextViews();
            for (Function1<TxtPage, Texts> factory : factories) {
                Texts texts = factory.invoke(page);
                // Text color is applied only when a style is given.
                if (pageStyle != null) texts.setTextColor(pageStyle.contentTextColor);
                texts.attachTo(this);
            }
            for (AdViewGroup group : page.getAdView()) {
                // Moves each ad group into this view at its offset and starts its ad load if it
                // has not loaded yet.
                group.attachTo(this, page);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The content callback runs after the children, so it paints over them.
        if (!clipHeaderFooter) {
            super.dispatchDraw(canvas);
            if (onDrawContent != null) onDrawContent.invoke(canvas);
        }
        if (!clipContent && onDrawTip != null) {
            onDrawTip.invoke(canvas);
        }
    }

    /**
     * The clip flags are kept, so a recycled view stays the same kind of layer.
     */
    public void recycle() {
        removeAllViews();
        txtPage = null;
        onDrawTip = null;
        onDrawContent = null;
    }
}
