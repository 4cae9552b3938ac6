/*
 * Binds one search result row as a title with an optional leading icon.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserRelationBookListBean;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * 搜作品
 */
public class DynamicSearchBookQuickAdapter extends BaseQuickAdapter<UserRelationBookListBean, BaseViewHolder> {

    public DynamicSearchBookQuickAdapter(int layoutResId, @Nullable List<UserRelationBookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserRelationBookListBean item) {
        // contentName is parsed as HTML, so any markup in it is rendered rather than shown as
        // text.
        helper.setText(R.id.textView_bookTitle, Html.fromHtml(item.contentName));
        TextView textViewBookTitle = helper.getView(R.id.textView_bookTitle);
        // A searchType of 0 gets the book icon on the left. Null or any other value passes 0,
        // which clears an icon left from the row's previous binding.
        textViewBookTitle.setCompoundDrawablesWithIntrinsicBounds((item.searchType != null && item.searchType == 0 ? R.drawable.artist_relation_book_icon : 0),0, 0, 0);
    }
}
