/*
 * Binds a book row of ten views to a BookStoreBookListBean item and an ItemClickPresenter. The
 * constructor maps the slots of the inflated layout onto the parent's fields, records this binding
 * on the root and schedules a first bind. Setters mark a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and, on a full rebind, puts the shared listener
 * on the root row. A click reaches _internalCallbackOnClick, which forwards the view and the
 * current item to the presenter.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.home.generated.callback.ViewClickCallback;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class CategorySoaringlistItemBindingImpl extends CategorySoaringlistItemBinding implements ViewClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this id order, not the parent's parameter order. Slot 0 is the root
        // row, which is why mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.bookStore_soarBookPic, 1);
        sViewsWithIds.put(R.id.bookStore_soarIsFreeIcon, 2);
        sViewsWithIds.put(R.id.bookStore_soarIsSoleIcon, 3);
        sViewsWithIds.put(R.id.bookStore_soarBookNum, 4);
        sViewsWithIds.put(R.id.bookStore_soarBookName, 5);
        sViewsWithIds.put(R.id.bookStore_soarBookIntro, 6);
        sViewsWithIds.put(R.id.bookStore_soarBookState, 7);
        sViewsWithIds.put(R.id.bookStore_score, 8);
        sViewsWithIds.put(R.id.bookStore_soarBookSort, 9);
    }

    @Nullable
    public final View.OnClickListener clickListener;

    // 0x1: item changed, 0x2: presenter changed, 0x4: full rebind
    public long dirtyFlags = -1;

    /**
     * Here bit 0x1 means the item. In the category list and title bindings, 0x1 means the
     * presenter instead.
     */
    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CategorySoaringlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CategorySoaringlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast turns a slot number into the parent's parameter position. For example, slot 8
        // is passed first and ends up in score, and slot 0 is passed last and ends up in itemView.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.itemView.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickCallback(this, 1);
        // Overwrites the -1 start value with 0x4 and schedules the first bind, which attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The casts check types only when a value arrives. A non-BookStoreBookListBean passed
        // under the item id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: setItem gives 0x1 and invalidateAll gives 0x4, which combine to 0x5. Since 0x5
        // & 0x4 is non-zero, the listener is set again. A flags value of 0x1 alone leaves the
        // views untouched.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time. A null presenter means nothing is called, while the
        // item is forwarded even when it is null.
        BookStoreBookListBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
