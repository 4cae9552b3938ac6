/*
 * A Toolbar subclass that inflates its own left, center and right layout into itself. Setters show
 * text, icons and a title in those areas, and each makes its target view VISIBLE; no content
 * setter hides one again. XML attributes read in the three-argument constructor seed the same
 * views and control a spacer sized to the status bar height. Clicks on the left and right parts
 * reach onClick. It reports each click to Tracker and forwards it to that side's listener only
 * when the side shows non-empty visible text or a visible icon.
 */
package com.cyvanex.tellefen.commonlib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.module_businesslayerlib.R;

@SuppressLint("RestrictedApi")
public class CommonToolBar extends Toolbar implements View.OnClickListener {

    public LinearLayout mToolBar;
    public View mView;
    public LayoutInflater mInflater;
    public LinearLayout left_part;
    public TextView left_text;
    public ImageView left_iamge;
    public LinearLayout center_part;
    public TextView center_title;
    public LinearLayout right_part;
    public TextView right_text;
    public ImageView right_iamge;
    public LeftListener leftListener;
    public RightListener rightListener;
    public LinearLayout status_bar_height;
    public Context mContext;
    /**
     * Attributes are read only when attrs is non-null. Without them the spacer keeps the
     * visibility set by the inflated layout.
     */
    public boolean topSpace = true;

