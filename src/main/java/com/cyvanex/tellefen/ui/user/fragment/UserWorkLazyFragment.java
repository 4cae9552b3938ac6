/*
 * Lists a user's works ten per page, with pull-to-refresh, load-more and a reader launch on tap.
 * It also reports how long the tab was viewed. Requests go through setData to UserHttpClient, and
 * onSuccessful passes each response to setAdapterData. That method replaces the list on a first
 * load or refresh and appends it otherwise. mPage, mTotal and isRefresh are shared between the
 * listeners and callbacks, and isRefresh is cleared only after a successful response. Viewing time
 * runs from startBrowsing to notifyServeBrowseComplete, which are driven by visibility and
 * lifecycle changes.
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

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserWorkListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.tellefen.adapter.user.UserWorkQuickAdapter;
import com.cyvanex.tellefen.fishballbase.CustomLazyFragment;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.List;
import java.util.Map;

public class UserWorkLazyFragment extends CustomLazyFragment {


    @BindView(R.id.recyclerView_baseList)
    public RecyclerView recyclerViewBaseList;

    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    private List<UserWorkListBean> mWorkList;
    private int mPage = 1;
    private String mUserId;
    /**
     * The server's total row count. Load-more compares it with the rows held to decide whether
     * another page exists.
     */
    private int mTotal;
    /**
     * When true, the next successful response replaces the list instead of appending to it, and a
     * failure is not treated as a next-page failure.
     */
    private boolean isRefresh = false;


    private UserWorkQuickAdapter userWorkQuickAdapter;

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list;
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewBaseList;
    }

    @Override
    public void initLazyData() {
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            setData(false);
        }
    }

    @Override
    public void initView() {
        ApplogReportUtils.Companion.getInstance().pageViewCenterReport(ApplogReportUtils.Companion.getPERSONALSPACE_YM(), ApplogReportUtils.Companion.getPERSONALWORKS_TAB(), null, null);

        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (userWorkQuickAdapter == null) {
            userWorkQuickAdapter = new UserWorkQuickAdapter(com.cyvanex.tellefen.R.layout.artist_details_head_book_item, null);
        }
        recyclerViewBaseList.setAdapter(userWorkQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
//            数据刷新
            mPage = 1;
            isRefresh = true;
            setData(false);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while fewer rows are held than the total. For
                // example, with a total of 25, 20 rows load page 3, and 25 rows mark the footer as
                // having no more data. A null list (no successful load yet) also ends loading.
                if (mWorkList != null && mWorkList.size() < mTotal) {
                    mPage++;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }

            }
        });
        customEmptyView.setRetryListener(this);
    }



    private void setData(boolean isShowLoading) {
        // Page size is fixed at 10, and the loading flag is the only argument that varies.
        UserHttpClient.getInstance().getPersonalWorkList(getContext(), listCompositeDisposable, this, isShowLoading, mPage, 10, mUserId, 0);
    }

    @Override
    public void onRetry() {
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }

    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        // The header or footer is closed on every outcome so that a refresh or load-more spinner
        // does not stay open.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed next page keeps the rows shown and steps the page back, so load-more asks for
        // it again.
        if (httpcode == Environment.USER_WORK_LIST && mPage > 1 && !isRefresh) {
            mPage--;
            return;
        }
         // A failure on the first page or during a refresh clears the rows and shows the error.
         // isRefresh stays true, so the next success replaces rather than appends.
         if (httpcode == Environment.USER_WORK_LIST) {
            userWorkQuickAdapter.setList(null);
            customEmptyView.setFailView(errorHint);
        }

    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        if (result != null) {
            if (requestCode == Environment.USER_WORK_LIST) {
                setAdapterData((MainListDataBean<UserWorkListBean>) result);

            }

        }
    }


    private void setAdapterData(MainListDataBean<UserWorkListBean> data) {
        // The empty view follows the server total, not the number of rows in this page.
        mTotal = data.total;
        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_work_no_data_tips), com.cyvanex.tellefen.R.drawable.user_dynamic_work_empty_icon);
        } else {
            customEmptyView.hide();
        }
        if (mWorkList == null || isRefresh) {
            mWorkList = data.rows;
        } else {
            mWorkList.addAll(data.rows);
        }
        isRefresh = false;
        userWorkQuickAdapter.setNewData(mWorkList);
        userWorkQuickAdapter.notifyDataSetChanged();
        userWorkQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.constraintLayout_book);
        // The listener is set again after each response. It indexes mWorkList by the tapped
        // position and opens the reader with that row's bookId.
        userWorkQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.cyvanex.tellefen.R.id.constraintLayout_book) {
                Intent intent = new Intent(mContext, AdBookReaderActivity.class);
                intent.putExtra("book_id", mWorkList.get(position).bookId);
                startActivity(intent);
            }
        });
    }

    public static UserWorkLazyFragment newInstance(String userId) {
        fragment = new UserWorkLazyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static UserWorkLazyFragment fragment;

    @Override
    public void onResume() {
        super.onResume();
        // onResume starts timing and onStop reports it, so each visible session is measured.
        startBrowsing();
    }

    @Override
    public void onStop() {
        super.onStop();
        notifyServeBrowseComplete();
    }

    /**
     * Start of the current viewing period in milliseconds. 0 means no timing is running.
     */
    private long mOldTime;


    public void startBrowsing() {
        // Timing starts only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            mOldTime = System.currentTimeMillis();
        }
    }


    public void notifyServeBrowseComplete() {
        // Returns early when nothing was started, so repeated calls report only once.
        if (mOldTime == 0) {
            return;
        }
        long time = (System.currentTimeMillis() - mOldTime);
        // Reports whole seconds by integer division. For example, 65,400 ms is reported as 65.
        ApplogReportUtils.Companion.getInstance().pageViewEndReport(ApplogReportUtils.Companion.getPERSONALSPACE_YM(), ApplogReportUtils.Companion.getPERSONALWORKS_TAB(), time / 1000, null, null);
        mOldTime = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, timing starts. When it is hidden, startBrowsing does
        // nothing and the open period is reported.
        startBrowsing();
        if (!getUserVisibleHint()) {
            notifyServeBrowseComplete();
        }
    }
}
