/*
 * Shows a paged, vertical list of books ranked by rewards and opens a book's details page when a
 * row is tapped. initData builds the list and adapter, wires tap, pull-to-refresh and load-more,
 * and sends the first request for page 1. Every request goes through
 * BookNestHttpClient.getOrangeGirlRecommend with the fixed arguments 0 and 11, and the reply comes
 * back to this fragment's onSuccessful or onFail. The page field is shared by all of these paths:
 * refresh sets it to 1, load-more raises it, and a failed later page lowers it again.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.RewardListAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendPageBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 小说库-》人气榜单-》打赏
 */
public class RewardListFragment extends BaseFragment implements CustomEmptyView.OnRetryListener {

    /**
     * The three bound views are assigned by RewardListFragment_ViewBinding from the inflated
     * layout and set back to null on unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.recyclerView_rewardList)
    public RecyclerView recyclerView_rewardList;

    @BindView(R.id.smartRefreshLayout_rewardList)
    public MySmartRefreshLayout smartRefreshLayout_rewardList;

    @BindView(R.id.CustomEmptyView)
    public CustomEmptyView customEmptyView;

    public RewardListAdapter rewardListAdapter;

    /**
     * Holds every row received since the last refresh, in the same order as the adapter, so a
     * tapped position can index into it.
     */
    public List<GetBookRecommendPageBean> getBookRecommendPageBeanList;

    /**
     * Estimated row count that load-more checks against. For example, a full first page of 10
     * gives 10 + 1 = 11, so 10 < 11 allows page 2. A second page of 7 then gives 17 + 0 = 17, and
     * load-more stops.
     */
    public int total;
    public int page = 1;
    public final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_ranking_reward_list_fragment;
    }

    @Override
    public void initData() {
        getBookRecommendPageBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_rewardList.setLayoutManager(layoutManager);
        recyclerView_rewardList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_24));
        // The adapter starts with no data and is filled only by setList or addData in
        // onSuccessful.
        rewardListAdapter = new RewardListAdapter(R.layout.libraries_light_fiction_popularity_list_item, null);
        recyclerView_rewardList.setAdapter(rewardListAdapter);
        rewardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The guard keeps a tap that comes before any rows arrive, or after a refresh has
                // cleared them, from indexing into an empty list.
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, BookDetailsActivity.class);
                    intent.putExtra("bookId", getBookRecommendPageBeanList.get(position).bookId + "");
                    intent.putExtra("position", 11);
                    startActivity(intent);
                }
            }
        });

        smartRefreshLayout_rewardList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only while the estimate in total shows there may be more
                // rows. Otherwise the footer is finished and marked as having no more data.
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() < total) {
                    page++;
                    smartRefreshLayout_rewardList.setEnableLoadMore(true);
                    BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, RewardListFragment.this, 0, 11, page, pageSize);
                } else {
                    smartRefreshLayout_rewardList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cached list before the request lets onSuccessful append page 1 onto
                // an empty list. On the adapter side, page 1 goes through setList and replaces the
                // rows.
                page = 1;
                smartRefreshLayout_rewardList.setEnableLoadMore(true);
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() != 0) {
                    getBookRecommendPageBeanList.clear();
                }
                BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, RewardListFragment.this, 0, 11, page, pageSize);
            }
        });

        // The first load runs with page still at 1, so its reply takes the refresh branch in
        // onSuccessful.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, 0, 11, page, pageSize);
        customEmptyView.setRetryListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessful(Object data, int id, Map ret) {
        customEmptyView.hide();
        List<GetBookRecommendPageBean> getBookRecommendPageBeans = JsonUtils.json2ArrayByFastJson(JsonUtils.fastBean2Json(data), GetBookRecommendPageBean.class);
        // Every response is appended to the cached list, as it is to the adapter below.
        if (getBookRecommendPageBeans != null) {
            getBookRecommendPageBeanList.addAll(getBookRecommendPageBeans);
            // The reply is a bare list with no total, so only a full page lets load-more ask for
            // the next one.
            total = getBookRecommendPageBeanList.size() + (getBookRecommendPageBeans.size() < pageSize ? 0 : 1);
        }
        // The page value decides which animation to end: the refresh header for page 1, the
        // load-more footer for any later page.
        if (page == 1) {
            smartRefreshLayout_rewardList.finishRefresh();
        } else {
            smartRefreshLayout_rewardList.finishLoadMore();
        }

        if (getBookRecommendPageBeans != null) {
            // An empty page turns off load-more but leaves the rows already shown in place.
            if (getBookRecommendPageBeans.size() == 0) {
                smartRefreshLayout_rewardList.setEnableLoadMore(false);
            } else {
                if (page == 1) {
                    rewardListAdapter.setList(getBookRecommendPageBeans);
                } else {
                    // A later page is always added to the adapter. A page whose size is not a
                    // multiple of pageSize, such as 7, also turns load-more off.
                    rewardListAdapter.addData(getBookRecommendPageBeans);
                    if (getBookRecommendPageBeans.size() % pageSize != 0) {
                        smartRefreshLayout_rewardList.setEnableLoadMore(false);
                    }
                }

            }
        }
    }

    @Override
    public void onFail(String result, int id, Map ret) {
        // The failure view appears only when there is nothing to show, so a failed later page
        // keeps the rows already loaded.
        if (getBookRecommendPageBeanList == null || getBookRecommendPageBeanList.size() == 0) {
            customEmptyView.setFailView(result);
        }
        if (page == 1) {
            smartRefreshLayout_rewardList.finishRefresh();
        } else {
            smartRefreshLayout_rewardList.finishLoadMore(false);
            // Stepping the page back means the next load-more asks for the same page again.
            page--;
        }
    }

    @Override
    public void onRetry() {
        // Retry asks again for the current page, which is 1 unless later pages have loaded.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, 0, 11, page, pageSize);
    }

    //不保存页面状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A new empty Bundle is handed to the parent, so nothing is written into outState.
        super.onSaveInstanceState(new Bundle());
    }
}
