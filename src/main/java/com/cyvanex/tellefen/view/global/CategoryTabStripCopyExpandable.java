/*
 * A horizontally scrolling strip of page tabs that follows a ViewPager. setViewPager registers an
 * inner page listener and builds one inflated tab per adapter page inside a horizontal
 * LinearLayout. While the pager moves, the listener stores the page index and fractional offset,
 * scrolls the strip to keep the active tab in view, and invalidates. draw then reads those two
 * fields to place an underline between the current and next tab and to recolor tab text. Setters
 * that shape tabs (width, margin, averaging, divider, image) only take effect when tabs are
 * rebuilt by setViewPager or notifyDataSetChanged.
 */
package com.cyvanex.tellefen.view.global;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

/**
 * ViewPager频道标签
 */
public class CategoryTabStripCopyExpandable extends HorizontalScrollView {

    /**
     * Kept for screen metrics; px2Dp casts it to Activity, so that method needs an Activity
     * context.
     */
    private Context context;

    private LinearLayout.LayoutParams defaultTabLayoutParams;

    private final PageListener pageListener = new PageListener();
    private ViewPager pager;
    private LinearLayout tabsContainer;
    private TextView tvCurrentCategory;

    /**
     * Reused on every draw; calculateIndicatorRect overwrites it in place.
     */
    private Rect indicatorRect;
    /**
     * Pixels added to each side of the underline, ignored when the indicator fits the tab.
     */
    private int underLineLeftRightMargin = 5;
    private Drawable indicator;

    /* 位置 */
    private int currentPosition = 0;

    /* 页面滑动的偏移量 */
    private float currentPositionOffset = 0f;

    /* 滚动偏移位置 */
    private int scrollOffset = 100;

    /**
     * Cached by notifyDataSetChanged before any tab is added, because addTab reads it to hide the
     * last divider and to split the width in average mode.
     */
    private int tabCount;

    /**
     * Last x passed to scrollTo by scrollToChild, so an unchanged target skips the scroll call.
     */
    private int lastScrollX = 0;

    /* 如果有总宽，平均其tab */
    private boolean isAverage = false;
    /*tab 是否带图片*/
    private boolean isTitleWithImg = false;
    /**
     * Color resource ids, resolved with getColor on every draw.
     */
    private int highLightTextColor = R.color.theme;
    /**
     * 0 leaves the highlighted tab at its normal size.
     */
    private int highLightTextSize = 0;
    private int lowLightTextColor = R.color.theme;
    private int textSize;
    /**
     * Drawable resource id, loaded again on each draw.
     */
    private int underLineDrawable = R.drawable.bg_category_indicator;
    /* 是否有分割线*/
    private boolean isHaveDividingLine = false;
    /* 指示条是否和父容器同宽*/
    private boolean isIndicatorFitParent = false;
    /**
     * Left and right padding in pixels applied to each tab.
     */
    private int categoryTextMargin = 0;
    /**
     * 0 keeps the width the tab layout declares for the text.
     */
    private int categoryTextWidth = 0;

    private LayoutInflater mLayoutInflater;


    /**
     * scrollOffset starts as 100 dp and is turned into pixels here, e.g. 200 px at density 2.
     */
    public CategoryTabStripCopyExpandable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        indicatorRect = new Rect();

        setFillViewport(true);
        setWillNotDraw(false);

