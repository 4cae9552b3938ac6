/*
 * Shows a text body that folds to three lines, with a toggle label below that expands it to full
 * length and back. showText sets the text and the starting fold state, then clears laidOut so the
 * next onLayout checks the line count. Three lines or fewer hides the toggle. Longer text posts a
 * ToggleStateTask, which switches between collapsed and expanded. Each click on the label clears
 * laidOut and requests layout again, so every toggle runs through the same onLayout path.
 */
package com.cyvanex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Values of foldState. After a ToggleStateTask run, 1 means collapsed to three lines and 2
     * means fully expanded; the 0 set for short text matches neither, so the task leaves the view
     * unchanged.
     */
    private static final int STATE_SHRINKUP = 1;
    private static final int STATE_SPREAD = 2;

    private String closeText;

    private TextView descOpTv;

    private TextView descTv;

    private int foldState;

    /**
     * Makes onLayout act once per showText or click, not on every layout pass, including the
     * passes triggered by setMaxLines and setVisibility.
     */
    private boolean laidOut;
    private String openText;

    private Drawable shrinkIcon = null;
    private Drawable spreadIcon = null;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeText = "    " + context.getString(R.string.bookstore_close_txt);
        openText = "    " + context.getString(R.string.bookstore_open_txt);
        // With this as the root, View.inflate attaches the layout and returns this container, so
        // the padding and view lookups below act on this view.
        View inflate = inflate(context, R.layout.collapsible_textview, this);
        inflate.setPadding(0, -1, 0, 0);
        descTv = inflate.findViewById(R.id.desc_tv);
        descOpTv = inflate.findViewById(R.id.desc_op_tv);
        descOpTv.setOnClickListener(this);
    }

    /**
     * foldState is the state the task switches away from. Passing 2 shows long text collapsed
     * first, and passing 1 shows it expanded first.
     */
    public final void showText(CharSequence text, TextView.BufferType type, int foldState) {
        descTv.setText(text, type);
        this.foldState = foldState;
        laidOut = false;
        requestLayout();
    }

    /**
     * setCompoundDrawables draws using each drawable's own bounds, so bounds are set here from the
     * minimum size; without them the icons would have zero size. Call before the toggle runs,
     * because null icons are skipped.
     */
    public void loadIcons(int shrinkupResId, int spreadResId) {
        shrinkIcon = getResources().getDrawable(shrinkupResId);
        shrinkIcon.setBounds(0, 0, shrinkIcon.getMinimumWidth(), shrinkIcon.getMinimumHeight());
        spreadIcon = getResources().getDrawable(spreadResId);
        spreadIcon.setBounds(0, 0, spreadIcon.getMinimumWidth(), spreadIcon.getMinimumHeight());
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the Tracker library before the view toggles.
        Tracker.onClick(v);
        laidOut = false;
        requestLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops both icon references on detach. After reattaching, ToggleStateTask shows no icons
        // until loadIcons is called again.
        if (null != shrinkIcon) {
            shrinkIcon = null;
        }
        if (null != spreadIcon) {
            spreadIcon = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Calls super first so descTv is laid out and getLineCount reflects the current width.
        super.onLayout(changed, left, top, right, bottom);
        if (laidOut) {
            return;
        }
        laidOut = true;
        if (descTv.getLineCount() <= 3) {
            // short text: no fold state, toggle hidden
            foldState = 0;
            descOpTv.setVisibility(GONE);
            // foldState 0 makes any later ToggleStateTask run a no-op until showText sets a real
            // state.
            descTv.setMaxLines(4);
        } else {
            // Posting defers the change until after this layout pass, because setMaxLines and
            // setVisibility request a new layout. laidOut is already true, which keeps that next
            // pass from posting again.
            post(new ToggleStateTask());
        }
    }

    public void setDescOpTextColor(int color) {
        descOpTv.setTextColor(getResources().getColor(color));
    }

    public void setDescOpTextSize(int size) {
        descOpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setDescTextBold(boolean bold) {
        descTv.getPaint().setFakeBoldText(bold);
    }

    public void setDescTextColor(int color) {
        descTv.setTextColor(getResources().getColor(color));
    }

    public void setDescTextSize(int size) {
        descTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public class ToggleStateTask implements Runnable {
        @Override
        public void run() {
            // Example: showText(..., 2) with six lines makes the first run set three max lines and
            // store 1. A click then makes the next run lift the limit and store 2.
            if (foldState == STATE_SPREAD) {
                descTv.setMaxLines(3);
                descOpTv.setVisibility(VISIBLE);
                descOpTv.setText(openText);
                if (null != spreadIcon) {
                    descOpTv.setCompoundDrawables(null, null, spreadIcon, null);
                }
                foldState = STATE_SHRINKUP;
            } else if (foldState == STATE_SHRINKUP) {
                // Integer.MAX_VALUE, so the full text is shown.
                descTv.setMaxLines(2147483647);
                descOpTv.setVisibility(VISIBLE);
                descOpTv.setText(closeText);
                if (null != shrinkIcon) {
                    descOpTv.setCompoundDrawables(null, null, shrinkIcon, null);
                }
                foldState = STATE_SPREAD;
            }
        }
    }
}
