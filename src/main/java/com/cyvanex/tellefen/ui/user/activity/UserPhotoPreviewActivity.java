/*
 * Shows a swipeable preview of a list of images, opening on a chosen one. initView reads the image
 * names from the "fileNameData" extra, or from DataUtil's media data if that extra is absent, and
 * reads the "position" and "type" extras. The type picks the title text. It then builds one
 * UserPhotoPreviewFragment per name and gives each a callback that shows or hides the toolbar and
 * the status-bar spacer together. Finally it hands the fragments and names to the pager adapter
 * and moves the pager to the starting position. The back button finishes the activity.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserPhotoPreviewFragmentPagerAdapter;
import com.cyvanex.tellefen.ui.user.fragment.UserPhotoPreviewFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.model.view.DataUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description : 图片放大
 */
public class UserPhotoPreviewActivity extends BaseActivity {
    @BindView(R.id.viewPager_photoPreview)
    ViewPager viewPagerPhotoPreview;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.view_statusBar)
    View viewStatusBar;
    @BindView(R.id.center_title)
    TextView centerTitle;
    private ArrayList<String> mFileNameList;
    private int mPos = 0; // 初始进来的时候是放大第几张图片
    private int mType = 0; // 0选择图片 1我的反馈  2专属客服
    /**
     * Holds one fragment per image name, in the same order, so index j here matches index j in
     * mFileNameList.
     */
    private ArrayList<UserPhotoPreviewFragment> fragments;


    @Override
    protected int getLayoutId() {
        return R.layout.user_photo_preview_activity;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusbarHeight();
        Intent intent = getIntent();
        if (intent != null) {
            mFileNameList = getIntent().getStringArrayListExtra("fileNameData");
            if (mFileNameList == null) {
                mFileNameList = DataUtil.getInstance().getMediaData();
            }
            mPos = getIntent().getIntExtra("position", 0);
            mType = getIntent().getIntExtra("type", 0);
        }
        // Any type other than 0 or 1 (for example 2 or 7) falls through to the last title.
        if (mType == 0) {
            centerTitle.setText("选择图片");
        } else if (mType == 1) {
            centerTitle.setText("我的反馈");
        } else {
            centerTitle.setText("专属客服");
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int j = 0; j < mFileNameList.size(); j++) {
            // Appending and then reading get(j) only lines up because the list is built empty
            // here; entries already in it would shift the indexes.
            fragments.add(UserPhotoPreviewFragment.newInstance(mFileNameList.get(j), j));
            fragments.get(j).setClicktoToolbar(() -> {
                // The toolbar becomes INVISIBLE, so it keeps its layout space, while the spacer
                // becomes GONE and collapses; tapping again restores both to VISIBLE.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.setVisibility(View.INVISIBLE);
                    viewStatusBar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    viewStatusBar.setVisibility(View.VISIBLE);
                }
            });
        }
        if (mFileNameList != null && mFileNameList.size() > 0) {
            // The adapter receives both the fragment list and the name list, which have the same
            // length and order.
            viewPagerPhotoPreview.setAdapter(new UserPhotoPreviewFragmentPagerAdapter(getSupportFragmentManager(), fragments, mFileNameList));
            //非常关键，就是这里了用来做缓存
            viewPagerPhotoPreview.setOffscreenPageLimit( 8);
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
                 }
            );
            // ViewPager clamps the item to the adapter's range, so a position past the end, such
            // as 9 with 3 images, shows the last image.
            viewPagerPhotoPreview.setCurrentItem(mPos);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Sizes the spacer view to the system status bar height so that the toolbar sits below the
     * status bar; this only happens when mType is 0.
     */
    private void setStatusbarHeight() {
        if (mType == 0) {
            viewStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
            viewStatusBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map headers) {

    }

    /**
     * The back view is the only click target bound here.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: // 退出
                finish();
                break;
        }
    }
}
