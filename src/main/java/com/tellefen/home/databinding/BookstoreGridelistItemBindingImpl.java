/*
 * Binds one grid book cell: it resolves nine view slots, puts a click listener on the cell's root
 * layout, and hands each click to the item presenter along with the current book. The item and
 * presenter setters mark dirty bits and request a rebind, but the binding pass acts only on the
 * full-invalidation bit. The click handler reads the stored fields when the click happens, so new
 * values apply without a binding pass.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class BookstoreGridelistItemBindingImpl extends BookstoreGridelistItemBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are filled by view id; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_soarBookPic, 1);
        sViewsWithIds.put(R.id.bookStore_soarIsFreeIcon, 2);
        sViewsWithIds.put(R.id.bookStoreIsEveryDayIcon, 3);
        sViewsWithIds.put(R.id.bookStore_soarIsSoleIcon, 4);
        sViewsWithIds.put(R.id.bookStore_grideBookName, 5);
        sViewsWithIds.put(R.id.bookStore_grideCenterText, 6);
        sViewsWithIds.put(R.id.bookStore_score, 7);
        sViewsWithIds.put(R.id.bookStore_grideBottomText, 8);
    }
    /**
     * Source id 1 ties this listener to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BookstoreGridelistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BookstoreGridelistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order; for example, slot 5 becomes
        // bookNameText and slot 8 becomes bottomText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the plain tag on the root layout once it has been resolved.
        this.soarItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Leaves 0x4 set so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending item or presenter bits, since the pass reads only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.tellefen.model.bookstore.BookStoreBookListBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellefen.model.bookstore.BookStoreBookListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is not read by executeBindings; the new item reaches the presenter on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is also unread by the pass; a new presenter is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a bit set by a concurrent setter is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x4 after construction attach the listener, while 0x3 from the two
        // setters alone change nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.soarItemView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.adapter.ItemClickPresenter presenter = this.presenter;
        // item
        com.tellefen.model.bookstore.BookStoreBookListBean item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Clicks with no presenter set are dropped; a null item is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
