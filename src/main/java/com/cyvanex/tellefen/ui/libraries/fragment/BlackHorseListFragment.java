/*
 * Lists recommended books in a RecyclerView with refresh, load more, a retry button on the empty
 * view, and a tap that opens BookDetailsActivity. Besides the adapter, the fragment keeps its own
 * list of the loaded items. The click handler indexes that list by position, load more compares
 * its size with total, and onFail checks whether it is empty. Every request goes through
 * getOrangeGirlRecommend with the current page and pageSize, and both reply callbacks read page to
 * know which indicator to finish. onFail steps page back after a failed load more, so the same
 * page is asked for again.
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
import com.cyvanex.tellefen.adapter.libraries.BlackHorseListAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BlackHorseListFragment extends BaseFragment implements CustomEmptyView.OnRetryListener {


    @BindView(R.id.recyclerView_blackHorseList)
    public RecyclerView recyclerView_blackHorseList;

    @BindView(R.id.smartRefreshLayout_blackHorseList)
    public MySmartRefreshLayout smartRefreshLayout_blackHorseList;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    public BlackHorseListAdapter blackHorseListAdapter;
    /**
     * Should hold the same items in the same order as the adapter. It is cleared on refresh and
     * extended by every non-null reply.
     */
    public List<GetOrangeGirlRecommendBean> getOrangeGirlRecommendBeanList;

    public int page = 1;
    public final int pageSize = 10;
    /**
     * This is not a count from the server. onSuccessful sets it to one more than the loaded size
     * after a full page, and to the loaded size otherwise.
     */
    public int total;

    @Override
    public void initView() {
        // The empty view calls onRetry when its retry action is used.
        customEmptyView.setRetryListener(this);

    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        getOrangeGirlRecommendBeanList = new ArrayList<>();
        recyclerView_blackHorseList.setLayoutManager(linearLayoutManager);

        recyclerView_blackHorseList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_24));
        blackHorseListAdapter = new BlackHorseListAdapter(R.layout.libraries_light_fiction_popularity_list_item, null);
        recyclerView_blackHorseList.setAdapter(blackHorseListAdapter);

        blackHorseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is used directly as an index into this list, which is correct only
                // while the list matches the adapter.
                if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, BookDetailsActivity.class);
                    // The book id is appended to an empty string so it is sent as a String extra.
                    intent.putExtra("bookId", getOrangeGirlRecommendBeanList.get(position).bookId + "");
                    // A constant, not the clicked position.
                    intent.putExtra("position", 12);
                    startActivity(intent);
                }
            }
        });

        smartRefreshLayout_blackHorseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while total is above the loaded size, which holds
                // only after a full page.
                if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() < total) {
                    page++;
                    BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, BlackHorseListFragment.this, 0, 12, page, pageSize);
                } else {
                    // finishLoadMore returns the layout, and its footer is then marked as having
                    // no more data.
                    smartRefreshLayout_blackHorseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                smartRefreshLayout_blackHorseList.setEnableLoadMore(true);

                if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() != 0) {
                    // Only the fragment's own list is cleared here; the adapter is replaced when
                    // the page 1 reply reaches setList.
                    getOrangeGirlRecommendBeanList.clear();
                }

                BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, BlackHorseListFragment.this, 0, 12, page, pageSize);
            }
        });

        // The first request, for page 1; the fixed arguments 0 and 12 are the same in every
        // request.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, 0, 12, page, pageSize);
    }



    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_ranking_black_horse_list_fragment;
    }





    @Override
    public void onSuccessful(Object response, int requestCode, Map extras) {
        // Any successful reply hides the empty view, even one whose list is null.
        customEmptyView.hide();

        List<GetOrangeGirlRecommendBean> getOrangeGirlRecommendBeanList1 = JsonUtils.json2ArrayByFastJson(JsonUtils.fastBean2Json(response), GetOrangeGirlRecommendBean.class);

        // The indicator is finished before the data is checked, so it stops even when parsing
        // gives null.
        if (page == 1) {
            smartRefreshLayout_blackHorseList.finishRefresh();
        } else {
            smartRefreshLayout_blackHorseList.finishLoadMore();
        }

        if (getOrangeGirlRecommendBeanList1 != null) {
            // An empty reply turns load more off and leaves the adapter as it was.
            if (getOrangeGirlRecommendBeanList1.size() == 0) {
                smartRefreshLayout_blackHorseList.setEnableLoadMore(false);
            } else {
                if (page == 1) {
                    blackHorseListAdapter.setList(getOrangeGirlRecommendBeanList1);
                } else {
                    // A later page whose size is not a multiple of 10, for example 7, turns
                    // load-more off. Every later page is passed to addData.
                    if (getOrangeGirlRecommendBeanList1.size() % 10 != 0) {
                        smartRefreshLayout_blackHorseList.setEnableLoadMore(false);
                    }
                    blackHorseListAdapter.addData(getOrangeGirlRecommendBeanList1);
                }
            }
            // With the total line below, a first page of 10 gives total 11, so load more asks for
            // page 2. A second page of 4 then gives 14, equal to the size, so the next load more
            // only marks that there is no more data.
            getOrangeGirlRecommendBeanList.addAll(getOrangeGirlRecommendBeanList1);
            // The reply is a bare list with no total, so only a full page lets load-more ask for
            // the next one.
            total = getOrangeGirlRecommendBeanList.size() + (getOrangeGirlRecommendBeanList1.size() < pageSize ? 0 : 1);

        }

    }

    @Override
    public void onFail(String msg, int requestCode, Map extras) {

        // The fail view is shown only when nothing has been loaded, so a failed load more keeps
        // the current list on screen.
        if (getOrangeGirlRecommendBeanList == null || getOrangeGirlRecommendBeanList.size() == 0) {
            customEmptyView.setFailView(msg);
        }
        if (page == 1) {
            smartRefreshLayout_blackHorseList.finishRefresh();
        } else {
            // finishLoadMore(false) marks the load as failed. page is stepped back, so the next
            // load-more asks for the same page.
            page--;
            smartRefreshLayout_blackHorseList.finishLoadMore(false);
        }

    }

    @Override
    public void onRetry() {
        // Retries with the current page. After a failed first load that is still 1, because page
        // is only stepped back when it is above 1.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, BlackHorseListFragment.this, 0, 12, page, pageSize);
    }
}
