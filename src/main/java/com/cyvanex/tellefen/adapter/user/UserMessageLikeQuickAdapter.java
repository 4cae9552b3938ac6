/*
 * Binds one "liked your comment" message: the liker's avatar, nickname and date, a fixed action
 * text, and the quoted comment. Tapping the row opens a target chosen by comment_type.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.List;

public class UserMessageLikeQuickAdapter extends BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> {

    public UserMessageLikeQuickAdapter(int layoutResId, @Nullable List<GetMessageListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetMessageListBean.RowsBean item) {

        ImageView likeHeadImg = helper.getView(R.id.circleImageView_likeHeadImg);
        helper.setText(R.id.textView_likeDate, item.create_time);
        GlideImageLoader.loadHeadImg(item.image_url, likeHeadImg);
        helper.setText(R.id.textView_likeNickName, item.username);
        // The action text is constant. Only the quoted comment below it comes from the item.
        helper.setText(R.id.textView_likeContent, "\u8d5e\u4e86\u8fd9\u6761\u8bc4\u8bba");
        helper.setText(R.id.textView_likeReferenceContent, item.comment_content);

        // The click listener is reset on each bind and captures the current item, so a recycled
        // row opens the right target.
        helper.getView(R.id.constraint_like_item_layout).setOnClickListener(view -> {

            Intent intent = null;
            // comment_type 0 opens the comment detail screen, with content_type, content_id as
            // bookId and parent_id as commentId, the ids sent as Strings. Type 1 opens the listen
            // screen with content_id. Any other value leaves intent null, and the tap does
            // nothing.
            if (item.comment_type == 0) {
                intent = new Intent(getContext(), ReadCommentOnTheDetails.class);
                intent.putExtra("commentType", item.content_type);
                intent.putExtra("bookId", item.content_id + "");
                intent.putExtra("commentId", item.parent_id + "");

            } else if (item.comment_type == 1) {
                intent = new Intent(getContext(), ListenBookActivity.class);
                intent.putExtra("key_book_id", item.content_id + "");
            }
            if (intent != null) {
                getContext().startActivity(intent);
            }

        });
    }
}
