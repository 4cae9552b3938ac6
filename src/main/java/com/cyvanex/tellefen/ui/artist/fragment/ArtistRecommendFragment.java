/*
 * Shows a paged two-column staggered grid of illustration items, loaded either as the general
 * recommended list (action 1) or as one user's list (any other action with a non-empty userId).
 * Every request goes through setData, and results come back to onSuccessful or onFail keyed by a
 * response code: 2001 replaces or appends a page, while the like code updates a single item.
 * mPage, mTotal, isRefresh and mRecommendList are shared by the first load, pull-to-refresh,
 * load-more, retry and EventBus paths, and isRefresh decides whether the next page replaces the
 * list or is appended to it. Vertical scroll direction is reported to an optional
 * MainScrollListener, and EventBus registration in onCreateView is paired with unregistration in
 * onDestroy.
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
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.artist.ArtistRecommendQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.interfacebehavior.MainScrollListener;
import com.cyvanex.tellefen.commonlib.network.artist.ArtistHttpClient;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.tellefen.view.StaggeredDividerItemDecoration;
import com.cyvanex.tellefen.view.CustomFragment;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.home.MainListDataBean;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 插画推荐
 */
public class ArtistRecommendFragment extends CustomFragment {
    /**
     * Holds the most recently created instance; newInstance overwrites it and onDestroy sets it
     * back to null.
     */
    public static ArtistRecommendFragment fragment;

    /**
     * Action and userId travel in the arguments Bundle and are read back in initData.
     */
    public static ArtistRecommendFragment newInstance(int action, String userId) {
        fragment = new ArtistRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView_artistList)
    public RecyclerView recyclerViewRecommend;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    public ArtistRecommendQuickAdapter artistRecommendQuickAdapter;
    /**
     * mPage is the 1-based page to request. mTotal is the total the server reports, and load-more
     * compares it with the loaded size. Example with 45 items and 20 per page: after pages 1 and 2
     * the list holds 40, which is below 45, so page 3 is requested. After page 3 it holds 45,
     * which is not below 45, so the footer shows no more data.
     */
    public int mPage = 1, mTotal;
    public List<ArtistRecommendBean> mRecommendList;
    /**
     * When true, the next 2001 result replaces the list instead of appending to it; it is reset to
     * false after each handled page.
     */
    public boolean isRefresh = false;
    public String mUserId;
    public int mAction;

