/*
 * Shows a paged list of character entries filtered by tag, with a foldable grid of hot tags above
 * it. initData sets up both RecyclerViews and the refresh layout. It then asks BookNestHttpClient
 * for the hot tags and for page 1 with no tag. Replies come back through onSuccessful or onFail,
 * which tell them apart by their Environment tag. The fields page, tags and
 * getDynamicListByTagBeanList are shared by the tag click, refresh, load-more and response
 * handlers, so each handler must set page and tags before it sends a request. The up/down image
 * switches the tag grid between its first 12 entries and the full list.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.CharacterClassificationListAdapter;
import com.cyvanex.tellefen.adapter.libraries.ClassificationTagAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.tellefen.model.libraries.bookdetails.GetDynamicListByTagBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 人物风云 列表
 */
public class CharacterListActivity extends BaseActivity {
    /**
     * Filled by CharacterListActivity_ViewBinding from the layout view with this id, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.recyclerView_characterClassification)
    public RecyclerView recyclerView_characterClassification;
    @BindView(R.id.recyclerView_characterList)
    public RecyclerView recyclerView_characterList;
    @BindView(R.id.smartRefreshLayout_characterList)
    public MySmartRefreshLayout smartRefreshLayout_characterList;
    @BindView(R.id.imageView_upAndDown)
    public ImageView imageView_upAndDown;

    public ClassificationTagAdapter classificationTagAdapter;
    public CharacterClassificationListAdapter classificationListAdapter;
    /**
     * classificationDataList holds every hot tag with "全部" put at index 0, so tag position 0 means
     * no filter. unfoldAndFoldList is the folded view: the first 12 entries of that list, so a
     * position means the same entry in both.
     */
    public List<String> classificationDataList, unfoldAndFoldList;
    /**
     * Collects the loaded pages for the current tag in the order they arrive. The row click reads
     * it to find the tapped entry's insetId.
     */
    public List<GetDynamicListByTagBean> getDynamicListByTagBeanList;

    /**
     * 1-based page sent with each list request. A tag change or refresh resets it to 1, load more
     * raises it, and a failed later page lowers it again.
     */
    public int page = 1;
    public int pageSize = 10;

    /**
     * Tag filter sent with every list request. It stays empty at start and is set back to empty
     * when position 0 is tapped.
     */
    public String tags = "";

