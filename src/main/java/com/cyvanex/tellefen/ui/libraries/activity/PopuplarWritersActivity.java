/*
 * Lists recommended writers in a vertical list with pull-to-refresh and load-more paging of 10 per
 * page. initData wires the list and the refresh layout, then autoRefresh starts the first page
 * request. Every request is tagged with task id 80003 and the current page, and onSuccessful and
 * onFail read page to decide whether they are ending a refresh or a load-more. Writers received so
 * far are also kept in authorRecommendInfosourceList, in adapter order, so a row tap can look up
 * the writer's userId and open that user's home screen.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.PopuplarWritersListAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.AuthorRecommendInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopuplarWritersActivity extends BaseActivity {

    @BindView(R.id.recyclerView_popuplarWriters)
    public RecyclerView recyclerView_popuplarWriters;
    @BindView(R.id.smartRefreshLayout_popuplarWriters)
    public MySmartRefreshLayout smartRefreshLayout_popuplarWriters;

    /**
     * Page last requested: stepped up before a load-more and stepped back in onFail when that load
     * fails.
     */
    public int page = 1;
    public final int pageSize = 10;
    public PopuplarWritersListAdapter popuplarWritersAdapter;
    /**
     * Must stay in the same order as the adapter rows, because the click listener indexes it by
     * adapter position.
     */
    public List<AuthorRecommendInfoBean.SourceBean> authorRecommendInfosourceList;

    @Override
    public void initData() {
        authorRecommendInfosourceList = new ArrayList<>();
        setTitleImg(R.drawable.main_black_back_icon, "人气写手", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_popuplarWriters.setLayoutManager(layoutManager);
        popuplarWritersAdapter = new PopuplarWritersListAdapter(R.layout.libraries_choiceness_popuplar_writers_list_item, null);
        recyclerView_popuplarWriters.setAdapter(popuplarWritersAdapter);
        popuplarWritersAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(PopuplarWritersActivity.this, UserPersonalHomeActivity.class);
            intent.putExtra("mUserId", "" + authorRecommendInfosourceList.get(position).userId);
            startActivity(intent);
        });

        // 80003: popular writers list request
        smartRefreshLayout_popuplarWriters.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request so the result handlers see the page being
                // loaded.
                page++;
                smartRefreshLayout_popuplarWriters.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getAuthorRecommendInfo(mContext, listCompositeDisposable, PopuplarWritersActivity.this, 80003, 2, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. The collected items are dropped when the new first
                // page arrives, so positions match it.
                page=1;
                smartRefreshLayout_popuplarWriters.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getAuthorRecommendInfo(mContext, listCompositeDisposable, PopuplarWritersActivity.this, 80003, 2, page, pageSize);
            }
        });
        smartRefreshLayout_popuplarWriters.autoRefresh();
    }

    @Override
    public void initView() {
    }



    @Override
    public void onFail(String message, int taskId, Map params) {
        // A failed first page only stops the refresh spinner. For example, if page 3 fails, the
        // load-more indicator stops, page falls back to 2, and load-more is turned off until a
        // refresh turns it back on.
        if (page == 1) {
            smartRefreshLayout_popuplarWriters.finishRefresh();
        }else{
            smartRefreshLayout_popuplarWriters.finishLoadMore();
            page--;
            smartRefreshLayout_popuplarWriters.setEnableLoadMore(false);
        }
    }

    @Override
    public void onSuccessful(Object data, int taskId, Map params) {


        if (taskId == 80003) {
            // The response is round-tripped through JSON to turn the untyped data into a typed
            // list of writers.
            String s = JsonUtils.bean2Json(data);
            List<AuthorRecommendInfoBean.SourceBean> authorRecommendInfobeanList = JsonUtils.json2ArrayByFastJson(s, AuthorRecommendInfoBean.SourceBean.class);
            if (authorRecommendInfobeanList != null) {
                if (page == 1) {
                    authorRecommendInfosourceList.clear();
                }
                authorRecommendInfosourceList.addAll(authorRecommendInfobeanList);
                // A short page ends paging: 0 items, or 7 items (7 % 10 is not 0), turn load-more
                // off, while exactly 10 keeps it on for the next page.
                if (authorRecommendInfobeanList.size() == 0 || (authorRecommendInfobeanList.size() % pageSize != 0)) {
                    smartRefreshLayout_popuplarWriters.setEnableLoadMore(false);
                }
                if (page == 1) {
                    smartRefreshLayout_popuplarWriters.finishRefresh();
                    // Page 1 replaces the rows and later pages append them, matching what was done
                    // to authorRecommendInfosourceList above.
                    popuplarWritersAdapter.setList(authorRecommendInfobeanList);
                }else {
                    smartRefreshLayout_popuplarWriters.finishLoadMore();
                    popuplarWritersAdapter.addData(authorRecommendInfobeanList);
                }
            } else if (page == 1) {
                smartRefreshLayout_popuplarWriters.finishRefresh();
            } else {
                smartRefreshLayout_popuplarWriters.finishLoadMore();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_popuplar_writers_activity;
    }
}
