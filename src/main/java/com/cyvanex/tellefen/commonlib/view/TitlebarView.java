/*
 * A title bar that inflates titlebar_layout into itself, keeps references to its left, middle and
 * right areas and its text views, and finishes the hosting Activity when the left area or the
 * close view is tapped. Callers set texts through the setters, add or hide content through the
 * container getters, and may call initStatusHeight once the bar has layout params to move it below
 * the status bar. Every constructor runs init, so the child views exist before any setter or
 * getter is used.
 */
package com.cyvanex.tellefen.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.module_businesslayerlib.R;

public class TitlebarView extends LinearLayout implements View.OnClickListener {

    private FrameLayout  mRoot;
    private TextView     mLeftText;     //  左侧文字
    private TextView     mLeftClose;     //  关闭图标
    private TextView     mMiddText;     //  主标题
    private TextView     mMiddSubText;  // 副标题
    private FrameLayout  mRight;        // 右侧区域
    private FrameLayout     mLeft;
    private LinearLayout    mMiddle;
    /**
     * Looked up by the same id as mLeftText, so both fields hold one view, and getBack and
     * getLeftBack return the same TextView.
     */
    private TextView     mLeftBack;    // 返回

    public TitlebarView(Context context) {
        super(context);
        init();
    }


    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitlebarView(Context context , AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //------------------------------------------------------------------初始化方法

    /**
     *  初始化方法
     */
    private void init() {
        // Attaches the inflated children directly to this LinearLayout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.titlebar_layout , this , true);
        mLeftText   = findViewById(R.id.back_title);
        mLeftClose  = findViewById(R.id.left_close);
        mMiddText   = findViewById(R.id.main_title);
        mMiddSubText= findViewById(R.id.sub_title);
        mRight = findViewById(R.id.right);
        mLeft  = findViewById(R.id.left);
        mMiddle = findViewById(R.id.middle);
        mRoot        = findViewById(R.id.title_root);
        mLeftBack    = findViewById(R.id.back_title);
        // Clicks on the left container and on the close view both reach onClick; no other child is
        // given a listener here.
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.left_close).setOnClickListener(this);
    }


    //-----------------------------------------------------------------对外API

    /**
     *  设置主标题
     * @param title
     */
    public void setTitle(CharSequence  title) {
        // Null or empty titles are ignored and the previous text stays, whereas setSubTitle writes
        // whatever it is given.
        if (!TextUtils.isEmpty(title)) {
            mMiddText.setText(title);
        }
    }

    /**
     *  设置副标题
     * @param subTitle
     */
    public void setSubTitle(CharSequence subTitle) { mMiddSubText.setText(subTitle); }

    /**
     *  设置左侧文字
     * @param leftText
     */
    public void setLeftText(CharSequence leftText) {
        mLeftText.setText(leftText);
    }

    //---------------------------------------------------------------------数据获取Api

    /**
     *  获取返回按钮
     * @return
     */
    public TextView getBack() {
        return mLeftText;
    }

    public TextView getLeftBack() {
        return mLeftBack;
    }
    public TextView getLeftClose() {
        return  mLeftClose;
    }

    public FrameLayout getRootContainer() { return mRoot; }

    public LinearLayout getMiddleContainer() { return mMiddle; }

    public FrameLayout getRightContainer() { return mRight; }

    public FrameLayout getLeftContainer() { return mLeft; }

    //--------------------------------------------------------------------------对外API

    /**
     *  隐藏左侧区域
     */
    public void goneLeftContainer() { DisplayUtils.gone(mLeft); }

    /**
     *  隐藏右侧区域
     */
    public void goneRightContainer() { DisplayUtils.gone(mRight); }


    /**
     *  设置背景色
     * @param color
     */
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }


    /**
     * 初始化状态栏的高度
     */

    public void initStatusHeight() {
        // The cast expects LinearLayout.LayoutParams, which a LinearLayout parent supplies; before
        // the bar is added to a parent there are no params and the method returns without doing
        // anything.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (layoutParams == null)
            return;
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());
        // Assigns rather than adds, so calling this twice still leaves a margin of one status-bar
        // height, not two.
        layoutParams.topMargin = statusBarHeight;
        setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before the code decides whether it is a back
        // action.
        Tracker.onClick(v);
        int id = v.getId();
        // back casts the context to Activity, so the bar must be created with an Activity context
        // or this click throws ClassCastException.
        if (id == R.id.left || id == R.id.left_close) {
            //返回事件
            back();
        }
    }


    /**
     * 返回
     */
    private void back() {
        ((Activity) getContext()).finish();
    }
}
