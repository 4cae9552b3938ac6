/*
 * Lists the books of a category. Each row shows cover, title, intro, author and a line joining the
 * second-level category name with the formatted word count. Tapping a row reports the click to the
 * applog Tracker and opens BookDetailsActivity for that book.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.NumberToStringUtils;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.tellefen.model.libraries.bookdetails.GetCategoryBookListBean;

import java.util.List;

/**
 * @describe 分类列表
 */
public class ClassificationListAdapter extends BaseQuickAdapter<GetCategoryBookListBean, BaseViewHolder> {

    public ClassificationListAdapter(int layoutResId, @Nullable List<GetCategoryBookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetCategoryBookListBean sourceBean) {

        ShapeableImageView classificationIV = holder.getView(R.id.shapeImageView_classficationListImage);
        Glide.with(getContext()).load(sourceBean.coverUrl).into(classificationIV);

        holder.setText(R.id.textView_classficationListBookName, sourceBean.bookTitle) //书籍名称
                .setText(R.id.textView_classficationListBookDes, sourceBean.bookIntro); //书籍简介

        holder.setText(R.id.textView_classficationListAuthorName, sourceBean.authorName); //作者
        // The word count goes through NumberToStringUtils.intToDouble and gets a literal "W"
        // suffix. A bar with two spaces on each side separates it from the category.
        holder.setText(R.id.textView_classficationListType, sourceBean.category_name_2 + "  |  " +
                NumberToStringUtils.getInstance().intToDouble(sourceBean.wordCount) + "W");//类型 文字多少

        // The listener is set again on every bind and replaces the old one, so the captured bean
        // is always the row's current item.
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intent intent = new Intent(getContext(), BookDetailsActivity.class);
            // bookId is sent as a String extra and position as the int 21, so the receiving screen
            // must read them with those types.
            intent.putExtra("bookId", sourceBean.bookId + "");
            intent.putExtra("position", 21);
            getContext().startActivity(intent);
        });
    }
}
