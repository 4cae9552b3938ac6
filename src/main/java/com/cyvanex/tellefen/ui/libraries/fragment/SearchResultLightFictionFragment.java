/*
 * Shows paged light-fiction search results for a keyword taken from the fragment arguments, or
 * from a BookSearchEventBean received over EventBus. setData asks SearchHttpClient for one page of
 * 10 rows, and the reply comes back through onSuccessful or onFail, keyed by the event code.
 * setListData then replaces or appends rows depending on isRefresh and the current list.
 * Pull-to-refresh restarts at page 1, and load-more steps mPage up while it is below mPages. Row
 * taps open BookDetailsActivity, and the add button toggles collection through BookNestHttpClient,
 * remembering the tapped row so the reply can update it.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.search.SearchResultLightFictionAadapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean;
import com.cyvanex.tellefen.commonlib.network.search.SearchHttpClient;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.config.tool.RefreshEvent;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.BookSearchEventBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书库搜索结果页的 轻小说页面
 */
public class SearchResultLightFictionFragment extends BaseFragment {

    @BindView(R.id.fictionRecycleView)
    public RecyclerView fictionRecycleView;

    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    /**
     * Holds the instance most recently made by newInstance; onDestroy sets it back to null.
     */
    public static SearchResultLightFictionFragment fragment;
    public SearchResultLightFictionAadapter searchResultLightFictionAadapter;
    /**
     * One-based page to request; setListData overwrites it with the server's current page, and
     * onFail steps it back after a failed load-more.
     */
    public int mPage = 1;
    public String mSearchText;//搜索
    public String mSearchSource; //搜索来源
    public int total;
    /**
     * Page count reported by the server; load-more stops once mPage reaches it.
     */
    public int mPages;
    public List<ClassifiedSearchDto> searchFictionDtoList;
    /**
     * True means the next search reply replaces the list; false means it is appended.
     */
    public boolean isRefresh = false; // 刷新中
    /**
     * Row index saved on an add/remove tap, so the later collection reply knows which row to
     * update.
     */
    public int selectPosition; // 选择
    private ClassifiedSearchDto selectBook;

