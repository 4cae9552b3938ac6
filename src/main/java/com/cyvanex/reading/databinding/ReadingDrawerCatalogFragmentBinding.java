/*
 * Exposes the catalogue drawer's back-to-top image and chapter RecyclerView as final fields, with
 * a bindable presenter that a subclass sets. The constructor forwards the base arguments and
 * stores both views as given.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.config.base.Presenter;

/**
 * The drawer's chapter list, with a back-to-top button that reports to the presenter.
 */
public abstract class ReadingDrawerCatalogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewCatalogBackTop;

    @NonNull
    public final RecyclerView recyclerViewCatalogList;

    @Bindable
    public Presenter mPresenter;

    public ReadingDrawerCatalogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCatalogBackTop, RecyclerView recyclerViewCatalogList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCatalogBackTop = imageViewCatalogBackTop;
        this.recyclerViewCatalogList = recyclerViewCatalogList;
    }

    /**
     * The subclass supplies how the field is set; getPresenter returns it unchanged, or null when
     * none was set.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
}
