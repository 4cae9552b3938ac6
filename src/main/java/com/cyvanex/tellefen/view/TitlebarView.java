/*
 * Title bar that inflates a fixed layout into itself and keeps references to its left, middle and
 * right containers and their text views. Tapping the left container or the close view finishes the
 * hosting Activity. The remaining methods set texts and colors, hide containers, or expose the
 * containers so callers can add their own content. initStatusHeight pushes the bar below the
 * status bar once it has layout params.
 */
package com.cyvanex.tellefen.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvanex.tellefen.R;
import com.cyvanex.config.tool.DisplayUtils;

/**
 * 标题栏：左侧返回/关闭，中间主副标题，右侧容器
 */
public class TitlebarView extends LinearLayout implements View.OnClickListener {
    private TextView mLeftText;
    private TextView mLeftClose;
    private TextView mMiddText;
    private TextView mMiddSubText;
    private FrameLayout mLeft;
    private FrameLayout mRight;
    private LinearLayout mMiddle;
    private FrameLayout mRoot;
    private TextView mLeftBack;

    public TitlebarView(Context context) {
        super(context);
        init();
    }

    public TitlebarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitlebarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout, and
        // the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.titlebar_layout, this, true);
        // mLeftText and mLeftBack both look up back_title, so getBack() and getLeftBack() return
        // the same view.
        mLeftText = findViewById(com.cyvanex.tellefen.R.id.back_title);
        mLeftClose = findViewById(com.cyvanex.tellefen.R.id.left_close);
        mMiddText = findViewById(com.cyvanex.tellefen.R.id.main_title);
        mMiddSubText = findViewById(com.cyvanex.tellefen.R.id.sub_title);
        mRight = findViewById(com.cyvanex.tellefen.R.id.right);
        mLeft = findViewById(com.cyvanex.tellefen.R.id.left);
        mMiddle = findViewById(com.cyvanex.tellefen.R.id.middle);
        mRoot = findViewById(com.cyvanex.tellefen.R.id.title_root);
        mLeftBack = findViewById(com.cyvanex.tellefen.R.id.back_title);
        // The listener is set on the whole left container, so a tap anywhere in it, not only on
        // the text, goes back.
        findViewById(com.cyvanex.tellefen.R.id.left).setOnClickListener(this);
        findViewById(com.cyvanex.tellefen.R.id.left_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.cyvanex.tellefen.R.id.left:
                back();
                break;
            case com.cyvanex.tellefen.R.id.left_close:
                back();
                break;
        }
    }


    /**
     * The cast requires the view's context to be an Activity; any other context throws
     * ClassCastException.
     */
    private void back() {
        ((Activity) getContext()).finish();
    }

    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored and the current text is kept, unlike setSubTitle, which
        // applies any value.
        if (!TextUtils.isEmpty(title)) {
            mMiddText.setText(title);
        }
    }

    public void goneLeftContainer() {
        // Passing the whole left container hides back text and close together.
        DisplayUtils.gone(mLeft);
    }

    public void goneRightContainer() {
        DisplayUtils.gone(mRight);
    }

    public void setSubTitle(CharSequence subTitle) {
        mMiddSubText.setText(subTitle);
    }


    public void setLeftText(CharSequence leftText) {
        mLeftText.setText(leftText);
    }

    public FrameLayout getRightContainer() {
        return mRight;
    }

    public FrameLayout getLeftContainer() {
        return mLeft;
    }

    public LinearLayout getMiddleContainer() {
        return mMiddle;
    }

    public FrameLayout getRootContainer() {
        return mRoot;
    }

    public TextView getBack() {
        return mLeftText;
    }

    public TextView getLeftClose() {
        return mLeftClose;
    }

    public TextView getLeftBack() {
        return mLeftBack;
    }

    /**
     * 设置背景色
     */
    public void setBgColor(int bgColor) {
        setBackgroundColor(bgColor);
    }

    /**
     * 顶部外边距设为状态栏高度
     */
    public void initStatusHeight() {
        // The cast assumes the parent is a LinearLayout. Params are null until the view has a
        // parent, so call this after it is added to a layout.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(getContext());
        // Setting the params again makes the new top margin trigger a layout pass.
        setLayoutParams(layoutParams);
    }

}
