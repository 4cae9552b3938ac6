/*
 * Shows a two-column staggered list of illustration items that are loaded 20 per page and kept in
 * mRecommendList next to the adapter. newInstance stores the action and user id as arguments;
 * initLazyData reads them and sends the first request, and responses with requestCode 2001 go to
 * setAdapterData, which either replaces the list (first load, refresh, retry, refresh event) or
 * appends a page. Item clicks open the details screen, the user's home screen or send a like
 * request. A like is shown once its request succeeds or when a matching ArtistRecommendBean event
 * arrives over EventBus, which is registered in onCreateView and unregistered in onDestroy. Scroll
 * direction changes are passed to a MainScrollListener.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellefen.common.interfacebehavior.MainScrollListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.home.MainListDataBean;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.adapter.artist.ArtistRecommendQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment;
import com.cyvanex.tellefen.fishballbase.CustomLazyFragment;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.StaggeredDividerItemDecoration;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 推荐模块的处理 */
public class ArtistRecommendLazyFragment extends CustomLazyFragment {

    @BindView(com.cyvanex.tellefen.R.id.recyclerView_artistList)
    public RecyclerView recyclerViewRecommend;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    private ArtistRecommendQuickAdapter artistRecommendQuickAdapter;
    /**
     * 1 requests the recommend list; any other value requests the personal list of mUserId, and
     * nothing is requested when mUserId is empty.
     */
    private int mAction;
    /**
     * Rows in adapter order; click positions and like results index straight into it. Null until
     * the first list response.
     */
    private List<ArtistRecommendBean> mRecommendList;
    /**
     * 1-based page number: reset to 1 on refresh, retry or refresh event, increased by load-more.
     */
    private int mPage = 1;
    private String mUserId;
    /**
     * Total row count from the last list response; load-more stops once mRecommendList reaches it.
     */
    private int mTotal;
    /**
     * Makes the next list response replace the rows instead of appending them; setAdapterData
     * clears it afterwards.
     */
    private boolean isRefresh = false;