    public static SearchResultLightFictionFragment newInstance(String mSearchText, String mSearchSource) {
        fragment = new SearchResultLightFictionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", mSearchText);
        bundle.putString("search_source", mSearchSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_light_fiction_fragment;
    }

    /**
     * 轻小说 接口
     *
     * @param searchText
     */
    private void setData(String searchText) {
        // An empty or null keyword sends nothing. Otherwise it requests page mPage with page size
        // 10, tagged with API_SEARCH_TYPE_KEY_FICTION, which onSuccessful and onFail switch on.
        if (!TextUtils.isEmpty(searchText)) {
            SearchHttpClient.getInstance().searchType(getContext(), listCompositeDisposable, this,
                    false, searchText, 0, mPage, 10, Environment.API_SEARCH_TYPE_KEY_FICTION);
        }

    }

    /**
     * 截取在线书籍数据
     *
     * @param obj
     * @param eventBean
     */

    private void setListData(Object obj, int eventBean) {
        // The search reply must be a MainListDataBean; any other type throws ClassCastException
        // here.
        MainListDataBean mainListDataBean = (MainListDataBean) obj;
        if (mainListDataBean != null) {
            total = mainListDataBean.total;
            // The page is taken from the server: if page 3 was requested, current comes back as 3
            // and becomes mPage.
            mPage = mainListDataBean.current;
            mPages = mainListDataBean.pages;
            // The bound views are null after unbind, so a reply arriving then only updates the
            // paging fields.
            if (smartRefreshLayoutBaseList == null) {
                return;
            }
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
            smartRefreshLayoutBaseList.finishRefresh();
            smartRefreshLayoutBaseList.finishLoadMore();
            customEmptyView.hide();
            // A total of 0 shows the empty tip, hides the list and reports "no" to statistics;
            // otherwise the list is shown and "yes" is reported.
            if (total == 0) {
                customEmptyView.setNoDataTip("暂无搜索内容");
                fictionRecycleView.setVisibility(View.GONE);
                UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "no", getActivity());
            } else {
                fictionRecycleView.setVisibility(View.VISIBLE);
                UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "yes", getActivity());
            }
            // Appending needs an existing list and a load-more. For example, 10 rows plus a second
            // page of 10 gives 20. A refresh, or a list cleared by onFail, replaces the contents
            // instead.
            if (searchFictionDtoList != null && !isRefresh) {
                searchFictionDtoList.addAll(mainListDataBean.rows);
                searchResultLightFictionAadapter.addData(mainListDataBean.rows);
            } else {
                searchFictionDtoList = mainListDataBean.rows;
                if (searchFictionDtoList != null) {
                    searchResultLightFictionAadapter.setList(searchFictionDtoList);
                }
            }

        }
    }

    @Override
    public void initData() {
        // Without arguments, or with an empty keyword, no first request is made; a later
        // BookSearchEventBean can still start one.
        if (getArguments() != null) {
            mSearchText = getArguments().getString("searchText");
            mSearchSource = getArguments().getString("search_source");
            if (!TextUtils.isEmpty(mSearchText)) {
                setData(mSearchText);
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Makes the first reply replace the list rather than append to it.
        isRefresh = true;
        searchResultLightFictionAadapter = new SearchResultLightFictionAadapter(R.layout.libraries_result_light_fiction_item, searchFictionDtoList);
        fictionRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fictionRecycleView.setAdapter(searchResultLightFictionAadapter);
        // Both the row and its add button report child clicks, and the listener tells them apart
        // by view id.
        searchResultLightFictionAadapter.addChildClickViewIds(R.id.bookStore_soarItemView);
        searchResultLightFictionAadapter.addChildClickViewIds(R.id.imageView_addBookBtn);
        searchResultLightFictionAadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.bookStore_soarItemView://item单瓶点击
                        Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                        // The book id goes to the details screen as a String extra.
                        intent.putExtra("bookId", "" + searchFictionDtoList.get(position).bookId);
                        startActivity(intent);
                        break;
                    case R.id.imageView_addBookBtn:  //添加书库
                        // The row index and its object are kept so onSuccessful can check that the
                        // row still holds the same book.
                        selectPosition = position;
                        selectBook = searchFictionDtoList.get(position);
                        //0表示未收藏，1表示已收藏
                        if (searchFictionDtoList.get(position).isCollect == 1) {
                            List<String> list = new ArrayList<>();
                            list.add("" + searchFictionDtoList.get(position).bookId);
                            BookDetailCancelRequestBean requestBean = new BookDetailCancelRequestBean();
                            requestBean.setBookIds(list);
                            BookNestHttpClient.getInstance().delBookCase(getActivity(), listCompositeDisposable, SearchResultLightFictionFragment.this, Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION, requestBean);

                        } else {
                            BookNestHttpClient.getInstance().addBookCase(getActivity(), listCompositeDisposable, SearchResultLightFictionFragment.this, Environment.HTTP_GET_ADD_BOOK_CASE, "" + searchFictionDtoList.get(position).bookId);

                            // Only the add path reports the book to the ALiSLS collection
                            // statistic.
                            ClassifiedSearchDto dto = searchFictionDtoList.get(position);
                            if (dto != null) {
                                //阿里统计
                                ALiSLS.getInstance().bookCollection(dto.bookId + "", dto.bookName);
                            }

                        }
                        break;
                }

            }
        });
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 with replace mode on.
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // Example: with mPage 2 and mPages 3, page 3 is requested in append mode. At mPage 3,
            // the footer is closed and marked as having no more data.
            if (mPage < mPages) {
                isRefresh = false;
                mPage = mPage + 1;
                setData(mSearchText);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // greenrobot EventBus throws if the same subscriber registers twice, and onCreateView can
        // run again on the same instance while onDestroy is the only unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at a destroyed fragment.
        fragment = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(String error, int eventBean, Map respInfo) {
        // Ends the refresh or load-more animation even on failure, when the view is still bound.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (eventBean) {
            case Environment.API_SEARCH_TYPE_KEY_FICTION:  //搜索轻小说
                // A failed load-more undoes its page step, so 3 goes back to 2 and the next
                // load-more asks for page 3 again.
                if (!isRefresh) {
                    mPage = mPage - 1;
                }
                // The list is emptied and nulled, so the next successful search reply replaces the
                // contents instead of appending.
                searchResultLightFictionAadapter.setNewData(null);
                searchFictionDtoList = null;
                customEmptyView.setFailView(error);
                UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "no", getActivity());
                break;
        }
    }

    @Override
    public void onSuccessful(Object response, int eventBean, Map respInfo) {
        switch (eventBean) {
            case Environment.API_SEARCH_TYPE_KEY_FICTION:  //搜索轻小说
                setListData(response, total);
                break;
            case Environment.HTTP_GET_ADD_BOOK_CASE: //添加书库成功
                // The row is marked only while it still holds the tapped book; a refresh or new
                // search may have replaced the list meanwhile.
                if (searchFictionDtoList != null && selectPosition < searchFictionDtoList.size() && searchFictionDtoList.get(selectPosition) == selectBook) {
                    searchFictionDtoList.get(selectPosition).isCollect = 1;
                    searchResultLightFictionAadapter.notifyItemChanged(selectPosition);
                }
                // Other EventBus subscribers are told to reload the bookshelf, whether or not the
                // row matched.
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                ToastUtils.showShort("收藏成功");

                break;
            case Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION: //删除书库成功
                // Same identity check as the add case, so only the row that still shows the tapped
                // book drops back to uncollected.
                if (searchFictionDtoList != null && selectPosition < searchFictionDtoList.size() && searchFictionDtoList.get(selectPosition) == selectBook) {
                    searchFictionDtoList.get(selectPosition).isCollect = 0;
                    searchResultLightFictionAadapter.notifyItemChanged(selectPosition);
                }
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                ToastUtils.showShort("取消收藏");
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(BookSearchEventBean bookSearchEventBean) {
        // A new keyword restarts at page 1 in replace mode and keeps the new search source for
        // statistics; an empty key is ignored.
        if (!TextUtils.isEmpty(bookSearchEventBean.searchKey)) {
            mSearchText = bookSearchEventBean.searchKey;
            mSearchSource = bookSearchEventBean.searchSource;
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        }
    }
}
