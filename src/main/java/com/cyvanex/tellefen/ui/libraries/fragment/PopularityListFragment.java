/*
 * Shows books from BookNestHttpClient.getOrangeGirlRecommend as a paged vertical list. initData
 * builds the list and the adapter, registers the item-click and refresh/load-more listeners, and
 * requests page 1. Replies arrive through onSuccessful or onFail with this fragment as the
 * callback. These callbacks share page, total and getBookRecommendPageBeanList: a refresh resets
 * page and empties the list, load-more advances page only while the list is shorter than total,
 * and each reply appends rows and recomputes total.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.PopularityListAdapter;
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
 * Paged list of recommended books; tapping one opens its details.
 */
public class PopularityListFragment extends BaseFragment implements CustomEmptyView.OnRetryListener {

    /**
     * Filled by PopularityListFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.recyclerView_popularityList)
    public RecyclerView recyclerView_popularityList;
    @BindView(R.id.smartRefreshLayout_popularityList)
    public MySmartRefreshLayout smartRefreshLayout_popularityList;

    public PopularityListAdapter popularityListAdapter;
    /**
     * Holds every row loaded since the last refresh, in arrival order. onItemClick indexes it by
     * position, and load-more compares its size with total.
     */
    public List<GetBookRecommendPageBean> getBookRecommendPageBeanList;
    /**
     * 1-based number of the page last requested; onFail steps it back after a failed load-more.
     */
    public int page = 1;
    /**
     * The requests pass the literal 10 rather than this field, so the two must be changed
     * together.
     */
    public final int pageSize = 10;
    @BindView(R.id.custom_empty_view)
    public CustomEmptyView customEmptyView;
    /**
     * After a full page onSuccessful sets this one above the loaded count, and after a short page
     * equal to it.
     */
    public int total;

    @Override
    public void initData() {
        getBookRecommendPageBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_popularityList.setLayoutManager(manager);
        recyclerView_popularityList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_24));

        // Starts with no data; rows arrive later through setList or addData in onSuccessful.
        popularityListAdapter = new PopularityListAdapter(R.layout.libraries_light_fiction_popularity_list_item, null);
        recyclerView_popularityList.setAdapter(popularityListAdapter);
        popularityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks are ignored while nothing is loaded. position indexes
                // getBookRecommendPageBeanList, so that list must hold the same rows in the same
                // order as the adapter.
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, BookDetailsActivity.class);
                    intent.putExtra("bookId", "" + getBookRecommendPageBeanList.get(position).bookId);
                    intent.putExtra("position", 9);
                    startActivity(intent);
                }
            }
        });
        // 刷新加载
        smartRefreshLayout_popularityList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page 1 returns 10 rows, so total becomes 11, and 10 < 11 requests
                // page 2. If page 2 returns 4 rows, total becomes 14, and the next pull takes the
                // else branch.
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() < total) {
                    page = page + 1;
                    BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, PopularityListFragment.this, 0, 9, page, 10);
                } else {
                    smartRefreshLayout_popularityList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on because an empty or short page may have disabled it.
                // Until the page 1 reply calls setList, the adapter keeps its old rows while the
                // list is empty, and the click guard ignores taps on those rows.
                page = 1;
                smartRefreshLayout_popularityList.setEnableLoadMore(true);
                if (getBookRecommendPageBeanList != null && getBookRecommendPageBeanList.size() != 0) {
                    getBookRecommendPageBeanList.clear();
                }
                BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, PopularityListFragment.this, 0, 9, page, 10);
            }
        });
        // Initial request for page 1; its reply is handled like a refresh.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, PopularityListFragment.this, 0, 9, page, 10);
        customEmptyView.setRetryListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_ranking_popularity_list_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRetry() {
        // Re-requests whatever page is currently set, with the same arguments as the other calls.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, PopularityListFragment.this, 0, 9, page, 10);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map params) {
        customEmptyView.hide();
        // data arrives as an Object, so it is written to JSON and parsed back into a typed list.
        String jsonData_toString = JsonUtils.fastBean2Json(data);
        List<GetBookRecommendPageBean> list = JsonUtils.json2ArrayByFastJson(jsonData_toString, GetBookRecommendPageBean.class);
        if (list != null) {
            getBookRecommendPageBeanList.addAll(list);
            // The reply is a bare list with no total, so only a full page lets load-more ask for
            // the next one.
            total = getBookRecommendPageBeanList.size() + (list.size() < pageSize ? 0 : 1);
        }
        // Which indicator is finished depends on page: a refresh sets it to 1, and load-more
        // raises it above 1.
        if (page == 1) {
            smartRefreshLayout_popularityList.finishRefresh();
        } else {
            smartRefreshLayout_popularityList.finishLoadMore();
        }
        if (list != null) {
            // An empty page turns off load-more. An empty page 1 also clears the adapter's rows.
            if (list.size() == 0) {
                smartRefreshLayout_popularityList.setEnableLoadMore(false);
                if (page == 1) {
                    popularityListAdapter.setList(list);
                }
            } else if (page == 1) {
                popularityListAdapter.setList(list);
            } else {
                // a page shorter than pageSize ends the list
                if (list.size() % pageSize == 0) {
                    // For example, 10 items give 10 % 10 = 0 and are appended, while 7 items give
                    // 7, are appended and turn off load-more.
                    popularityListAdapter.addData(list);
                } else {
                    popularityListAdapter.addData(list);
                    smartRefreshLayout_popularityList.setEnableLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onFail(String msg, int requestCode, Map params) {
        // The fail view is set only when no rows are loaded. page then decides which indicator is finished.
        if (getBookRecommendPageBeanList == null || getBookRecommendPageBeanList.size() == 0) {
            customEmptyView.setFailView(msg);
        }
        if (page == 1) {
            smartRefreshLayout_popularityList.finishRefresh();
        } else {
            smartRefreshLayout_popularityList.finishLoadMore();
            // Stepping page back makes the next load-more ask for the failed page again; for
            // example, if page 3 fails, page becomes 2 and the next pull requests 3.
            page--;
        }
    }
}