    @Override
    public int getLayoutId() {
        return R.layout.character_list_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleImg(R.drawable.main_black_back_icon, "人物", R.drawable.dynamic_book_search_icon);

        classificationDataList = new ArrayList<>();
        getDynamicListByTagBeanList = new ArrayList<>();
        unfoldAndFoldList = new ArrayList<>();
        // Lays the tags out in rows that wrap. Vertical scrolling is turned off so the tag grid
        // does not scroll inside its own area.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW,
                FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_characterClassification.setLayoutManager(flexboxLayoutManager);
        recyclerView_characterClassification.addItemDecoration(new ItemOffsetDecoration(mContext,
                R.dimen.px_18));
        classificationTagAdapter = new ClassificationTagAdapter(R.layout.classification_item, null);
        recyclerView_characterClassification.setAdapter(classificationTagAdapter);
        classificationTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the "全部" entry inserted in onSuccessful, so it clears the filter.
            // Other positions read the tag from the full list, which matches the folded list for
            // its first 12 positions. A position past the end leaves tags unchanged.
            if (position == 0) {
                tags = "";
            } else if (null != classificationDataList && classificationDataList.size() > 0
                    && position < classificationDataList.size()) {
                tags = classificationDataList.get(position);
            }
            // A tag change starts over: old rows are dropped, page goes back to 1 and load more is
            // turned on again before page 1 of the new tag is requested.
            if (null != getDynamicListByTagBeanList && getDynamicListByTagBeanList.size() != 0) {
                getDynamicListByTagBeanList.clear();
            }
            page = 1;
            classificationTagAdapter.notifyDateState(position);
            smartRefreshLayout_characterList.setEnableLoadMore(true);
            BookNestHttpClient.getInstance().getDynamicListByTag(mContext, listCompositeDisposable, this
                    , Environment.HTTP_GET_DYNAMIC_LIST, tags, page, pageSize);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_characterList.setLayoutManager(linearLayoutManager);
        recyclerView_characterList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_24));
        classificationListAdapter = new CharacterClassificationListAdapter(R.layout.character_classification_list_item, null);
        recyclerView_characterList.setAdapter(classificationListAdapter);
        classificationListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens ArtistDetailsActivity with the entry's insetId as a string extra. If no
            // entries have been loaded, it shows a toast instead.
            if (null != getDynamicListByTagBeanList && getDynamicListByTagBeanList.size() > 0) {
                Intent intent = new Intent(mContext, ArtistDetailsActivity.class);
                intent.putExtra("insetId", getDynamicListByTagBeanList.get(position).insetId + "");
                startActivity(intent);
            } else {
                ToastUtils.showShort("\u597d\u50cf\u627e\u4e0d\u5230\u8fd9\u4e2a\u63d2\u753b\u4e86\u54e6~\u8bd5\u8bd5\u522b\u7684\u53ed( \u2022\u0325\u0301 \u02cd \u2022\u0300\u0942 )");

            }
        });
        smartRefreshLayout_characterList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the same tag. If that request fails, onFail steps
                // page back, so the next load more asks for the same page again.
                page++;
                BookNestHttpClient.getInstance().getDynamicListByTag(mContext, listCompositeDisposable,
                        CharacterListActivity.this, Environment.HTTP_GET_DYNAMIC_LIST, tags, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads page 1 of the current tag and turns load more back on, since an earlier
                // short page may have turned it off.
                page = 1;
                smartRefreshLayout_characterList.setEnableLoadMore(true);
                BookNestHttpClient.getInstance().getDynamicListByTag(mContext, listCompositeDisposable,
                        CharacterListActivity.this, Environment.HTTP_GET_DYNAMIC_LIST, tags, page, pageSize);
            }
        });
        // Both start-up requests go out at once; the list request uses page 1 and the empty tag
        // set in the fields.
        BookNestHttpClient.getInstance().getHotTags(mContext,listCompositeDisposable,this,Environment.HTTP_GET_HOTTAGS);
        BookNestHttpClient.getInstance().getDynamicListByTag(mContext, listCompositeDisposable,
                this, Environment.HTTP_GET_DYNAMIC_LIST, tags, page, pageSize);
    }

    @Override
    public void onFail(String errorMsg, int tag, Map map) {
        super.onFail(errorMsg, tag, map);
        // Only list failures touch the refresh layout. Example: page 3 fails, so page goes back to
        // 2 and the load-more spinner stops. A failed page 1 only stops the refresh spinner.
        if (tag == Environment.HTTP_GET_DYNAMIC_LIST) {
            if (page > 1) {
                page--;
                smartRefreshLayout_characterList.finishLoadMore();
            } else {
                smartRefreshLayout_characterList.finishRefresh();
            }
        }
    }

    @Override
    public void onRightClick(View found) {
        // Reports the search click under this page path, then opens the search screen with the
        // same path as its search_source extra.
        String pagePath = "renwu_list";
        UMStatisticsReportUtils.Companion.getInstance().searchClick(pagePath,this);
        Intent intent = new Intent(this, ShelfImportBookActivity.class);
        intent.putExtra("search_source", pagePath);
        startActivity(intent);
    }

    @Override
    public void onSuccessful(Object object, int tag, Map map) {
        String result;
        switch (tag) {
            case Environment.HTTP_GET_HOTTAGS: // 获取人物风云-热门标签
                // The response object is turned back into JSON text and then parsed as a list of
                // strings.
                result = JsonUtils.bean2Json(object);
                if (!TextUtils.isEmpty(result)) {
                    classificationDataList = JsonUtils.json2ArrayByFastJson(result, String.class);
                    // The tag click treats this index-0 entry as position 0, meaning no filter.
                    classificationDataList.add(0, "全部");
                    // With more than 12 entries, counting "全部", the grid starts folded with the
                    // toggle enabled; selected means folded. Example: 20 tags become 21 entries,
                    // of which 12 are shown. With 12 or fewer, all are shown and the toggle is
                    // disabled.
                    if (classificationDataList.size() > 12) {
                        imageView_upAndDown.setSelected(true);
                        imageView_upAndDown.setEnabled(true);
                        for (int i = 0; i < 12; i++) {
                            if (null != classificationDataList && classificationDataList.size() > 0
                                    && i < classificationDataList.size()) {
                                unfoldAndFoldList.add(classificationDataList.get(i));
                            }
                        }
                        classificationTagAdapter.setList(unfoldAndFoldList);
                    } else {
                        imageView_upAndDown.setSelected(true);
                        imageView_upAndDown.setEnabled(false);
                        classificationTagAdapter.setList(classificationDataList);
                    }
                }
                break;
            case Environment.HTTP_GET_DYNAMIC_LIST:// 获取人物风云列表
                result = JsonUtils.bean2Json(object);
                // Each reply is one page of entries for the tag and page that were sent.
                List<GetDynamicListByTagBean> getDynamicListByTagBeans = JsonUtils.json2ArrayByFastJson(result, GetDynamicListByTagBean.class);
                if (getDynamicListByTagBeans != null) {
                    // the first page replaces the list shown by the adapter
                    if (page == 1) {
                        getDynamicListByTagBeanList.clear();
                    }
                    getDynamicListByTagBeanList.addAll(getDynamicListByTagBeans);
                    // A page that is empty or whose size is not a multiple of pageSize counts as
                    // the last one. Example with pageSize 10: 7 entries give 7 % 10 = 7, so load
                    // more is turned off, while exactly 10 entries keep it on.
                    if (getDynamicListByTagBeans.size() == 0
                            || (getDynamicListByTagBeans.size() % pageSize != 0)) {
                        smartRefreshLayout_characterList.setEnableLoadMore(false);
                    }
                    // Page 1 replaces the adapter's rows and ends the refresh spinner. Later pages
                    // are added to the end and end the load-more spinner.
                    if (page == 1) {
                        smartRefreshLayout_characterList.finishRefresh();
                        classificationListAdapter.setList(getDynamicListByTagBeans);
                    } else {
                        smartRefreshLayout_characterList.finishLoadMore();
                        classificationListAdapter.addData(getDynamicListByTagBeans);
                    }
                } else if (page == 1) {
                    smartRefreshLayout_characterList.finishRefresh();
                } else {
                    smartRefreshLayout_characterList.finishLoadMore();
                }
                break;
        }
    }

    @OnClick({R.id.imageView_upAndDown})
    public void upAndDown() {
        // Selected means folded, so tapping unfolds the grid to the full tag list.
        if (imageView_upAndDown.isSelected()) { // 展开
            imageView_upAndDown.setSelected(false);
            classificationTagAdapter.setList(classificationDataList);
        } else {  // 收起
            // Folding rebuilds the subset from scratch from the current full list, taking at most
            // its first 12 entries.
            imageView_upAndDown.setSelected(true);
            if (unfoldAndFoldList.size() != 0) {
                unfoldAndFoldList.clear();
            }
            imageView_upAndDown.setSelected(true);
            imageView_upAndDown.setEnabled(true);
            for (int i = 0; i < 12; i++) {
                if (null != classificationDataList && classificationDataList.size() > 0
                        && i < classificationDataList.size()) {
                    unfoldAndFoldList.add(classificationDataList.get(i));

                }
            }
            classificationTagAdapter.setList(unfoldAndFoldList);
        }
    }
}
