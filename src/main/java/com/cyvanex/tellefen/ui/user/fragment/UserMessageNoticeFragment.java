/*
 * Tab that pages through messages of type 3 and makes each row open a related screen. loadData
 * wires pull-to-refresh and load-more to paged getMessageList requests and installs the item click
 * handler. It then requests the current page. onSuccessful stops the indicators and shows either
 * the empty state or the rows, replacing the list when page 1 arrives. Clicks branch on the row's
 * system_type and related fields to start an activity or post an event.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMessageNoticeQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyWalletActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserMessageActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalInfoActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserMessageNoticeFragment extends UserMessageBaseFragment {

    /**
     * Sent as the type argument of every getMessageList request from this tab.
     */
    private int type = 3;
    /**
     * Used as the page number: 1 on start and refresh, plus one per load-more.
     */
    private int pageSize = 1;

    @Override
    protected BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> initMessageAdapter() {
        return new UserMessageNoticeQuickAdapter(R.layout.user_message_notice_item, mMessageData);
    }

    @Override
    protected void loadData() {
        smartRefreshLayoutMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageSize++;
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageNoticeFragment.this, type, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Here the adapter is notified right after clearing, so the old rows leave the
                // screen before the new page arrives. Load-more is re-enabled in case the previous
                // list had reached its total.
                pageSize = 1;
                if (mMessageData.size() != 0) {
                    mMessageData.clear();
                    mMessageAdapter.notifyDataSetChanged();
                }
                smartRefreshLayoutMessage.setEnableLoadMore(true);
                UserHttpClient.getInstance().getMessageList(mContext, getComp(), UserMessageNoticeFragment.this, type, pageSize);
            }
        });

        // Rows with system_type 1 branch on system_examine_jump, where values other than 1 and 2
        // do nothing. Rows with system_type 2 open the reader, and any other type ignores the
        // click.
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mMessageData.get(position).system_type == 1) {
                switch (mMessageData.get(position).system_examine_jump) {
                    case 1:
                        if (mMessageData.get(position).system_state == 1) {
                            // Posts a jump event with the arguments 7 and an empty string, then
                            // closes the host activity. The cast requires this fragment to sit in
                            // a UserMessageActivity; any other host throws ClassCastException.
                            EventBus.getDefault().post(new EventBusBannerJumpBean(7,""));
                            ((UserMessageActivity)mContext).finish();
                        }else {
                            startActivity(new Intent(mContext, UserPersonalInfoActivity.class));
                        }
                        break;
                    case 2:
                        Intent intentWallet = new Intent(getContext(), MakeMoneyWalletActivity.class);
                        // The wallet screen is opened with page 2 and showGuide false.
                        intentWallet.putExtra("page",2);
                        intentWallet.putExtra("showGuide",false);
                        startActivity(intentWallet);
                        break;
                }
            } else if (mMessageData.get(position).system_type == 2) {
                Intent intent = new Intent(getActivity(), AdBookReaderActivity.class);
                // Appending an empty string turns content_id into a String, so the reader receives
                // book_id as a string extra.
                intent.putExtra("book_id", mMessageData.get(position).content_id + "");
                startActivity(intent);
            }
        });
        // The first call fetches page 1; a retry from the empty state fetches whatever page
        // pageSize holds at that moment.
        UserHttpClient.getInstance().getMessageList(mContext, getComp(), this, type, pageSize);
    }

    @Override
    public void onSuccessful(Object o, int i, Map map) {
        smartRefreshLayoutMessage.finishRefresh();
        smartRefreshLayoutMessage.finishLoadMore();
        GetMessageListBean getMessageListBean = (GetMessageListBean) o;
        if (getMessageListBean != null) {
            if (getMessageListBean.total == 0) {
                betterRecyclerViewMessage.setVisibility(View.GONE);
                emptyContentLayoutMessage.setEmptyStatus(3);
            } else {
                betterRecyclerViewMessage.setVisibility(View.VISIBLE);
                emptyContentLayoutMessage.hide();
                // Clearing on page 1 makes every first-page response replace the list, including
                // the initial load and a retry, not just pull-to-refresh.
                if (pageSize == 1) {
                    mMessageData.clear();
                }
                mMessageData.addAll(getMessageListBean.rows);
                // Load-more turns off once the list holds the total. For example, total 12 with
                // responses of 10 and 2 rows reaches 12 after page 2.
                if (getMessageListBean.total == mMessageData.size()) {
                    smartRefreshLayoutMessage.setEnableLoadMore(false);
                }
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

}
