/*
 * Shows a paged list of high-quality book sources and opens a row's details when it is tapped.
 * initView sets the retry listener, requests page 1 with 20 rows and attaches the adapter.
 * Pull-to-refresh and retry go through RequestData, which resets to page 1. Load-more increments
 * page and requests the next 20 rows. Every response reaches onSuccessful, which appends to the
 * single rowsBeans list and hands that list back to the adapter, so pages accumulate until the
 * next reset.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.HighqualitybooksAdapter;
import com.cyvanex.tellefen.ui.bookcity.activity.BookCityListDetailsActivity;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityHighQualityBooksListBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*书城-优质书源列表*/
public class BookCityHighQualityBooksFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {

    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewFragmentList;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutFragmentList;


    /**
     * The next page to request, counted from 1. RequestData resets it to 1, and load-more
     * increments it before each request.
     */
    private int page = 1;
    private HighqualitybooksAdapter highqualitybooksAdapter;
    /**
     * Holds the rows of every page loaded so far and is cleared only by RequestData. The item
     * click listener reads ids from this same list by position.
     */
    private ArrayList<BookCityHighQualityBooksListBean.RowsBean> rowsBeans = new ArrayList<>();

    @Override
    protected void initView() {
        emptyContentLayoutFragmentList.setRetryListener(this);
        // The request is sent before the adapter exists. If the response arrives first,
        // onSuccessful still stores its rows in rowsBeans and skips only the adapter update.
        BookCityHttpClient.getInstance().highqualitybookslist(getContext(), getComp(), this, page, 20);
        sethighqualitybooksAdapter(rowsBeans);
    }

    @Override
    protected void initData() {
        smartRefreshLayoutFragmentList.setOnRefreshListener(refreshLayout -> {
            // 刷新请求网络
            RequestData();
            // The pull animation ends right after the request is issued, without waiting for
            // onSuccessful or onFail.
            smartRefreshLayoutFragmentList.finishRefresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            // 加载更多请求网络
            page++;
            // Because page was incremented first, the first load-more after the initial load asks
            // for page 2 with 20 rows.
            BookCityHttpClient.getInstance().highqualitybookslist(getContext(),getComp(),this,page,20);
            smartRefreshLayoutFragmentList.finishLoadMore();
        });
    }

    private void RequestData() {
        page = 1;
        // Clearing first keeps page 1 from being appended after the old rows; the notify empties
        // the list on screen while the reload runs.
        rowsBeans.clear();
        if (null != highqualitybooksAdapter) {
            highqualitybooksAdapter.notifyDataSetChanged();
        }
        BookCityHttpClient.getInstance().highqualitybookslist(getContext(), getComp(), this, page, 20);
    }

    @Override
    public void onSuccessful(Object data, int requestType, Map map) {
        // Every successful response hides the empty view, whatever its request type.
        emptyContentLayoutFragmentList.hide();
        if (requestType == Environment.HTTP_HIGHQUALITYBOOKSLIST) {
            List<BookCityHighQualityBooksListBean.RowsBean> rows = ((BookCityHighQualityBooksListBean) data).rows;
            if (rows != null){
                // When rows is null the list is left unchanged, but the adapter is still refreshed
                // below.
                rowsBeans.addAll(rows);
            }
            Log.d(TAG, "rowsBeans: "+rowsBeans.size());
            if (null != highqualitybooksAdapter) {
                // The adapter receives the whole accumulated list, not just the new page.
                highqualitybooksAdapter.setNewData(rowsBeans);
                highqualitybooksAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg, int requestType, Map map) {
        // Every failure, including one on a load-more page, switches the empty layout to status 3.
        // Rows already loaded stay in rowsBeans.
        emptyContentLayoutFragmentList.setEmptyStatus(3);
    }


    private void sethighqualitybooksAdapter(List<BookCityHighQualityBooksListBean.RowsBean> rows) {
        if (null == highqualitybooksAdapter) {
            // Created with no data; rows appear only once onSuccessful passes rowsBeans through
            // setNewData.
            highqualitybooksAdapter = new HighqualitybooksAdapter(R.layout.bookcity_highquality_books_item, null);
        }
        highqualitybooksAdapter.addChildClickViewIds(R.id.RelativeLayout);
        highqualitybooksAdapter.addChildClickViewIds(R.id.RecyclerView_books);
        betterRecyclerViewFragmentList.setLayoutManager(new LinearLayoutManager(getContext()));
        betterRecyclerViewFragmentList.setAdapter(highqualitybooksAdapter);

        highqualitybooksAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BookCityListDetailsActivity.class);
            // position indexes the list given to this method, which is rowsBeans, the same list
            // the adapter is refilled from.
            intent.putExtra("id", rows.get(position).id);
            startActivity(intent);
        });

    }

    @Override
    public void onRetry() {
        RequestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_high_quality_books_fragment;
    }


}
