/*
 * Shows one paged list of the user's messages for a category chosen by the "action" argument,
 * loading ten rows per request through UserHttpClient and drawing them with
 * UserMyMessageQuickAdapter. initView wires the layout manager, pull-to-refresh, load-more and the
 * empty view's retry, while initData reads the action, builds the adapter and requests page 1.
 * Replies come back through onSuccessful or onFail: both close the refresh header or footer, then
 * either merge the page into mMessageList or show a failure view. mPage, mPages and mTotal are
 * shared between the listeners and the reply handler, and every successful reply overwrites them
 * with the server's paging values.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.common.comment.BookCommentDelBottomDialog;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserMyMessageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.tellefen.adapter.user.UserMyMessageQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserMyMessageFragment extends BaseFragment implements BookCommentDelBottomDialog.MyMessageItemClickView, CustomEmptyView.OnRetryListener {
    @BindView(2131297753)
    public RecyclerView recyclerViewBaseList;
    @BindView(2131298052)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;


    /**
     * Static reference to the instance most recently built by newInstance; onDestroy clears it.
     */
    private static UserMyMessageFragment fragment;

    /**
     * Accumulated rows shown by the adapter. A page 1 reply replaces it with the reply's own list,
     * and later pages are appended to it.
     */
    private List<UserMyMessageBean> mMessageList = new ArrayList<>();
    private UserMyMessageQuickAdapter userMyMessageQuickAdapter;

    /**
     * Message category taken from the "action" argument. It is passed to the request and the
     * adapter, and it selects the empty-state image and tip; only values 1 to 4 have empty-state
     * content.
     */
    private int mAction;
    /**
     * Page to request. It is overwritten with the server's current page after each successful
     * reply.
     */
    private int mPage = 1;
    private int mTotal;
    /**
     * Page count reported by the server, 0 until the first reply arrives, so a load-more before
     * then only marks the footer as having no more data.
     */
    private int mPages;

    /**
     * The action travels in the arguments bundle, and initData reads it back from there.
     */
    public static UserMyMessageFragment newInstance(int action) {

        fragment = new UserMyMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取我的消息列表
     *
     * @param isShow 是否显示加载框
     */
    private void setData(boolean isShow) {
        // Requests page mPage with a page size of 10. This fragment is the callback, so the result
        // arrives in onSuccessful or onFail.
        UserHttpClient.getInstance().getMyMessageList(getContext(), listCompositeDisposable, this, isShow, mAction, mPage, 10);

    }

    /**
     * 设置页面提示内容
     */
    private void setEmptyView() {
        // Called only when the server reports zero total rows. An action outside 1 to 4 matches no
        // case, so the empty view keeps whatever image and tip it already had.
        switch (mAction) {
            case 1:
                customEmptyView.setTopImageRes(com.cyvanex.tellefen.R.drawable.img_empty_message1);
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_my_message_no_data_tips1));
                break;
            case 2:
                customEmptyView.setTopImageRes(com.cyvanex.tellefen.R.drawable.img_empty_message2);
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_my_message_no_data_tips2));
                break;
            case 3:
                customEmptyView.setTopImageRes(com.cyvanex.tellefen.R.drawable.img_empty_message3);
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_my_message_no_data_tips3));
                break;
            case 4:
                customEmptyView.setTopImageRes(com.cyvanex.tellefen.R.drawable.img_empty_message4);
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_my_message_no_data_tips4));
                break;
        }
    }

    /**
     * 设置我的消息数据
     *
     * @param mainListDataBean 我的消息数据
     */
    private void setMessageData(MainListDataBean<UserMyMessageBean> mainListDataBean) {

        // Paging state follows the reply: one with current 3 and pages 5 leaves mPage at 3, so the
        // next load-more asks for page 4.
        mTotal = mainListDataBean.total;
        mPage = mainListDataBean.current;
        mPages = mainListDataBean.pages;

        if (mTotal == 0) {
            setEmptyView();
        } else {
            customEmptyView.hide();
        }
        // Page 1 replaces the whole list, so a refresh drops earlier pages, and later pages are
        // appended to that same list object.
        if (mPage == 1) {
            mMessageList = mainListDataBean.rows;
        } else {
            mMessageList.addAll(mainListDataBean.rows);
        }
        userMyMessageQuickAdapter.setNewData(mMessageList);
        userMyMessageQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.dynamic_base_refresh_fragment_list;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
        }

        // The adapter is created once per fragment instance and reused if the view is rebuilt.
        if (userMyMessageQuickAdapter == null) {
            userMyMessageQuickAdapter = new UserMyMessageQuickAdapter(-1, null, this, mAction);
        }
        recyclerViewBaseList.setAdapter(userMyMessageQuickAdapter);

        // Restarts from the first page, so the reply replaces the list instead of appending to it.
        mPage = 1;
        if (mAction == 0) {
            setData(false);
        } else {
            setData(false);
        }
    }

    @Override
    public void initView() {
        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Pull-to-refresh restarts at page 1, and setMessageData then replaces the list.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            setData(false);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPages 3, a load-more while on page 2 requests page 3, and the
                // next load-more finishes the footer and marks no more data.
                if (mPage < mPages) {
                    mPage++;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });

        customEmptyView.setRetryListener(this);
    }

    @Override
    public void messageItemClick() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops the destroyed fragment from staying reachable
        // through it.
        if (fragment != null) {
            fragment = null;
        }
    }


    @Override
    public void onSuccessful(Object response, int requestCode, Map parm) {

        // The bound views are nulled when the bindings are cleared, so a late reply must check
        // first.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }

        // A reply whose JSON form is empty is ignored, and only replies tagged USER_MY_MESSAGE are
        // applied.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(response))) {
            if (requestCode == Environment.USER_MY_MESSAGE) {
                MainListDataBean<UserMyMessageBean> mainListDataBean = (MainListDataBean<UserMyMessageBean>) response;
                if (mainListDataBean != null) {
                    setMessageData(mainListDataBean);
                }
            }
        }
    }


    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failure on any page clears the whole list and shows the error text in the empty view.
        // That view's retry button leads to onRetry.
        userMyMessageQuickAdapter.setList(null);
        customEmptyView.setFailView(errorHint);
    }

    @Override
    public void onRetry() {
        // Retry restarts from page 1 and asks for the loading dialog to be shown.
        mPage = 1;
        setData(true);
    }
}
