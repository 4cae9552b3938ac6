/*
 * Shared base for the message-list tabs: it owns a recycler list, an empty-state layout and a
 * pull-to-refresh layout bound from user_baselist_fragment. initView creates the shared data list,
 * asks the subclass for its adapter and attaches the adapter to the list. initData and the empty
 * layout's retry button both call the subclass's loadData, which fetches messages. Results arrive
 * through onSuccessful, which subclasses override to fill mMessageData and refresh the adapter.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.ArrayList;
import java.util.Map;

public abstract class UserMessageBaseFragment extends BaseFragment {

    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewMessage;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutMessage;
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutMessage;

    /**
     * Backing list shared with the adapter: subclasses pass this instance to their adapter, so
     * they change it in place and call notifyDataSetChanged instead of replacing it.
     */
    public ArrayList<GetMessageListBean.RowsBean> mMessageData;
    protected BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> mMessageAdapter;


    @Override
    protected void initView() {
        // Created before initMessageAdapter because subclasses pass mMessageData into the adapter
        // constructor; reversing these two lines would hand the adapter a null list.
        mMessageData = new ArrayList<>();
        mMessageAdapter = initMessageAdapter();
        betterRecyclerViewMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        betterRecyclerViewMessage.setItemAnimator(new DefaultItemAnimator());
        betterRecyclerViewMessage.setAdapter(mMessageAdapter);
        betterRecyclerViewMessage.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Retry runs loadData again; in the subclasses this registers the refresh listeners again
        // and sends a new request for the current page.
        emptyContentLayoutMessage.setRetryListener(new EmptyContentLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    protected abstract BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> initMessageAdapter();

    protected abstract void loadData();

    @Override
    protected int getLayoutId() {
        return R.layout.user_baselist_fragment;
    }

    /**
     * Left empty here; each tab overrides it to handle the message-list response.
     */
    @Override
    public void onSuccessful(Object o, int i, Map map) {
    }

}
