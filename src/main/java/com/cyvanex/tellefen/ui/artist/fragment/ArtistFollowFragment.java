/*
 * Shows the artists the current user follows in a two-column staggered grid, with an optional
 * header row of followed users above it. Each load starts in setData, which sends one request for
 * the header users and one for a page of artists. Results come back through onSuccessful or
 * onFail, where the request code picks the handler. The fields mPage, isRefresh and mTotal are
 * shared by refresh, load-more and those handlers: a reload sets mPage to 1 and isRefresh to true
 * before the request, so the response replaces the list instead of being appended. EventBus events
 * and onResume trigger reloads or update single rows.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.interfacebehavior.MainScrollListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.home.MainListDataBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.artist.ArtistRecommendQuickAdapter;
import com.cyvanex.tellefen.adapter.dynamic.DynamicFollowHeadQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.StaggeredDividerItemDecoration;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ArtistFollowFragment extends BaseLazyFragment implements CustomEmptyView.OnRetryListener {

    private ArtistRecommendQuickAdapter artistFollowQuickAdapter;
    private DynamicFollowHeadQuickAdapter artistFollowHeadQuickAdapter;
    /**
     * Holds the instance last made by newInstance; onDestroy clears it.
     */
    private static ArtistFollowFragment fragment;

    public RecyclerView recyclerViewFollowHead;
    @BindView(com.cyvanex.reading.R.id.recyclerView_follow)
    public RecyclerView recyclerViewFollow;
    @BindView(com.cyvanex.reading.R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    @BindView(com.cyvanex.reading.R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    /**
     * Header view for the followed-users row. Null means no header is attached to the grid
     * adapter, so addHeaderView inflates a new one.
     */
    private View mFollowHeadView;
    /**
     * Total row count from the last artist list response; load-more stops once mFollowList reaches
     * it.
     */
    private int mTotal;
    private List<DynamicFollowHeadBean> mFollowHeadList = new ArrayList<>();
    private List<ArtistRecommendBean> mFollowList;
    /**
     * Set by REFRESH_CHANGE_FOLLOW and consumed in onResume, which then reloads from page 1.
     */
    private boolean isChange;
    private MainScrollListener mainScrollListener;
    private int mPage = 1;
    /**
     * True while a reload from page 1 is pending. It tells setFollowArtistData to replace rather
     * than append, and tells onFail to show the failure view rather than step mPage back.
     */
    private boolean isRefresh = false;
    /**
     * Last visibility sent to mainScrollListener, where true means shown, so the listener only
     * hears about changes of direction.
     */
    private boolean isShowOrHide = true;

    /**
     * 放入header数据
     */
    private void addHeaderView() {
        // Needs artistFollowQuickAdapter from initView, because the header is attached to it. The
        // header adapter outlives a removed header view and is attached again to a newly inflated
        // one.
        if (mFollowHeadView == null) {
            mFollowHeadView = LayoutInflater.from(mContext).inflate(R.layout.artist_follow_head_layout, null);
            recyclerViewFollowHead = mFollowHeadView.findViewById(com.cyvanex.reading.R.id.recyclerView_followHead);
            recyclerViewFollowHead.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (artistFollowHeadQuickAdapter == null) {
                artistFollowHeadQuickAdapter = new DynamicFollowHeadQuickAdapter(R.layout.dynamic_follow_head_item, null);
            }
            recyclerViewFollowHead.setAdapter(artistFollowHeadQuickAdapter);
            artistFollowQuickAdapter.addHeaderView(mFollowHeadView);
        }
    }

    public static ArtistFollowFragment newInstance() {
        fragment = new ArtistFollowFragment();
        return fragment;
    }

    /**
     * 获取数据
     */
    private void setData(boolean isShow) {
        // The header request always asks for page 1 with 20 followed users of the current user,
        // whatever mPage is.
        UserHttpClient.getInstance().getUserFollowList(getContext(), listCompositeDisposable, this, false, 1, 20, UserUtils.getUserId());

        // isShow is true only when the call comes from onRetry.
        ArtistHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, this, isShow, mPage, 20);
    }

    /**
     * @param data 关注列表内容数据
     */
    private void setFollowArtistData(Object data) {
        MainListDataBean page = JsonUtils.INSTANCE.getBeanForJson(data, MainListDataBean.class);
        // The total drives both the empty view and the load-more check. A total of 0 shows the
        // empty tip even if rows arrive.
        mTotal = page.total;
        data = page.rows;

        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(R.string.illustration_not_release_text), R.drawable.user_artist_empty_icon);
        } else {
            customEmptyView.hide();
        }

        // Rows are appended only for a load-more response; after a reload, or before the first
        // page, the list is rebuilt from this response. Rows are converted by writing them to JSON
        // and parsing that back as ArtistRecommendBean.
        if (mFollowList != null && !isRefresh) {
            //将下一页数据添加到集合中
            mFollowList.addAll(JsonUtils.INSTANCE.json2ArrayByFastJson(JsonUtils.INSTANCE.bean2Json(data), ArtistRecommendBean.class));
            artistFollowQuickAdapter.setList(mFollowList);
        } else {
            mFollowList = JsonUtils.INSTANCE.json2ArrayByFastJson(JsonUtils.INSTANCE.bean2Json(data), ArtistRecommendBean.class);
            artistFollowQuickAdapter.setList(mFollowList);
        }

        // Cleared here so later responses append, unless a new reload sets it again.
        isRefresh = false;
        artistFollowQuickAdapter.addChildClickViewIds(R.id.constraintLayout_artist_item, R.id.imageView_artistHead, R.id.imageView_artistLikeNum);

        // The listener is set again on every response and replaces the previous one. The position
        // it receives indexes mFollowList directly.
        artistFollowQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.constraintLayout_artist_item:
                        Intent intent = new Intent(getContext(), ArtistDetailsActivity.class);
                        // The position is stored in the bean so that an event sent back with it
                        // can find this row in refreshEventBus.
                        mFollowList.get(position).setPos(position);
                        intent.putExtra("mDetailsHeadBean", (Serializable) mFollowList.get(position));
                        startActivity(intent);
                        break;
                    case R.id.imageView_artistHead:
                        if (mFollowList.get(position).getUserInfo() != null) {
                            Intent intent2 = new Intent(getContext(), UserPersonalHomeActivity.class);
                            intent2.putExtra("mHeadBean", mFollowList.get(position).getUserInfo());
                            startActivity(intent2);
                        }
                        break;
                    case R.id.imageView_artistLikeNum:

                        // When a header is present it takes adapter position 0, so data position 3
                        // is adapter position 4. Without a header, no heart animation plays.
                        if (adapter.hasHeaderLayout()) {
                            PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position + 1, R.id.periscopeLayout_likeIcon);
                            if (periscopeLayout != null) {
                                periscopeLayout.addHeart();
                            }
                        }

                        // A row that is already liked only plays the animation. Otherwise the
                        // position and the current like count go with the request and return in
                        // parm to onSuccessful.
                        if (!mFollowList.get(position).isLike()) {
                            ArtistHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, ArtistFollowFragment.this, false, mFollowList.get(position).getInsetId(), position, mFollowList.get(position).getLikeNum());
                        }
                        break;
                }
            }
        });
    }


    /**
     * @param data 关注头部数据
     */
    private void setFollowHeadData(MainListDataBean<DynamicFollowHeadBean> data) {
        mFollowHeadList = data.rows;
        // An empty row list removes the header and sets the view to null, so a later non-empty
        // response inflates and attaches it again.
        if (mFollowHeadList.size() > 0) {
            addHeaderView();
        } else {
            if (mFollowHeadView != null) {
                artistFollowQuickAdapter.removeHeaderView(mFollowHeadView);
                mFollowHeadView = null;
            }
        }

        // This adapter is null only until the first non-empty header response has arrived.
        if (artistFollowHeadQuickAdapter != null) {
            artistFollowHeadQuickAdapter.setNewData(mFollowHeadList);
            artistFollowHeadQuickAdapter.addChildClickViewIds(R.id.linearLayout_followHeadView);
            artistFollowHeadQuickAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                // The user id is passed as a String extra.
                intent.putExtra("mUserId", "" + mFollowHeadList.get(position).getUserId());
                startActivity(intent);
            });
        }
    }


    @Override
    public void initLazyData() {
        // The first load replaces any list content rather than appending to it.
        isRefresh = true;
        setData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.artist_follow_fragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Tells RecyclerView that changes to the adapter content do not change the size of the
        // view itself.
        recyclerViewFollow.setHasFixedSize(true);
        // 1. 瀑布流效果
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // 2. 不处理条目间的空隙
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerViewFollow.setLayoutManager(staggeredGridLayoutManager);

        // Removing the item animator stops change animations when rows are redrawn after likes and
        // events.
        recyclerViewFollow.setItemAnimator(null);

        // 3. 增加间距
        if (recyclerViewFollow.getItemDecorationCount() == 0) {
            recyclerViewFollow.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 8));
        }

        // The grid adapter, and with it the loaded rows, is kept when the fragment's view is
        // rebuilt.
        if (artistFollowQuickAdapter == null) {
            artistFollowQuickAdapter = new ArtistRecommendQuickAdapter(R.layout.artist_recommend_item, null);
        }
        recyclerViewFollow.setAdapter(artistFollowQuickAdapter);

        recyclerViewFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the first scroll step in a new direction notifies the listener. For
                // example, dy = 12 while shown sends false once; further downward steps send
                // nothing until an upward step (dy < 0) sends true.
                if (dy > 0 && isShowOrHide) {
                    if (mainScrollListener != null) {
                        isShowOrHide = false;
                        mainScrollListener.mainScroll(false);
                    }
                } else if (dy < 0 && !isShowOrHide) {
                    if (mainScrollListener != null) {
                        isShowOrHide = true;
                        mainScrollListener.mainScroll(true);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /**
                     * 当屏幕停止滚动，恢复加载图片
                     **/
                    Glide.with(ArtistFollowFragment.this).resumeRequests();
                } else {
                    /**
                     * 滚动刷新的时候暂停加载图片
                     **/
                    Glide.with(ArtistFollowFragment.this).pauseRequests();
                }

                // Span assignments are recomputed on every scroll state change, so items can be
                // reassigned between the two columns.
                staggeredGridLayoutManager.invalidateSpanAssignments();

            }
        });

        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            setData(false);
        });

        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // Another page is requested only while fewer rows are loaded than mTotal. With 40 rows
            // loaded and a total of 45, mPage goes from 2 to 3. At 45 rows the footer closes and
            // is marked as having no more data.
            if (mFollowList != null && mFollowList.size() < mTotal) {
                // mPage goes up before the request. This request asks for 20 items per page.
                ArtistHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, this, false, ++mPage, 20);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });

        customEmptyView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration is guarded because onCreateView can run more than once for the same
        // fragment, while unregistering happens only in onDestroy.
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

    @Override
    public void onFail(String fail, int requestCode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed request 2002 from page 1 clears the grid and shows the failure message; a failed
        // load-more steps mPage back. Other failures just close the header or footer.
        if (requestCode == Environment.ARTIST_FOLLOW_LIST) {
            // For example, a failed request for page 3 sets mPage back to 2, so the next load-more
            // asks for page 3 again.
            if (!isRefresh) {
                mPage--;
            } else {
                // After a failed reload the grid is emptied before the failure view is shown.
                artistFollowQuickAdapter.setNewData(null);
                customEmptyView.setFailView(fail);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending follow change reloads both lists from page 1 when the screen comes back; the
        // flag is cleared whether or not a reload ran.
        if (isChange) {
            mPage = 1;
            isRefresh = true;
            setData(false);
        }
        isChange = false;
    }


    @Override
    public void onRetry() {
        // Retry resets paging in the same way as pull-to-refresh, but passes true to the artist
        // list request.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        // The header or footer is closed for every response code, including those not handled
        // below.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }

        // Results with empty JSON are ignored. Code 1001 fills the header, 2002 the grid and 2003
        // confirms a like.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(data))) {
            if (requestCode == Environment.ARTIST_FOLLOW_LIST) {
                setFollowArtistData(data);
            } else if (requestCode == Environment.MAIN_USER_FOLLOW) {
                // The header response is cast directly, while the artist list is parsed from JSON.
                MainListDataBean mainListDataBean = (MainListDataBean<DynamicFollowHeadBean>) data;
                if (mainListDataBean != null) {
                    setFollowHeadData(mainListDataBean);
                }

            } else if (requestCode == Environment.ARTIST_LIKE) {
                if (parm != null) {
                    // position and likeNum are the values passed to setLikeData. The count is
                    // raised from its value at request time, so 7 becomes 8.
                    int position = (int) parm.get("position");
                    int likeNum = (int) parm.get("likeNum");

                    mFollowList.get(position).setLike(true);
                    mFollowList.get(position).setLikeNum(likeNum + 1);

                    artistFollowQuickAdapter.setNewData(mFollowList);
                    artistFollowQuickAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(ArtistRecommendBean detailsHeadBean) {
        // An event for a row of another list (another fragment's position) is ignored.
        if (mFollowList == null || detailsHeadBean.getPos() < 0 || detailsHeadBean.getPos() >= mFollowList.size()
                || !Objects.equals(mFollowList.get(detailsHeadBean.getPos()).getInsetId(), detailsHeadBean.getInsetId())) {
            return;
        }
        // refreshType 0 marks a like and sets the count to the event's count plus one; 1 copies
        // the comment count; any other value copies the reward count.
        if (detailsHeadBean.getRefreshType() == 0) {
            mFollowList.get(detailsHeadBean.getPos()).setLike(true);
            int likeNum = detailsHeadBean.getLikeNum();
            mFollowList.get(detailsHeadBean.getPos()).setLikeNum(likeNum + 1);

            artistFollowQuickAdapter.setNewData(mFollowList);
            artistFollowQuickAdapter.notifyDataSetChanged();

        } else if (detailsHeadBean.getRefreshType() == 1) {
            mFollowList.get(detailsHeadBean.getPos()).setCommentNum(detailsHeadBean.getCommentNum());
            artistFollowQuickAdapter.setNewData(mFollowList);
            artistFollowQuickAdapter.notifyDataSetChanged();
        } else {
            mFollowList.get(detailsHeadBean.getPos()).setRewardNum(detailsHeadBean.getRewardNum());
            artistFollowQuickAdapter.setNewData(mFollowList);
            artistFollowQuickAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // REFRESH_CHANGE_FOLLOW waits for onResume. List and edit events reload from page 1.
        // REFRESH_FOLLOW_LIST reloads the artist list from page 1 with 20 items.
        switch (refreshEvent) {
            case REFRESH_CHANGE_FOLLOW:
                isChange = true;
                break;
            case REFRESH_ARTIST_LIST:
            case REFRESH_ARTIST_EDIT:
                mPage = 1;
                isRefresh = true;
                setData(false);
                break;
            case REFRESH_FOLLOW_LIST:
                mPage = 1;
                isRefresh = true;
                // Only the artist list is requested here, so the header row keeps its current
                // data.
                ArtistHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, this, false, mPage, 20);
                break;
            case REFRESH_LOGIN_FOLLOW_LIST:
                //当登陆成功，刷新或加载完成数据后回显点赞
                if (artistFollowQuickAdapter != null) {
                    mPage = 1;
                    isRefresh = true;
                    setData(false);
                }
                break;
        }
    }

    public void scrollTop() {
        // Does nothing before the view is bound or after unbind.
        if (recyclerViewFollow != null) {
            recyclerViewFollow.smoothScrollToPosition(0);
        }
    }

    /**
     * Returns this so the call can be chained where the fragment is created.
     */
    public BaseLazyFragment setMainFragmentScrollListener(MainScrollListener mainScrollListener) {
        this.mainScrollListener = mainScrollListener;
        return this;
    }
}
