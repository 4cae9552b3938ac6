/*
 * Shows paged book search results and lets the user add or remove a result from the shelf, open
 * its catalog, or read or listen to it. setSearchContent resets paging to page 1, clears listBeans
 * and requests the first page, and load-more requests each following page with the stored query.
 * onSuccessful fills listBeans by response tag. An exact title or author match on page 1 becomes a
 * leading type-0 entry and the other results are type-2 entries. After a non-empty first page the
 * hot-word list is fetched and inserted as a type-1 entry. Shelf changes update the row at
 * selectPosition and post a ShelfEvent. listBeans is the same list the adapter shows, so every
 * change happens in place and then setData is called.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookshelf.BookSheifSearchResultAdapter;
import com.cyvanex.tellefen.ui.bookshelf.activity.BookCatalogActivity;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.HotSearchClickListener;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.SearchResultInterface;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfHotSearchWordBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * This fragment is passed to the adapter as its SearchResultInterface callback, so the shelf,
 * catalog, read and hot-word actions below are reached from the list items.
 */
public class SearchResultFragment extends BaseFragment implements SearchResultInterface {

    @BindView(R.id.smartRefreshLayout_searchResult)
    SmartRefreshLayout smartRefreshLayout_searchResult;
    @BindView(R.id.betterRecyclerView_searchResult)
    BetterRecyclerView betterRecyclerView_searchResult;
    /**
     * Created once in initView and set to null in onDestroy, so the next initView builds a fresh
     * adapter around the same listBeans.
     */
    private BookSheifSearchResultAdapter hotSearchListAdapter;
    @BindView(R.id.emptyLayout_searchReasult)
    EmptyContentLayout emptyLayout_searchReasult;
    /**
     * Each entry pairs a kind with a row: 0 for the leading exact match, 1 for the hot-word block,
     * and 2 for an ordinary result.
     */
    private List<BookShelfSearchBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One-based index of the last page requested; onFail moves it back one step when a later page
     * fails.
     */
    private int pageNum = 1;
    private String mSearch;
    private HotSearchClickListener hotRearchRankingClick;
    /**
     * Index into listBeans of the row whose shelf request was sent last; a new join or unjoin
     * overwrites it before the earlier answer arrives.
     */
    private int selectPosition;
    /**
     * Source of the search for analytics: 1 and 2 choose the label sent with the result, and any
     * other value sends nothing.
     */
    private int fromtype;

    /**
     * Returns one shared instance for the whole process, so the query, page and results carry over
     * between uses of this fragment.
     */
    public static SearchResultFragment getInstance() {
        return Singletons.singleton;
    }

    /**
     * The holder class is initialised by the JVM on the first getInstance call, which creates the
     * single instance lazily and without races.
     */
    private static class Singletons {
        private static final SearchResultFragment singleton = new SearchResultFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_result_fragment;
    }

    @Override
    public void joinShelf(Integer book_id, int bookType, int selectPosition) {
        // Stored before the request because the join success case in onSuccessful marks listBeans
        // at this index.
        this.selectPosition = selectPosition;
        BookShelfHttpClient.getInstance().joinBookRack(mContext, getComp(), this, book_id + "", bookType);
    }

    @Override
    public void unJoinShelf(Integer book_id, int bookType, int selectPosition) {
        this.selectPosition = selectPosition;
        BookShelfHttpClient.getInstance().bookUnJoinRack(mContext, getComp(), this, book_id, bookType);
    }

    @Override
    public void seeCatalog(Integer book_id, int bookType, int writing_process) {
        // The catalog screen gets the id as a string, plus writing_process and bookType, under
        // these exact extra keys.
        Intent intent = new Intent(mContext, BookCatalogActivity.class);
        intent.putExtra("bookId", book_id + "");
        intent.putExtra("writing_process", writing_process);
        intent.putExtra("bookType", bookType);
        startActivity(intent);
    }

    @Override
    public void readOrListenerBook(Integer book_id, int bookType) {
        Intent intent;
        // bookType 0 opens the text reader with extra "book_id"; any other value opens the
        // listening screen with the different key "key_book_id".
        if (bookType == 0) {
            intent = new Intent(mContext, AdBookReaderActivity.class);
            intent.putExtra("book_id", book_id + "");
            mContext.startActivity(intent);
        } else {
            intent = new Intent(mContext, ListenBookActivity.class);
            intent.putExtra("key_book_id", book_id + "");
            startActivity(intent);
        }
    }

