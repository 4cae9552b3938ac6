/*
 * Binds one "replied to you" message: the replier's avatar and nickname, the reply text, the
 * quoted original comment and the date. The reply text is prefixed with "@" and the current user's
 * nickname from MMKVUserManager in a highlight colour. Tapping opens the same targets as the like
 * adapter, chosen by comment_type.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.List;

public class UserMessageReplyQuickAdapter extends BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> {

    public UserMessageReplyQuickAdapter(int layoutResId, @Nullable List<GetMessageListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetMessageListBean.RowsBean item) {
        ImageView likeHeadImg = helper.getView(R.id.circleImageView_replyHeadImg);
        GlideImageLoader.loadHeadImg(item.image_url, likeHeadImg);
        helper.setText(R.id.textView_replyNickName, item.username);
        // The string is parsed as HTML, so only "@nickname" inside the font tag gets the #FFA021
        // colour. reply_content follows the closing tag in the default colour.
        helper.setText(R.id.textView_replyContent, Html.fromHtml("<font color='#FFA021'>@" + MMKVUserManager.getInstance().getNickName() + "</font>" + item.reply_content));
        helper.setText(R.id.textView_replyReferenceContent, item.comment_content);
        helper.setText(R.id.textView_replyDate, item.create_time);

        // Unlike the like adapter, the listener sits on the whole itemView. It is reset on each
        // bind with the current item.
        helper.itemView.setOnClickListener(view -> {
            Intent intent = null;
            // Same mapping as the like adapter: type 0 opens comment details with content_type,
            // bookId and commentId, and type 1 opens the listen screen. Other values do nothing.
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
