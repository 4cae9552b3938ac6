/*
 * Shows each special-topic entry as a cover image and a name, and opens CommentWebActivity when
 * the row is tapped. The click handler passes the topic's link, image, name and type to that
 * activity as intent extras, under the keys webUrl, image, title and subjectType.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetSubjectListBean;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.tellefen.ui.main.CommentWebActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 专题
 */
public class SpecialTopicAdapter extends BaseQuickAdapter<GetSubjectListBean, BaseViewHolder> {

    public SpecialTopicAdapter(int layoutResId, @Nullable List<GetSubjectListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GetSubjectListBean item) {
      ShapeableImageView image =   helper.getView(R.id.shapeImageView_specialTopic);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.subjectImage,image,false);
        helper.setText(R.id.textView_specialTopicName,item.subjectName);
        // The listener is set again on every bind and replaces the one before it, so a reused row
        // always opens the item it now shows.
        helper.itemView.setOnClickListener(v -> {
            // The click is handed to Tracker.onClick before the activity starts.
            Tracker.onClick(v);
            getContext().startActivity(new Intent(getContext(), CommentWebActivity.class)
                    .putExtra("webUrl",item.linkUrl).putExtra("image",item.subjectImage)
            .putExtra("title",item.subjectName).putExtra("subjectType",item.subjectType));


        });

    }


}
