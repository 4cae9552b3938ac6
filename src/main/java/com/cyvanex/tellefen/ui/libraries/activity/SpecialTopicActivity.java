/*
 * Shows a paged list of subjects under the title "专题", with pull to refresh and load more.
 * initData sets up the adapter and the refresh listener, then asks for page 1. A refresh resets
 * pageNum to 1 and turns load more back on, while load more raises pageNum before it sends its
 * request. onSuccessful reads pageNum to choose between replacing and appending, and to choose
 * which indicator to finish. pageNum and pageSize are shared by every request and reply, so a
 * reply is matched to whichever page was requested last.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.SpecialTopicAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetSubjectListBean;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * 类描述  轻小说专题
 */
public class SpecialTopicActivity extends BaseActivity {
    @BindView(R.id.recyclerView_lightFictionSpecial)
    public RecyclerView recyclerView_lightFictionSpecial;
    @BindView(R.id.smartRefreshLayout_specialTopic)
    public MySmartRefreshLayout smartRefreshLayout_specialTopic;



    public SpecialTopicAdapter specialTopicAdapter;

    /**
     * Sent as the page size and also used to detect the last page. A reply of 10 or 20 items keeps
     * load more on, while 0 or 7 turns it off.
     */
    public int pageSize = 10;
    /**
     * The 1-based number of the page requested most recently. onSuccessful reads it again to
     * decide between setList and addData.
     */
    public int pageNum = 1;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleImg(R.drawable.main_black_back_icon, "专题", 0);

        recyclerView_lightFictionSpecial.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; the first reply fills it through setList.
        specialTopicAdapter = new SpecialTopicAdapter(R.layout.special_topic_list_item, null);
        recyclerView_lightFictionSpecial.setAdapter(specialTopicAdapter);

        smartRefreshLayout_specialTopic.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the reply handler sees the page that was asked
                // for.
                pageNum ++;
                BookNestHttpClient.getInstance().getSubjectList(mContext, listCompositeDisposable, SpecialTopicActivity.this, pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Turned back on because an earlier short page may have disabled load more.
                smartRefreshLayout_specialTopic.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getSubjectList(mContext, listCompositeDisposable, SpecialTopicActivity.this, pageNum, pageSize);

            }
        });

        BookNestHttpClient.getInstance().getSubjectList(mContext, listCompositeDisposable, this, pageNum, pageSize);
    }




    @Override
    public int getLayoutId() {
        return R.layout.special_topic_activity;
    }



    @Override
    public void onSuccessful(Object response, int requestCode, Map extras) {
        // Turns the response object into JSON text and parses it back as a list of
        // GetSubjectListBean.
        List<GetSubjectListBean> getTaskAwardBeanList = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(response), GetSubjectListBean.class);

        // On a null result the list stays as it is, the indicator is finished and a load-more page is stepped back.
        if (getTaskAwardBeanList != null) {

            // With pageSize 10, a reply of 0 or 7 items disables load more. A reply of exactly 10
            // leaves it on even when nothing follows; the next request then returns 0 items and
            // disables it.
            if (getTaskAwardBeanList.size() == 0 || getTaskAwardBeanList.size() % pageSize != 0) {
                smartRefreshLayout_specialTopic.setEnableLoadMore(false);
            }

            // On page 1, setList replaces whatever an earlier refresh or load showed.
            if (pageNum == 1) {
                smartRefreshLayout_specialTopic.finishRefresh();
                specialTopicAdapter.setList(getTaskAwardBeanList);
            } else {
                smartRefreshLayout_specialTopic.finishLoadMore();
                specialTopicAdapter.addData(getTaskAwardBeanList);
            }
        } else if (pageNum == 1) {
            smartRefreshLayout_specialTopic.finishRefresh();
        } else {
            pageNum--;
            smartRefreshLayout_specialTopic.finishLoadMore();
        }
    }

}
