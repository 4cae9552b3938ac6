package com.tellefen.common.base;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.databinding.ObservableList;

/**
 * A list of several data-bound layouts: the typer gives each row its view type, and each view type
 * its layout through addViewTypeToLayoutMap.
 */
public class MultiTypeAdapter extends SingleTypeAdapter<Object> {
    public interface MultiViewTyper {
        int getViewType(Object item, int position);
    }

    private final MultiViewTyper viewTyper;
    private final SparseIntArray layouts = new SparseIntArray();

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter(Context context, ObservableList<?> list, MultiViewTyper viewTyper) {
        super(context, 0, (ObservableList<Object>) list);
        this.viewTyper = viewTyper;
    }

    public void addViewTypeToLayoutMap(int viewType, int layoutRes) {
        layouts.put(viewType, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTyper.getViewType(list.get(position), position);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return layouts.get(viewType);
    }
}
