/*
 * Renders book search results as a RecyclerView list whose rows come in three kinds, chosen by
 * each item's own type field: header, hot-search and book-result rows. Creation inflates one
 * layout per kind, and binding hands the item, its position, the query and the callback interface
 * to the matching holder. The book-result holder defined here fills in cover, highlighted title
 * and author, category tag and serial status, opens a reading or listening screen on tap, and
 * sends shelf taps back through the callback. setSearchContent must run before book rows bind,
 * because their highlighting reads the stored query.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.SearchResultInterface;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookSheifSearchResultAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These three values serve both as view-type IDs and as the values expected in each item's
     * type field.
     */
    private static final int HEADER = 0; // 头部
    private static final int HOT_SEARCH = 1; // 除头部和尾部之外的View类型需要该变量的值
    private static final int FOOTER = 2; //尾部
    private Context mContext;
    /**
     * Holds the caller's list reference itself; the constructor and setData both assign it without
     * copying.
     */
    private List<BookShelfSearchBean.ListBean> data = new ArrayList<>();
    private LayoutInflater inflater;
    private SearchResultInterface searchResultInterface;
    /**
     * Current query, set only through setSearchContent and used to highlight matches in titles and
     * authors.
     */
    private String mSearch;

    public BookSheifSearchResultAdapter(Context mContext, List<BookShelfSearchBean.ListBean> data,
                                        SearchResultInterface searchResultInterface) {
        this.mContext = mContext;
        this.searchResultInterface = searchResultInterface;
        this.data = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Starts from RecyclerView's default of 0, which equals HEADER, so an item whose type is
        // not 0, 1 or 2 is handled as a header row.
        int itemViewType = super.getItemViewType(position);
        if (data.size() > 0) {
            switch (data.get(position).type) {
                case HEADER:
                    itemViewType = HEADER;
                    break;
                case HOT_SEARCH:
                    itemViewType = HOT_SEARCH;
                    break;
                case FOOTER:
                    itemViewType = FOOTER;
                    break;
            }
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps in a new list and rebinds every row; the list must not be null, since getItemCount
     * calls size on it.
     */
    public void setData(List<BookShelfSearchBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // With no items there is nothing to bind, and the holder is left as it was created.
        if (data == null || data.size() == 0) {
            return;
        }
        // Dispatches on the holder's view type, which onCreateViewHolder paired with the holder
        // class, so each cast below matches.
        switch (holder.getItemViewType()) {
            case HEADER:
                SearchResultHeaderViewHolder headerViewHolder = (SearchResultHeaderViewHolder) holder;
                headerViewHolder.setBindData(mContext, data.get(position), position, searchResultInterface, mSearch);
                break;
            case HOT_SEARCH:
                SearchResultHotSearchHolder searchHotHolder = (SearchResultHotSearchHolder) holder;
                searchHotHolder.bindHotSearchData(mContext, data.get(position), position, searchResultInterface, mSearch);
                break;
            case FOOTER:
                SearchResultFooterViewHolder viewHolder = (SearchResultFooterViewHolder) holder;
                viewHolder.setBindData(mContext, data.get(position), position, mSearch);
                break;
        }

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                return new SearchResultHeaderViewHolder(inflater.inflate(R.layout.search_result_fragment_header,
                        parent, false));
            case HOT_SEARCH:
                return new SearchResultHotSearchHolder(inflater.inflate(R.layout.search_result_fragment_hotsearch,
                        parent, false));
            case FOOTER:
                return new SearchResultFooterViewHolder(inflater.inflate(R.layout.search_book_result_item,
                        parent, false));
            default:
                return super.createViewHolder(parent, viewType);
        }
    }

    /**
     * Holder for one book result row (view type FOOTER); as an inner class it reaches the outer
     * adapter's callback through getOuterAdapter.
     */
    class SearchResultFooterViewHolder extends BaseViewHolder {
        public SearchResultFooterViewHolder(@NotNull View parent) {
            super(parent);
        }

        /**
         * A null item skips binding, so the row keeps whatever a recycled holder showed before.
         */
        public void setBindData(Context mContext, BookShelfSearchBean.ListBean listBean, int position, String mSearch) {
            if (listBean != null) {
                setViewData(mContext, listBean, position, mSearch);
            }

        }

        private void setViewData(Context context, BookShelfSearchBean.ListBean listBean, int position, String mSearch) {
            SuperTextView tv_writing_process = (SuperTextView) findView(R.id.iv_right);
            SuperTextView tv_join_shelf = (SuperTextView) findView(R.id.join_shelf);
            TextView tv_book_title = (TextView) getView(R.id.textView_book_title);
            if (listBean != null) {
                // The title is written only when the item has result data and no hot-search rows;
                // otherwise the row keeps its previous title text.
                if (listBean.rowsBean != null && listBean.rowsBean.hotSearchRows == null) {
                    // Every occurrence of the query is wrapped in a red font tag, e.g. query "龙"
                    // in "龙王龙" highlights both; title and query are escaped first, so only the
                    // font tag is parsed as HTML. mSearch must be non-null here, since
                    // contains(null) throws NullPointerException.
                    if (listBean.rowsBean.book_title.contains(mSearch)) {
                        tv_book_title.setText(Html.fromHtml(TextUtils.htmlEncode(listBean.rowsBean.book_title).replace(TextUtils.htmlEncode(mSearch), "<font color=\"#FF5A41\">" + TextUtils.htmlEncode(mSearch) + "</font>")));
                    } else {
                        tv_book_title.setText(listBean.rowsBean.book_title);
                    }
                }

                ImageView iv_cover = (ImageView) findView(R.id.cover);
                // An is_join_book_rack of 0 means the book is not on the shelf, so the button
                // offers 加入书架 in the theme colour on the tip background; otherwise it reads 已加入书架
                // in grey with no background.
                if (listBean.rowsBean.is_join_book_rack == 0) {
                    tv_join_shelf.setText("加入书架");
                    tv_join_shelf.setTextColor(context.getResources().getColor(R.color.theme));
                    tv_join_shelf.setBackgroundColor(context.getResources().getColor(R.color.tip));
                } else {
                    tv_join_shelf.setText("已加入书架");
                    tv_join_shelf.setTextColor(context.getResources().getColor(R.color.color_999999));
                    tv_join_shelf.setBackground(null);
                }
                GlideImageLoader.load(listBean.rowsBean.cover_url, iv_cover);
                // book_type 0 shows book_intro, and any other type shows short_intro.
                if (listBean.rowsBean.book_type == 0) {
                    setText(R.id.textView_book_desc, listBean.rowsBean.book_intro);
                } else {
                    setText(R.id.textView_book_desc, listBean.rowsBean.short_intro);
                }
                if (!TextUtils.isEmpty(listBean.rowsBean.author_name)) {
                    // Highlighted the same way as the title; a null or empty author name skips
                    // contains and is shown as plain text, with null shown as an empty string.
                    if (listBean.rowsBean.author_name.contains(mSearch)) {
                        setText(R.id.textView_author, Html.fromHtml(TextUtils.htmlEncode(listBean.rowsBean.author_name).replace(TextUtils.htmlEncode(mSearch), "<font color=\"#FF5A41\">" + TextUtils.htmlEncode(mSearch) + "</font>")));
                    } else {
                        setText(R.id.textView_author, listBean.rowsBean.author_name);
                    }

                } else {
                    setText(R.id.textView_author, listBean.rowsBean.author_name == null ? "" : listBean.rowsBean.author_name);
                }
                // The tag shows the second-level category name and is hidden when that info is
                // missing.
                if (listBean.rowsBean.category_id_2_info != null) {
                    setText(R.id.tag1TextView, listBean.rowsBean.category_id_2_info.name);
                    setGone(R.id.tag1TextView, false);
                } else {
                    setGone(R.id.tag1TextView, true);
                }
                // A writing_process of 0 shows 连载, and any other value shows 完结.
                if (listBean.rowsBean.writing_process == 0) {
                    tv_writing_process.setText("连载");
                } else {
                    tv_writing_process.setText("完结");
                }
                // Tapping the book area opens AdBookReaderActivity with extra book_id for
                // book_type 0, and ListenBookActivity with extra key_book_id for other types; the
                // ID is passed as a string.
                getView(R.id.entre_book_info).setOnClickListener((v) -> {
                    if (listBean.rowsBean.book_type == 0) {
                        Intent i = new Intent(context, AdBookReaderActivity.class);
                        i.putExtra("book_id", listBean.rowsBean.book_id + "");
                        context.startActivity(i);
                    } else {
                        context.startActivity(new Intent(context, ListenBookActivity.class)
                                .putExtra("key_book_id", listBean.rowsBean.book_id + ""));
                    }
                });
                // The listener reads is_join_book_rack at tap time to choose joinShelf or
                // unJoinShelf, passing book ID, book type and the bound position.
                getView(R.id.join_shelf).setOnClickListener((v) -> {
                    if (listBean.rowsBean.is_join_book_rack == 0) {
                        getOuterAdapter().searchResultInterface.joinShelf(listBean.rowsBean.book_id, listBean.rowsBean.book_type, position);
                    } else {
                        getOuterAdapter().searchResultInterface.unJoinShelf(listBean.rowsBean.book_id, listBean.rowsBean.book_type, position);
                    }
                });
            }
        }

        private BookSheifSearchResultAdapter getOuterAdapter() {
            return BookSheifSearchResultAdapter.this;
        }
    }

    /**
     * Stores the query without rebinding, so rows already on screen keep their old highlighting
     * until they are bound again.
     */
    public void setSearchContent(String search) {
        mSearch = search;
    }
}
