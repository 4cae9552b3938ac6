/*
 * Shows a paged, vertically scrolling list of book recommendation entries and opens a detail
 * screen when one is tapped. initData builds the list, wires pull-to-refresh and load-more, and
 * sends the first request. The HTTP client reports back through onSuccessful or onFail on this
 * fragment. The shared page counter decides which page is asked for and whether a reply replaces
 * the rows or appends to them. bookRecommendPageBeanList mirrors the adapter's rows so a tapped
 * position can be looked up, and total, recomputed after each reply, decides whether load-more
 * sends another request.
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
import com.cyvanex.tellefen.adapter.libraries.CollectionListAdapter;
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
 * @ClassName CollectionListFragment
 * Describe: 攒票榜
 */
public class CollectionListFragment extends BaseFragment implements CustomEmptyView.OnRetryListener{

    @BindView(R.id.recyclerView_collectionList)
    public RecyclerView recyclerView_collectionList;
    @BindView(R.id.smartRefreshLayout_collectionList)
    public MySmartRefreshLayout smartRefreshLayout_collectionList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    public CollectionListAdapter collectionListAdapter;//集票榜
    /**
     * Rows shown so far, in adapter order; click handling indexes into it by adapter position, so
     * it has to be reset and grown together with the adapter.
     */
    public List<GetBookRecommendPageBean> bookRecommendPageBeanList;
    /**
     * 1-based number of the page last requested; refresh resets it to 1, load-more steps it up and
     * a failed load-more steps it back.
     */
    public int page = 1;
    /**
     * Starts at 0, so a load-more gesture before any reply finds 0 < 0 false and only shows the
     * no-more-data footer.
     */
    public int total;
    /**
     * Sent as the page size with every request and compared with each reply's size to judge
     * whether another page may follow.
     */
    public final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_ranking_collection_list_fragment;
    }

    @Override
    public void initView() {

    }

    /**
     * Dereferences the bound views, so it must run after binding; the backing list is created
     * before the first request goes out, so the callbacks find it non-null.
     */
    @Override
    public void initData() {
        //集票榜 适配器
        bookRecommendPageBeanList = new ArrayList<>();
        LinearLayoutManager collectionListManager = new LinearLayoutManager(mContext);
        collectionListManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_collectionList.setLayoutManager(collectionListManager);
        recyclerView_collectionList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_24));
        // The adapter starts without data; rows arrive only through setList and addData in
        // onSuccessful.
        collectionListAdapter = new CollectionListAdapter(R.layout.libraries_light_fiction_popularity_list_item, null);
        recyclerView_collectionList.setAdapter(collectionListAdapter);
        //adapter点击事件
        collectionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores taps while no rows are held; the adapter position is used directly as an
                // index into the backing list.
                if (bookRecommendPageBeanList != null && bookRecommendPageBeanList.size() > 0) {
                    Intent bookDetailsIntent = new Intent(mContext, BookDetailsActivity.class);
                    bookDetailsIntent.putExtra("bookId", bookRecommendPageBeanList.get(position).bookId + "");
                    // This extra is the constant 10 whichever row was tapped.
                    bookDetailsIntent.putExtra("position", 10);
                    startActivity(bookDetailsIntent);
                }
            }
        });
        smartRefreshLayout_collectionList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is requested only while the rows held fall short of total; after a full
                // first page of 10 rows total is 11, so 10 < 11 and page 2 is fetched.
                if (bookRecommendPageBeanList != null && bookRecommendPageBeanList.size() < total) {
                    page++;
                    smartRefreshLayout_collectionList.setEnableLoadMore(true);
                    BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, CollectionListFragment.this, 0, 10, page, pageSize);
                } else {
                    // Ends the load-more animation and switches the footer to its no-more-data
                    // state without sending a request.
                    smartRefreshLayout_collectionList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page and turns load-more back on, which an
                // earlier empty or exhausted reply may have switched off.
                page = 1;
                smartRefreshLayout_collectionList.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, CollectionListFragment.this, 0, 10, page, pageSize);
            }
        });
        // Initial load of page 1; its reply takes the page == 1 branches in onSuccessful, just
        // like a refresh.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, 0, 10, page, pageSize);
        customEmptyView.setRetryListener(this);
    }
    @Override
    public void onSuccessful(Object content, int taskId, Map extras) {
        customEmptyView.hide();
        // The untyped reply is turned into JSON and parsed back as a list of beans.
        List<GetBookRecommendPageBean> getBookRecommendPageBeans_collectionList = JsonUtils.json2ArrayByFastJson(JsonUtils.fastBean2Json(content), GetBookRecommendPageBean.class);
        // page still holds the number that was requested, so it tells whether the refresh or the
        // load-more indicator has to be ended.
        if (page == 1) {
            smartRefreshLayout_collectionList.finishRefresh();
        } else {
            smartRefreshLayout_collectionList.finishLoadMore();
        }
        if (getBookRecommendPageBeans_collectionList != null) {
            // An empty page turns load-more off and leaves the adapter and the backing list
            // untouched.
            if (getBookRecommendPageBeans_collectionList.size() == 0) {
                smartRefreshLayout_collectionList.setEnableLoadMore(false);
            } else {
                if (page == 1) {
                    // A first-page reply replaces every row in the adapter, and the backing list
                    // is cleared before the shared addAll below so both end up with the same rows.
                    collectionListAdapter.setList(getBookRecommendPageBeans_collectionList);
                    // keep the backing list in step with the adapter after a refresh
                    bookRecommendPageBeanList.clear();
                } else {
                    // Compared with the total left by the previous reply, before the new rows are
                    // counted.
                    if (bookRecommendPageBeanList.size() >= total) {
                        smartRefreshLayout_collectionList.setEnableLoadMore(false);
                    } else {
                        collectionListAdapter.addData(getBookRecommendPageBeans_collectionList);
                    }
                }
                // Worked example: pages of 10 and then 4 rows give list sizes 10 and 14 and totals
                // 11 and 14, so the next load-more sees 14 < 14 false and shows no more data.
                bookRecommendPageBeanList.addAll(getBookRecommendPageBeans_collectionList);
            }
            // The reply is a bare list with no total, so only a full page lets load-more ask for
            // the next one.
            total = bookRecommendPageBeanList.size() + (getBookRecommendPageBeans_collectionList.size() < pageSize ? 0 : 1);
        }
    }

    @Override
    public void onFail(String msg, int taskId, Map extras) {
        // The failure view appears only when no rows are on screen; otherwise the existing list
        // stays visible.
        if (bookRecommendPageBeanList == null || bookRecommendPageBeanList.size() == 0) {
            customEmptyView.setFailView(msg);
        }
        // A failed first page leaves page at 1, so a retry asks for page 1 again.
        if (page == 1) {
            smartRefreshLayout_collectionList.finishRefresh();
        } else {
            // Marks the load-more as unsuccessful; a failed request for page 3 leaves page at 2,
            // the last page that loaded.
            smartRefreshLayout_collectionList.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public void onRetry() {
        // Repeats the request for the current page. After a failed load-more that page number is
        // stepped back, so the next load-more asks for the failed page again.
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, 0, 10, page, pageSize);
    }
}
