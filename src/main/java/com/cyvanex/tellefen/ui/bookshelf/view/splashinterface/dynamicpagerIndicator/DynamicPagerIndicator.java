package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

/**
 * Tab strip of a ViewPager: one PagerTabView per page, titled by the adapter's page title. A tap
 * shows its page, and the tab of the page shown is highlighted.
 */
public class DynamicPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#FF7354");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private ViewPager mViewPager;
    /** Off while the host edits its list: tab taps then leave the page as it is. */
    public boolean clickEnable = true;

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        updateIndicator();
    }

    /** Rebuilds the tabs from the adapter's current page titles. */
    public void updateIndicator() {
        removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            PagerTabView tab = new PagerTabView(getContext());
            tab.getTitleTextView().setText(adapter.getPageTitle(i));
            tab.setVisible(R.id.tv_msg_number, false);
            tab.setVisible(R.id.image_flag, false);
            int position = i;
            tab.setOnClickListener(v -> {
                if (clickEnable) {
                    mViewPager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        onPageSelected(mViewPager.getCurrentItem());
    }

    /** Shows the count on the tab's badge, or hides the badge for 0. */
    public void setTabMsgCount(int position, int count) {
        if (position < 0 || position >= getChildCount()) return;
        PagerTabView tab = (PagerTabView) getChildAt(position);
        tab.getMsgTextView().setText(String.valueOf(count));
        tab.setVisible(R.id.tv_msg_number, count > 0);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((PagerTabView) getChildAt(i)).getTitleTextView().setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
