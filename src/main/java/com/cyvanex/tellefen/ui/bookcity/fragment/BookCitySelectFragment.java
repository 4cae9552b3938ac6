/*
 * Shows the curated book-city feed in one RecyclerView. Its rows come first from paged top-section
 * requests and, once those pages run out, from paged new-book requests appended as extra rows.
 * Network results arrive through onSuccessful and onFail, keyed by action code. The adapter is
 * handed this fragment as its callback and reaches back through the banner, ad-slot, change and
 * more-click methods. mTopList is the single list that both feeds and the change requests write
 * into and that the adapter shows. The EventBus subscription is registered in onCreateView and
 * removed in onDestroy.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCitySelectTopQuickAdapter;
import com.cyvanex.tellefen.advertising.AdCache;
import com.cyvanex.tellefen.advertising.BaseAdListener;
import com.cyvanex.tellefen.advertising.CacheAdBean;
import com.cyvanex.tellefen.ui.bookcity.view.DistanceUtils;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityChangeBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityNewBookReadBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/*精选推荐*/
public class BookCitySelectFragment extends BaseFragment implements BaseAdListener, EmptyContentLayout.OnRetryListener, HomeContract.BookCitySelectTopView {

    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;     //   空布局
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;  // 刷新布局
    @BindView(R.id.recyler_view_top)
    RecyclerView recylerViewTop;       // 头部展示的列表RecylierView
    @BindView(R.id.scroll_to_top)
    ImageView scrollToTop;

    /**
     * Shared row list: top page 1 replaces it, later top pages and every bottom page append to it,
     * and change results edit rows in place.
     */
    private List<BookCitySelectTopBean.RowsBean> mTopList = new ArrayList<>();

    private BookCitySelectTopQuickAdapter bookCitySelectTopQuickAdapter;//头部 adapter

    //分页
    private int mTopPage = 1;
    /**
     * Counts from 1 once the new-book feed has started; 0 means no bottom page has been requested
     * yet, which is why refresh and retry reset it to 0 rather than 1.
     */
    private int mBottomPage = 0;
    /**
     * Per-slot page counters for the change requests of positions 4, 5 and 6; each tap increments
     * before requesting, so the first tap asks for page 2.
     */
    private int changePage4 = 1;
    private int changePage5 = 1;
    private int changePage6 = 1;

    /**
     * Set when a load-more starts the bottom feed, so that setBottomData chains one further page
     * request.
     */
    private boolean isLoadMore = false;
    /**
     * Page totals reported by the server in the last bottom and top responses; refresh and retry
     * do not reset them.
     */
    private int mBottomPages, mTopPages;

    private HomeContract.BookCitySelectView mView;
    /**
     * One cache per ad key 12 to 15, created on first use and destroyed in onDestroy.
     */
    private AdCache mAdCache1, mAdCache2, mAdCache3, mAdCache4;//广告缓存对象

    private Banner mBanner; // banner 控件
    private android.os.Handler mHandler = new android.os.Handler();
    private LinearLayoutManager mLinearLayoutManager;
    private int mDistance;
    private int mMinShowDistance;//回到顶部展示的 距离
    private Runnable mRunnable4;
    private Runnable mRunnable5;
    private Runnable mRunnable6;
    /**
     * Set by pull-refresh and retry and cleared by the next fetchAd call; while it is set,
     * showAdView shows a fresh ad even in a container that already holds one.
     */
    private boolean isRefresh;

