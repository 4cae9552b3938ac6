/*
 * Binds one gallery cover. setVariable stores item, sets the item bit and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * passes item's cover URL to the image binding for coverImage.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.config.tool.BindingToolKt;
import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;

/**
 * The cover image shows item's cover, with rounded corners.
 */
public class ReaderItemBookStoreGalleryItemBindingImpl extends ReaderItemBookStoreGalleryItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coverImage, 1);
    }

    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1;

    public ReaderItemBookStoreGalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 2: slot 0 for the root and slot 1 for coverImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReaderItemBookStoreGalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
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
        if (BR.item == variableId) {
            this.item = (BookStoreBookListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property-change listeners that item changed before the rebind is queued.
            notifyPropertyChanged(BR.item);
            super.requestRebind();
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setVariable that arrives during
            // binding therefore sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits: after setVariable the flags are 0x1, after invalidateAll
        // they are 0x2, and either one ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            BookStoreBookListBean bean = item;
            // A null item passes null as the URL.
            BindingToolKt.setImgBinding(this.coverImage, bean != null ? bean.getCoverUrl() : null, null, null, null, null, null, null, null, 5);
        }
    }
}
