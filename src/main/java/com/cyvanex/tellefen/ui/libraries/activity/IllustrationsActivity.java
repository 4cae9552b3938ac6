/*
 * Shows a book's illustrations as a two-column staggered grid, with a horizontal strip of category
 * names above it that filters the grid. initData reads the book id and title from the launching
 * intent and fires two requests: one for the names and one for the first page of illustrations.
 * Both illustration requests, the first one and any later filter, go through the single request
 * object insetListItemVo. Results come back through onSuccessful, keyed by task id. The names feed
 * the strip adapter, and every illustration result builds a fresh grid adapter whose clicks open
 * the artist details screen and whose like taps update the item locally and send a like request.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.IllustrationsItemAdapter;
import com.cyvanex.tellefen.adapter.libraries.IllustrationsListItemAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.artist.ArtistHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.libraries.bookdetails.InsetListItemDto;
import com.tellefen.model.libraries.bookdetails.InsetListItemVo;

import java.util.List;
import java.util.Map;

/**
 * 配图
 */
public class IllustrationsActivity extends BaseActivity {

    @BindView(R.id.recyclerView_illustrationsTitle)
    public RecyclerView recyclerView_illustrationsTitle;
    @BindView(R.id.recyclerView_illustrationsList)
    public RecyclerView recyclerView_illustrationsList;
    @BindView(R.id.periscopeLayout_illustrationsLike)
    public PeriscopeLayout periscopeLayout_illustrationsLike;
    public IllustrationsListItemAdapter illustrationsListItemAdapter;
    public IllustrationsItemAdapter classificationListAdapter;
    public List<String> classificationDataList;
    public List<InsetListItemDto> classificationList;
    /**
     * Request parameters for the illustration list, kept as a field so a category tap can change
     * the page values and roleName while keeping the bookId and user_id set in initData.
     */
    public InsetListItemVo insetListItemVo;


    @Override
    public int getLayoutId() {
        return R.layout.illustrations_activity;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");

        // Falls back to -1 when the intent carries no bookId, and that value is then sent as-is in
        // both requests.
        int bookId = getIntent().getIntExtra("bookId", -1);

        setTitleImg(R.drawable.main_black_back_icon, title, 0);

        //请求分类数据
        BookNestHttpClient.getInstance().getRoleName(this, listCompositeDisposable, this, bookId);

        //请求配图列表
        insetListItemVo = new InsetListItemVo();
        insetListItemVo.bookId = bookId;
        insetListItemVo.pageNum = 1;
        insetListItemVo.pageSize = 10;
        insetListItemVo.user_id = UserUtils.getUserId();
        BookNestHttpClient.getInstance().getInsetList(this, listCompositeDisposable, this, insetListItemVo);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_illustrationsTitle.setLayoutManager(layoutManager);
        recyclerView_illustrationsTitle.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_20));
        // The adapter starts on whatever classificationDataList holds at this point; the names
        // arrive later and are pushed in with setList in onSuccessful.
        classificationListAdapter = new IllustrationsItemAdapter(R.layout.illustrations_title_item, classificationDataList);
        recyclerView_illustrationsTitle.setAdapter(classificationListAdapter);

        classificationListAdapter.setOnItemClickListener((adapter, view, position) -> {
            classificationListAdapter.notifySelect(position);
            // Resets to the first page of 10 and filters by the tapped name; for example, tapping
            // position 2 sends the third name as roleName. This relies on insetListItemVo having
            // been built by initData.
            insetListItemVo.pageNum = 1;
            insetListItemVo.pageSize = 10;
            insetListItemVo.roleName = classificationDataList.get(position);
            BookNestHttpClient.getInstance().getInsetList(this, listCompositeDisposable, this, insetListItemVo);
        });


        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // fill gaps.
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With no item animator, notifyItemChanged after a like redraws the cell without the
        // default change animation.
        recyclerView_illustrationsList.setItemAnimator(null);
        recyclerView_illustrationsList.setLayoutManager(staggeredLayoutManager);
        recyclerView_illustrationsList.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
    }

    @Override
    public void onSuccessful(Object data, int taskId, Map params) {

        // 30001: category names
        if (taskId == Environment.ROLE_NAME_BOOKID_KEY) {
            classificationDataList = (List<String>) data;
            classificationListAdapter.setList(classificationDataList);
        }
        // 30002: illustration list
        if (taskId == Environment.ROLE_LIST_KEY) {
            // Each result replaces the grid adapter outright, so a category filter shows only the
            // new list rather than adding to the old one.
            classificationList =(List<InsetListItemDto>) data;
            illustrationsListItemAdapter = new IllustrationsListItemAdapter(this,classificationList);
            illustrationsListItemAdapter.setOnItemClickListener(id -> {
                Intent intent = new Intent(this, ArtistDetailsActivity.class);
                // id is the adapter position, looked up in classificationList, which this adapter
                // was built from, so position and item match; insetId is passed on as a string.
                intent.putExtra("insetId", "" + classificationList.get(id).insetId);
                startActivity(intent);
                return null;
            });
            illustrationsListItemAdapter.setOnLikeNumClickListener(id -> {
                //红心
                periscopeLayout_illustrationsLike.addHeart();
                //列表点赞
                InsetListItemDto insetListItemDto = classificationList.get(id);
                // The heart animation plays on every tap, but the count changes only once. For an
                // item with isLike false and likeNum 4, the first tap sets isLike true, shows 5,
                // and sends 5 with the insetId and position; later taps skip this block.
                if (!insetListItemDto.isLike) {
                    insetListItemDto.isLike = true;
                    insetListItemDto.likeNum++;
                    illustrationsListItemAdapter.set(id, insetListItemDto);
                    illustrationsListItemAdapter.notifyItemChanged(id);
                    ArtistHttpClient.getInstance().setLikeData(this, listCompositeDisposable, this, false, insetListItemDto.insetId, id, insetListItemDto.likeNum);
                }
                return null;
            });
            recyclerView_illustrationsList.setAdapter(illustrationsListItemAdapter);
        }
    }
}
