/*
 * Shows the author results of a search for a keyword and opens an author's personal home page on
 * tap. The keyword comes from the arguments set in newInstance, or later from BookSearchEventBean
 * events on EventBus. Every search goes through setData, which sends page mPage to
 * SearchHttpClient.searchType with request id API_SEARCH_TYPE_KEY_AUTHOR. onSuccessful and onFail
 * act only on that id. The isRefresh flag decides whether a reply replaces the list or is appended
 * to it, and the page counts from each reply drive load-more.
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
import com.cyvanex.tellefen.adapter.libraries.search.SearchResultAuthorAadapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.search.SearchHttpClient;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.BookSearchEventBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索-结果-作者
 */
public class SearchResultAuthorFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.CustomEmptyView)
    public CustomEmptyView customEmptyView;
    @BindView(R.id.fictionRecycleView)
    public RecyclerView fictionRecycleView;

    /**
     * Rows that tap positions are looked up in. A refresh points this at the reply's own row list,
     * and load-more appends to it.
     */
    public List<ClassifiedSearchDto> searchFictionDtoList;
    public SearchResultAuthorAadapter searchResultAuthorAadapter;
    public int mPage = 1;
    //search keyword
    public String mSearchText;
    //上拉，下拉，判断标志位
    public boolean isRefresh = false;
    //有多少页
    public int mPages;
    //总个数
    public int total;
    /**
     * Points to the instance most recently made by newInstance. The onDestroy of any instance sets
     * it back to null.
     */
    public static SearchResultAuthorFragment fragment;

    /**
     * The keyword is stored under "searchText", the key that initData reads back.
     */
    public static SearchResultAuthorFragment newInstance(String searchText) {
        fragment = new SearchResultAuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_light_fiction_fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mSearchText = getArguments().getString("searchText");
            // A missing or empty keyword sends no request.
            if (!TextUtils.isEmpty(mSearchText)) {
                setData(mSearchText);
            }
        }
    }



    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Setting isRefresh here makes the first reply replace the list rather than append to it.
        isRefresh = true;
        searchResultAuthorAadapter = new SearchResultAuthorAadapter(R.layout.libraries_choiceness_popuplar_writers_item, null);
        fictionRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fictionRecycleView.setAdapter(searchResultAuthorAadapter);
        // Only taps on the linearLayout_writersView child reach the listener. It passes the row's
        // userId as a string under "mUserId".
        searchResultAuthorAadapter.addChildClickViewIds(R.id.linearLayout_writersView);
        searchResultAuthorAadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), UserPersonalHomeActivity.class);
                intent.putExtra("mUserId", searchFictionDtoList.get(position).userId + "");
                startActivity(intent);
            }
        });
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // mPages comes from the last reply. For example, with mPage 2 and mPages 3, page 3 is
            // requested. At mPage 3 the footer is marked as having no more data instead.
            if (mPage < mPages) {
                isRefresh = false;
                mPage++;
                setData(mSearchText);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check avoids a second registration when the view is created again for the same
        // fragment, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment =null;
        // Unregistering in onDestroy, not onDestroyView, keeps search events arriving while the
        // view is torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessful(Object data, int id, Map ret) {
        // Replies for any other request id are ignored.
        if (id == Environment.API_SEARCH_TYPE_KEY_AUTHOR) {
            MainListDataBean searchResultDto = (MainListDataBean) data;
            if (searchResultDto != null) {
                total = searchResultDto.total;
                // The page counter follows the server's current page, not the number that was
                // requested.
                mPage = searchResultDto.current;
                mPages = searchResultDto.pages;
                customEmptyView.hide();
                smartRefreshLayoutBaseList.finishRefresh();
                smartRefreshLayoutBaseList.finishLoadMore();
                // With zero results, the no-data tip is shown and the list is hidden, but the
                // adapter is still updated below.
                if (total == 0) {
                    customEmptyView.setNoDataTip("暂无搜索内容");
                    fictionRecycleView.setVisibility(View.GONE);
                } else {
                    fictionRecycleView.setVisibility(View.VISIBLE);
                }
                // A load-more reply appends its rows to both the held list and the adapter. Any
                // other reply replaces them.
                if (smartRefreshLayoutBaseList != null && !isRefresh) {
                    searchFictionDtoList.addAll(searchResultDto.rows);
                    searchResultAuthorAadapter.addData(searchResultDto.rows);
                } else {
                    searchFictionDtoList = searchResultDto.rows;
                    // A reply with null rows leaves the adapter as it was, while the held list
                    // becomes null.
                    if (searchFictionDtoList != null)
                        searchResultAuthorAadapter.setList(searchFictionDtoList);
                }
            }
        }
    }

    @Override
    public void onFail(String result, int id, Map ret) {
        if (smartRefreshLayoutBaseList != null) {
            // Ends whichever header or footer animation is running, for any request id.
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        if (id == Environment.API_SEARCH_TYPE_KEY_AUTHOR) {
            // A failed search clears the adapter and the held rows before the failure view is
            // shown. A failed load-more steps the page back, so the next one asks for it again.
            if (!isRefresh) {
                mPage = mPage - 1;
            }
            // Emptying the adapter and the held list means rows shown earlier disappear behind the
            // failure view.
            searchResultAuthorAadapter.setNewData(null);
            if (searchFictionDtoList != null) {
                searchFictionDtoList.clear();
            }
            customEmptyView.setFailView(result);
        }
    }

    private void setData(String mSearchText) {
        // Always asks for 10 rows with search type 3 and the author request id, so the reply is
        // routed to the author branch in onSuccessful and onFail.
        SearchHttpClient.getInstance().searchType(getContext(), listCompositeDisposable, this,
                false, mSearchText, 3, mPage, 10, Environment.API_SEARCH_TYPE_KEY_AUTHOR);
    }

    /**
     * 搜索EventBus接收
     *
     * @param bookSearchEventBean 搜索关键字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(BookSearchEventBean bookSearchEventBean) {
        // An event with an empty key is ignored. Otherwise a new search starts from page 1 and
        // replaces the results, on the main thread as the subscription's thread mode sets.
        if (!TextUtils.isEmpty(bookSearchEventBean.searchKey)) {
            mSearchText = bookSearchEventBean.searchKey;//关键字
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        }
    }

}
