/*
 * Binds a user's bookshelf grid in which each entry is either a single book or, when book_type is
 * 2, a book list shown as a four-cover collage. The type decides which image views are visible,
 * where the title comes from and which covers are loaded, and the isMyShelf flag only controls the
 * read-count badge.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.UserBookShelfBean;

import java.util.List;

/**
 * <p>
 * 书架 adapter
 *
 */
public class UserBookShelfQuickAdapter extends BaseQuickAdapter<UserBookShelfBean.RowsBean, BaseViewHolder> {
    /**
     * True when the shelf belongs to the viewing user; when false, the count badge stays hidden
     * whatever its value.
     */
    private boolean isMyShelf;

    public UserBookShelfQuickAdapter(int layoutResId, @Nullable List<UserBookShelfBean.RowsBean> data, boolean isMyShelf) {
        super(layoutResId, data);
        this.isMyShelf = isMyShelf;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserBookShelfBean.RowsBean rowsBean) {
        // For type 2, the single cover is hidden, the collage frame is shown and the title is
        // taken from content_info, or left empty if that is null; the count badge is hidden when
        // read_num is 0 or less, or when this is not the user's shelf.
        helper.setGone(R.id.imageView_bookShelfPic, rowsBean.getBook_type() == 2).setVisible(R.id.frameLayout_bookShelfBg, rowsBean.getBook_type() == 2).setText(R.id.textView_bookShelfTitle, rowsBean.getBook_type() == 2 ? (rowsBean.getContent_info() != null ? rowsBean.getContent_info().getTitle() : "") : rowsBean.getBook_title()).setGone(R.id.textView_bookShelfUpdate, rowsBean.getIs_update() == 0).setGone(R.id.book_web_audio_label, rowsBean.getBook_type() != 1).setGone(R.id.superTextView_bookShelfNum, rowsBean.getRead_num() <= 0 || !isMyShelf).setText(R.id.superTextView_bookShelfNum, "" + rowsBean.getRead_num());

        if (rowsBean.getBook_type() != 2) {
            GlideImageLoader.load(rowsBean.getCover_url(), (ImageView) helper.getView(R.id.imageView_bookShelfPic));
        } else {
            // Each slot loads the cover at its index only when the list is long enough: with two
            // books, slots one and two get covers and slots three and four get an empty string.
            GlideImageLoader.load(rowsBean.getContent_info() != null && rowsBean.getContent_info().getAppBookList() != null && rowsBean.getContent_info().getAppBookList().size() > 0 ? rowsBean.getContent_info().getAppBookList().get(0).getCover_url() : "", (ImageView) helper.getView(R.id.imageView_shelf_menu_cover_one));
            GlideImageLoader.load(rowsBean.getContent_info() != null && rowsBean.getContent_info().getAppBookList() != null && rowsBean.getContent_info().getAppBookList().size() > 1 ? rowsBean.getContent_info().getAppBookList().get(1).getCover_url() : "", (ImageView) helper.getView(R.id.imageView_shelf_menu_cover_two));
            GlideImageLoader.load(rowsBean.getContent_info() != null && rowsBean.getContent_info().getAppBookList() != null && rowsBean.getContent_info().getAppBookList().size() > 2 ? rowsBean.getContent_info().getAppBookList().get(2).getCover_url() : "", (ImageView) helper.getView(R.id.imageView_shelf_menu_cover_three));
            GlideImageLoader.load(rowsBean.getContent_info() != null && rowsBean.getContent_info().getAppBookList() != null && rowsBean.getContent_info().getAppBookList().size() > 3 ? rowsBean.getContent_info().getAppBookList().get(3).getCover_url() : "", (ImageView) helper.getView(R.id.imageView_shelf_menu_cover_four));
        }
    }
}
