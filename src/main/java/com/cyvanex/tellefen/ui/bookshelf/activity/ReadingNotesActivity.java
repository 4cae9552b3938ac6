/*
 * Hosts two pager pages, recent reads and imported books, under a title bar with an edit toggle
 * and above a bottom delete bar. Each page's fragment registers a CallBack through
 * setRecentCallBack or setImportCallBack. The page listener points callBack at the callback of the
 * page the pager has settled on, and sets it to null mid-swipe. Title-bar and delete-bar taps go
 * to whatever callBack is current. Through DelInterface, showEditMode and cancelEditMode lock and
 * unlock paging and swap the title controls, and showDelInfo reports the number of selected items.
 * Pressing back while the delete bar is visible leaves edit mode instead of closing the activity.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.fragment.ImportBookFragment;
import com.cyvanex.tellefen.ui.bookshelf.fragment.RecentReadFragment;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.DelInterface;
import com.cyvanex.tellefen.ui.bookshelf.view.EnableViewPager;
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.commonlib.view.TitlebarView;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;

public class ReadingNotesActivity extends ReaderBaseUiActivity implements DelInterface {
    private TextView mEditTv;
    private TextView mSelectAllTv;
    private TextView edit_book_title;
    private View edit_book_title_separator;
    private View shelf_del_btn_layout;
    private EnableViewPager viewPager;
    /**
     * An intent value of 1 opens the pager on its last page; any other value keeps the first page.
     */
    private int action;
    private DynamicPagerIndicator dynamicPager;

    /**
     * Set by the page fragments; stays null until each fragment registers its callback.
     */
    private CallBack recentCallBack;
    private CallBack importCallBack;
    /**
     * Receives the edit, delete, select-all and rename taps; it is null during a swipe, so taps
     * made then are dropped.
     */
    private CallBack callBack;
    private Button mShelfDelBtn;
    /**
     * Latest selection count from showDelInfo; renaming is allowed only when exactly one item is
     * selected.
     */
    private int mDelCount;
    private TitlebarView mTitleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_shelf_recent_reading_activity);
        goneTitlebar();

        edit_book_title = findViewById(R.id.edit_book_title);
        edit_book_title_separator = findViewById(R.id.edit_book_title_separator);
        shelf_del_btn_layout = findViewById(R.id.shelf_del_btn_layout);
        mShelfDelBtn = findViewById(R.id.shelf_del_btn);

        mTitleLayout = findViewById(R.id.title_layout);
        mTitleLayout.setTitle(" ");

        View title_fl = findViewById(R.id.title_fl);
        // Pushes the title area down by the status-bar height.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) title_fl.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_fl.setLayoutParams(layoutParams);

        viewPager = findViewById(R.id.viewPager);
        dynamicPager = findViewById(R.id.dynamicPager);

        action = getIntent().getIntExtra("action",0);

        findViewById(R.id.shelf_del_btn).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickDel();
            }
        });
        edit_book_title.setOnClickListener(v -> {
            // Rename works only with exactly one item selected, as last reported through
            // showDelInfo.
            if (callBack != null && mDelCount == 1) {
                callBack.onEditTitle();
            }
        });

        viewPager.setAdapter(new Adapter(getSupportFragmentManager()));
        dynamicPager.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {//阅读记录
                    UmengBuriedPointUtils.getInstance().PageView("read_history_ym", "read_history");
                } else if (position == 1) {//我的导入
                    UmengBuriedPointUtils.getInstance().PageView("read_history_ym", "import");
                }
                // Page 0 routes to the recent-read callback; any other page routes to the import
                // callback.
                callBack = position == 0 ? recentCallBack : importCallBack;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Cleared while the pager is between pages and restored only at rest. For example,
                // swiping from 0 toward 1 at offset 0.4 leaves callBack null; once settled on page
                // 1 with offset 0 and 0 pixels, it becomes importCallBack.
                callBack = null;
                if (v == 0.0f && i1 == 0) {
                    callBack = i == 0 ? recentCallBack : importCallBack;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        if (action == 1) {
            // ViewPager clamps an index beyond its two pages to the last one, so this opens the
            // import page without animation.
            viewPager.setCurrentItem(2, false);
        }
        //====== 友盟 ===========
        UmengBuriedPointUtils.getInstance().PageView("read_history_ym", viewPager.getCurrentItem() == 0 ? "read_history" : "import");

        // The button's text doubles as edit-mode state, and the click listener below checks it.
        mEditTv = addEditModeBtn(mTitleLayout.getRightContainer(), "编辑");
        mEditTv.setOnClickListener(v -> {
            if (callBack == null) {
                return;
            }
            // Entering edit mode only relabels the button and notifies the callback. Leaving edit
            // mode runs cancelEditMode, which already resets the label, then tells the callback to
            // cancel.
            if (mEditTv.getText().toString().equals("编辑")) {
                mEditTv.setText("取消");
                callBack.onShowEdit();
            } else {
                cancelEditMode(true);
                mEditTv.setText("编辑");
                callBack.onCancel();
            }
        });
    }

    /**
     * Builds a fixed-size grey text button from dimension resources and adds it, vertically
     * centred, to the given container; it is returned so the caller can attach a click listener.
     */
    private TextView addEditModeBtn(FrameLayout container, CharSequence text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_46));
        Utils.setBackground(textView, getResources().getDrawable(R.drawable.edit_mode_bg));
        int width = getResources().getDimensionPixelSize(R.dimen.px_132);
        int height = getResources().getDimensionPixelSize(R.dimen.px_75);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        container.addView(textView, layoutParams);
        return textView;
    }

    @Override
    public void cancelEditMode(boolean showAnim) {
        // Restores the back arrow and makes the left container close the activity again;
        // showEditMode removed that listener.
        mTitleLayout.getBack().setVisibility(View.VISIBLE);
        if (mSelectAllTv != null) {
            mSelectAllTv.setVisibility(View.GONE);
        }
        mEditTv.setText("编辑");
        mTitleLayout.getLeftContainer().setOnClickListener(v -> finish());

        // The bar is hidden at once, and the push-up-out animation then plays on it when
        // requested.
        DisplayUtils.gone(shelf_del_btn_layout);

        if (showAnim) {
            Animation pushUpOut = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            shelf_del_btn_layout.startAnimation(pushUpOut);
        }
        // Re-enables swiping and indicator taps, which showEditMode blocked so the current page
        // and callBack could not change while editing.
        viewPager.setScroll(true);
        dynamicPager.clickEnable = true;
    }

    /**
     * 显示编辑模式
     */
    @Override
    public void showEditMode() {
        mEditTv.setText("取消");
        mTitleLayout.getBack().setVisibility(View.GONE);
        mTitleLayout.getLeftContainer().setOnClickListener(null);
        mSelectAllTv = addEditModeBtn(mTitleLayout.getLeftContainer(), "全选");
        // Select-all goes to whichever callBack is current at the moment of the tap.
        mSelectAllTv.setOnClickListener(v -> callBack.onClickSelectAll());
        // The rename entry is shown only on the import page, index 1.
        if (viewPager.getCurrentItem() == 1) {
            DisplayUtils.visible(edit_book_title_separator, edit_book_title);
        } else {
            DisplayUtils.gone(edit_book_title_separator, edit_book_title);
        }
        Animation pushUpIn = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        shelf_del_btn_layout.startAnimation(pushUpIn);
        DisplayUtils.visible(shelf_del_btn_layout);
        // Paging stays locked until cancelEditMode, so callBack keeps pointing at the page being
        // edited.
        viewPager.setScroll(false);
        dynamicPager.clickEnable = false;
    }

    /**
     * 显示删除
     *
     * @param size 删除个数
     */
    @Override
    public void showDelInfo(int size) {
        this.mDelCount = size;
        // For example, size 1 on page 1 darkens the rename label to color_333333; size 2, or any
        // count on page 0, keeps it color_999999.
        edit_book_title.setTextColor(getResources().getColor(mDelCount == 1 && viewPager.getCurrentItem() == 1 ? R.color.color_333333 : R.color.color_999999));
        mShelfDelBtn.setText(getString(R.string.del_format, String.valueOf(mDelCount)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A visible delete bar means edit mode is on; back leaves edit mode and returns true so
        // the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && shelf_del_btn_layout.getVisibility() == View.VISIBLE) {
            cancelEditMode(true);
            if (callBack != null) {
                callBack.onCancel();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Analytics page timing starts here and ends in onPause, and both are keyed by the class's
     * simple name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //添加页面监听
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面监听-----------
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Creates a fresh fragment whenever the pager asks for a position: position 0 gives the
     * recent-read list and every other position gives the import list.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new RecentReadFragment() : new ImportBookFragment();
        }

        @Override
        public int getCount() {
            // Fixed at two pages, which matches the two callbacks that the page listener switches
            // between.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "阅读记录" : "我的导入";
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void setRecentCallBack(@NonNull CallBack callBack) {
        // Stored only; it becomes the active callBack after the pager selects page 0 or settles on
        // it.
        recentCallBack = callBack;
    }

    @Override
    public void setImportCallBack(@NonNull CallBack callBack) {
        importCallBack = callBack;
    }
}