    public CommonToolBar(Context context) {
        // The chained constructors pass null attrs and a default style attribute of 0.
        this(context,null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        // The views must exist before the attributes below are applied to them.
        initView();
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.CommonToolBar, defStyleAttr, 0);

            // The attribute defaults to true, so the spacer is shown unless topSpace is set to
            // false in XML.
            topSpace =  a.getBoolean(R.styleable.CommonToolBar_topSpace,true);
            if (topSpace) {
                status_bar_height.setVisibility(VISIBLE);
                // The height is set in code because the status bar height is read at runtime.
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_bar_height.getLayoutParams();
                layoutParams.height = statusBarHeight;
                status_bar_height.setLayoutParams(layoutParams);
            }


            final CharSequence leftButtonTxt = a.getText(R.styleable.CommonToolBar_leftButtonTxt);
            if (leftButtonTxt != null) { setLeftTxt(leftButtonTxt); }

            final Drawable leftButtonIcon = a.getDrawable(R.styleable.CommonToolBar_leftButtonIcon);
            if (leftButtonIcon != null) {
                left_iamge.setVisibility(VISIBLE);
                left_iamge.setImageDrawable(leftButtonIcon);
            }


            final CharSequence rightButtonTxt = a.getText(R.styleable.CommonToolBar_rightButtonTxt);
            if (rightButtonTxt != null) { setRightTxt(rightButtonTxt); }

            final Drawable rightButtonIcon = a.getDrawable(R.styleable.CommonToolBar_rightButtonIcon);
            if (rightButtonIcon != null) {
                right_iamge.setVisibility(VISIBLE);
                right_iamge.setImageDrawable(rightButtonIcon);
            }

            final CharSequence centerTitleTxt = a.getText(R.styleable.CommonToolBar_centerTitle);
            // The title is applied even when the attribute is absent. In that case the title view
            // still becomes visible, with empty text.
            setCenterTitle(centerTitleTxt);
            // Returns the typed array once all attributes have been read.
            a.recycle();

        }


    }

    private void initView() {
        // The guard stops repeated calls from inflating and adding a second copy of the layout.
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            // Inflated without a parent; its layout params are supplied by addView below.
            mView = mInflater.inflate(R.layout.toolbar_common, null);

            mToolBar = (LinearLayout) mView.findViewById(R.id.tool_bar);

            left_part = (LinearLayout) mView.findViewById(R.id.left_part);
            left_text = (TextView) mView.findViewById(R.id.left_text);
            left_iamge = (ImageView) mView.findViewById(R.id.left_iamge);

            center_part = (LinearLayout) mView.findViewById(R.id.center_part);
            center_title = (TextView) mView.findViewById(R.id.center_title);

            right_part = (LinearLayout) mView.findViewById(R.id.right_part);
            right_text = (TextView) mView.findViewById(R.id.right_text);
            right_iamge = (ImageView) mView.findViewById(R.id.right_iamge);

            // Only the two part containers get this listener. onClick tells them apart by view id.
            left_part.setOnClickListener(this);
            right_part.setOnClickListener(this);

            status_bar_height = mView.findViewById(R.id.status_bar_height);

            // Full width and wrapped height, centered horizontally within the Toolbar.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView,layoutParams);
        }
    }


    public boolean isTopSpace() {
        return topSpace;
    }


    public void setTopSpace(boolean topSpace) {
        this.topSpace = topSpace;
        // If the spacer was not found in the layout, only the flag is stored.
        if (status_bar_height != null) {
            if (topSpace) {
                status_bar_height.setVisibility(VISIBLE);
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_bar_height.getLayoutParams();
                layoutParams.height = statusBarHeight;
                status_bar_height.setLayoutParams(layoutParams);
            } else {
                // GONE removes the spacer's space as well as hiding it.
                status_bar_height.setVisibility(GONE);
            }
        }
    }

    public void setCenterTitle(CharSequence centerTitle){
        // Becomes visible even for null text, unlike the left and right text setters.
        center_title.setVisibility(VISIBLE);
        center_title.setText(centerTitle);
    }

    public void setleftIcon(int resId){
        left_iamge.setVisibility(VISIBLE);
        left_iamge.setImageResource(resId);
    }

    public void setRightIcon(int resId){
        right_iamge.setVisibility(VISIBLE);
        right_iamge.setImageResource(resId);
    }


    public void setLeftTxt(CharSequence leftTxt){
        // Null is ignored and the previous text stays. An empty string still makes the view
        // visible, but onClick treats empty text as nothing shown.
        if (leftTxt!=null) {
            left_text.setVisibility(VISIBLE);
            left_text.setText(leftTxt);
        }
    }

    public void setRightTxt(CharSequence rightTxt){
        if (rightTxt!=null) {
            right_text.setVisibility(VISIBLE);
            right_text.setText(rightTxt);
        }
    }

    /**
     * The color is applied only when the text is non-null.
     */
    public void setRightTxt(CharSequence rightTxt, int color){
        if (rightTxt!=null) {
            right_text.setVisibility(VISIBLE);
            right_text.setText(rightTxt);
            right_text.setTextColor(color);
        }
    }

    /**
     * 设置 toolbar 背景
     * @param bg
     */
    public void setToolBarBg(int bg){
        mToolBar.setBackgroundResource(bg);
    }


    @Override
    public void onClick(View v){
        // Reported before the id check, so clicks on either part are tracked even when no listener
        // fires.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.left_part) {
            // Example: with the left icon visible and no text, the click is forwarded. With left
            // text "" and the icon hidden, it is ignored.
            if (leftListener!=null&&(( left_text.getVisibility()==VISIBLE && !TextUtils.isEmpty(left_text.getText().toString())) || left_iamge.getVisibility()==VISIBLE)) {
                leftListener.onclick(v);
            }
        } else if (id == R.id.right_part) {
            if (rightListener!=null&&((right_text.getVisibility()==VISIBLE&&!TextUtils.isEmpty(right_text.getText().toString())) || right_iamge.getVisibility()==VISIBLE)) {
                rightListener.onclick(v);
            }
        }
    }

    public void setLeftListener(LeftListener listener){
        // Replaces any earlier listener; each side holds at most one.
        this.leftListener=listener;
    }

    public void setRightListener(RightListener listener) {
        this.rightListener = listener;

    }

    public interface LeftListener {
        void onclick(View v);
    }

    /**
     * Separate interfaces per side share the same signature, so a single object can implement
     * both.
     */
    public interface RightListener {
        void onclick(View v);
    }

}
