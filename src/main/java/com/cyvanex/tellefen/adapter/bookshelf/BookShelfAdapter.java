/*
 * Binds the user's collected shelf entries into grid cells, with three kinds told apart by book
 * type: single books, book lists showing up to four member covers, and web audio books, plus
 * entries with content ID -1 that show the book_add view instead of a book. Each bind works out
 * the progress text first, then the cover and title area, and last resets the selection checkbox
 * for edit mode. The adapter also maps positions to header, empty, loading and footer types,
 * reports one item fewer while editing, and creates the extra view kinds itself.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;

import java.util.List;

public class BookShelfAdapter extends BaseQuickAdapter<BookShelfMyCollectBean.RowsBean> {

    /**
     * Edit mode flag read by convert and getItemCount; change it through setEditable so the list
     * refreshes.
     */
    private boolean isEditable;
    /**
     * Image view IDs of the four cover slots in a book-list cell, indexed by the member book's
     * place in the list.
     */
    public int[] bookMenuCoverIds = {R.id.menu_cover_one, R.id.menu_cover_two, R.id.menu_cover_three, R.id.menu_cover_four};

    public BookShelfAdapter(Context context, List<BookShelfMyCollectBean.RowsBean> bookShelfBeans) {
        super(context, bookShelfBeans);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.bookshelf_shelf_book_layout_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookShelfMyCollectBean.RowsBean item, int position) {
        //gridview左间边距
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.convertView.getLayoutParams();
        layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.px_15), 0, 0, 0);
        String chapter = item.getRead_chapter() + "";
        // Local progress replaces the server's read chapter unless the local chapter is 1; e.g.
        // server 5 with local 1 keeps 5, while server 5 with local 9 shows 9.
        if (SettingManager.getInstance().isReadBook(item.getContent_id() + "")
                && SettingManager.getInstance().getCurReadProgress(item.getContent_id() + "").getChapter() != 1) {
            chapter = String.valueOf(SettingManager.getInstance().getCurReadProgress(item.getContent_id() + "").getChapter());
        }

        DisplayUtils.gone(holder.getView(R.id.book_web_cover));
        // Content ID -1 hides the progress line; otherwise book_type 2 shows how many books of the
        // list were read, 1 the listened chapter and 0 the read chapter.
        if (-1 == item.getContent_id()) {
            holder.setVisible(R.id.book_progress, false);
        } else if (-1 == item.getContent_id()) {
            holder.setVisible(R.id.book_progress, false);
        } else if (TextUtils.equals(item.getBook_type() + "", "2")) {
            holder.setVisible(R.id.book_progress, true);
            holder.setText(R.id.book_progress, "已读" + item.getRead_num() + "本");
        } else if (TextUtils.equals(item.getBook_type() + "", "1")) {
            holder.setVisible(R.id.book_progress, true);
            holder.setText(R.id.book_progress, "已听至" + chapter + "章");
        } else if (TextUtils.equals(item.getBook_type() + "", "0")) {
            holder.setVisible(R.id.book_progress, true);
            // 待阅读 depends on the server's read_chapter being 0, not on the merged chapter, so
            // local progress alone does not replace it.
            if (item.getRead_chapter() == 0) {
                holder.setText(R.id.book_progress, "待阅读");
            } else {
                holder.setText(R.id.book_progress, "已读至" + chapter + "章");
            }

        }
        ImageView iv = holder.getView(R.id.cover);
        // Content ID -1 hides both cover kinds, title, checkbox and update badge, and shows the
        // book_add view and the card.
        if (-1 == item.getContent_id()) {
            DisplayUtils.invisible(holder.getView(R.id.book_menu_cover), holder.getView(R.id.cover));
            DisplayUtils.visible(holder.getView(R.id.book_add));
            DisplayUtils.visible(holder.getView(R.id.card));
            DisplayUtils.invisible(holder.getView(R.id.textView_book_title), holder.getView(R.id.checkbox),
                    holder.getView(R.id.tv_update));
        } else if (-1 == item.getContent_id()) {
            holder.setImageResource(R.id.cover, 0);
            holder.setBackgroundRes(R.id.cover, 0);
            holder.setImageResource(R.id.book_menu_cover, 0);
            holder.setBackgroundRes(R.id.book_menu_cover, 0);
            DisplayUtils.invisible(holder.getView(R.id.card), holder.getView(R.id.textView_book_title),
                    holder.getView(R.id.checkbox), holder.getView(R.id.tv_update));
        } else {
            DisplayUtils.visible(holder.getView(R.id.card), holder.getView(R.id.textView_book_title), holder.getView(R.id.checkbox));
            DisplayUtils.invisible(holder.getView(R.id.book_add));
            if (TextUtils.equals(item.getBook_type() + "", "0")) {
                // 单本书
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.setBackgroundRes(R.id.cover, 0);
                DisplayUtils.visible(holder.getView(R.id.cover));
                DisplayUtils.invisible(holder.getView(R.id.book_menu_cover));
                GlideImageLoader.load(item.getCover_url(), (ImageView) holder.getView(R.id.cover));
                holder.setText(R.id.textView_book_title, item.getBook_title());// 书名
                // The 更新 badge shows only when is_update is 1.
                if (item.getIs_update() == 1) {
                    DisplayUtils.visible(holder.getView(R.id.tv_update));
                    holder.setText(R.id.tv_update, "更新");
                } else {
                    DisplayUtils.invisible(holder.getView(R.id.tv_update));
                }
            } else if (TextUtils.equals(item.getBook_type() + "", "2")) {
                // 书单
                holder.setText(R.id.textView_book_title, item.getContent_info().getTitle());// 书单名
                DisplayUtils.invisible(holder.getView(R.id.cover));
                DisplayUtils.visible(holder.getView(R.id.book_menu_cover));
                DisplayUtils.invisible(holder.getView(R.id.tv_update));
                // Fills slots in list order and clears the rest; e.g. a list of two books loads
                // slots one and two and clears three and four, and an empty list clears all four.
                if (!Utils.isEmptyList(item.getContent_info().getAppBookList())) {
                    int size = item.getContent_info().getAppBookList().size();
                    for (int i = 0; i < 4; i++) {
                        if (size > i) {
                            GlideImageLoader.load(item.getContent_info().getAppBookList().get(i).getCover_url(), (ImageView) holder.getView(bookMenuCoverIds[i]));
                        } else {
                            ((ImageView) holder.getView(bookMenuCoverIds[i])).setImageResource(0);
                        }
                    }
                } else {
                    for (int coverId : bookMenuCoverIds) {
                        ((ImageView) holder.getView(coverId)).setImageResource(0);
                    }
                }
            } else if (TextUtils.equals(item.getBook_type() + "", "1")) {
                // 网页有声书
                DisplayUtils.visible(holder.getView(R.id.book_web_cover),holder.getView(R.id.cover));
                // Audio cells reuse the single-book cover but hide the list cover, the update
                // badge and the web cover's own title and background.
                DisplayUtils.gone(holder.getView(R.id.book_menu_cover),holder.getView(R.id.tv_update),holder.getView(R.id.book_web_cover_title),holder.getView(R.id.book_web_cover_bg));
                holder.setText(R.id.textView_book_title, item.getBook_title())
                        .setText(R.id.book_web_audio_label, "有声");
                GlideImageLoader.load(item.getCover_url(), (ImageView) holder.getView(R.id.cover));
            }
        }
        DisplayUtils.gone(holder.getView(R.id.download_chapter_count));
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // Cleared first because holders are reused, then shown and checked from is_selected only
        // in edit mode and only for entries whose ID is not -1.
        checkBox.setChecked(false);
        checkBox.setFocusable(false);
        if (isEditable) {
            if (isInvalidBook(item.getContent_id())) {
                DisplayUtils.invisible(checkBox);
            } else {
                DisplayUtils.visible(checkBox);
                checkBox.setChecked(item.isIs_selected());
            }
        } else {
            DisplayUtils.invisible(checkBox);
        }
    }

    private int getReadProgress(String bookId, String chapter) {
        if (SettingManager.getInstance().isReadBook(bookId)) {
            chapter = String.valueOf(SettingManager.getInstance().getCurReadProgress(bookId).getChapter());
        }
        int chapterNum = !TextUtils.isEmpty(chapter) ? Integer.parseInt(chapter) : 0;
        return chapterNum;
    }

    @Override
    public int getItemViewType(int position) {
        // 273: header, 1365: empty, 546: loading, 819: footer
        if (null != mHeaderView && position == 0) {
            return 273;
        }
        // The empty type wins only when header, footer and data counts are all zero and an empty
        // view is set.
        if (getHeaderViewsCount() + getFooterViewsCount() + mData.size() == 0 && null != mEmptyView) {
            return 1365;
        }
        // With load-more on, the last position is the loading row and a footer, if set, sits just
        // before it; e.g. with a count of 10, position 9 is loading and 8 is the footer. Otherwise
        // the footer takes the last position.
        if (mIsLoadMoreEnable) {
            if (position == getItemCount() - 1) {
                return 546;
            } else if (null != mFooterView && position == getItemCount() - 2) {
                return 819;
            }
        } else {
            if (null != mFooterView && position == getItemCount() - 1) {
                return 819;
            }
        }
        // Data rows get their type from getDefItemViewType, with the header count removed so the
        // index points into the data.
        return getDefItemViewType(position - getHeaderViewsCount());
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // While editing, the count is one below the base count, so the last position the base
        // would report is not shown.
        return isEditable ? size - 1 : size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Keeps the first parent seen; later calls do not replace it.
        if (null == mParentView) {
            mParentView = parent;
        }
        switch (viewType) {
            case 1365:
                baseViewHolder = new BaseViewHolder(mEmptyView);
                break;
            case 273:
                baseViewHolder = new BaseViewHolder(mHeaderView);
                break;
            case 819:
                baseViewHolder = new BaseViewHolder(mFooterView);
                break;
            case 546:
                baseViewHolder = new BaseViewHolder(mLoadingView);
                break;
            // The checks in getItemViewType never return 2457, so this layout is built only when
            // getDefItemViewType yields that type.
            case 2457:
                // 书架无书时的占位布局
                View view = mLayoutInflater.inflate(R.layout.bookshelf_empty_container, parent, false);
                baseViewHolder = new BaseViewHolder(view);
                break;
            default:
                baseViewHolder = onCreateDefViewHolder(parent, viewType);
                // Only data holders are tagged with themselves under view_holder_tag and given the
                // base click listeners.
                baseViewHolder.itemView.setTag(R.id.view_holder_tag, baseViewHolder);
                //initItem Click Listener
                _initItemClickListener(baseViewHolder);
                break;
        }
        return baseViewHolder;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Takes a boxed Integer, so a null ID throws NullPointerException on unboxing; only -1 counts
     * as invalid.
     */
    public static boolean isInvalidBook(Integer id) {
        return -1 == id || -1 == id;
    }

    @Override
    public int getHeaderViewsCount() {
        return super.getHeaderViewsCount();
    }
}
