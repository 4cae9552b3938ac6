/*
 * Shows a paged list of trade records with pull-to-refresh and load-more. initView sets up the
 * list and the refresh listeners, initData requests page 1, and getData hands the current mPage to
 * UserHttpClient, whose result arrives in onSuccessful or onFail. setData either replaces or
 * appends rows depending on isRefresh, then gives the whole list to the adapter. mPage, isRefresh,
 * mList and mTotal are shared between the listeners and the callbacks.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserTradeRecordQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserTradeRecordBean;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.List;
import java.util.Map;

/**
 * @description 交易记录
 */
public class UserTradeRecordActivity extends BaseActivity {

    @BindView(R.id.betterRecyclerView_baseList)
    BetterRecyclerView betterRecyclerViewTradeRecord;
    @BindView(R.id.smartRefreshLayout_baseList)
    SmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.emptyContentLayout_baseList)
    EmptyContentLayout emptyContentLayoutTradeRecord;

    /**
     * Null until the first successful response; replaced rather than appended when isRefresh is
     * set.
     */
    private List<UserTradeRecordBean.RowsBean> mList; //数据
    private UserTradeRecordQuickAdapter userTradeRecordQuickAdapter;

    /**
     * Set before a page-1 request so setData replaces the list; cleared after each successful
     * setData, so later pages append.
     */
    private boolean isRefresh; //刷新
    private int mPage = 1; //页数
    /**
     * Total from the last response; load-more stops once mList holds this many rows.
     */
    private int mTotal; //总数

    @Override
    protected int getLayoutId() {
        return R.layout.user_baselist_record_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "交易记录", -1);

        betterRecyclerViewTradeRecord.setLayoutManager(new LinearLayoutManager(this));
        // Created only once, so a repeated initView reuses the adapter; it starts with no data.
        if (userTradeRecordQuickAdapter == null) {
            userTradeRecordQuickAdapter = new UserTradeRecordQuickAdapter(R.layout.user_trade_record_item, null);
        }
        betterRecyclerViewTradeRecord.setAdapter(userTradeRecordQuickAdapter);
        smartRefreshLayoutBaseList.setEnableRefresh(true);
        //刷新和加载更多
        smartRefreshLayoutBaseList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 together with isRefresh makes the response replace the list
                // instead of appending to it.
                mPage = 1;
                getData(false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mTotal 25, 20 loaded rows ask for the next page; at 25 rows, or before any
                // data arrives, the footer is marked as having no more data.
                if (mList != null && mList.size() < mTotal) {
                    mPage++;
                    getData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        isRefresh = true;
        getData(false);
    }

    /**
     * 请求数据
     */
    private void getData(boolean isDialog) {
        // Reads mPage at call time, so callers change it first; isDialog is passed through
        // unchanged.
        UserHttpClient.getInstance().getTradeList(this, getComp(), this, isDialog, mPage);
    }

    /**
     * 请求成功回调
     *
     * @param object 请求数据
     * @param event  请求成功标识
     */
    @Override
    public void onSuccessful(Object object, int event, Map extra) {
        // Closes whichever refresh animation is running, for every event; the null check covers
        // the field having been cleared by unbind.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (event) {
            case Environment.HTTP_RUSER_TRADELIST: //获取交易列表成功。
                setData((UserTradeRecordBean) object);
                break;
            default:
                break;
        }
    }

    /**
     * 填充数据
     *
     * @param result 数据
     */
    private void setData(UserTradeRecordBean result) {
        mTotal = result.getTotal();
        // A total of 0 shows the empty layout with a tip and status 3; any other total hides it.
        if (mTotal == 0) {
            emptyContentLayoutTradeRecord.setNoDataTip("您还没有交易记录哦~");
            emptyContentLayoutTradeRecord.setEmptyStatus(3);
        } else {
            emptyContentLayoutTradeRecord.hide();
        }
        if (isRefresh) {
            mList = result.getRows();
        } else {
            mList.addAll(result.getRows());
        }
        isRefresh = false;
        //刷新数据
        userTradeRecordQuickAdapter.setNewData(mList);
        // The whole adapter is redrawn after each page, not just the added rows.
        userTradeRecordQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 失败请求回调
     */
    @Override
    public void onFail(String msg, int event, Map extra) {
        // Ends the refresh or load-more animation on failure too, so the list does not stay in a
        // loading state.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed load-more goes back to the last loaded page so a retry asks for the same page.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through UserTradeRecordActivity_ViewBinding, after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }
}
