package com.cyvanex.tellefen.ui.bookcity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The book-city list adapter base: the recycler view helper's adapter, whose row layout a subclass
 * gives in attachLayoutRes and whose rows it binds in convert.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter<T> {

    public BaseQuickAdapter(Context context) {
        super(context);
    }

    public BaseQuickAdapter(Context context, List<T> data) {
        super(context, data);
    }

    protected abstract int attachLayoutRes();

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    protected int getLayoutView() {
        return attachLayoutRes();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mLayoutInflater.inflate(attachLayoutRes(), parent, false));
    }

    @Override
    protected void convert(com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder holder, T item, int position) {
        convert((BaseViewHolder) holder, item, position);
    }
}
