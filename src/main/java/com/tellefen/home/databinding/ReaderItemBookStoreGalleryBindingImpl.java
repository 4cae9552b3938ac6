/*
 * Maps three views by id into slots 1 to 3 and passes them to the base in that order, keeping a
 * dirty-flag word guarded by the object lock. setVariable accepts only the item id and stores the
 * bean without marking anything dirty. executeBindings clears the flags and touches no view.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;

/**
 * Views are found by id; the card's user fills them from item.
 */
public class ReaderItemBookStoreGalleryBindingImpl extends ReaderItemBookStoreGalleryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor: 1 is the ImageView,
        // 2 the RecyclerView and 3 the TextView. Slot 0 is the root, so mapBindings is given 4.
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.rvGallery, 2);
        sViewsWithIds.put(R.id.tvCenterTitle, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll writes 0x2; hasPendingBindings stays
     * true until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ReaderItemBookStoreGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReaderItemBookStoreGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any other id, such as BR.presenter (33), returns false and leaves item unchanged.
        if (BR.item == variableId) {
            this.item = (BookStoreBookListBean) variable;
            return true;
        }
        return false;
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
