/*
 * Shows illustration search results in a two-column staggered grid and pages through them with
 * pull-to-refresh and load-more. setData sends the search through SearchHttpClient with this
 * fragment as the callback, and the reply comes back in onSuccessful or onFail under the
 * API_SEARCH_TYPE_KEY_ILLUSTRATION tag; a like tap sends a second request whose reply arrives
 * under ARTIST_LIKE. mPage, mPages and isRefresh carry state from a request to its reply:
 * isRefresh decides whether the reply replaces or extends searchIllustrationDtoList, and the
 * reply's current and pages values overwrite mPage and mPages. A BookSearchEventBean posted on
 * EventBus restarts the search at page 1 with the new key.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.search.SearchResultIllustrationAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.artist.ArtistHttpClient;
import com.cyvanex.tellefen.commonlib.network.search.SearchHttpClient;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.tellefen.view.StaggeredDividerItemDecoration;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.libraries.bookdetails.BookSearchEventBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * searchIllustrationDtoList is kept alongside the adapter's data, and the click handlers read rows
 * from it by adapter position, so every reply updates both together.
 */
public class SearchResultIllustrationFragment extends BaseFragment {

    @BindView(R.id.recycleView_fiction)
    public RecyclerView fictionRecycleView;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    /**
     * Holds the current key, first from the "searchText" argument and later from a search event;
     * refresh and load-more send it again.
     */
    public String mSearchText;
    /**
     * Points at the instance most recently made by newInstance and is cleared in onDestroy.
     */
    public static SearchResultIllustrationFragment fragment;
    public SearchResultIllustrationAdapter searchResultIllustrationAdapter;
    /**
     * Null before the first reply and after a failed search. While it is null, the next reply
     * replaces the rows instead of appending them.
     */
    public List<ClassifiedSearchDto> searchIllustrationDtoList;
    /**
     * Total page count from the last reply. It stays 0 until a reply arrives, so a load-more
     * before that fails the 1 < 0 test and only shows no more data.
     */
    public int mPages;

    /**
     * 1-based page for the next request: reset to 1 on refresh, raised before a load-more, and
     * overwritten by the reply's current value.
     */
    public int mPage = 1;
    public int total;
    /**
     * True when the next reply should replace the list, false when it should be appended.
     */
    public boolean isRefresh = false;