    @Override
    public int getLayoutId() {
        return R.layout.artist_fragment_list;
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewRecommend;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // A missing action defaults to 1, the recommended list.
            mAction = getArguments().getInt("action", 1);
            mUserId = getArguments().getString("userId");
            // The first load uses the initial mPage of 1 and shows no progress indicator.
            setData(false);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        recyclerViewRecommend.setHasFixedSize(true);
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items on its own to close column
        // gaps, so the scroll listener calls invalidateSpanAssignments to have columns recomputed.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerViewRecommend.setLayoutManager(staggeredGridLayoutManager);
        recyclerViewRecommend.setItemAnimator(null);
        // Without this guard, each run of initView on the same RecyclerView would stack another
        // divider.
        if (recyclerViewRecommend.getItemDecorationCount() == 0) {
            recyclerViewRecommend.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 8));
        }

        // The adapter is kept when the view is recreated, so loaded data survives; it starts with
        // no data.
        if (artistRecommendQuickAdapter == null) {
            artistRecommendQuickAdapter = new ArtistRecommendQuickAdapter(R.layout.artist_recommend_item, null);
        }
        // Stable ids have to be enabled before setAdapter, which is called on the next line.
        artistRecommendQuickAdapter.setHasStableIds(true);
        recyclerViewRecommend.setAdapter(artistRecommendQuickAdapter);

        recyclerViewRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image requests are paused while the list moves and resumed once it is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ArtistRecommendFragment.this).resumeRequests();
                } else {
                    Glide.with(ArtistRecommendFragment.this).pauseRequests();
                }
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isShowOrHide remembers the last value sent, so the listener is called once per
                // change of direction rather than on every scroll event. A positive dy sends false
                // and a negative dy sends true. With no listener set, the flag is left unchanged.
                if (dy > 0 && isShowOrHide) {
                    //如果显示则隐藏
                    if (mainScrollListener != null) {
                        isShowOrHide = false;
                        mainScrollListener.mainScroll(false);
                    }
                } else if (dy < 0 && !isShowOrHide) {
                    //如果隐藏则显示
                    if (mainScrollListener != null) {
                        isShowOrHide = true;
                        mainScrollListener.mainScroll(true);
                    }
                }
            }
        });
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            setData(false);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // Before any page has loaded, mRecommendList is null, so load-more goes straight to
            // the no-more-data footer.
            if (mRecommendList != null && mRecommendList.size() < mTotal) {
                mPage += 1;
                setData(false);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
        customEmptyView.setRetryListener(this);
    }

    /**
     * Page size is fixed at 20. For a non-1 action with an empty mUserId no request is made, so no
     * callback closes the refresh header or footer.
     */
    private void setData(boolean isShowProgress) {
        if (mAction == 1) {
            //推荐列表
            ArtistHttpClient.getInstance().getRecommendList(getContext(), listCompositeDisposable, this,
                    isShowProgress, mPage, 20);

        } else {
            //根据userId去查个人的ArtistList
            if (!TextUtils.isEmpty(mUserId)) {
                UserHttpClient.getInstance().getPersonalArtistList(getContext(), listCompositeDisposable, this,
                        isShowProgress, mPage, 20, mUserId, 0);
            }
        }
    }

    @Override
    public void onSuccessful(Object data, int code, Map params) {
        // A callback can arrive after the views are unbound, which leaves this field null.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Results whose JSON form is empty are ignored.
        if (!TextUtils.isEmpty(JsonUtils.bean2Json(data))) {
            if (code == 2001) {
                //推荐列表
                setAdapterData(data);
            } else if (code == Environment.ARTIST_LIKE && params != null) {
                //喜欢
                int mPosition = (int) params.get("position");
                int mLikeNum = (int) params.get("likeNum");
                mRecommendList.get(mPosition).setLike(true);
                mRecommendList.get(mPosition).setLikeNum(mLikeNum + 1);
                artistRecommendQuickAdapter.setNewData(mRecommendList);
                artistRecommendQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setAdapterData(Object data) {
        // The response is parsed into a page with total and rows. Only rows is converted into
        // items below.
        MainListDataBean page = JsonUtils.getBeanForJson(data, MainListDataBean.class);
        mTotal = page.total;
        data = page.rows;
        if (mTotal == 0) {
            customEmptyView.setNoDataTip("还没有发布插画呢(๑`н´๑)۶", R.drawable.user_artist_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // On the append path, when the adapter's data is the same list object as mRecommendList,
        // addData already grows it, so addAll is skipped to keep items from appearing twice.
        if (mRecommendList != null && !isRefresh) {
            List<ArtistRecommendBean> moreList = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(data), ArtistRecommendBean.class);
            if (artistRecommendQuickAdapter.getData() != mRecommendList) {
                mRecommendList.addAll(moreList);
            }
            artistRecommendQuickAdapter.addData(moreList);
        } else {
            // The replace path runs on the first load and after a refresh or retry.
            mRecommendList = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(data), ArtistRecommendBean.class);
            artistRecommendQuickAdapter.setList(mRecommendList);
        }
        isRefresh = false;
        //item中布局点击事件
        artistRecommendQuickAdapter.addChildClickViewIds(
                R.id.constraintLayout_artist_item,
                R.id.imageView_artistHead,
                R.id.imageView_artistLikeNum);
        // The click position is used directly as an index into mRecommendList, which relies on the
        // adapter and the list holding the same items in the same order. The listener is set again
        // after every page.
        artistRecommendQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.constraintLayout_artist_item:
                    //进入插画详情
                    Intent intent = new Intent(getContext(), ArtistDetailsActivity.class);
                    // The item carries its own position into the details screen; refreshEventBus
                    // later uses that position to find the item again.
                    mRecommendList.get(position).setPos(position);
                    intent.putExtra("mDetailsHeadBean", mRecommendList.get(position));
                    startActivity(intent);
                    break;
                case R.id.imageView_artistHead:
                    //跳转个人主页
                    if (TextUtils.isEmpty(mUserId) || mRecommendList.get(position).getUserInfo() != null) {
                        Intent intentHome = new Intent(getContext(), UserPersonalHomeActivity.class);
                        intentHome.putExtra("mHeadBean", mRecommendList.get(position).getUserInfo());
                        startActivity(intentHome);
                    }
                    break;
                case R.id.imageView_artistLikeNum:
                    //增加一次心跳
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon);
                    // The heart animation plays on every tap, but a like request is sent only for
                    // items not yet liked.
                    periscopeLayout.addHeart();
                    if (!mRecommendList.get(position).isLike()) {
                        //未收藏过去收藏
                        ArtistHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this,
                                false, mRecommendList.get(position).getInsetId(), position,
                                mRecommendList.get(position).getLikeNum());
                    }
                    break;
            }
        });
    }

    @Override
    public void onFail(String message, int code, Map params) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Only a failed list load clears the adapter and shows the failure view with retry; other
        // failures just close the header or footer.
        switch (code) {
            case 2001:
                artistRecommendQuickAdapter.setNewData(null);
                customEmptyView.setFailView(message);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again for the same instance while it is still registered, and
        // registering twice would fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(ArtistRecommendBean bean) {
        // The update applies only when insetUrl is non-empty, pos is in range and the item at pos
        // has the same insetId. This keeps a stale position, left over from before a refresh, from
        // marking the wrong item. The count becomes the posted likeNum plus one.
        if (!TextUtils.isEmpty(bean.getInsetUrl()) && mRecommendList != null
                && bean.getPos() >= 0 && bean.getPos() < mRecommendList.size()
                && Objects.equals(mRecommendList.get(bean.getPos()).getInsetId(), bean.getInsetId())) {
            mRecommendList.get(bean.getPos()).setLike(true);
            int likeNum = bean.getLikeNum();
            mRecommendList.get(bean.getPos()).setLikeNum(likeNum + 1);
            artistRecommendQuickAdapter.setNewData(mRecommendList);
            artistRecommendQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry() {
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    public void scrollTop() {
        if (recyclerViewRecommend != null) {
            recyclerViewRecommend.smoothScrollToPosition(0);
        }
    }

    public MainScrollListener mainScrollListener;
    /**
     * Starts true, meaning the main UI is taken to be shown.
     */
    public boolean isShowOrHide = true;

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseFragment setMainFragmentScrollListener(MainScrollListener listener) {
        mainScrollListener = listener;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        // Only REFRESH_ARTIST_LIST is handled, reloading page 1 the same way pull-to-refresh does;
        // other events are ignored.
        switch (event) {
            case REFRESH_ARTIST_LIST:
                mPage = 1;
                isRefresh = true;
                setData(false);
                break;
        }
    }
}
