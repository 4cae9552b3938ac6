/*
 * Fills search-suggestion rows from SearchKeyDto. Each row gets a type badge, content text parsed
 * as HTML, and a choice between the badge and a search icon that depends on the row's position.
 * The badge is styled only when searchType is 0. Otherwise its background and text are cleared, so
 * a reused holder never keeps the previous row's badge.
 */
package com.cyvanex.tellefen.adapter.libraries.search;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.home.R;
import com.tellefen.model.search.SearchKeyDto;

import java.util.List;

/**
 * @ClassName SearchKeyAdapter
 * @description 搜索匹配
 */
public class SearchKeyAdapter extends BaseQuickAdapter<SearchKeyDto, BaseViewHolder> {

    public SearchKeyAdapter(int layoutResId, @Nullable List<SearchKeyDto> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchKeyDto searchKeyDto) {
        // The badge id comes from com.tellefen.home.R, while the content id, drawable and string
        // come from com.cyvanex.tellefen.R.
        TextView hotRank = baseViewHolder.findView(R.id.imageView_userStatusDraw);
        TextView content = baseViewHolder.findView(com.cyvanex.tellefen.R.id.content);
        // 筛选类型(0 书籍)
        if (searchKeyDto.searchType != null && searchKeyDto.searchType == 0) {
            hotRank.setBackgroundResource(com.cyvanex.tellefen.R.drawable.user_add_follow_btn);
            hotRank.setText(getContext().getString(com.cyvanex.tellefen.R.string.book_text));
        } else {
            hotRank.setBackgroundResource(0);
            hotRank.setText("");
        }
        // Html.fromHtml parses contentName, so any markup in it is rendered rather than shown as
        // literal text.
        content.setText(Html.fromHtml(searchKeyDto.contentName));
        // Row 0 hides the badge and shows the search icon, and every other row does the reverse.
        // The badge set above is therefore never visible on the first row. Both branches set both
        // views because holders move between positions.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.imageView_userStatusDraw,true)
                    .setVisible(com.cyvanex.tellefen.R.id.imageView_search,true);
        }else{
            baseViewHolder.setVisible(R.id.imageView_userStatusDraw,true)
                    .setGone(com.cyvanex.tellefen.R.id.imageView_search,true);
        }


    }
}
