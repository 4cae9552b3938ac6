/*
 * Binds one book paragraph per row with a nested list of the comments left on it. convert shows
 * the paragraph text and an all-comments link and creates a new
 * BookNestParagraphLeaveCommentQuickAdapter for the row. setCommentItemListener then fills that
 * adapter with the paragraph's children and routes their taps to the
 * HomeContract.ParagraphCommentReplyView. Each child is stamped with its paragraph's position in
 * this adapter before being shown. The two methods share the bookNestLeaveQuickAdapter field, so
 * setCommentItemListener has to run right after convert assigns it.
 */
package com.cyvanex.tellefen.adapter.booknest;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;

import java.util.List;

public class BookNestParagraphCommentQuickAdapter extends BaseQuickAdapter<BookNestPargraphBean.RowsBean, BaseViewHolder> {
    private HomeContract.ParagraphCommentReplyView mView;
    /**
     * Reassigned on every bind and read by setCommentItemListener straight after, so it only holds
     * the nested adapter of the latest bound row.
     */
    private BookNestParagraphLeaveCommentQuickAdapter bookNestLeaveQuickAdapter;

    public BookNestParagraphCommentQuickAdapter(int layoutResId, @Nullable List<BookNestPargraphBean.RowsBean> data, HomeContract.ParagraphCommentReplyView view) {
        super(layoutResId, data);
        mView = view;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookNestPargraphBean.RowsBean item) {
        // The all-comments link appears only above two comments: a total of 3 shows "全部3条评论",
        // while 2 or fewer hides it.
        helper.setText(R.id.textView_paragraphContent, item.getParagraph())
                .setGone(R.id.textView_allComment, item.getTotal_comment_num() > 2 ? false : true)
                .setText(R.id.textView_allComment, "全部" + item.getTotal_comment_num() + "条评论");

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView_comment_paragraph);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The view is handed to the nested adapter as well as being used for the click routing
        // done here.
        bookNestLeaveQuickAdapter = new BookNestParagraphLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, mView);
        recyclerView.setAdapter(bookNestLeaveQuickAdapter);
        setCommentItemListener(item);
    }

    private void setCommentItemListener(BookNestPargraphBean.RowsBean item) {
        // list is captured by the click listener, so positions reported later map to the same
        // objects that were shown.
        final List<BookNestDynamicListBean.RowsBean> list = item.getChildren();
        for (BookNestDynamicListBean.RowsBean rowsBean : list) {
            // indexOf finds the paragraph in this adapter's data, giving its row index, or -1 if
            // the item is not in the list.
            rowsBean.setOutPos(getData().indexOf(item));
        }
        bookNestLeaveQuickAdapter.setNewData(list);
        bookNestLeaveQuickAdapter.notifyDataSetChanged();
        // Only the view ids registered here send their taps to the listener below.
        bookNestLeaveQuickAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName, R.id.circleImageView_headPicture, R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv);
        bookNestLeaveQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BookNestDynamicListBean.RowsBean rowsBean = list.get(position);
                switch (view.getId()) {
                    case R.id.circleImageView_headPicture:
                    case R.id.textView_userName:
                        mView.setHeadView(rowsBean.getUser_id());
                        break;
                    case R.id.button_add_follow:
                        // 点击关注
                        mView.setFollow(rowsBean.getUserInfo().getIs_follow(), rowsBean.getUser_id(), false);
                        break;
                    case R.id.comment_like_tv:
                        // 评论点赞
                        mView.setOutLike(item, rowsBean, position);
                        break;
                    case R.id.comment_num_tv:
                        // 评论回复
                        mView.setReply(rowsBean, position);
                        break;
                }
            }
        });
    }


}
