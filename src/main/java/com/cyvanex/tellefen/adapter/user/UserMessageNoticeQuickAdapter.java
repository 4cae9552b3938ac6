/*
 * Binds one system-notice message: an image, the date, reply_content as the body, and a title
 * chosen from system_type. Values 1 and 2 get their own fixed titles, and every other value gets a
 * general one.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;

import java.util.List;

public class UserMessageNoticeQuickAdapter extends BaseQuickAdapter<GetMessageListBean.RowsBean, BaseViewHolder> {

    public UserMessageNoticeQuickAdapter(int layoutResId, @Nullable List<GetMessageListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetMessageListBean.RowsBean item) {
        ImageView likeHeadImg = helper.getView(R.id.circleImageView_noticeHeadImg);
        // The image is loaded with GlideImageLoader.load, not with the loadHeadImg used for
        // avatars in the like and reply adapters.
        GlideImageLoader.load(item.image_url, likeHeadImg);

        helper.setText(R.id.textView_noticeDate, item.create_time);
        helper.setText(R.id.desc, item.reply_content);


        // Any system_type other than 1 or 2, 0 included, falls to the last fixed title.
        if (item.system_type == 1) helper.setText(R.id.textView_noticeNickName, "\u5ba1\u6838\u901a\u77e5");
        else if (item.system_type == 2) helper.setText(R.id.textView_noticeNickName, "\u4e66\u7c4d\u66f4\u65b0\u901a\u77e5");
        else helper.setText(R.id.textView_noticeNickName, "\u7cfb\u7edf\u901a\u77e5");

    }
}
