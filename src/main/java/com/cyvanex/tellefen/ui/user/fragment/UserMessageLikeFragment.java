/*
 * Tab that pages through messages of type 1 into the shared list. loadData wires pull-to-refresh
 * and load-more to paged getMessageList requests, then requests the current page. Each response
 * ends up in onSuccessful, which stops both refresh indicators. It then shows the empty state, or
 * appends rows and turns off load-more once the whole list has arrived.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMessageLikeQuickAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.Map;

public class UserMessageLikeFragment extends UserMessageBaseFragment {

    /**
     * Sent as the type argument of every getMessageList request from this tab.
     */
    private int type = 1;
    /**
     * Despite its name, this is the page number requested: it starts at 1, rises by one per
     * load-more and returns to 1 on refresh.
     */
    private int pageSize = 1;

    @Override
    protected BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> initMessageAdapter() {
        return new UserMessageLikeQuickAdapter(R.layout.user_message_like_item, mMessageData);
    }

    @Override
    protected void loadData() {
        // Registered on every loadData call, including empty-state retries; each call replaces the
        // previous listener.
        smartRefreshLayoutMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                pageSize++;
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageLikeFragment.this, type, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageSize = 1;
                // Clearing before the request means the page 1 rows in the response replace the
                // list instead of adding to it. Load-more is turned back on because it may have
                // been disabled when the full list was reached.
                if (mMessageData.size() != 0) {
                    mMessageData.clear();
                }
                smartRefreshLayoutMessage.setEnableLoadMore(true);
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageLikeFragment.this, type, pageSize);
            }
        });
        UserHttpClient.getInstance().getMessageList(mContext, getComp(), this, type, pageSize);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccessful(Object o, int i, Map map) {
        // Both indicators are stopped whichever gesture started the request, so neither spinner is
        // left running.
        smartRefreshLayoutMessage.finishRefresh();
        smartRefreshLayoutMessage.finishLoadMore();
        GetMessageListBean getMessageListBean = (GetMessageListBean) o;
        // A null result stops the indicators but leaves the list and the empty state unchanged.
        if (getMessageListBean != null) {
            if (getMessageListBean.total == 0) {
                betterRecyclerViewMessage.setVisibility(View.GONE);
                emptyContentLayoutMessage.setEmptyStatus(3);
            } else {
                betterRecyclerViewMessage.setVisibility(View.VISIBLE);
                emptyContentLayoutMessage.hide();
                mMessageData.addAll(getMessageListBean.rows);
                // Load-more stops when the list size equals the server's total. For example, with
                // total 25 and responses of 10, 10 and 5 rows, the size reaches 25 after the third
                // page.
                if (getMessageListBean.total == mMessageData.size()) {
                    smartRefreshLayoutMessage.setEnableLoadMore(false);
                }
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

}
