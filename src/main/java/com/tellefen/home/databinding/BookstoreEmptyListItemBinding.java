/*
 * Declares the bindable item and presenter fields for the empty-list row, which has no views
 * beyond its root; its subclass writes these fields directly and never reads them back.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BookstoreEmptyListItemBinding extends ViewDataBinding {
    @Bindable
    public com.tellefen.model.bookstore.BookStoreBookListBean item;
    @Bindable
    public com.cyvanex.config.adapter.ItemClickPresenter presenter;

    public BookstoreEmptyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