    @Override
    public void hotSearch(String hotWord) {
        // The host listener is optional; the search below runs either way and reuses the fromtype
        // of the previous search.
        if (hotRearchRankingClick != null) {
            hotRearchRankingClick.hotSearchClick(hotWord);
        }
        setSearchContent(hotWord, fromtype);
    }

    @Override
    protected void initView() {
        // Created only when missing, so a recreated view reattaches the same adapter and its list.
        if (hotSearchListAdapter == null) {
            hotSearchListAdapter = new BookSheifSearchResultAdapter(mContext, listBeans, this);
        }
        betterRecyclerView_searchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        betterRecyclerView_searchResult.setAdapter(hotSearchListAdapter);
    }

    /**
     * Resets to page 1, turns load-more back on in case the last page had turned it off, clears
     * the old results in place, reports the query to ALiSLS, and requests page 1. Before the view
     * is bound it only stores fromtype and the page, and sends no request.
     */
    public void setSearchContent(String search, int fromtype) {
        this.fromtype = fromtype;
        pageNum = 1;
        if (smartRefreshLayout_searchResult == null) return;
        smartRefreshLayout_searchResult.setEnableLoadMore(true);
        if (listBeans != null && listBeans.size() != 0) {
            listBeans.clear();
        }
        mSearch = search;
        ALiSLS.getInstance().hotSearch(mSearch);
        BookShelfHttpClient.getInstance().search(getActivity(), getComp(), this, mSearch, pageNum);
    }

