/*
 * Shows a paged list of recommended character entries and opens the artist details screen for a
 * tapped row. Requests go through BookNestHttpClient.getInsetRecommendInfo with 0, page and
 * pageSize. autoRefresh at startup fires onRefresh, which loads page 1, and load more asks for the
 * following pages. Successful replies replace the rows on page 1 and are added to the end on later
 * pages. A short page turns load more off, and failures only end the spinner, also turning load
 * more off when a later page fails.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.CharacterOfTheListAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.tellefen.model.libraries.bookdetails.InsetRecommendInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 人物风云 列表
 */
public class CharacterOfTheActivity extends BaseActivity {
    @BindView(R.id.recyclerView_characterOfThe)
    public RecyclerView recyclerView_characterOfThe;
    @BindView(R.id.smartRefreshLayout_characterOfThe)
    public SmartRefreshLayout smartRefreshLayout_characterOfThe;

    public CharacterOfTheListAdapter characterOfTheListAdapter;

    /**
     * Holds the loaded entries in the same order as the adapter's rows: cleared and refilled on
     * page 1, added to on later pages. Row clicks read it by position.
     */
    public List<InsetRecommendInfoBean.SourceBean> insetRecommendInfoBeans;

    /**
     * 1-based page of the next request; refresh sets it to 1 and load more raises it.
     */
    public int page = 1;
    public final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_character_of_the_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleImg(R.drawable.main_black_back_icon, "人物风云", 0);

        insetRecommendInfoBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_characterOfThe.setLayoutManager(linearLayoutManager);
        recyclerView_characterOfThe.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        characterOfTheListAdapter = new CharacterOfTheListAdapter(R.layout.libraries_choiceness_character_of_the_list_item, null);
        recyclerView_characterOfThe.setAdapter(characterOfTheListAdapter);
        characterOfTheListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ArtistDetailsActivity.class);
            // The insetId is sent as a string extra, built by adding an empty string to it.
            intent.putExtra("insetId", insetRecommendInfoBeans.get(position).insetId + "");
            startActivity(intent);
        });
        smartRefreshLayout_characterOfThe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                smartRefreshLayout_characterOfThe.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getInsetRecommendInfo(mContext, listCompositeDisposable
                        , CharacterOfTheActivity.this, Environment.HTTP_GET_INSET_RECOMMEND_INFO, 0, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                smartRefreshLayout_characterOfThe.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getInsetRecommendInfo(mContext, listCompositeDisposable
                        , CharacterOfTheActivity.this, Environment.HTTP_GET_INSET_RECOMMEND_INFO, 0, page, pageSize);
            }
        });
        // Starts the refresh spinner and fires onRefresh, so page 1 is requested through the
        // listener instead of by a direct call.
        smartRefreshLayout_characterOfThe.autoRefresh();
    }


    @Override
    public void onFail(String errorMsg, int tag, Map map) {
        // The tag is not checked here: any failure ends the spinner for the current page.
        if (page == 1) {
            smartRefreshLayout_characterOfThe.finishRefresh();
        } else {
            smartRefreshLayout_characterOfThe.finishLoadMore();
            smartRefreshLayout_characterOfThe.setEnableLoadMore(false);
        }
    }

    @Override
    public void onSuccessful(Object object, int tag, Map map) {
        String result;
        switch (tag) {
            case Environment.HTTP_GET_INSET_RECOMMEND_INFO:
                result = JsonUtils.bean2Json(object);
                List<InsetRecommendInfoBean.SourceBean> sourceBeans = JsonUtils.json2ArrayByFastJson(result, InsetRecommendInfoBean.SourceBean.class);
                if (sourceBeans != null) {
                    // the first page replaces the list shown by the adapter
                    if (page == 1) {
                        insetRecommendInfoBeans.clear();
                    }
                    insetRecommendInfoBeans.addAll(sourceBeans);
                    // Same last-page rule as the list screen: with pageSize 10, a page of 4 gives
                    // 4 % 10 = 4, so load more is turned off.
                    if (sourceBeans.size() == 0
                            || (sourceBeans.size() % pageSize != 0)) {
                        smartRefreshLayout_characterOfThe.setEnableLoadMore(false);
                    }
                    // Page 1 replaces the adapter's rows and ends the refresh spinner. Later pages
                    // are added to the end and end the load-more spinner.
                    if (page == 1) {
                        smartRefreshLayout_characterOfThe.finishRefresh();
                        characterOfTheListAdapter.setList(sourceBeans);
                    } else {
                        smartRefreshLayout_characterOfThe.finishLoadMore();
                        characterOfTheListAdapter.addData(sourceBeans);
                    }
                } else if (page == 1) {
                    smartRefreshLayout_characterOfThe.finishRefresh();
                } else {
                    smartRefreshLayout_characterOfThe.finishLoadMore();
                }
                break;
        }
    }
}
