/*
 * Exposes the reader drawer's bookmark RecyclerView as one final field, stored by the constructor
 * as passed; it declares no bindable variables.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drawer's bookmark list.
 */
public abstract class ReadingDrawerMarkFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewCatalogBookMarkList;

    public ReadingDrawerMarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewCatalogBookMarkList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCatalogBookMarkList = recyclerViewCatalogBookMarkList;
    }
}
