/*
 * Shows recently read books as grid cells with cover, title, an audio label, a progress line and,
 * in edit mode, a selection checkbox. Each bind merges the server's read chapter with progress
 * stored locally by SettingManager. setEditable flips the mode and rebinds every cell, so the
 * checkbox follows the flag.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean;

import java.util.List;

/**
 * desc   : 书库书架列表适配器
 */
public class BookRecentAdapter extends BaseQuickAdapter<BookRackReadListBean.SourceBean.RowsBean> {

    /**
     * Edit mode flag read on every bind; change it through setEditable so the grid is redrawn.
     */
    private boolean isEditable;

    public BookRecentAdapter(Context context, List<BookRackReadListBean.SourceBean.RowsBean> bookShelfBeans) {
        super(context, bookShelfBeans);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.book_shelf_collection_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookRackReadListBean.SourceBean.RowsBean item, int position) {
        //gridview左间边距
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.convertView.getLayoutParams();
        // Applied on every bind, giving each cell a left margin and no other margins.
        layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.px_15), 0, 0, 0);
        ShapeableImageView iv = holder.getView(R.id.imageView_cover);
        GlideImageLoader.load(item.getCover_url(), iv);
        String chapter = item.getRead_chapter() + "";
        // Locally saved progress wins over the server value; e.g. server chapter 3 with local
        // progress at chapter 8 shows chapter 8.
        if (SettingManager.getInstance().isReadBook(item.getContent_id() + "")) {
            chapter = String.valueOf(SettingManager.getInstance().getCurReadProgress(item.getContent_id() + "").getChapter());
        }
        // An empty string counts as 0, otherwise the text must parse as an integer. Chapter 0
        // shows 未阅读; any other chapter is named, with 听 for book_type 1 and 阅读 for other types.
        int chapterNum = !TextUtils.isEmpty(chapter) ? Integer.parseInt(chapter) : 0;
        if (chapterNum == 0) {
            holder.setText(R.id.book_progress, "未阅读");
        } else {
            holder.setText(R.id.book_progress, "已" + (item.getBook_type() == 1 ? "听" : "阅读") + "至" + chapter + "章");
        }
        holder.setText(R.id.textView_book_title, item.getBook_title());
        // 设置标识position
        holder.getView(R.id.root).setTag(position);
        holder.setText(R.id.book_web_audio_label, 1 == item.getBook_type() ? "有声" : "");
        holder.setVisible(R.id.book_web_audio_label, 1 == item.getBook_type());
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // Holders are reused, so the checkbox is cleared before the edit-mode branch sets it from
        // the item's selection.
        checkBox.setChecked(false);
        checkBox.setFocusable(false);
        DisplayUtils.gone(holder.getView(R.id.download_chapter_count));
        if (isEditable) {
            DisplayUtils.visible(checkBox);
            checkBox.setChecked(item.isSelected());
        } else {
            DisplayUtils.invisible(checkBox);
        }
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return isEditable;
    }


}
