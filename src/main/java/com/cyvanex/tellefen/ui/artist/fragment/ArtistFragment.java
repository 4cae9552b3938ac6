/*
 * Hosts a two-page ViewPager for the artist area, page 0 for follow and page 1 for recommend, with
 * two title tabs and a search button above it. Tab clicks and page swipes both go through
 * setFollowTitle or setRecommendTitle, which keep mCurPos and mType equal to the shown page and
 * restyle the tabs. Following needs a logged-in user; otherwise the pager is sent back to page 1
 * and a login flow starts. The doubleClick callback from the three overlay views, or a call to
 * setScrollTop, scrolls the current page's list to its top. setScrollListener must be called
 * before initView, because the adapter receives the listener when it is built there.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.interfacebehavior.MainScrollListener;
import com.tellefen.common.utils.SingleDoubleClickListener;
import com.tellefen.common.utils.SizeUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.artist.ArtistFragmentPagerAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;

import java.util.Map;

public class ArtistFragment extends BaseFragment implements SingleDoubleClickListener.MyClickCallBack {
    @BindView(R.id.textView_follow)
    public TextView textViewFollow;
    @BindView(R.id.textView_recommend)
    public TextView textViewRecommend;
    @BindView(R.id.viewPager_dynamicHome)
    public ViewPager viewPagerArtistHome;
    @BindView(R.id.linearLayout_tabView)
    public RelativeLayout linearLayoutTabView;
    @BindView(R.id.imageView_artistSearch)
    public ImageView imageViewArtistSearch;//搜索按钮
    @BindView(R.id.view_leftLayout)
    public View viewLeftLayout;
    @BindView(R.id.view_centerLayout)
    public View viewCenterLayout;
    @BindView(R.id.view_rightLayout)
    public View viewRightLayout;

    private ArtistFragmentPagerAdapter artistFragmentPagerAdapter;
    /**
     * Selected tab: 0 for follow, 1 for recommend; onViewClicked uses it to ignore a click on the
     * tab already shown.
     */
    private int mType = 1;  //默认是推荐
    /**
     * Index of the page treated as current; onPageSelected compares against it, and setTop asks
     * the adapter for this page.
     */
    private int mCurPos;
    /**
     * initView hands this value to the adapter, so it has to be set first; onPageSelected also
     * calls it on every page change.
     */
    private MainScrollListener mainScrollListener;

    private void setFollowTitle() {
        // Without login the follow page is refused: mCurPos and mType keep the recommend values
        // and the pager returns to page 1. After a swipe to page 0, that setCurrentItem(1) fires
        // onPageSelected(1), which finds mCurPos already 1 and does nothing.
        if (UserUtils.isLogin()) {
            // mCurPos is updated before setCurrentItem, so a selection callback for page 0 sees no
            // change and does not call back into this method.
            mCurPos = 0;
            mType = 0;
            viewPagerArtistHome.setCurrentItem(0);
            // Selected style is 18sp bold dark text with the top indicator icon; the other tab
            // gets 16sp regular lighter text and 0, which removes its icon.
            setTextView(textViewFollow, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
            setTextView(textViewRecommend, 16, false, 0xFF666666, 0);
        } else {
            viewPagerArtistHome.setCurrentItem(1);
            FlashUtilsFileKt.startFlashOrSimpleLogin(requireContext(), "", 1);
        }
    }

    private void setRecommendTitle() {
        mCurPos = 1;
        mType = 1;
        viewPagerArtistHome.setCurrentItem(1);
        setTextView(textViewRecommend, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewFollow, 16, false, 0xFF666666, 0);
    }

    private void setTextView(TextView textViewId, int textSize, boolean textBold, int textColor, int drawableRes) {
        // The size is converted from sp to pixels by SizeUtils and then applied with
        // COMPLEX_UNIT_PX, so it is not scaled a second time.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(getContext(), textSize));
        textViewId.getPaint().setFakeBoldText(textBold);
        textViewId.setTextColor(textColor);
        textViewId.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    @OnClick({R.id.textView_follow, R.id.textView_recommend, R.id.imageView_artistSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_follow://关注
                if (mType != 0) {
                    setFollowTitle();
                }
                break;
            case R.id.textView_recommend://推荐
                if (mType != 1) {
                    setRecommendTitle();
                }
                break;
            case R.id.imageView_artistSearch:
                // The search click is reported with the same source tag that is passed to the
                // search screen as the search_source extra.
                UMStatisticsReportUtils.Companion.getInstance().searchClick("huashi_ym", getActivity());
                Intent intent = new Intent(getContext(), ShelfImportBookActivity.class);
                intent.putExtra("search_source", "huashi_ym");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.artist_fragment_copy;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the tab row below the status bar.
        linearLayoutTabView.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        artistFragmentPagerAdapter = new ArtistFragmentPagerAdapter(getChildFragmentManager(), mainScrollListener);
        viewPagerArtistHome.setAdapter(artistFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild the other list.
        viewPagerArtistHome.setOffscreenPageLimit(2);
        viewPagerArtistHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change sends true to the main listener, the same value the recommend
                // list sends when it scrolls down.
                if (null != mainScrollListener) {
                    mainScrollListener.mainScroll(true);
                }
                // Only a real change restyles the tabs; any position other than 0 is treated as
                // the recommend page.
                if (mCurPos != position) {
                    if (position == 0) {
                        setFollowTitle();
                    } else {
                        setRecommendTitle();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the recommend page with its tab styled, matching the initial mType of 1.
        setRecommendTitle();
        // Each overlay view gets its own listener, all reporting to this fragment's oneClick and
        // doubleClick.
        viewLeftLayout.setOnTouchListener(new SingleDoubleClickListener(ArtistFragment.this));
        viewCenterLayout.setOnTouchListener(new SingleDoubleClickListener(ArtistFragment.this));
        viewRightLayout.setOnTouchListener(new SingleDoubleClickListener(ArtistFragment.this));
    }

    @Override
    public void oneClick(View view) {

    }

    @Override
    public void doubleClick(View view) {
        // Only the double form acts; oneClick is left empty.
        setTop();
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map param) {

    }

    public void setScrollListener(MainScrollListener mainScrollListener) {
        this.mainScrollListener = mainScrollListener;
    }

    public void setScrollTop() {
        setTop();
    }


    private void setTop() {
        // Before initView the adapter is null and nothing happens. The fragment returned for
        // mCurPos is dispatched by type to its scrollTop; any other type is ignored.
        if (artistFragmentPagerAdapter != null) {
            Fragment fragment = artistFragmentPagerAdapter.getItem(mCurPos);
            if (fragment instanceof ArtistFollowFragment) {
                ArtistFollowFragment artistFollowFragment = (ArtistFollowFragment) fragment;
                artistFollowFragment.scrollTop();
            } else if (fragment instanceof ArtistRecommendLazyFragment) {
                ArtistRecommendLazyFragment artistRecommendLazyFragment = (ArtistRecommendLazyFragment) fragment;
                artistRecommendLazyFragment.scrollTop();
            }
        }
    }
}
