/*
 * Declares the label fragment's binding: a single FrameLayout root exposed as rootView, plus a
 * bindable presenter whose setter the subclass supplies.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

// 书城标签碎片
public abstract class BookstoreLabelFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;
    @Bindable
    public com.cyvanex.config.base.Presenter presenter;

    public BookstoreLabelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flRootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = flRootView;
    }

    /**
     * The subclass only stores the value, with no notification and no rebind.
     */
    public abstract void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter);

}
