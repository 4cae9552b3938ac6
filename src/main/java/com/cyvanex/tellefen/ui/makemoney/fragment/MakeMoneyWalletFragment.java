/*
 * Shows one of two paged transaction histories in a single list, chosen by the integer id
 * argument. Id 0 lists bean records, 1 or 3 list money records, and any other id leaves the list
 * without an adapter. initView picks the mode, builds an empty backing list, binds it to an
 * adapter and requests the first page with this fragment as the listener. onSuccessful then
 * appends each returned page to that list and refreshes the adapter. Pull-to-refresh is off, so
 * only load-more fetches further pages.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyMoneyRecordAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMyMoneyrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansrecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MakeMoneyWalletFragment extends BaseFragment {

    @BindView(R.id.recyclerView_friends)
    RecyclerView recyclerViewFriends;
    /**
     * Mode selector read from the "id" argument; it stays 0 when no arguments are set, which
     * selects the bean list.
     */
    private int mId;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_wallet_fragment;
    }

    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;

    /**
     * Page cursors: page is for money records and page2 for bean records. Both start at 1, and
     * each load-more raises the matching one by one before requesting.
     */
    private int page = 1;
    private int page2 = 1;
    private BaseQuickAdapter<MakeMoneyMybeansrecordBean.RowsBean, BaseViewHolder> mGoldAdapter ;
    /**
     * Holds the last instance made by newInstance; onDestroy sets it back to null.
     */
    private static MakeMoneyWalletFragment fragment;
    private ArrayList<MakeMoneyMybeansrecordBean.RowsBean> mList;
    private ArrayList<MakeMoneyMyMoneyrecordBean.RowsBean> mMoneyList;
    private MakeMoneyMoneyRecordAdapter makeMoneyMoneyRecordAdapter;

    /**
     * Stores id in the arguments bundle so initView can read it back, including after the system
     * recreates the fragment from its arguments.
     */
    public static MakeMoneyWalletFragment newInstance(int id) {
        fragment = new MakeMoneyWalletFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        // Refresh is disabled so the list only grows through load-more.
        SmartRefreshLayout.setEnableRefresh(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getInt("id", 0);
            Log.d(TAG, "initView: "+mId);
        }

        recyclerViewFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mId==0){
            mList = new ArrayList<>();
            // Requests the first page of bean records at 20 rows per page, passing the fragment
            // itself so onSuccessful can append the rows.
            MakeMoneyHttpClient.getInstance().getmybeansrecord(getContext(), getComp(), this,page2,20);
            SmartRefreshLayout.setOnLoadMoreListener(layout -> {
                // For example, the first load-more moves page2 from 1 to 2 and requests page 2.
                // finishLoadMore is called right after the request is issued, not when its rows
                // come back.
                page2++;
                MakeMoneyHttpClient.getInstance().getmybeansrecord(getContext(), getComp(), this,page2,20);
                SmartRefreshLayout.finishLoadMore();
                if (mGoldAdapter != null) {
                    mGoldAdapter.notifyDataSetChanged();
                }
            });
            // The adapter is bound to the still-empty mList; rows appear once onSuccessful fills
            // that same list.
            setgoldData(mList);
        }else if (mId==1){
            moneyRefresh();
        }else if (mId==3){
            moneyRefresh();
        }
    }

    private void moneyRefresh() {
        mMoneyList = new ArrayList<>();
        // Resets the money cursor so the fresh list starts from page 1.
        page = 1;
        mMoneyList.clear();
        MakeMoneyHttpClient.getInstance().mymoneyrecord(getContext(), getComp(), this,page,20);
        SmartRefreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            MakeMoneyHttpClient.getInstance().mymoneyrecord(getContext(), getComp(), this,page,20);
            SmartRefreshLayout.finishLoadMore();
            if (mGoldAdapter != null) {
                mGoldAdapter.notifyDataSetChanged();
            }
        });
        setMoneyData(mMoneyList);
    }

    private void setgoldData(ArrayList<MakeMoneyMybeansrecordBean.RowsBean> list) {
        mGoldAdapter = new BaseQuickAdapter<MakeMoneyMybeansrecordBean.RowsBean, BaseViewHolder>(R.layout.makemnoney_wallet_gold_item,list) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, MakeMoneyMybeansrecordBean.RowsBean rowsBean) {
                TextView tvContent = (TextView) baseViewHolder.findView(R.id.tvContent);
                TextView tvDate = (TextView) baseViewHolder.findView(R.id.tvDate);
                TextView tvAmount = (TextView) baseViewHolder.findView(R.id.tvAmount);
                // Type 5 rows show a fixed label instead of their info text.
                if (rowsBean.type==5){
                    tvContent.setText("新人礼包");
                }else {
                    tvContent.setText(rowsBean.info);
                }
                tvDate.setText(rowsBean.createtime);
                // Only strictly positive amounts get a leading plus; zero and negatives print as
                // they are. For example, 5 gives "+5金豆", -3 gives "-3金豆" and 0 gives "0金豆".
                if (rowsBean.beans>0){
                    tvAmount.setText("+"+rowsBean.beans+"金豆");
                }else {
                    tvAmount.setText(rowsBean.beans+"金豆");
                }
            }
        };
        recyclerViewFriends.setAdapter(mGoldAdapter);
    }

    private void setMoneyData(ArrayList<MakeMoneyMyMoneyrecordBean.RowsBean> list) {
        makeMoneyMoneyRecordAdapter = new MakeMoneyMoneyRecordAdapter(R.layout.makemnoney_wallet_item,list);
        recyclerViewFriends.setAdapter(makeMoneyMoneyRecordAdapter);
    }

    @Override
    public void onSuccessful(Object result, int method, Map params) {
        // 70002: money record, 70012: beans record
        if (method == Environment.HTTP_MAKEMONEY_MYMONEYRECORD){
            MakeMoneyMyMoneyrecordBean moneyRecord = (MakeMoneyMyMoneyrecordBean) result;
            List<MakeMoneyMyMoneyrecordBean.RowsBean> list = moneyRecord.rows;
            // Appends rather than replaces, so each page adds to the rows already shown through
            // the money adapter's list.
            mMoneyList.addAll(list);
            if (makeMoneyMoneyRecordAdapter!=null){
                makeMoneyMoneyRecordAdapter.notifyDataSetChanged();
            }
        }
        if (method == Environment.HTTP_MAKEMONEY_MYBEANSRECORD){
            MakeMoneyMybeansrecordBean beansRecord = (MakeMoneyMybeansrecordBean) result;
            List<MakeMoneyMybeansrecordBean.RowsBean> rowsBeans = beansRecord.rows;
            // Bean pages accumulate in mList, the list the gold adapter was built on.
            mList.addAll(rowsBeans);
            if (mGoldAdapter!=null){
                mGoldAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer keeps this destroyed fragment reachable.
        if (fragment != null) {
            fragment = null;
        }
    }
}
