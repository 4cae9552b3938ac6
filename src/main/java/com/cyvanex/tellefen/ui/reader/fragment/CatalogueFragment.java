/*
 * Shows a book's chapter list, lets the user flip its order, marks the current chapter, and opens
 * the reader at a tapped chapter. initView creates the empty adapter; initData reads bookId and
 * contentId from the arguments, requests the chapters and wires the sort button. The response
 * arrives in onSuccessful, which replaces mList and hands it to setData to pick the checked
 * chapter and attach the row-click handler. The fields sort, mList and mCheckPos are shared by all
 * of these and must stay in step: mCheckPos is always an index in the current display order.
 * setmBookName supplies the title sent to the reader.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsChapterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CatalogueFragment extends BaseFragment {


    @BindView(R.id.RecyclerView_ChapterList)
    RecyclerView RecyclerViewChapterList;
    @BindView(R.id.imageView_sort)
    ImageView imageViewSort;
    @BindView(R.id.textView_ChapterNum)
    TextView textViewChapterNum;


    /**
     * True keeps the chapters in the order the server returned them; false shows them reversed.
     */
    private boolean sort = true;
    private List<BookDetailsChapterBean> mList = new ArrayList<>();
    /**
     * Index in mList of the checked row, so it has to be remapped whenever mList is reversed.
     */
    private int mCheckPos;//选中的

    private String mBookId;
    private String mContentId;
    private String mBookName;

    @Override
    protected void initView() {
        RecyclerViewChapterList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows appear only after setData, each labelled with the chapter's
        // sort number and coloured by its check flag.
        ReadingAdapter = new BaseQuickAdapter<BookDetailsChapterBean, BaseViewHolder>(R.layout.read_catalog_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookDetailsChapterBean item) {
                helper.setText(R.id.TextView_ChapteNnumber, "第" + item.getSort() + "章")
                        .setTextColorRes(R.id.TextView_ChapteNnumber, item.isCheck() ? R.color.theme : R.color.color_333333);
            }
        };
        RecyclerViewChapterList.setAdapter(ReadingAdapter);

    }


    BaseQuickAdapter<BookDetailsChapterBean, BaseViewHolder> ReadingAdapter;

    @Override
    protected void initData() {
        // Without arguments both ids stay null, and a null contentId later selects the first
        // chapter.
        if (getArguments() != null) {
            mBookId = getArguments().getString("bookId");
            mContentId = getArguments().getString("contentId");
        }
        getData();

        //设置点击事件的

        imageViewSort.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both branches reverse the list; they differ only in the icon shown and the new
                // flag value.
                if (!sort) {
                    imageViewSort.setImageDrawable(getResources().getDrawable(R.mipmap.reader_book_chapter_up));
                    sort = true;
                    Collections.reverse(mList);
                } else {
                    imageViewSort.setImageDrawable(getResources().getDrawable(R.mipmap.reader_book_chapter_list_down));
                    sort = false;
                    Collections.reverse(mList);
                }
                // keep the checked position pointing at the same chapter after reversing
                if (!mList.isEmpty()) {
                    // Example: 10 chapters with index 2 checked become index 10 − 1 − 2 = 7 after
                    // reversal, which is the same chapter.
                    mCheckPos = mList.size() - 1 - mCheckPos;
                }
                ReadingAdapter.setNewData(mList);
                ReadingAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.readbook_catalogue_fragment;
    }


    /**
     * 获取小说章节
     */
    private void getData() {
        ReadBookHttpClient.getInstance().getBookDetailChapter(getContext(), getComp(), this, mBookId, 0);
    }

    @Override
    public void onSuccessful(Object object, int action, Map map) {
        if (action == Environment.HTTP_BOOK_DETAIL_CHAPTER) {
            // The response replaces mList outright, and is reversed if the sort flag says so.
            mList = (List<BookDetailsChapterBean>) object;
            if (!sort) {
                Collections.reverse(mList);
            }
            setData();
        }
    }

    //设置章节
    private void setData() {

        // With no content id, or the id "0", the first chapter in server order is checked: index 0
        // when ascending, or size − 1 when descending, e.g. 4 of 5.
        if (TextUtils.isEmpty(mContentId) || mContentId.equals("0")) {
            if (!mList.isEmpty()) {
                mCheckPos = sort ? 0 : mList.size() - 1;
                mList.get(mCheckPos).setCheck(true);
            }
        } else {
            // Every chapter whose id matches is checked and the rest unchecked; if none matches,
            // mCheckPos keeps its earlier value.
            for (BookDetailsChapterBean bean : mList) {
                if (bean.getContent_id().equals(mContentId)) {
                    bean.setCheck(true);
                    mCheckPos = mList.indexOf(bean);
                } else {
                    bean.setCheck(false);
                }
            }
        }
        textViewChapterNum.setText("共" + mList.size() + "章");
        ReadingAdapter.setNewData(mList);
        ReadingAdapter.notifyDataSetChanged();

        // Runs on every response, and the setter replaces any earlier row listener rather than
        // adding a second one.
        ReadingAdapter.addChildClickViewIds(R.id.linearLayout_readChapter);
        ReadingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.linearLayout_readChapter) {
                    // The old row is unchecked before the new one is checked, so at most one row
                    // is highlighted after a tap.
                    mList.get(mCheckPos).setCheck(false);
                    mList.get(position).setCheck(true);
                    ReadingAdapter.setNewData(mList);
                    ReadingAdapter.notifyDataSetChanged();
                    mCheckPos = position;

                    Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                    intent.putExtra("book_id", mBookId);
                    intent.putExtra("content_id", String.valueOf(mList.get(position).getContent_id()));
                    intent.putExtra("book_title", mBookName);
                    if (sort) {
                        // The order extra is the 1-based position in server order: position 0
                        // gives "1" when ascending, and "10" in a 10-chapter descending list.
                        intent.putExtra("order", String.valueOf(position + 1));
                    } else {
                        intent.putExtra("order", String.valueOf(mList.size() - position));
                    }

                    startActivity(intent);


                }
            }
        });


    }


    /**
     * A failed request is ignored, so the list shows whatever it held before.
     */
    @Override
    public void onFail(String s, int i, Map map) {

    }

    /**
     * If this is never called, the reader activity receives a null book_title.
     */
    public void setmBookName(String mBookName) {
        this.mBookName = mBookName;
    }
}