    /*获得布局文件*/
    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_select_fragment;
    }

    /*初始化*/
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard is needed because onCreateView can run again for the same fragment when its
        // view is recreated, and registering twice with EventBus throws; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        emptyContentLayoutFragmentList.setRetryListener(this);
        // The back-to-top threshold is two screen heights, e.g. 3840 px on a 1920 px tall screen.
        mMinShowDistance = DisplayUtils.getScreenHeight(getContext()) * 2;
        setTopAdapter();
        //刷新监听
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-refresh restarts both page counters, and top page 1 then replaces the list,
            // dropping any bottom rows already shown.
            isRefresh = true;
            mTopPage = 1;
            mBottomPage = 0;
            getTopData();
        })
            //加载监听
            .setOnLoadMoreListener(refreshLayout -> {
                // Load-more drains all top pages before touching the bottom feed; e.g. with 3 top
                // pages, the first two load-more gestures fetch top pages 2 and 3, and the third
                // starts bottom page 1.
                if (mTopPage < mTopPages) {
                    mTopPage++;
                    getTopData();
                } else {
                    // The mBottomPage == 0 case lets the first bottom request go out before
                    // mBottomPages is known.
                    if (mBottomPage == 0 || mBottomPage < mBottomPages) {
                        mBottomPage++;
                        getBottomData();
                        isLoadMore = true;
                    } else {
                        // With both feeds exhausted, the footer is switched to its no-more-data
                        // state instead of sending a request.
                        SmartRefreshLayout.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                    }
                }
            });
        recylerViewTop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.logd("onScrolled" + dy);
                // Only upward scrolling past the threshold reveals the button; any downward scroll
                // hides it, and a dy of 0 leaves it as it is.
                mDistance = DistanceUtils.getDistance(mLinearLayoutManager);
                //判断是否滚动超过一定距离
                if (dy < 0) {
                    if (mDistance >= mMinShowDistance) {
                        scrollToTop.setVisibility(View.VISIBLE);
                    } else {
                        scrollToTop.setVisibility(View.GONE);
                    }
                } else if (dy > 0) {
                    scrollToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    //头部
    private void setTopAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recylerViewTop.setLayoutManager(mLinearLayoutManager);
        if (bookCitySelectTopQuickAdapter == null) {
            // The adapter starts with no data and is created only once per fragment instance;
            // later calls only attach it to the RecyclerView again.
            bookCitySelectTopQuickAdapter = new BookCitySelectTopQuickAdapter(-1, null, this);
        }
        recylerViewTop.setAdapter(bookCitySelectTopQuickAdapter);
    }

    /*加载数据*/
    @Override
    protected void initData() {
        // The first load always starts at top page 1; the bottom feed waits for a load-more.
        mTopPage = 1;
        getTopData();
    }

    /*上部的 数据请求*/
    private void getTopData() {
        BookCityHttpClient.getInstance().getbookmall(getContext(), getComp(), this, mTopPage);
    }

    /*下部的 数据请求*/
    private void getBottomData() {
        BookCityHttpClient.getInstance().getnewbookread(getContext(), getComp(), this, mBottomPage,8);
    }

    /*网络请求成功*/
    @Override
    public void onSuccessful(Object t, int action, Map params) {
        // Ends whichever refresh or load-more indicator is running, whatever the action.
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        // A successful response of any action hides the empty or error state.
        emptyContentLayoutFragmentList.hide();
        switch (action) {
            case Environment.HTTP_BOOKMALL_INDEX://头部数据
                setTopData((BookCitySelectTopBean) t);
                break;
            case Environment.HTTP_NEWBOOKREAD://底部数据
                setBottomData((BookCityNewBookReadBean) t);
                break;
            case Environment.HTTP_MALLBOOKCHANGE://换一换
                BookCityChangeBean bean = (BookCityChangeBean) t;
                if (params != null) {
                    // The change request's params must carry an Integer under position_id. Only
                    // the first row with that position gets the new info. setType(1) is used for
                    // change updates, while full top and bottom loads use 0.
                    int mPosition_id = (int) params.get("position_id");
                    for (BookCitySelectTopBean.RowsBean rowsBean : mTopList) {
                        if (mPosition_id == rowsBean.getPosition_id()) {
                            rowsBean.setInfo(bean.getRows());
                            bookCitySelectTopQuickAdapter.setNewData(mTopList);
                            bookCitySelectTopQuickAdapter.setType(1);
                            bookCitySelectTopQuickAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(String tip, int action, Map params) {
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        switch (action) {
            case Environment.HTTP_BOOKMALL_INDEX:
                // Only a top-feed failure shows the empty state. Bottom and change failures do
                // not show it.
                if (mTopPage > 1) {
                    // Rolling the page back lets the next load-more ask for the same page again;
                    // page 1 is never rolled below 1.
                    mTopPage--;
                }
                emptyContentLayoutFragmentList.setEmptyStatus(3);
                break;
            case Environment.HTTP_NEWBOOKREAD:
                // The bottom page is rolled back the same way, and isLoadMore is cleared so no
                // chained request follows a failure.
                if (mBottomPage > 0) {
                    mBottomPage--;
                }
                isLoadMore = false;
                break;
            default:
                break;
        }
    }

    /*头部数据处理*/
    private void setTopData(BookCitySelectTopBean t) {
        // The server's current page overrides the locally incremented counter; page 1 replaces the
        // list with the response rows, so after a refresh only page 1's rows remain.
        mTopPages = t.getPages();
        mTopPage = t.getCurrent();
        if (mTopPage == 1) {
            mTopList = t.getRows();
        } else {
            mTopList.addAll(t.getRows());
        }
        bookCitySelectTopQuickAdapter.setNewData(mTopList);
        bookCitySelectTopQuickAdapter.setType(0);
        bookCitySelectTopQuickAdapter.notifyDataSetChanged();
    }

    /*底部数据处理*/
    private void setBottomData(BookCityNewBookReadBean t) {
        mBottomPages = t.getPages();
        mBottomPage = t.getCurrent();
        // Each bottom response becomes one row holding its two row sets; only page 1's row carries
        // the section title, so the title appears once above the first new-book block.
        if (mBottomPage == 1) {
            mTopList.add(new BookCitySelectTopBean().new RowsBean("新书抢读", 11, t.getRow_1(), t.getRow_2()));
        } else {
            mTopList.add(new BookCitySelectTopBean().new RowsBean("", 11, t.getRow_1(), t.getRow_2()));
        }
        bookCitySelectTopQuickAdapter.setNewData(mTopList);
        bookCitySelectTopQuickAdapter.setType(0);
        bookCitySelectTopQuickAdapter.notifyDataSetChanged();
        // When isLoadMore is set, one more page is requested here and the flag is cleared, so the
        // chained request does not chain again.
        if (isLoadMore) {
            mBottomPage++;
            getBottomData();
            isLoadMore = false;
        }
    }

    /*banner */
    @Override
    public void BannerDestroy(Banner mBanner) {
        // Keeps the adapter's banner so that onPause, onResume and onDestroy can stop or restart
        // its auto-play.
        this.mBanner = mBanner;
    }

    @Override
    public void setAdView(FrameLayout mFrameLayout, int AdKey) {
        fetchAd(mFrameLayout, AdKey);
    }

    /* 换一换：位置 4、5、6 */
    @Override
    public void setChangeData(BookCitySelectTopBean.RowsBean rowsBean, ImageView ivChanges) {
        // Only rows with is_show_change 1 and change_type 1 react; positions other than 4 to 6
        // pass this check but send no request and start no animation.
        if (rowsBean.getIs_show_change() == 1 && rowsBean.getChange_type() == 1) {
            switch (rowsBean.getPosition_id()) {
                case 4:
                    changePage4++;
                    BookCityHttpClient.getInstance().change(getContext(), getComp(), this, rowsBean.getPosition_id(), changePage4);
                    break;
                case 5:
                    changePage5++;
                    BookCityHttpClient.getInstance().change(getContext(), getComp(), this, rowsBean.getPosition_id(), changePage5);
                    break;
                case 6:
                    changePage6++;
                    BookCityHttpClient.getInstance().change(getContext(), getComp(), this, rowsBean.getPosition_id(), changePage6);
                    break;
                default:
                    break;
            }
            startAnimation(rowsBean.getPosition_id(), ivChanges);
        }
    }

    private void startAnimation(int position_id, ImageView ivChanges) {
        switch (position_id) {
            case 4:
                AnimationThread(ivChanges, mRunnable4);
                break;
            case 5:
                AnimationThread(ivChanges, mRunnable5);
                break;
            case 6:
                AnimationThread(ivChanges, mRunnable6);
                break;
            default:
                break;
        }
    }

    //旋转动画
    private void AnimationThread(ImageView ivChanges, Runnable runnable) {
        // When no runnable is passed, a new one is built that loads rotate_anim and plays it on
        // the tapped icon, posted on mHandler to run 100 ms later.
        if (runnable == null) {
            runnable = () -> {
                Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
                ivChanges.startAnimation(rotate);
            };
        }
        mHandler.postDelayed(runnable, 100);
    }

    /* 头部内容判断 */
    @Override
    public void MoreClickData(int type, int genre, int book_id) {
        // More clicks go to the outer page set by setOutView; before that call, or after
        // onDestroy, they are dropped.
        if (mView != null) {
            mView.MoreClick(type, genre, book_id);
        }
    }

    /* 加载广告 */
    public void fetchAd(FrameLayout mFrameLayout, int adKey) {
        // Keys outside 12 to 15 show nothing; each known key creates its cache on first use and
        // reuses it for every later container with that key.
        switch (adKey) {
// 12，13，14，15广告位
            case 12:
                if (mAdCache1 == null) {
                    mAdCache1 = new AdCache(getActivity(), adKey, 3);
                    mAdCache1.setAdListener(this);
                }
                showAdView(mFrameLayout, mAdCache1);
                break;
            case 13:
                if (mAdCache2 == null) {
                    mAdCache2 = new AdCache(getActivity(), adKey, 3);
                    mAdCache2.setAdListener(this);
                }
                showAdView(mFrameLayout, mAdCache2);
                break;
            case 14:
                if (mAdCache3 == null) {
                    mAdCache3 = new AdCache(getActivity(), adKey, 3);
                    mAdCache3.setAdListener(this);
                }
                showAdView(mFrameLayout, mAdCache3);
                break;
            case 15:
                if (mAdCache4 == null) {
                    mAdCache4 = new AdCache(getActivity(), adKey, 3);
                    mAdCache4.setAdListener(this);
                }
                showAdView(mFrameLayout, mAdCache4);
                break;
            default:
                break;
        }
        // Cleared after any key, so containers bound later, outside a refresh, keep the ad they
        // already hold.
        isRefresh = false;
    }

    /*显示广告view*/
    private void showAdView(FrameLayout mFrameLayout, AdCache mAdCache) {
        CacheAdBean cacheAdBean = null;
        // The container's ad_cache tag tells whether it already holds a cached ad; any value that
        // is not a CacheAdBean, including null, counts as empty.
        Object object = mFrameLayout.getTag(R.id.ad_cache);
        if (object instanceof CacheAdBean) {
            cacheAdBean = (CacheAdBean) object;
        } else {
            cacheAdBean = null;
        }
        // 已有缓存广告时，只在刷新时再次展示
        if (cacheAdBean == null) {
            mAdCache.showAd(this, mFrameLayout);
        } else {
            if (isRefresh) {
                mAdCache.showAd(this, mFrameLayout);
            }
        }

    }

    /* 生命周期 */
    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        // Hidden on pause so the button is not still showing when the page comes back.
        scrollToTop.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        if (mView != null) {
            mView = null;
        }
        if (mAdCache1 != null) {
            mAdCache1.destroyAllAd();
        }
        if (mAdCache2 != null) {
            mAdCache2.destroyAllAd();
        }
        if (mAdCache3 != null) {
            mAdCache3.destroyAllAd();
        }
        if (mAdCache4 != null) {
            mAdCache4.destroyAllAd();
        }
        if (mRunnable4 != null) {
            mHandler.removeCallbacks(mRunnable4);
        }
        if (mRunnable5 != null) {
            mHandler.removeCallbacks(mRunnable5);
        }
        if (mRunnable6 != null) {
            mHandler.removeCallbacks(mRunnable6);
        }
        // Removes every pending post on mHandler, including rotations queued by AnimationThread.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAdLoadFailed() {

    }

    @Override
    public void onAdLoadSucceeded(@org.jetbrains.annotations.Nullable View adView) {

    }

    @Override
    public void onAdClicked() {

    }

    //广告关闭后跳转会员充值
    @Override
    public void onADClosed() {
        startActivity(UserVipChargeActivity.class);
    }

    //返回广告
    @Override
    public void onBackAd(@NotNull Object object) {

    }
    /*传递获取书城页面实例*/

    public void setOutView(HomeContract.BookCitySelectView view) {
        // Holds the outer page that receives MoreClickData; onDestroy clears it.
        mView = view;
    }
    // 点击回顶部监听

    @OnClick(R.id.scroll_to_top)
    public void onViewClicked() {
        if (recylerViewTop != null) {
            // scrollToPosition jumps to the top without a smooth-scroll animation.
            recylerViewTop.scrollToPosition(0);
        }
        scrollToTop.setVisibility(View.GONE);
    }


    //键值分发（接受消息）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent refreshEvent) {
        // Resets both page counters like pull-refresh but leaves isRefresh unset, so containers
        // already holding an ad keep it.
        if (refreshEvent == RefreshEvent.REFRESH_BOOKCITYLIST) {//刷新 展示列表
            mTopPage = 1;
            mBottomPage = 0;
            getTopData();
        }
    }

    @Override
    public void onRetry() {
        // Retry from the empty state does the same as a pull-refresh.
        isRefresh = true;
        mTopPage = 1;
        mBottomPage = 0;
        getTopData();
    }
}
