/*
 * Binds one book row in a bookstore list: it resolves the row's ten views into slots, puts a
 * single click listener on the row's root layout, and hands each click to an item presenter
 * together with the current book bean. The item and presenter setters mark dirty bits and request
 * a rebind, but the binding pass acts only on the full-invalidation bit. The click listener is
 * therefore attached whenever a full invalidation is pending, and it reads whatever item and
 * presenter are stored at the moment of the click.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class BookstoreCommonlistItemBindingImpl extends BookstoreCommonlistItemBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and holds
        // the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_soarBookPic, 1);
        sViewsWithIds.put(R.id.bookStore_soarIsFreeIcon, 2);
        sViewsWithIds.put(R.id.bookStore_isEveryDayIcon, 3);
        sViewsWithIds.put(R.id.bookStore_soarIsSoleIcon, 4);
        sViewsWithIds.put(R.id.bookStore_soarBookName, 5);
        sViewsWithIds.put(R.id.bookStore_soarBookIntro, 6);
        sViewsWithIds.put(R.id.bookStore_soarBookState, 7);
        sViewsWithIds.put(R.id.bookStore_score, 8);
        sViewsWithIds.put(R.id.bookStore_soarBookSort, 9);
    }
    /**
     * The row's only click listener; its source id 1 comes back to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BookstoreCommonlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root layout and indexes 1 through 9 for the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BookstoreCommonlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to react to; slots are passed in the parent's parameter order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the plain tag on the root layout once it has been resolved.
        this.bookStoreSoarItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Leaves bit 0x4 set so that the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending item and presenter bits are dropped; nothing is lost
        // because executeBindings tests only 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false; a value of the wrong type throws
        // ClassCastException at the cast.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is not read by executeBindings, so a new item changes what the next click
            // sends rather than any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is likewise unread by the pass; the new presenter is used from the next
            // click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running meanwhile either lands before
        // the snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4 and this branch runs; with only
        // setItem called they are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bookStoreSoarItemView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.tellefen.model.bookstore.BookStoreBookListBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter set is ignored, while a null item is still passed through to
        // the presenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Because mPresenter and mItem are read when the click happens, setters take effect
            // without waiting for a binding pass.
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
