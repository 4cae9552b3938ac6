/*
 * Binds the book-card item layout. It looks up the root ConstraintLayout and five child views,
 * holds a presenter and a book item, and routes a click on the root to the presenter. The
 * constructor maps the views, creates one click callback and calls invalidateAll, so the first
 * executeBindings pass attaches that callback to the root. Later setPresenter or setItem calls
 * store the value, mark a dirty bit and request a rebind. The click handler reads presenter and
 * item when the click happens, so the listener never has to be re-attached after either one
 * changes.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class BookstoreCardtitleItemBindingImpl extends BookstoreCardtitleItemBinding implements com.tellefen.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each entry below maps a view id to its slot in the
        // bindings array, which mapBindings fills; slot 0 is left for the root layout, which is
        // not looked up by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_cardTitleBookPic, 1);
        sViewsWithIds.put(R.id.bookStore_cardIsFreeIcon, 2);
        sViewsWithIds.put(R.id.bookStoreIsEveryDayIcon, 3);
        sViewsWithIds.put(R.id.bookStore_soarIsSoleIcon, 4);
        sViewsWithIds.put(R.id.bookStore_cardTitleBookTitle, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BookstoreCardtitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids in sViewsWithIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BookstoreCardtitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bindings[2]
        // goes in second and bindings[1] third. The zero means no observable local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root layout's tag once it has been mapped; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellefen.home.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings pass attaches mCallback1 to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter or item bits are replaced by
                // the single bit that executeBindings acts on.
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
        // Returns true only for the BR.d and BR.c ids; any other id stores nothing and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.c == variableId) {
            setItem((com.tellefen.model.bookstore.BookStoreBookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // executeBindings does not read this bit. The new presenter takes effect at the next
            // click, through the field read in _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellefen.model.bookstore.BookStoreBookListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets bits for the next pass and they are not lost. For example, flags 0x6 after
            // invalidateAll plus setItem give 0x6 & 0x4 != 0 and the listener is set; a later
            // setItem alone gives 0x2, and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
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



        // Both fields are read at click time. A null presenter makes the click do nothing, while a
        // null item is passed on as it is. sourceId is not checked because mCallback1 is the only
        // callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
