/*
 * Quick adapter over book store book list beans whose two constructors pass the context, and
 * optionally an initial list, straight to the base adapter.
 */
package com.cyvanex.tellefen.adapter.bookstore;

import android.content.Context;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseViewHolder;

import java.util.List;

public class MyBaseAdapter extends BaseQuickAdapter<BookStoreBookListBean, BaseViewHolder> {
    public MyBaseAdapter(Context context) {
        super(context);
    }

    public MyBaseAdapter(Context context, List<BookStoreBookListBean> data) {
        super(context, data);
    }

    /**
     * Reports layout resource 0 to the base adapter, and convert below binds nothing for any item.
     */
    @Override
    public int attachLayoutRes() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, BookStoreBookListBean item, int position) {

    }
}