        // The scroll view's only child; every tab goes into it, and getScrollRange measures it as
        // child 0.
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);

        tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        //设置默认滚动偏移位置
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, getResources().getDisplayMetrics());
        //通道默认设置
        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public CategoryTabStripCopyExpandable(Context context) {
        this(context, null);
    }

    public CategoryTabStripCopyExpandable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Requires an adapter before anything else. setOnPageChangeListener keeps a single listener
     * slot, so a listener set the same way elsewhere is replaced.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;

        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        pager.setOnPageChangeListener(pageListener);

        notifyDataSetChanged();
    }

    /**
     * Clears and rebuilds every tab from the adapter; each page title must be non-null for
     * toString. While isTitleWithImg is true the loop adds no tabs.
     */
    public void notifyDataSetChanged() {

        tabsContainer.removeAllViews();

        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            if(!isTitleWithImg){
                addTab(i, pager.getAdapter().getPageTitle(i).toString(), 0);
            }
        }
    }

    /**
     * Inflates with this view as parent only for layout params, without attaching. position is
     * both the click target page and the insertion index; index is used as a drawable resource id
     * when images are shown.
     */
    private void addTab(final int position, String title, int index) {
        ViewGroup tabView = (ViewGroup) mLayoutInflater.inflate(R.layout.category_tab, this, false);
        tabView.setPadding(categoryTextMargin, 0, categoryTextMargin, 0);

        TextView titleView = (TextView) tabView.findViewById(R.id.category_text);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        titleView.setFocusable(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        if(categoryTextWidth!=0){
            ViewGroup.LayoutParams para1;
            para1 = titleView.getLayoutParams();
            para1.width=categoryTextWidth;
            titleView.setLayoutParams(para1);
        }

        View dividingLine = tabView.findViewById(R.id.devide_line);
        // With the flag off the divider is left as the layout declares it.
        if(isHaveDividingLine){
            if(position==tabCount-1){
                //最后一个隐藏
                dividingLine.setVisibility(GONE);
            }else{
                dividingLine.setVisibility(VISIBLE);
            }
        }

        ImageView categoryImage = (ImageView) tabView.findViewById(R.id.category_img);
        if(isTitleWithImg){
            categoryImage.setVisibility(VISIBLE);
            categoryImage.setImageDrawable(getResources().getDrawable(index));
        }else{
            categoryImage.setVisibility(GONE);
        }

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(position);
            }
        });
        //平均分配时，让一行占满
        if(isAverage){
            // Splits the screen width, not this view's width, minus padding. Example: 1080 px, no
            // padding, 4 tabs gives 270 px each; with 7 tabs integer division gives 154, leaving 2
            // px unused.
            int tabWidth = (getScreenWidth() - getPaddingLeft() - getPaddingRight()) / tabCount;
            ViewGroup.LayoutParams para;
            para = tabView.getLayoutParams();
            para.width = tabWidth;
            tabView.setLayoutParams(para);

            ViewGroup.LayoutParams para1;
            para1 = tabsContainer.getLayoutParams();
            para1.width = getScreenWidth() - getPaddingLeft() - getPaddingRight();
            tabsContainer.setLayoutParams(para1);
            tabsContainer.addView(tabView, position);
        }else{
            // One shared params instance serves every tab in this mode.
            tabsContainer.addView(tabView, position, defaultTabLayoutParams);
        }
    }

    /**
     * Underline span for the current tab, measured on its category_ll content minus padding and
     * moved toward the next tab by the page offset. Example: current span 20 to 120, next 150 to
     * 230, offset 0.25 gives left 52.5 and right 147.5. Coordinates are shifted by this view's
     * padding. Any exception, such as no tab at currentPosition, is printed and leaves rect with
     * its previous values.
     */
    private void calculateIndicatorRect(Rect rect) {
        try {
            ViewGroup tabView = (ViewGroup) tabsContainer.getChildAt(currentPosition);
            LinearLayout categoryLl = (LinearLayout) tabView.findViewById(R.id.category_ll);
            float lineLeft = tabView.getLeft() + categoryLl.getLeft() + categoryLl.getPaddingLeft();
            float lineRight = lineLeft + categoryLl.getWidth() - categoryLl.getPaddingLeft() - categoryLl.getPaddingRight();
            // Fit mode spans the whole tab minus the content's padding, ignoring where the content
            // sits inside the tab.
            if(isIndicatorFitParent){
                lineLeft = tabView.getLeft() + categoryLl.getPaddingLeft();
                lineRight = lineLeft + tabView.getWidth() - categoryLl.getPaddingLeft() - categoryLl.getPaddingRight();
            }
            // The offset is above 0 only mid-swipe, and the last tab has no next tab to blend
            // toward.
            if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {

                ViewGroup tabView2 = (ViewGroup) tabsContainer.getChildAt(currentPosition + 1);
                LinearLayout categoryLl2 = (LinearLayout) tabView2.findViewById(R.id.category_ll);
                float nextLineLeft = tabView2.getLeft() + categoryLl2.getLeft() + categoryLl2.getPaddingLeft();
                if(isIndicatorFitParent){
                    nextLineLeft = tabView2.getLeft() + categoryLl2.getPaddingLeft();
                    lineLeft = lineLeft * (1f - currentPositionOffset) + currentPositionOffset * nextLineLeft;
                    lineRight = lineRight * (1f - currentPositionOffset)
                            + currentPositionOffset * ( nextLineLeft + tabView2.getWidth() - categoryLl2.getPaddingLeft() - categoryLl2.getPaddingRight() );
                }else{
                    lineLeft = lineLeft * (1f - currentPositionOffset) + currentPositionOffset * nextLineLeft;
                    lineRight = lineRight * (1f - currentPositionOffset)
                            + currentPositionOffset * ( nextLineLeft + categoryLl2.getWidth() - categoryLl2.getPaddingLeft() - categoryLl2.getPaddingRight() );
                }
            }
            rect.set((int) lineLeft + getPaddingLeft(),
                    getPaddingTop() + tabView.getTop() + categoryLl.getTop(),
                    (int) lineRight + getPaddingLeft(),
                    getPaddingTop() + tabView.getTop() + categoryLl.getTop() + categoryLl.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Largest useful scrollX: container width minus viewport width plus padding, clamped to 0, and
     * 0 with no child.
     */
    private int getScrollRange() {
        return getChildCount() > 0 ? Math.max(0, getChildAt(0).getWidth() - getWidth() + getPaddingLeft() + getPaddingRight()) : 0;
    }

    /**
     * Targets tab left plus the in-tab pixel offset, minus scrollOffset, plus half the
     * interpolated tab width, so the indicator's center lands scrollOffset pixels from the left
     * edge. Example: left 300, offset 0, width 200, scrollOffset 200 gives 200. Position 0 with no
     * offset just scrolls to that tab's left.
     */
    private void scrollToChild(int position, int offset) {
        // No tab yet for this position, for instance before tabs are built.
        if (tabsContainer.getChildCount() <= position) {
            return;
        }

        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;

        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
            Pair<Float, Float> lines = getIndicatorCoordinates();
            float lineLeft = lines.first;
            float lineRight = lines.second;
            newScrollX = (int) (newScrollX + ((lineRight - lineLeft) / 2));
        }

        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * Whole-tab bounds blended toward the next tab by the page offset; scrollToChild only uses
     * their width.
     */
    private Pair<Float, Float> getIndicatorCoordinates() {
        // default: line below the current tab
        int startPosition = currentPosition;
        View currentTab = tabsContainer.getChildAt(startPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();

        // if there is an offset, start interpolating left and right coordinates between this tab and the next one
        if (currentPositionOffset > 0f && startPosition < tabCount - 1) {

            View nextTab = tabsContainer.getChildAt(startPosition + 1);
            float nextTabLeft = nextTab.getLeft();
            float nextTabRight = nextTab.getRight();

            lineLeft = (currentPositionOffset * nextTabLeft + (1f - currentPositionOffset) * lineLeft);
            lineRight = (currentPositionOffset * nextTabRight + (1f - currentPositionOffset) * lineRight);
        }

        return new Pair<>(lineLeft, lineRight);
    }

    /**
     * onPageScrolled writes the state draw reads, and idle state snaps the strip; selection alone
     * does nothing here.
     */
    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            int newScrollX = 0;
            if (tabsContainer.getChildCount() > position) {
                // Turns the page fraction into pixels of this tab, e.g. 0.5 of a 200 px tab is
                // 100.
                newScrollX = (int) (positionOffset * tabsContainer.getChildAt(position).getWidth());
            }
            scrollToChild(position, newScrollX);

            if (tvCurrentCategory != null) {
                // Uses the pager's current item, which can differ from position during a swipe.
                tvCurrentCategory.setText(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
            }
            // Forces draw to move the underline and recolor text for the new offset.
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once scrolling stops, the first page pins the strip to 0 and the last to the full
            // range; any other page is recentred with no offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (pager.getCurrentItem() == 0) {
                    scrollTo(0, 0);
                } else if (pager.getCurrentItem() == tabCount - 1) {
                    scrollTo(getScrollRange(), 0);
                } else {
                    scrollToChild(pager.getCurrentItem(), 0);
                }
                if (tvCurrentCategory != null) {
                    tvCurrentCategory.setText(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
                }

            }
        }
    }

    /**
     * dp转px
     */
    private int px2Dp(float dp){
        // Reads density from the Activity's default display and multiplies, treating a
        // non-positive density as 1, e.g. 5 at density 3 gives 15.
        DisplayMetrics dm=new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float scale=dm.density;
        if(scale<=0){
            scale=1;
        }
        return (int) (dp*scale);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw puts the underline on top of the tabs.
        super.draw(canvas);


        indicator = getResources().getDrawable(underLineDrawable);

        calculateIndicatorRect(indicatorRect);

        if (indicator != null) {

            int left =indicatorRect.left-underLineLeftRightMargin;
            int right=indicatorRect.right+underLineLeftRightMargin;
            int bottom=indicatorRect.bottom;
            // A 5 px bar resting on the bottom of the tab content.
            int top = bottom-5;
            if(isIndicatorFitParent){
                left =indicatorRect.left;
                right=indicatorRect.right;
            }
            indicator.setBounds(left, top, right, bottom);
            indicator.draw(canvas);

        }
        for (int i=0;i<tabsContainer.getChildCount();i++) {

            ViewGroup tabView = (ViewGroup)tabsContainer.getChildAt(i);
            TextView currentTextView = tabView.findViewById(R.id.category_text);
            ImageView currentImageView = tabView.findViewById(R.id.category_img);
            if (currentTextView != null) {
                //设置选中颜色
                if (i == Math.floor(currentPosition + currentPositionOffset + 0.5f)) {
                    currentTextView.setTextColor(getResources().getColor(highLightTextColor));
                    //文字变大
                    if (highLightTextSize != 0) {
                        // TextView.setTextSize(float) uses sp units.
                        currentTextView.setTextSize(highLightTextSize);
                    }
                    if(currentImageView != null ){
                        if (isTitleWithImg) {
                            currentImageView.setVisibility(VISIBLE);
                            currentImageView.setSelected(true);
                        } else {
                            currentImageView.setVisibility(GONE);
                        }
                    }
                } else {//未选中的文字
                    currentTextView.setTextColor(getResources().getColor(lowLightTextColor));
                    //恢复默认字号
                    currentTextView.setTextSize(textSize);
                    if(currentImageView != null){
                        currentImageView.setSelected(false);
                    }

                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the strip handled the touch, the parent is asked not to intercept it, so drags stay
        // with the strip.
        boolean b = super.dispatchTouchEvent(ev);
        if (b) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return b;
    }

    public void setAverage(boolean average) {
        this.isAverage = average;
    }

    /**
     * Raw display width in pixels, used for average tab sizing.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Optional label that receives the current page title as the pager moves.
     */
    public void setCurrentTvCateroty(TextView tvCurrentCategory) {
        this.tvCurrentCategory = tvCurrentCategory;
    }


    /**
     * Read by notifyDataSetChanged and addTab, so set it before binding the pager.
     */
    public void setTitleWithImg(boolean titleWithImg) {
        isTitleWithImg = titleWithImg;
    }

    public void setIndicatorFitParent(boolean indicatorFitParent) {
        isIndicatorFitParent = indicatorFitParent;
    }

    public void setHighLightTextColor(int highLightTextColor) {
        this.highLightTextColor = highLightTextColor;
    }

    public void setHighLightTextSize(int highLightTextSize) {
        this.highLightTextSize = highLightTextSize;
    }

    public void setLowLightTextColor(int lowLightTextColor) {
        this.lowLightTextColor = lowLightTextColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Read on each draw, so a new id shows on the next frame.
     */
    public void setUnderLineDrawable(int underLineDrawable) {
        this.underLineDrawable = underLineDrawable;
    }

    public void setHaveDividingLine(boolean haveDividingLine) {
        isHaveDividingLine = haveDividingLine;
    }

    public void setCategoryTextMargin(int categoryTextMargin) {
        this.categoryTextMargin = categoryTextMargin;
    }

    public void setCategoryTextWidth(int categoryTextWidth) {
        this.categoryTextWidth = categoryTextWidth;
    }
}
