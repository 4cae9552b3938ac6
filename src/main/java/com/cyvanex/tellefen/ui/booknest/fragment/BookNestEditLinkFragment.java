/*
 * Shows the books on the user's shelf as a grid of covers and titles, and reports the tapped book,
 * or a tap on close, to the listener. initView builds the grid and its adapter. initData asks the
 * shelf client for the list, and the answer comes back through onSuccessful, which fills the
 * adapter.
 */
package com.cyvanex.tellefen.ui.booknest.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.tellefen.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Picks the book a long review is about, from the books on the user's shelf.
 */
public class BookNestEditLinkFragment extends BaseFragment {

    /**
     * May be unset; each tap checks it for null first and otherwise does nothing.
     */
    private OnSelectBookListener selectBookListener;
    private BaseQuickAdapter<BookShelfMyCollectBean.RowsBean, BaseViewHolder> adapter;

    public void setSelectBookListener(OnSelectBookListener listener) {
        selectBookListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.booknest_edit_link_fragment;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_linkBook);
        // Three books per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseQuickAdapter<BookShelfMyCollectBean.RowsBean, BaseViewHolder>(R.layout.bookcity_item_h_book_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, BookShelfMyCollectBean.RowsBean item) {
                RoundImageView cover = holder.findView(R.id.cover1);
                GlideImageLoader.load(item.getCover_url(), cover);
                holder.setText(R.id.book_title1, item.getBook_title());
            }
        };
        // Passes the book that the adapter holds at the tapped position.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (selectBookListener != null) {
                selectBookListener.selected(adapter.getItem(position));
            }
        });
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.textView_linkBookClose).setOnClickListener(v -> {
            if (selectBookListener != null) {
                selectBookListener.close();
            }
        });
    }

    @Override
    protected void initData() {
        // This fragment is passed as the callback, so the result arrives in onSuccessful.
        BookShelfHttpClient.getInstance().getBookRackList(mContext, getComp(), this);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map otherParams) {
        // Other request codes or data types are ignored; adapter must already exist, which it does
        // once initView has run.
        if (requestCode == Environment.HTTP_BOOKRACK_GETBOOKRACKLIST && data instanceof BookShelfMyCollectBean) {
            // setList replaces all rows with the new ones.
            adapter.setList(((BookShelfMyCollectBean) data).getRows());
        }
    }

    public interface OnSelectBookListener {
        void selected(BookShelfMyCollectBean.RowsBean selectBook);

        void close();
    }
}
