package com.cyvanex.tellefen.ui.readercore.page;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvanex.tellefen.ui.readercore.text.OnCommentListener;
import com.cyvanex.tellefen.ui.readercore.text.OnSelectListener;
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph;

import java.util.List;

/**
 * 页面上的一段文字：高 viewHeight（0 为自适应），距页面顶部 top，颜色取自页面样式。
 * Keeps the text as set (originalText), where it starts in the chapter (textStart) and the
 * chapter's paragraphs, for selection and paragraph comments.
 */
public class Texts extends AppCompatTextView {
    private final int viewHeight;
    private final int top;
    private String bookId;
    private boolean enableShowSelectMenu = true;
    private int textStart;
    private List<Paragraph> paragraphIndex;
    private CharSequence originalText;
    private OnSelectListener onSelectListener;
    private OnCommentListener onCommentListener;

    private Texts(Context context, int viewHeight, int top) {
        super(context);
        this.viewHeight = viewHeight;
        this.top = top;
    }

    public static Texts obtain(Context context, int viewHeight, int top, PageStyle pageStyle) {
        Texts texts = new Texts(context, viewHeight, top);
        texts.setIncludeFontPadding(false);
        if (pageStyle != null) texts.setTextColor(pageStyle.contentTextColor);
        return texts;
    }

    /**
     * Texts are plain views, so there is no pool to empty.
     */
    public static void release() {
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getTopOffset() {
        return top;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public boolean getEnableShowSelectMenu() {
        return enableShowSelectMenu;
    }

    public void setEnableShowSelectMenu(boolean enableShowSelectMenu) {
        this.enableShowSelectMenu = enableShowSelectMenu;
    }

    public int getTextStart() {
        return textStart;
    }

    public void setTextStart(int textStart) {
        this.textStart = textStart;
    }

    public List<Paragraph> getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(List<Paragraph> paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setOriginalText(CharSequence originalText) {
        this.originalText = originalText;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public OnCommentListener getOnCommentListener() {
        return onCommentListener;
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * Adds this text to a page at its place, taking it off an earlier page first. viewHeight is the
     * height of the lines, so the padding is added (the chapter title's last lines carry the gap
     * below the title as bottom padding, and would be clipped away inside viewHeight alone).
     */
    void attachTo(ViewGroup page) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewHeight > 0 ? viewHeight + getPaddingTop() + getPaddingBottom() : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = top;
        page.addView(this, lp);
    }

    public void recycle() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onSelectListener = null;
        onCommentListener = null;
    }
}