    public void setHotRearchRankingClick(HotSearchClickListener hotRearchRankingClick) {
        this.hotRearchRankingClick = hotRearchRankingClick;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off, so a new search only starts through setSearchContent; this
        // layout only pages forward.
        smartRefreshLayout_searchResult.setEnableRefresh(false);
        smartRefreshLayout_searchResult.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            pageNum = pageNum + 1;
            // pageNum is raised before the request. For example, after pages 1 and 2 load it asks
            // for 3, and if that fails onFail moves it back to 2 so the next pull asks for 3
            // again.
            BookShelfHttpClient.getInstance().search(mContext, getComp(), SearchResultFragment.this, mSearch, pageNum);
        });
    }

    @Override
    public void onSuccessful(Object bean, int tag, Map parameters) {
        switch (tag) {
            // search results
            case Environment.HTTP_GET_UPDATE_SEARCHEASY:
                BookShelfSearchBean searchBean = (BookShelfSearchBean) bean;
                // Load-more stops once the current page reaches the reported page count. For
                // example, with pages = 3, loading page 3 gives 3 >= 3 and turns it off.
                if (pageNum >= searchBean.pages) {
                    smartRefreshLayout_searchResult.setEnableLoadMore(false);
                }
                if (searchBean == null || searchBean.rows == null) {
                    smartRefreshLayout_searchResult.setVisibility(View.GONE);
                    emptyLayout_searchReasult.setVisibility(View.VISIBLE);
                    emptyLayout_searchReasult.setEmptyStatus(3);
                    return;
                }
                List<BookShelfSearchBean.RowsBean> rows = searchBean.rows;
                // The shelf search and the store search are reported under separate labels, each
                // with whether any rows came back.
                if (fromtype != 0 && fromtype == 1) {
                    UmengBuriedPointUtils.getInstance().SerachSuc("shujia", mSearch, rows.size() > 0 ? "yes" : "no");
                } else if (fromtype != 0 && fromtype == 2) {
                    UmengBuriedPointUtils.getInstance().SerachSuc("shucheng", mSearch, rows.size() > 0 ? "yes" : "no");
                }

                // An empty page hides the list and shows empty status 3, the same as a missing
                // body.
                if (rows.size() == 0) {
                    smartRefreshLayout_searchResult.setVisibility(View.GONE);
                    emptyLayout_searchReasult.setVisibility(View.VISIBLE);
                    emptyLayout_searchReasult.setEmptyStatus(3);
                } else {
                    smartRefreshLayout_searchResult.setVisibility(View.VISIBLE);
                    emptyLayout_searchReasult.setVisibility(View.GONE);
                    hotSearchListAdapter.setSearchContent(mSearch);

                    // On page 1 the first row becomes a type-0 entry only if its title, or its
                    // author (a null author counts as an empty string), equals the query exactly.
                    // It is removed from rows so the loop does not add it a second time. For
                    // example, for query "X" with a first title "X", entry 0 is type 0 and the
                    // rest are type 2.
                    if (pageNum == 1) {

                        if (TextUtils.equals(rows.get(0).book_title, mSearch) || TextUtils.equals(rows.get(0).author_name == null ? "" : rows.get(0).author_name, mSearch)) {
                            listBeans.add(new BookShelfSearchBean().new ListBean(0, rows.get(0)));
                            rows.remove(0);
                        }
                        for (int i = 0; i < rows.size(); i++) {
                            listBeans.add(new BookShelfSearchBean().new ListBean(2, rows.get(i)));
                        }
                        hotSearchListAdapter.setData(listBeans);
                    } else {
                        // Later pages are appended as type 2 only, and finishLoadMore ends the
                        // footer's loading state.
                        List<BookShelfSearchBean.ListBean> listBeans2 = new ArrayList<>();
                        for (BookShelfSearchBean.RowsBean rowsBean : rows
                        ) {
                            listBeans2.add(new BookShelfSearchBean().new ListBean(2, rowsBean));
                        }
                        listBeans.addAll(listBeans2);
                        smartRefreshLayout_searchResult.finishLoadMore();
                        hotSearchListAdapter.setData(listBeans);
                    }
                    // Hot words are requested only after a non-empty first page, so at most one
                    // hot-word block is added per search.
                    if (pageNum == 1) {
                        BookShelfHttpClient.getInstance().hotSearchWord(getActivity(), getComp(), this);
                    }
                }
                break;
            // hot search words
            case Environment.HTTP_BOOKRACK_HOTSEARCHWORD:
                // The hot-word rows are wrapped in a RowsBean so they fit into the same list as
                // the book rows.
                BookShelfHotSearchWordBean searchHotWordBean = (BookShelfHotSearchWordBean) bean;
                BookShelfSearchBean searchBean1 = new BookShelfSearchBean();
                BookShelfSearchBean.RowsBean rowsBean = searchBean1.new RowsBean();
                rowsBean.hotSearchRows = searchHotWordBean.rows;
                // With no results there is no position to insert into, so the hot words are
                // dropped.
                if (listBeans.isEmpty()) {
                    break;
                }
                // The block goes at index 1, behind a leading title match, and otherwise at index
                // 0. Only the title is compared here, so a leading entry matched by author alone
                // ends up behind the hot words.
                if (TextUtils.equals(listBeans.get(0).rowsBean.book_title, mSearch)) {
                    listBeans.add(1, new BookShelfSearchBean().new ListBean(1, rowsBean));
                } else {
                    listBeans.add(0, new BookShelfSearchBean().new ListBean(1, rowsBean));
                }
                hotSearchListAdapter.setData(listBeans);
                break;
            // added to shelf
            case Environment.HTTP_BOOKRACK_JOINRACK:
                ToastUtil.showMessage("加入书架成功");
                // The row at selectPosition is marked as on the shelf and the whole list is
                // redrawn. ShelfEvent(7) then lets shelf subscribers reload.
                listBeans.get(selectPosition).rowsBean.is_join_book_rack = 1;
                hotSearchListAdapter.setData(listBeans);
                //通知书架刷新
                EventBus.getDefault().post(new ShelfEvent(7));
                break;
            // removed from shelf
            case Environment.HTTP_BOOKRACK_UNJOINRACK:
                ToastUtil.showMessage("已移除书架");
                // This mirrors the join case and sets the flag back to 0 for the same row.
                listBeans.get(selectPosition).rowsBean.is_join_book_rack = 0;
                hotSearchListAdapter.setData(listBeans);
                //通知书架刷新
                EventBus.getDefault().post(new ShelfEvent(7));
                break;
        }
    }

    @Override
    public void onFail(String exception, int tag, Map parameters) {
        // The base class handles the failure first; only a failed search beyond page 1 moves the
        // page back, so the retry asks for the same page again.
        super.onFail(exception, tag, parameters);
        if (tag == Environment.HTTP_GET_UPDATE_SEARCHEASY && pageNum > 1) {
            pageNum = pageNum - 1;
        }
        // Runs for every failing tag so the load-more footer never stays in its loading state.
        smartRefreshLayout_searchResult.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hotSearchListAdapter = null;
        EventBus.getDefault().unregister(this);
    }
}
