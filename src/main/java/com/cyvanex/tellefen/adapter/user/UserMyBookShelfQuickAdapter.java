/*
 * Shows the bookshelf as book rows, an optional leading row for imported local files and a
 * trailing add row. getItemViewType picks each position's type from mIsEdit and from whether the
 * first bean carries a non-empty localBookList. onCreateViewHolder inflates either the add layout
 * or the shared book layout, and convert fills it and wires clicks back to the
 * HomeContract.BookShelfView. In edit mode every row is a plain book row with its selection mark
 * shown.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserBookShelfBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

/**
 * description: 我的书架适配器
 */
public class UserMyBookShelfQuickAdapter extends BaseQuickAdapter<UserBookShelfBean, BaseViewHolder> {
    /**
     * View type codes. TYPE_BOOK and TYPE_LOCALBOOK share one layout and differ only in how
     * convert binds it.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_BOOK = 2;
    public static final int TYPE_LOCALBOOK = 3;
    private HomeContract.BookShelfView mView;
    /**
     * Set only in the constructor; nothing in this class changes it afterwards. It both turns
     * every row into TYPE_BOOK and shows the select marks.
     */
    private boolean mIsEdit;


    public UserMyBookShelfQuickAdapter(int layoutResId, @Nullable List<UserBookShelfBean> data, boolean isEdit
            , HomeContract.BookShelfView mView) {
        super(layoutResId, data);
        this.mIsEdit = isEdit;
        this.mView = mView;
    }

    @Override
    public int getItemViewType(int position) {
        // Edit mode skips both special rows, so positions that would be the local row or the add
        // row are bound as ordinary books.
        if (mIsEdit) return TYPE_BOOK;
        // Only the first bean's localBookList is checked. With five beans where bean 0 holds local
        // files, position 0 is TYPE_LOCALBOOK, positions 1 to 3 are TYPE_BOOK and position 4 is
        // TYPE_ADD. Without local files, position 0 is a book too.
        if (position == 0 && getData() != null && getData().size() > 0 &&
                getData().get(0).localBookList != null
                && getData().get(0).localBookList.size() > 0) {
            return TYPE_LOCALBOOK;
        }
        // The last position is the add row even when it is also position 0 of a one-bean list
        // without local files.
        if (position == (getData().size() - 1)) {
            return TYPE_ADD;
        } else {
            return TYPE_BOOK;
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserBookShelfBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_ADD:
                RelativeLayout frameLayoutAddBook = helper.getView(R.id.frameLayout_addBook);
                frameLayoutAddBook.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    mView.addBookClick(0);
                });
                break;
            case TYPE_BOOK:
                GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, helper.getView(R.id.imageView_bookImg), false);
                // The select mark is gone outside edit mode, and the update tag shows only when
                // isUpdate is 1. A readChapter of 12 gives read_to_text + "12" +
                // main_unit_chapter, while 0 or less gives to_be_read_text.
                helper.setGone(R.id.imageView_bookSelect, !mIsEdit)
                        .setGone(R.id.imageView_bookTag, item.isUpdate != 1)
                        .setText(R.id.textView_bookTitle, item.bookTitle)
                        .setText(R.id.textView_bookReadChapter, item.readChapter > 0 ?
                                getContext().getString(R.string.read_to_text)
                                        + item.readChapter
                                        + getContext().getString(R.string.main_unit_chapter)
                                : getContext().getString(R.string.to_be_read_text));

                RelativeLayout relativeLayout_bookView = helper.getView(R.id.relativeLayout_bookView);
                ImageView imageView_bookSelect = helper.getView(R.id.imageView_bookSelect);

                // The selected state is set in both cases because the view may be recycled from a
                // checked row.
                if (item.isCheck) {
                    imageView_bookSelect.setSelected(true);
                } else {
                    imageView_bookSelect.setSelected(false);
                }
                //整个ItemView的点击事件
                relativeLayout_bookView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (mView != null) {
                        // Passes the raw adapter position, which still counts a leading local row.
                        mView.bookClick(helper.getAdapterPosition());
                    }
                });
                //长按
                relativeLayout_bookView.setOnLongClickListener(v -> {
                    // When a local row leads the list, the long press subtracts one, so the index
                    // given to bookLongClick skips that row.
                    if (getData() != null && getData().get(0) != null
                            && getData().get(0).localBookList != null
                            && getData().get(0).localBookList.size() > 0
                            && helper.getAdapterPosition() > 0) {
                        mView.bookLongClick(helper.getAdapterPosition() - 1);
                    } else {
                        mView.bookLongClick(helper.getAdapterPosition());
                    }
                    // On the shelf, returning true consumes the long press, so no click follows
                    // when the finger lifts. The edit screen's long press does nothing, so there
                    // the click still follows and selects the book.
                    return !mIsEdit;
                });

                break;
            case TYPE_LOCALBOOK:
                // With one local file, the row shows its name and progress (getSpend 35 gives
                // 读到35%). With several, a generic label is shown and a click hands
                // over the whole list.
                if (item.localBookList != null && item.localBookList.size() > 0) {
                    RelativeLayout relativeLayout_bookView_l = helper.getView(R.id.relativeLayout_bookView);
                    // Local rows never show the select mark or the update tag.
                    helper.setGone(R.id.imageView_bookSelect, true)
                            .setGone(R.id.imageView_bookTag, true);
                    if (item.localBookList.size() == 1) {
                        helper.setText(R.id.textView_bookTitle, item.localBookList.get(0).getNetName())
                                .setText(R.id.textView_bookReadChapter, item.localBookList.get(0).isRead() > 0 ?
                                        (getContext().getString(R.string.user_read_to_percent_text) + item.localBookList.get(0).getSpend() + "%") : getContext().getString(R.string.to_be_read_text));
                        // The cover is a bundled drawable: icon1 for a single file and icon2 for
                        // several.
                        GlideLoadUtils.getInstance().glideLoad(getContext(), R.drawable.shelf_import_book_txt_icon1, helper.getView(R.id.imageView_bookImg), false);

                        relativeLayout_bookView_l.setOnClickListener(v -> {
                            Tracker.onClick(v);
                            if (mView != null) {
                                mView.localBookOneClick(item.localBookList.get(0));
                            }
                        });

                        // Returning false leaves the long press unconsumed, so the click listener
                        // above still fires when the finger lifts.
                        relativeLayout_bookView_l.setOnLongClickListener(v -> {
                            if (mView != null) {
                                mView.localBookOneLongClick();
                            }
                            return false;
                        });

                    } else {
                        helper.setText(R.id.textView_bookTitle, getContext().getString(R.string.local_file_text))
                                .setText(R.id.textView_bookReadChapter, getContext().getString(R.string.click_to_read_text));
                        GlideLoadUtils.getInstance().glideLoad(getContext(), R.drawable.shelf_import_book_txt_icon2, helper.getView(R.id.imageView_bookImg), false);

                        relativeLayout_bookView_l.setOnClickListener(v -> {
                            Tracker.onClick(v);
                            if (mView != null) {
                                mView.localBookManyClick(item.localBookList);
                            }
                        });
                    }

                }

                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are chosen here by type, so the layoutResId passed to the constructor is not
        // used for inflating these rows.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType) {
            case TYPE_ADD:
                return new BaseViewHolder(inflater.inflate(R.layout.user_book_shelf_add_item, parent, false));
            case TYPE_BOOK:
            case TYPE_LOCALBOOK:
                return new BaseViewHolder(inflater.inflate(R.layout.user_book_shelf_item, parent, false));

        }
        return null;
    }
}
