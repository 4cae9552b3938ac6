/*
 * Hosts the book-city screen: a ViewPager of five child pages with a tab indicator, a search
 * button, a sign-in button forwarded to an outside listener, and a recent-reading panel filled
 * from a server reply. initView sizes the status-bar spacer, builds the page and title lists,
 * attaches the pager adapter, and then requests the last-read book. That reply arrives in
 * onSuccessful and is shown for a few seconds before it fades out. Page views are reported to
 * analytics when a page is selected, on resume and when the fragment is un-hidden, with
 * umengReportedData and hidden deciding which of these fires. Delayed panel tasks are kept in
 * disposableList and cancelled in onDestroyView.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityFragmentStatePagerAdapter;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookCityLatelyreadwithinfoBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BookCityFragment extends BaseFragment implements HomeContract.BookCitySelectView,SubscriberListener {

    @BindView(R.id.head_status_bar)
    View headStatusBar;
    @BindView(R.id.dynamic_pager)
    DynamicPagerIndicator dynamicPager;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sign_in)
    ImageView signIn;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    /**
     * Indexes are fixed by initFragment: 0 select, 1 and 2 preference pages, 3 ranking, 4
     * classify. MoreClick and onPageSelected cast pages by these indexes.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    @BindView(R.id.recent_book_cover)
    RoundedImageView recentBookCover;
    @BindView(R.id.recent_book_title)
    TextView recentBookTitle;
    @BindView(R.id.recent_book_heat_label)
    TextView recentBookHeatLabel;
    @BindView(R.id.recent_book_reader)
    SuperTextView recentBookReader;
    @BindView(R.id.recent_book_layout)
    RelativeLayout recentBookLayout;

    /**
     * Handles of the delayed fade and hide tasks, disposed in onDestroyView so none of them runs
     * after the views are gone.
     */
    private ArrayList<Disposable> disposableList = new ArrayList<>();
    /**
     * Guards the recent-panel click while it launches an activity; it is set back to true right
     * after startActivity.
     */
    private boolean isclick = true;
    /**
     * Requested start page, kept so that setPagerAdapter can apply a value set before the pager
     * exists.
     */
    private int mJump;
    /**
     * When true, the next onResume or un-hide reports a page view. onResume clears it after
     * reporting, and page selection and onHiddenChanged set it again.
     */
    private boolean umengReportedData = true;
    @BindView(R.id.recent_close_click)
    View recentCloseClick;
    /**
     * Receives sign-in taps. It must be set through setOnClick before the sign-in button is
     * tapped, because onViewClicked calls it without a null check.
     */
    private onSigninLisenter mOnClick;


    /**
     * Stores the start page and switches at once only if the pages already exist. Before initView
     * the list is empty, so setjump(3) only stores 3 and setPagerAdapter applies it later.
     * Afterwards, 0 to 4 switch immediately, while 5 or more are only stored.
     */
    public void setjump(int i) {
        mJump = i;
        if (fragmentList != null && mJump < fragmentList.size()) {
            viewPager.setCurrentItem(mJump);
        }
    }

    /**
     * The order matters: setPagerAdapter reads the lists built by initFragment. The recent-reading
     * request comes last with this fragment as listener, so its reply lands in onSuccessful.
     */
    @Override
    protected void initView() {
        setStatusbarHeight();
        initFragment();
        setPagerAdapter();
        BookCityHttpClient.getInstance().latelyreadwithinfo(getActivity(), getComp(), this);
    }


    /**
     * 初始化多个Fragment(和viewpager+fragment紧密结合)
     */
    private void initFragment() {

        // The select page gets this fragment as its outer view so that its "more" taps reach
        // MoreClick.
        BookCitySelectFragment selectFragment = new BookCitySelectFragment();
        selectFragment.setOutView(this);
        BookCityGirlsFragment manFragment = new BookCityGirlsFragment();
        // Both preference pages use one class and differ only by the preferenceId argument, 1 or
        // 2, which they read in their initView.
        manOrWoman(manFragment, 1);
        BookCityGirlsFragment womanFragment = new BookCityGirlsFragment();
        manOrWoman(womanFragment, 2);
        // The add order fixes each page's index. The tab titles are then split from one
        // comma-separated string resource, in the same order.
        fragmentList.add(selectFragment);
        fragmentList.add(manFragment);
        fragmentList.add(womanFragment);
        fragmentList.add(new BookCityRankingFragment());
        fragmentList.add(new ClassifyFragment());
        //设置Tab的标题
        titleList = Arrays.asList(getResources().getString(R.string.book_city_header).split(","));
    }

    /**
     * Puts the preference into the argument Bundle under "preferenceId", the key that
     * BookCityGirlsFragment reads in initView.
     */
    private void manOrWoman(BookCityGirlsFragment manFragment, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("preferenceId", i);
        manFragment.setArguments(bundle);
    }

    /**
     * Maps a page index to a page-view label under "shucheng_ym". Indexes 3 and 5 share
     * "ranklist", 4 and 6 share "category", and any index outside 0 to 7 reports nothing.
     */
    private void setUmengBuried(int i) {
        switch (i) {
            case 0:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "jingxuan");
                break;
            case 1:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "youshengxiaoshuo");
                break;
            case 2:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "biduhaoshu");
                break;
            case 3:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "ranklist");
                break;
            case 4:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "category");
                break;
            case 5:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "ranklist");
                break;
            case 6:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "category");
                break;
            case 7:
                UmengBuriedPointUtils.getInstance().PageView("shucheng_ym", "booklist");
                break;
        }
    }

    /**
     * Last value passed to onHiddenChanged. It starts false, so onResume reports until the
     * fragment is first hidden.
     */
    private boolean hidden;

    /**
     * When the fragment is shown again and the flag is set, the current page is reported. The flag
     * is then set to true in every case, so a later onResume reports once more.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {//不会在第一次被回调，因为默认没有隐藏
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (umengReportedData) {
                UmengBuried();
            }
        }
        umengReportedData = true;
    }

    /**
     * Reports whichever page the pager is currently showing.
     */
    private void UmengBuried() {
        setUmengBuried(viewPager.getCurrentItem());
    }

    /**
     * Reports only when the fragment is visible and no report has been made since the last
     * selection or un-hide. Clearing the flag first means a second onResume with neither event in
     * between reports nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden)
            if (umengReportedData) {
                umengReportedData = false;
                UmengBuried();
            }
    }


    /**
     * Only the recent-reading reply is handled; other request codes are ignored.
     */
    @Override
    public void onSuccessful(Object o, int i, Map map) {
        switch (i) {
            case Environment.HTTP_COMMENT_LATELYREADWITHINFO:
                startRecentInfo((BookCityLatelyreadwithinfoBean) o);
                break;
        }
    }

    /**
     * The layout field is null once the binding is cleared, so a reply that arrives after the view
     * is destroyed is dropped.
     */
    private void startRecentInfo(BookCityLatelyreadwithinfoBean bean) {
        if (recentBookLayout == null) {
            return;
        }
        // Timeline: a 1 s fade-in, endRecentInfo scheduled at 6 s, then a 1 s fade-out and a hide.
        // Unless closed earlier, the panel is gone about 7 s after it appears.
        recentBookLayout.setVisibility(View.VISIBLE);
        Utils.fadeIn(recentBookLayout, 1000L);
        //6.0秒后消失
        disposableList.add(AndroidSchedulers.mainThread()
                .scheduleDirect(() -> endRecentInfo(), 6000L, TimeUnit.MILLISECONDS));

        GlideImageLoader.load(bean.cover_url, recentBookCover);
        recentBookTitle.setText(bean.book_title);
        // A book_type of 0 is shown as a text book ("read to chapter N", "continue reading"); any
        // other value is shown as audio ("listened to chapter N", "continue listening").
        recentBookHeatLabel.setText(bean.book_type == 0 ? "读至" + bean.c_order + "章" : "听至" + bean.c_order + "章");
        recentBookReader.setText(bean.book_type == 0 ? "继续阅读" : "继续听书");
        recentBookLayout.setOnClickListener(v -> {
            // The wait dialog is shown on every tap and is dismissed in onStop.
            showWaitDialog();
            if (isclick) {
                isclick = false;
                UmengBuriedPointUtils.getInstance().ModularClick("history_fc", "", "shucheng_ym", "", "");
                if (bean.book_type == 0) {
                    Intent intent = new Intent(getActivity(), AdBookReaderActivity.class);
                    // Ids are converted to strings. The reader takes book_id, content_id and
                    // order, while the audio player takes only key_book_id.
                    intent.putExtra("book_id", bean.book_id + "");
                    intent.putExtra("content_id", bean.content_id + "");
                    intent.putExtra("order", bean.c_order + "");
                    startActivity(intent);
                    isclick = true;
                } else {
                    Intent intent = new Intent(getActivity(), ListenBookActivity.class);
                    intent.putExtra("key_book_id", bean.book_id + "");
                    startActivity(intent);
                    isclick = true;
                }
            }
        });
        // The close button starts the same fade-out as the timer. The timer still fires later and
        // runs endRecentInfo again.
        recentCloseClick.setOnClickListener(v -> {
            endRecentInfo();
        });
    }

    /**
     * Fades out over 1 s and hides the layout when the fade ends. The hide is kept in
     * disposableList so that onDestroyView can cancel it.
     */
    private void endRecentInfo() {
        Utils.fadeOut(recentBookLayout, 1000L);
        disposableList.add(AndroidSchedulers.mainThread()
                .scheduleDirect(() -> HidRecentBook(), 1000L, TimeUnit.MILLISECONDS));
    }

    /**
     * The offscreen limit starts at 3, so with five pages up to three neighbours on each side stay
     * alive. mJump may already have been set by setjump before this runs.
     */
    private void setPagerAdapter() {
        viewPager.setAdapter(new BookCityFragmentStatePagerAdapter(fragmentList, titleList, getChildFragmentManager()));
        dynamicPager.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);

        viewPager.setCurrentItem(mJump);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selection always reports, and it sets the flag so that the next resume or
                // un-hide reports too.
                umengReportedData = true;
                // The select page is given this fragment as its outer view again each time it is
                // selected.
                if (position == 0) {
                    ((BookCitySelectFragment) fragmentList.get(0)).setOutView(BookCityFragment.this);
                }
                fragmentList.get(position);
                // From page 2 on, the offscreen limit is set to the selected index. For example,
                // selecting page 4 keeps four pages on each side alive.
                if (position >= 2) {
                    viewPager.setOffscreenPageLimit(position);
                }
                setUmengBuried(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Closes the wait dialog opened by a recent-panel tap.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissWaitDialog();
    }

    /**
     * Hides the recent panel at once so that it is not showing when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        HidRecentBook();
    }

    /**
     * Hides the panel without animation. It is used by onPause and by the delayed task after the
     * fade-out.
     */
    private void HidRecentBook() {
        if (recentBookLayout.getVisibility() == View.VISIBLE) {
            recentBookLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels pending fade and hide tasks so none of them touches views after they are released,
     * and empties the list for a later view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Disposable i : disposableList) {
            i.dispose();
        }
        disposableList.clear();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_fragment;
    }

    /**
     * Sets the spacer's height to the status bar height so the header sits below the status bar.
     */
    private void setStatusbarHeight() {
        ViewGroup.LayoutParams layoutParams = headStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        headStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * Both buttons are bound here through the view binding. Search opens ShelfImportBookActivity
     * with fromtype 2 and logs a search click.
     */
    @OnClick({ R.id.search_btn,R.id.sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in:
                mOnClick.onClick();
                //去签到
                break;
            case R.id.search_btn://去搜索界面
                Intent intent = new Intent(getContext(), ShelfImportBookActivity.class);
                intent.putExtra("fromtype", 2);
                startActivity(intent);
                UmengBuriedPointUtils.getInstance().SearchClick("shucheng");
                break;
        }
    }
    public interface onSigninLisenter {
        void onClick();
    }

    public void setOnClick(onSigninLisenter OnClick) {
        mOnClick = OnClick;
    }

    /**
     * Called by the select page's "more" taps. Position 3 passes cardType to the ranking page, and
     * position 4 passes stance and cardType to the classify page; then the pager moves there. The
     * null check drops calls made after the view is unbound.
     */
    @Override
    public void MoreClick(int position, int cardType, int stance) {
        if (viewPager != null) {
            if (position == 3) {
                ((BookCityRankingFragment) fragmentList.get(position)).setData(cardType);
            } else if (position == 4) {
                ((ClassifyFragment) fragmentList.get(position)).cutoverClassify(stance, cardType);
            }
            viewPager.setCurrentItem(position);
        }
    }
}
