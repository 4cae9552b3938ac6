/*
 * Shows a user's works as a paged list, 10 items per page, with pull-to-refresh and load-more. The
 * user id comes from the arguments. setData requests the current mPage through UserHttpClient, and
 * onSuccessful or onFail handle the reply. setAdapterData appends a page, or replaces the list
 * after a refresh, and tapping a book opens BookDetailsActivity. mPage, isRefresh, mTotal and
 * mWorkList together track the paging state across those callbacks.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserWorkQuickAdapter;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.tellefen.view.CustomFragment;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.user.UserWorkListBean;

import java.util.List;
import java.util.Map;

public class UserWorkFragment extends CustomFragment {

    /**
     * Holds the most recently created instance, and onDestroy sets it back to null.
     */
    public static UserWorkFragment fragment;
    @BindView(R.id.recyclerView_baseList)
    public RecyclerView recyclerViewBaseList;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;


    public UserWorkQuickAdapter userWorkQuickAdapter;
    /**
     * The total count reported by the server, compared with the loaded size to decide whether more
     * pages exist.
     */
    public int mTotal;
    /**
     * The page number, starting at 1, for the next or current request.
     */
    public int mPage = 1;
    /**
     * When true, the next successful page replaces mWorkList instead of being appended.
     */
    public boolean isRefresh;
    /**
     * Holds every page loaded so far, in the same order as the adapter rows.
     */
    public List<UserWorkListBean> mWorkList;
    public String mUserId;


    public static UserWorkFragment newInstance(String userId) {
        fragment = new UserWorkFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_base_fragment_list;
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewBaseList;
    }


    @Override
    public void initData() {
        // Without arguments, no request is made and the list stays empty.
        if (getArguments() != null) {
            mUserId = this.getArguments().getString("userId");
            setData(false);
        }
    }

    @Override
    public void initView() {
        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (userWorkQuickAdapter == null)
            userWorkQuickAdapter = new UserWorkQuickAdapter(R.layout.artist_details_head_book_item, null);
        recyclerViewBaseList.setAdapter(userWorkQuickAdapter);


        // Pull-to-refresh goes back to the first page and marks the result as a replacement.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            setData(false);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages are requested only while fewer items are loaded than the total. For
                // example, 10 of 25 loaded moves to page 2. With no list yet, or with all items
                // loaded, the footer shows that nothing more is available.
                if (mWorkList != null && mWorkList.size() < mTotal) {
                    mPage = mPage + 1;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        customEmptyView.setRetryListener(this);
    }

    /**
     * Requests page mPage with 10 rows. isClick is true only for the retry path.
     */
    private void setData(boolean isClick) {
        // 获取页面列表数据
        UserHttpClient.getInstance().getPersonalWorkList(getContext(), this.listCompositeDisposable, this, isClick, mPage, 10, mUserId, 0);
    }


    @Override
    public void onSuccessful(Object data, int requestCode, Map requestMap) {
        // The refresh header or load-more footer is closed on success here and on failure in
        // onFail, so no spinner is left running.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        if (data != null) {
            switch (requestCode) {
                case Environment.USER_WORK_LIST://主页作品列表请求
                    setAdapterData((MainListDataBean<UserWorkListBean>) data);
                    break;
            }
        }
    }

    @Override
    public void onFail(String msg, int requestCode, Map requestMap) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (requestCode) {
            case Environment.USER_WORK_LIST://请求失败的时候处理
                // A failed load-more steps the page back so the same page is asked for again. For
                // example, a failure on page 3 returns to 2, and the next load-more requests 3
                // again. A failure on the first page or on a refresh clears the list and shows the
                // error.
                if (mPage > 1 && !isRefresh) {
                    mPage = mPage - 1;
                } else {
                    userWorkQuickAdapter.setList(null);
                    customEmptyView.setFailView(msg);
                }
                break;
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads from page 1 as a replacement, passing true to setData.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }


    private void setAdapterData(MainListDataBean<UserWorkListBean> data) {
        // 总数
        mTotal = data.total;
        // The empty tip depends only on the server total, not on how many rows arrived.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip("这儿还没作品唷o(︶︿︶)o", R.drawable.user_dynamic_work_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // The first load, or any load after a refresh, takes over the rows list itself. Later
        // pages are added onto that same list.
        if (mWorkList != null && !isRefresh) {
            mWorkList.addAll(data.rows);
        } else {
            mWorkList = data.rows;
        }
        // Cleared so that the following load-more pages are appended.
        isRefresh = false;
        userWorkQuickAdapter.setNewData(mWorkList);
        userWorkQuickAdapter.notifyDataSetChanged();
        // The child click and listener are registered again on every page. The listener reads
        // mWorkList at click time, so the position always matches the current list.
        userWorkQuickAdapter.addChildClickViewIds(R.id.constraintLayout_book);
        userWorkQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.constraintLayout_book) {
                Intent intent = new Intent(mContext, BookDetailsActivity.class);
                intent.putExtra("bookId", mWorkList.get(position).bookId);
                // 图书
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }
}