    /**
     * Last instance built by newInstance; onDestroy of any instance sets it to null.
     */
    private static ArtistRecommendLazyFragment fragment;
    private MainScrollListener mainScrollListener;
    /**
     * Last value sent to mainScrollListener, so the listener is only called when the scroll
     * direction changes.
     */
    private boolean isShowOrHide = true;//true展示 false隐藏


    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        recyclerViewRecommend.setHasFixedSize(true);
        // Two vertical columns; with GAP_HANDLING_NONE the items are not moved to close gaps on
        // their own, so the scroll listener resets span assignments on every state change.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerViewRecommend.setLayoutManager(staggeredGridLayoutManager);
        // No item animator, so like updates that rebind the whole list do not animate.
        recyclerViewRecommend.setItemAnimator(null);
        // Added only when none is present, so running initView again does not stack spacing.
        if(recyclerViewRecommend.getItemDecorationCount() == 0){
            recyclerViewRecommend.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 8));
        }
        // The adapter survives view recreation and keeps its rows; only the first call builds it,
        // with no data.
        if (artistRecommendQuickAdapter == null) {
            artistRecommendQuickAdapter = new ArtistRecommendQuickAdapter(com.cyvanex.tellefen.R.layout.artist_recommend_item, null);
        }
        artistRecommendQuickAdapter.setHasStableIds(true);
        recyclerViewRecommend.setAdapter(artistRecommendQuickAdapter);
        recyclerViewRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the list moves and resumed when it comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ArtistRecommendLazyFragment.this).resumeRequests();
                } else {
                    Glide.with(ArtistRecommendLazyFragment.this).pauseRequests();
                }
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moves up: false is sent once when that starts,
                // and true once when dy turns negative. For dy of 5, then 7, then -3, the listener
                // gets false and then true. With no listener the flag is left unchanged.
                if (dy > 0 && isShowOrHide) {
                    //上移 隐藏状态栏
                    if (null != mainScrollListener) {
                        isShowOrHide = false;
                        mainScrollListener.mainScroll(isShowOrHide);
                    }
                } else if (dy < 0 && !isShowOrHide) {
                    //下移 展示状态栏
                    if (null != mainScrollListener) {
                        isShowOrHide = true;
                        mainScrollListener.mainScroll(isShowOrHide);
                    }

                }
            }
        });
        // Pull-to-refresh reloads page 1 with isShow false, unlike onRetry, which passes true.
        smartRefreshLayoutBaseList.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mPage = 1;
            isRefresh = true;
            setData(false);
        });
        //上拉加载
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // With mTotal 45 and 40 rows loaded, page 3 is requested; with no rows yet or all 45
            // loaded, the footer is closed and marked as having no more data.
            if (mRecommendList != null && mRecommendList.size() < mTotal) {
                mPage++;
                setData(false);
            } else {
                RefreshFooter refreshFooter = smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter();
                refreshFooter.setNoMoreData(true);
            }
        });
        // The empty view's retry action calls onRetry.
        customEmptyView.setRetryListener(this);
    }

    private void setAdapterData(Object data) {
        // The response is parsed into MainListDataBean for total and rows; the rows are then
        // turned into ArtistRecommendBean objects by a JSON round trip.
        MainListDataBean page = JsonUtils.INSTANCE.getBeanForJson(data, MainListDataBean.class);
        mTotal = page.total;
        data = page.rows;
        // A total of 0 shows the empty tip with its icon; any other total hides the empty view.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.illustration_not_release_text), com.cyvanex.tellefen.R.drawable.user_artist_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // First load and refresh replace both the list and the adapter data.
        if (mRecommendList == null || isRefresh) {
            mRecommendList = JsonUtils.INSTANCE.json2ArrayByFastJson(JsonUtils.INSTANCE.bean2Json(data), ArtistRecommendBean.class);
            artistRecommendQuickAdapter.setList(mRecommendList);
        } else {
            List<ArtistRecommendBean> pageList = JsonUtils.INSTANCE.json2ArrayByFastJson(JsonUtils.INSTANCE.bean2Json(data), ArtistRecommendBean.class);
            // When the adapter already holds this same list object, addData below extends it, so
            // the page is added to mRecommendList only when the two differ; this keeps each row
            // from being added twice.
            if (artistRecommendQuickAdapter.getData() != mRecommendList) {
                mRecommendList.addAll(pageList);
            }
            artistRecommendQuickAdapter.addData(pageList);
        }
        isRefresh = false;
        // The child click ids and the click listener are set again on the same adapter after each
        // list response.
        artistRecommendQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.constraintLayout_artist_item, com.cyvanex.tellefen.R.id.imageView_artistHead, com.cyvanex.tellefen.R.id.imageView_artistLikeNum);
        artistRecommendQuickAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
            switch (view.getId()) {
                case com.cyvanex.tellefen.R.id.constraintLayout_artist_item://画师图文详情页
                    Intent intent = new Intent(getContext(), ArtistDetailsActivity.class);
                    // The row's position is stored in the bean before it is passed on, so an
                    // ArtistRecommendBean event that carries it back can be matched to this row by
                    // refreshEventBus.
                    mRecommendList.get(position).setPos(position);
                    intent.putExtra("mDetailsHeadBean", mRecommendList.get(position));
                    startActivity(intent);
                    break;
                case com.cyvanex.tellefen.R.id.imageView_artistHead://画师头像
                    // The home screen is skipped only when mUserId is set and the row has no user
                    // info; otherwise it opens with whatever getUserInfo returns.
                    if (!TextUtils.isEmpty(mUserId) && mRecommendList.get(position).getUserInfo() == null) {
                        break;
                    }
                    Intent intentHead = new Intent(getContext(), UserPersonalHomeActivity.class);
                    intentHead.putExtra("mHeadBean", mRecommendList.get(position).getUserInfo());
                    startActivity(intentHead);
                    break;
                case com.cyvanex.tellefen.R.id.imageView_artistLikeNum://喜欢

                    // The heart animation plays on every tap, but a request is sent only for a row
                    // not yet liked; the position and current like count go with it, and
                    // onSuccessful reads them back from param.
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) baseQuickAdapter.getViewByPosition(position, com.cyvanex.tellefen.R.id.periscopeLayout_likeIcon);
                    periscopeLayout.addHeart();
                    if (!mRecommendList.get(position).isLike()) {
                        ArtistHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this, false, mRecommendList.get(position).getInsetId(), position, mRecommendList.get(position).getLikeNum());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map param) {
        // The refresh header or load footer is closed before any other step, whatever the response
        // holds.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Empty data ends here, after the spinner is closed.
        if (TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(data))) {
            return;
        }
        // 2001 is handled as a list page; a like result needs param for its position and count.
        if (requestCode == 2001) {//推荐
            setAdapterData(data);
        } else if (requestCode == Environment.ARTIST_LIKE && param != null) {
            int position = (int) param.get("position");
            int likeNum = (int) param.get("likeNum");
            mRecommendList.get(position).setLike(true);
            // The new count is the one sent with the request plus 1, for example 9 becomes 10.
            mRecommendList.get(position).setLikeNum(likeNum + 1);
            // The adapter is given the updated list and redrawn.
            artistRecommendQuickAdapter.setNewData(mRecommendList);
            artistRecommendQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewRecommend;
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map param) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed list request clears the adapter and the rows and shows errorHint in the fail
        // view; other failures only close the spinner.
        if (httpcode == 2001) {
            artistRecommendQuickAdapter.setNewData(null);
            if (mRecommendList != null) {
                mRecommendList.clear();
            }
            customEmptyView.setFailView(errorHint);
        }
    }

    //请求数据接口
    private void setData(boolean isShow) {
        // Both requests ask for page mPage with 20 rows and pass isShow through unchanged.
        if (mAction == 1) {
            ArtistHttpClient.getInstance().getRecommendList(getContext(), listCompositeDisposable, this, isShow, mPage, 20);
        } else if (!TextUtils.isEmpty(mUserId)) {
            UserHttpClient.getInstance().getPersonalArtistList(getContext(), listCompositeDisposable, this, isShow, mPage, 20, mUserId, 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check avoids a second registration when the view is created again for this same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.artist_fragment_list;
    }

    @Override
    public void initLazyData() {
        // Without arguments nothing is read and no request is sent; a missing action defaults to
        // 1, the recommend list.
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 1);
            mUserId = getArguments().getString("userId");
            setData(false);
        }
    }

    /**
     * The values are stored as arguments and read later in initLazyData, not at creation.
     */
    public static ArtistRecommendLazyFragment newInstance(int action, String userId) {
        fragment = new ArtistRecommendLazyFragment();
        Bundle args = new Bundle();
        args.putInt("action", action);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, so the list and adapter change on the same thread as the click
     * handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(ArtistRecommendBean artistRecommendBean) {

        // Only events with a non-empty insetUrl whose row at getPos holds the same illustration mark
        // it liked, with the event's count plus 1.
        if (!TextUtils.isEmpty(artistRecommendBean.getInsetUrl()) && mRecommendList != null
                && artistRecommendBean.getPos() >= 0 && artistRecommendBean.getPos() < mRecommendList.size()
                && Objects.equals(mRecommendList.get(artistRecommendBean.getPos()).getInsetId(), artistRecommendBean.getInsetId())) {
            mRecommendList.get(artistRecommendBean.getPos()).setLike(true);
            // The count comes from the event, not from the row.
            int likeNum = artistRecommendBean.getLikeNum();
            mRecommendList.get(artistRecommendBean.getPos()).setLikeNum(likeNum + 1);
            artistRecommendQuickAdapter.setNewData(mRecommendList);
            artistRecommendQuickAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Called from ArtistFragment.setTop; does nothing while recyclerViewRecommend is null.
     */
    public void scrollTop() {
        if (recyclerViewRecommend != null) {
            recyclerViewRecommend.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onRetry() {
        // Same reset as pull-to-refresh, but the request is sent with isShow true.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    /**
     * Returns this so it can be chained; the scroll listener from initView reads the field on each
     * scroll, so the value takes effect whenever it is set.
     */
    public BaseLazyFragment setMainFragmentScrollListener(MainScrollListener mainScrollListener) {
        this.mainScrollListener = mainScrollListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(fragment != null){
            fragment = null;
        }
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        switch (refreshEvent) {
            // Behaves like pull-to-refresh: page 1 replaces all rows. Other event values are
            // ignored.
            case REFRESH_ARTIST_LIST:
                mPage = 1;
                isRefresh = true;
                setData(false);

                break;
            default:
                break;
        }
    }
}
