/*
 * Fills the reply message list. It supplies the base fragment's adapter and, in loadData, installs
 * the refresh and load-more listener before fetching page 1. Each answer appends its rows, and
 * load-more is switched off once the list holds every row the server counts.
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
import com.cyvanex.tellefen.adapter.user.UserMessageReplyQuickAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.Map;

/**
 * Message tab of the replies to the user's comments (type 2, between likes 1 and notices 3), paged
 * like the likes tab.
 */
public class UserMessageReplyFragment extends UserMessageBaseFragment {

    /**
     * Sent with every request to pick the reply messages.
     */
    private int type = 2;
    /**
     * Holds the page number, not a size: it starts at 1, rises by one per load-more, and goes back
     * to 1 on refresh.
     */
    private int pageSize = 1;

    @Override
    protected BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> initMessageAdapter() {
        return new UserMessageReplyQuickAdapter(R.layout.user_message_reply_item, mMessageData);
    }

    @Override
    protected void loadData() {
        smartRefreshLayoutMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageSize++;
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageReplyFragment.this, type, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with an empty list. It also turns load-more back
                // on, because reaching the last page may have turned it off.
                pageSize = 1;
                if (mMessageData.size() != 0) {
                    mMessageData.clear();
                }
                smartRefreshLayoutMessage.setEnableLoadMore(true);
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageReplyFragment.this, type, pageSize);
            }
        });
        UserHttpClient.getInstance().getMessageList(mContext, getComp(), this, type, pageSize);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccessful(Object o, int i, Map map) {
        smartRefreshLayoutMessage.finishRefresh();
        smartRefreshLayoutMessage.finishLoadMore();
        GetMessageListBean getMessageListBean = (GetMessageListBean) o;
        if (getMessageListBean != null) {
            // A total of 0 hides the list and shows empty state 3.
            if (getMessageListBean.total == 0) {
                betterRecyclerViewMessage.setVisibility(View.GONE);
                emptyContentLayoutMessage.setEmptyStatus(3);
            } else {
                betterRecyclerViewMessage.setVisibility(View.VISIBLE);
                emptyContentLayoutMessage.hide();
                mMessageData.addAll(getMessageListBean.rows);
                // Example: with total 25, load-more turns off only when the accumulated rows reach
                // exactly 25.
                if (getMessageListBean.total == mMessageData.size()) {
                    smartRefreshLayoutMessage.setEnableLoadMore(false);
                }
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

}
