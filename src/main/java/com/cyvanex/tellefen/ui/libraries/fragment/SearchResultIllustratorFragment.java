/*
 * Shows illustrator search results in a vertical list, where tapping an entry opens that user's
 * home page. Refresh and load-more work as in the illustration fragment: setData sends the search,
 * and the reply under API_SEARCH_TYPE_KEY_ILLUSTRATOR either replaces or extends
 * searchFictionDtoList depending on isRefresh. Here, whether more pages remain is decided by
 * comparing the number of loaded rows with total, and mPage changes only on the client side. A
 * BookSearchEventBean posted on EventBus restarts the search at page 1.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.search.SearchResultIllustratorAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.search.SearchHttpClient;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.BookSearchEventBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

public class SearchResultIllustratorFragment extends BaseFragment {

    @BindView(R.id.recycleView_fiction)
    public RecyclerView fictionRecycleView;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    public String mSearchText;
    public static SearchResultIllustratorFragment fragment;
    public SearchResultIllustratorAdapter searchResultIllustratorAdapter;
    /**
     * Rows shown in the list, read by the click handler by position. Null until a reply with rows
     * arrives.
     */
    public List<ClassifiedSearchDto> searchFictionDtoList;
    /**
     * Reset to 1 on refresh and raised before each load-more. Replies never overwrite it.
     */
    public int mPage = 1;
    /**
     * Row count the server reports for the whole search; load-more stops once the list holds this
     * many rows.
     */
    public int total;
    public boolean isRefresh = false;

    public static SearchResultIllustratorFragment newInstance(String searchText) {
        fragment = new SearchResultIllustratorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setData(String searchText) {
        SearchHttpClient.getInstance().searchType(getContext(), listCompositeDisposable, this, false, searchText, 4, mPage, 10, Environment.API_SEARCH_TYPE_KEY_ILLUSTRATOR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_light_fiction_fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mSearchText = getArguments().getString("searchText");
            if (!TextUtils.isEmpty(mSearchText)) {
                setData(mSearchText);
            }
        }

    }


    @Override
    @SuppressLint("RestrictedApi")
    public void initView() {
        isRefresh = true;
        // The adapter is built with the list as it stands, which is null unless a reply has
        // already arrived.
        searchResultIllustratorAdapter = new SearchResultIllustratorAdapter(R.layout.libraries_choiceness_popuplar_writers_item, searchFictionDtoList);
        fictionRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fictionRecycleView.setAdapter(searchResultIllustratorAdapter);
        // Only the writer card is registered, so taps elsewhere in a row are ignored.
        searchResultIllustratorAdapter.addChildClickViewIds(R.id.linearLayout_writersView);
        searchResultIllustratorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns when no rows have loaded yet.
                if (searchFictionDtoList == null || searchFictionDtoList.size() == 0 || searchFictionDtoList.size() < position) {
                    return;
                }
                Intent intent = new Intent(getActivity(), UserPersonalHomeActivity.class);
                // Only the user id is passed, as a string under "mUserId".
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
            // Example: with total 25 and 20 rows loaded, page 3 is requested. At 25 rows, or
            // before any rows exist, the footer shows no more data.
            if (searchFictionDtoList != null && searchFictionDtoList.size() < total) {
                isRefresh = false;
                mPage++;
                setData(mSearchText);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(String error, int errCode, Map params) {

        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();

        }

        // A failed search empties the adapter and shows the error. searchFictionDtoList and mPage
        // keep their values.
        if (errCode == Environment.API_SEARCH_TYPE_KEY_ILLUSTRATOR) {
            searchResultIllustratorAdapter.setNewData(null);
            customEmptyView.setFailView(error);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccessful(Object data, int tag, Map params) {

        // Closes the header or footer and ends both spinners for every reply tag, before the tag
        // is checked.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        smartRefreshLayoutBaseList.finishRefresh();
        smartRefreshLayoutBaseList.finishLoadMore();
        if (tag == Environment.API_SEARCH_TYPE_KEY_ILLUSTRATOR) {
            // Unchecked cast: the reply for this tag is taken to hold ClassifiedSearchDto rows,
            // and a null reply is not checked here.
            MainListDataBean<ClassifiedSearchDto> mainListDataBean = (MainListDataBean<ClassifiedSearchDto>) data;
            total = mainListDataBean.total;
            customEmptyView.hide();
            // A total of 0 hides the list and shows the no-data tip.
            if (total == 0) {
                customEmptyView.setNoDataTip("暂无搜索内容");
                fictionRecycleView.setVisibility(View.GONE);
            } else {
                fictionRecycleView.setVisibility(View.VISIBLE);
            }
            // During a load-more the new rows are added to both the local list and the adapter;
            // otherwise the reply's rows replace the list.
            if (searchFictionDtoList != null && !isRefresh) {
                searchFictionDtoList.addAll(mainListDataBean.rows);
                searchResultIllustratorAdapter.addData(mainListDataBean.rows);
            } else {
                searchFictionDtoList = mainListDataBean.rows;
                if (searchFictionDtoList != null) {
                    searchResultIllustratorAdapter.setList(searchFictionDtoList);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(BookSearchEventBean bookVisitBean) {
        // An empty key is ignored. Any other key restarts the search from page 1 and replaces the
        // list.
        if (!TextUtils.isEmpty(bookVisitBean.searchKey)) {
            mSearchText = bookVisitBean.searchKey;
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        }
    }
}
