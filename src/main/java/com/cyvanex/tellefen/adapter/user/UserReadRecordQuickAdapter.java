/*
 * Binds reading-history rows. Each row shows the book's title, last read time, last chapter,
 * author, category and cover, plus either a collect button or a selection marker depending on edit
 * mode. Edit mode is adapter-wide state that setmIsEdit flips before rebinding every row, while
 * each item's own check flag drives its selection marker. Because rows are recycled, every bind
 * sets margins, texts, visibility and selection in both branches, not just for some rows.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserReadRecordBean;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @desc 阅读历史Adapter
 */
public class UserReadRecordQuickAdapter extends BaseQuickAdapter<UserReadRecordBean, BaseViewHolder> {

    //是否编辑状态
    private boolean mIsEdit;

    public UserReadRecordQuickAdapter(int layoutResId, @Nullable List<UserReadRecordBean> data, boolean isEdit) {
        super(layoutResId, data);
        mIsEdit = isEdit;
    }

    /**
     * notifyDataSetChanged is used because the edit flag changes the buttons of every visible row,
     * not of a single item.
     */
    public void setmIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserReadRecordBean item) {
        // The layout params are changed in place. Margins are reset in both branches, so a
        // recycled view that was once the first row does not keep its 50 px top gap elsewhere.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            params.setMargins(0, 50, 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        // Without a book, the title, dates, cover and collect button are cleared in this bind.
        if (item.getAppBook() != null) {
            //标题
            helper.setText(R.id.textView_tagTitle, item.getAppBook().bookTitle)
                    //最后阅读时间
                    .setText(R.id.textView_tagDate, DateTimeUtils.formateDate(item.getReadTime()) + getContext().getString(R.string.read_text))
                    //最后阅读
                    .setText(R.id.textView_tagReadChapter, getContext().getString(R.string.last_read_to_text) + item.getAppBook().readChapter + getContext().getString(R.string.main_unit_chapter))
                    //作者名称
                    .setText(R.id.textView_tagDes, TextUtils.isEmpty(item.getAppBook().authorName) ? "" : item.getAppBook().authorName)
                    //书籍分类
                    .setText(R.id.textView_tagSort, item.getAppBook().category.name)
                    .setGone(R.id.textView_tagSort, TextUtils.isEmpty(item.getAppBook().category.name));
            // Only isCollect equal to 1 shows the selected state; 0 or any other value shows it
            // unselected.
            helper.getView(R.id.imageView_addBookBtn).setSelected(item.getAppBook().isCollect == 1);
            //封面图片
            GlideLoadUtils.getInstance().glideLoad(getContext(), item.getAppBook().coverUrl, (ImageView) helper.getView(R.id.bookImgIv), false);
        } else {
            helper.setText(R.id.textView_tagTitle, "")
                    .setText(R.id.textView_tagDate, "")
                    .setText(R.id.textView_tagReadChapter, "")
                    .setText(R.id.textView_tagDes, "")
                    .setText(R.id.textView_tagSort, "")
                    .setGone(R.id.textView_tagSort, true);
            helper.getView(R.id.imageView_addBookBtn).setSelected(false);
            // Loading a null url and then clearing the drawable leaves no earlier cover on a
            // recycled view.
            GlideLoadUtils.getInstance().glideLoad(getContext(), null, (ImageView) helper.getView(R.id.bookImgIv), false);
            ((ImageView) helper.getView(R.id.bookImgIv)).setImageDrawable(null);
        }


        // The select marker and the collect button swap places. In edit mode the marker shows and
        // the collect button is gone; otherwise it is the reverse. Both are set on every bind, so
        // recycled rows follow the current mode.
        ImageView imageView_bookSelect = helper.getView(R.id.imageView_bookSelect);
        //编辑状态切换
        if (mIsEdit) {
            //编辑状态
            helper.setVisible(R.id.imageView_bookSelect, true).setGone(R.id.imageView_addBookBtn, true);
        } else {
            //非编辑状态
            helper.setGone(R.id.imageView_bookSelect, true).setVisible(R.id.imageView_addBookBtn, true);
        }

        //是否选中状态
        if (item.isCheck()) {
            // The selected state is set in both branches, so a recycled row never keeps another
            // item's check.
            imageView_bookSelect.setSelected(true);
        } else {
            imageView_bookSelect.setSelected(false);
        }
    }
}
