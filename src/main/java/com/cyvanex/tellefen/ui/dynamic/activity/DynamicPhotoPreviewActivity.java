/*
 * Shows a full-screen, swipeable preview of a list of images passed in through the launching
 * intent, opening on a chosen position. initView reads the list, start index and type from the
 * intent, styles the status bar and toolbar, and builds the pager only when the list has at least
 * one entry. Saved state is deliberately left out of the bundle handed back to the system.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicPhotoPreviewFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * @ClassName: DynamicPhotoPreviewActivity
 * 图片预览
 */
public class DynamicPhotoPreviewActivity extends BaseActivity {


    @BindView(R.id.viewPager_photoPreview)
    public ViewPager viewPagerPhotoPreview;

    private ArrayList<String> mFileNameList;

    /**
     * mPos is the page to open on and defaults to the first one. mType is passed to the pager
     * adapter unchanged.
     */
    private int mPos = 0, mType;

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_photo_preview_activity;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            mFileNameList = getIntent().getStringArrayListExtra("fileNameData");
            mPos = getIntent().getIntExtra("position", 0);
            mType = getIntent().getIntExtra("type", 0);
        }
        StatusBarUtil.setStatusBar(this, false, true);
        setTitleImg(R.drawable.main_white_back_icon, "", -1);
        setToolBarBg(R.color.color_000000);
        // With a missing or empty list the pager gets no adapter and the screen stays blank.
        if (mFileNameList != null && mFileNameList.size() > 0) {
            viewPagerPhotoPreview.setAdapter(new DynamicPhotoPreviewFragmentPagerAdapter(getSupportFragmentManager(), mFileNameList, mType));
            // Setting the limit to the list size keeps every page alive, so swiping back never has
            // to rebuild a page. For example, 3 images keep all 3 in memory.
            viewPagerPhotoPreview.setOffscreenPageLimit(mFileNameList.size());
            viewPagerPhotoPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // This runs after the adapter is set, so the position is applied to real pages.
            // ViewPager clamps an out-of-range index to the valid page range.
            viewPagerPhotoPreview.setCurrentItem(mPos);
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass writes into a throwaway Bundle, so outState gets none of the view or
        // fragment state the superclass would save.
        super.onSaveInstanceState(new Bundle());
    }
}
