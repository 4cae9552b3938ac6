/*
 * Builds the catalogue drawer binding: mapBindings fills three slots (root, back-to-top image,
 * chapter list) by the ids in sViewsWithIds, and the constructor casts them into the fields,
 * clears the root's tag, registers this binding on the root and listens for back-to-top taps,
 * which it passes to the presenter. No view takes data from a variable, so a rebind only clears
 * the dirty mask.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.config.base.Presenter;

/**
 * Views are found by id; clicks on them go to the presenter.
 */
public class ReadingDrawerCatalogFragmentBindingImpl extends ReadingDrawerCatalogFragmentBinding implements View.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_catalogBackTop, 1);
        sViewsWithIds.put(R.id.recyclerView_catalogList, 2);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ReadingDrawerCatalogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReadingDrawerCatalogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
        setRootTag(root);
        this.imageViewCatalogBackTop.setOnClickListener(this);
        invalidateAll();
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a presenter is set are dropped.
        if (mPresenter != null) {
            mPresenter.onClick(v);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the presenter id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
