/*
 * Shows one tab built from an inflated constraint layout, centred inside this LinearLayout, and
 * hands callers its title, message-count and flag views. Each constructor calls initPagerTabView,
 * which sets root and the child fields that the getters and setVisible read. setVisible toggles
 * one child between VISIBLE and GONE through the constraint set.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyvanex.tellefen.R;

/**
 * 基于约束布局的标签view
 */
public class PagerTabView extends LinearLayout {

    // ConstraintLayout 与 ConstraintSet 共同实现子view的显隐控制
    private ConstraintLayout root;
    /**
     * Reused by every setVisible call; it keeps nothing between calls because each call clones
     * root first.
     */
    private ConstraintSet set = new ConstraintSet();

    public PagerTabView(Context context) {
        super(context);
        initPagerTabView(context);
    }

    public PagerTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPagerTabView(context);
    }

    public PagerTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPagerTabView(context);
    }

    private TextView mTextView, mMsgTv;
    private ImageView mImageFlag;

    public TextView getTitleTextView() {
        return mTextView;
    }

    public TextView getMsgTextView() {
        return mMsgTv;
    }

    public ImageView getImageFlag() {
        return mImageFlag;
    }

    /**
     * 设置view显隐状态
     */
    public void setVisible(int viewId, boolean isShow) {
        // Copying root's current constraints first means applyTo changes only the given view's
        // visibility.
        set.clone(root);
        set.setVisibility(viewId, isShow ? VISIBLE : GONE);
        set.applyTo(root);
    }

    public void initPagerTabView(Context context) {
        // With a null parent the inflated root's own layout_* attributes are dropped; addView then
        // gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager_tab_layout, null);
        root = (ConstraintLayout) view;
        mTextView = view.findViewById(R.id.tv_tab_name);
        mMsgTv = view.findViewById(R.id.tv_msg_number);
        mImageFlag = view.findViewById(R.id.image_flag);
        setGravity(Gravity.CENTER);
        addView(view);
    }
}