    /**
     * Stores the key under "searchText", the name initData reads back.
     */
    public static SearchResultIllustrationFragment newInstance(String searchText) {
        fragment = new SearchResultIllustrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads mPage when it is called, so callers set mPage and isRefresh first. The request is
     * passed listCompositeDisposable and this fragment, and its result comes back through
     * onSuccessful or onFail.
     */
    private void setData(String searchText) {
        SearchHttpClient.getInstance().searchType(getContext(), listCompositeDisposable, this, false, searchText, 1, mPage, 10, Environment.API_SEARCH_TYPE_KEY_ILLUSTRATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_light_fiction_fragment;
    }

    @Override
    public void initData() {
        // A missing or empty key sends no request, and the grid stays empty until a search event
        // supplies a key.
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
        // Makes the first reply replace the list rather than append to it.
        isRefresh = true;
        fictionRecycleView.setHasFixedSize(true);
        StaggeredGridLayoutManager gridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fictionRecycleView.setLayoutManager(gridLayoutManager);
        // With no item animator, rows change without animation, including the full redraw after a
        // like.
        fictionRecycleView.setItemAnimator(null);
        // Adds the divider only once, so running initView again on the same RecyclerView does not
        // stack spacing.
        if (fictionRecycleView.getItemDecorationCount() == 0) {
            fictionRecycleView.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 8));
        }

        // The adapter starts without data; rows arrive later through setList or addData.
        searchResultIllustrationAdapter = new SearchResultIllustrationAdapter(R.layout.artist_recommend_item, null);
        searchResultIllustrationAdapter.setHasStableIds(true);
        fictionRecycleView.setAdapter(searchResultIllustrationAdapter);
        // Only these three child views trigger the listener below.
        searchResultIllustrationAdapter.addChildClickViewIds(R.id.constraintLayout_artist_item, R.id.imageView_artistHead, R.id.imageView_artistLikeNum);
        searchResultIllustrationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Tapping the card opens ArtistDetailsActivity with the row's insetId as a string,
                // and only for rows that carry userInfo.
                case R.id.constraintLayout_artist_item:
                    // Skips taps whose position is at or beyond the end of the local list, for
                    // example a tap that lands while a refresh has shortened it.
                    if (searchIllustrationDtoList != null && searchIllustrationDtoList.size() != 0 && searchIllustrationDtoList.size() > position) {
                        if (searchIllustrationDtoList.get(position).userInfo != null) {
                            Intent intent = new Intent(getActivity(), ArtistDetailsActivity.class);
                            intent.putExtra("insetId", searchIllustrationDtoList.get(position).insetId + "");
                            startActivity(intent);
                        }
                    }
                    break;
                // Tapping the avatar passes the row's whole userInfo object to
                // UserPersonalHomeActivity under "mHeadBean".
                case R.id.imageView_artistHead:
                    if (searchIllustrationDtoList != null && searchIllustrationDtoList.size() != 0 && searchIllustrationDtoList.size() > position) {
                        if (searchIllustrationDtoList.get(position).userInfo != null) {
                            Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                            intent.putExtra("mHeadBean", searchIllustrationDtoList.get(position).userInfo);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.imageView_artistLikeNum:
                    // The heart animation plays on every tap, but the like request below is sent
                    // only for rows not yet liked.
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon);
                    periscopeLayout.addHeart();
                    if (searchIllustrationDtoList != null && searchIllustrationDtoList.size() != 0 && searchIllustrationDtoList.size() > position) {
                        if (searchIllustrationDtoList.get(position).userInfo != null) {
                            if (!searchIllustrationDtoList.get(position).isLike) {
                                // Sends the row's position and current likeNum with the request;
                                // onSuccessful reads "position" and "likeNum" back from the
                                // reply's params to update that row.
                                ArtistHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this, false, searchIllustrationDtoList.get(position).insetId, position, searchIllustrationDtoList.get(position).likeNum);
                            }
                        }
                    }
                    break;
            }
        });
        fictionRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide holds image requests while the list is scrolling and resumes them when it
                // comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(SearchResultIllustrationFragment.this).resumeRequests();
                } else {
                    Glide.with(SearchResultIllustrationFragment.this).pauseRequests();
                }
            }

        });
        // A refresh asks for page 1 again and replaces the list.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // Loads more while the current page is below the page count. If a reply gave current 2
            // and pages 3, page 3 is requested; once a reply gives current 3, the footer shows no
            // more data.
            if (mPage < mPages) {
                isRefresh = false;
                mPage++;
                setData(mSearchText);
            } else {
                // Ends the load-more spinner, then marks the footer as having no more data.
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }

        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again for the same instance, and EventBus throws when an object is
        // registered twice. The guard keeps a single registration, which lasts until onDestroy.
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
        super.onFail(error, errCode, params);

        // A reply can arrive after unbind has set the bound views to null, so they are checked
        // first.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();

        }

        switch (errCode) {
            case Environment.API_SEARCH_TYPE_KEY_ILLUSTRATION:
                // A failed search clears the grid and shows the error in the empty view. Failures
                // for other tags only close the header or footer. A failed load-more steps the
                // page back, so the next one asks for it again.
                if (!isRefresh) {
                    mPage = mPage - 1;
                }
                // Dropping the rows makes the next successful reply replace the list, even when it
                // answers a load-more.
                searchIllustrationDtoList = null;
                if (searchResultIllustrationAdapter != null && customEmptyView != null) {
                    searchResultIllustrationAdapter.setNewData(null);
                    customEmptyView.setFailView(error);
                }
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccessful(Object data, int tag, Map params) {
        switch (tag) {
            case Environment.API_SEARCH_TYPE_KEY_ILLUSTRATION:
                // The reply carries total, current, pages and rows. A null reply changes nothing,
                // and the spinners stay open.
                MainListDataBean mainListDataBean = (MainListDataBean) data;
                if (mainListDataBean != null) {

                    total = mainListDataBean.total;
                    // The server's current page replaces the local one, keeping mPage in step with
                    // what was actually returned.
                    mPage = mainListDataBean.current;
                    mPages = mainListDataBean.pages;

                    // Hides the empty view and ends both spinners whichever of them started the
                    // request.
                    customEmptyView.hide();
                    smartRefreshLayoutBaseList.finishRefresh();
                    smartRefreshLayoutBaseList.finishLoadMore();

                    // A total of 0 hides the grid and shows the no-data tip in the empty view.
                    if (total == 0) {
                        customEmptyView.setNoDataTip("暂无搜索内容");
                        fictionRecycleView.setVisibility(View.GONE);
                    } else {
                        fictionRecycleView.setVisibility(View.VISIBLE);
                    }

                    // a further page is appended, a refresh replaces the list
                    if (searchIllustrationDtoList != null && !isRefresh) {
                        searchIllustrationDtoList.addAll(mainListDataBean.rows);
                        searchResultIllustrationAdapter.addData(mainListDataBean.rows);

                    } else {
                        searchIllustrationDtoList = mainListDataBean.rows;
                        // A reply with null rows leaves the adapter as it was.
                        if (searchIllustrationDtoList != null) {
                            searchResultIllustrationAdapter.setList(searchIllustrationDtoList);
                        }
                    }
                }
                break;
            case Environment.ARTIST_LIKE:
                // A like response without params, or one that arrives after a failed search dropped
                // the rows, cannot be matched to a row, so it is ignored.
                if (params == null || searchIllustrationDtoList == null) return;
                // likeNum is the count that was sent with the request, before the like, so a row
                // that showed 5 now shows 6.
                int position = (int) params.get("position");
                int change_likeNum = (int) params.get("likeNum");
                searchIllustrationDtoList.get(position).isLike = true;
                searchIllustrationDtoList.get(position).likeNum = change_likeNum + 1;
                // Hands the same list back to the adapter and redraws every row.
                searchResultIllustrationAdapter.setNewData(searchIllustrationDtoList);
                searchResultIllustrationAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(BookSearchEventBean bookVisitBean) {
        // An empty key is ignored. Any other key resets the page and refresh flag like a
        // pull-to-refresh and searches with it.
        if (!TextUtils.isEmpty(bookVisitBean.searchKey)) {
            mSearchText = bookVisitBean.searchKey;
            mPage = 1;
            isRefresh = true;
            setData(mSearchText);
        }
    }
}
