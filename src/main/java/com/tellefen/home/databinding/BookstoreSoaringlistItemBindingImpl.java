/*
 * Binds one soaring-list book row and makes the whole row clickable. The constructor maps ten
 * views, with the root ConstraintLayout at slot 0, and creates one ViewClickCallback with source
 * id 1. setItem and setPresenter store their value, set dirty bit 1 or 2 and request a rebind,
 * while invalidateAll sets bit 4. executeBindings attaches the listener to the row only when bit 4
 * is set. The click handler reads the presenter and item current at click time, and no text or
 * image is written in this class.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.home.generated.callback.ViewClickCallback;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class BookstoreSoaringlistItemBindingImpl extends BookstoreSoaringlistItemBinding implements  ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Slot 0 is the root row, so nine ids fill slots 1 to 9 and mapBindings is asked for 10
        // entries.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.bookStore_soarBookPic, 1);
        viewIndexMap.put(R.id.bookStore_soarIsFreeIcon, 2);
        viewIndexMap.put(R.id.bookStoreIsEveryDayIcon, 3);
        viewIndexMap.put(R.id.bookStore_soarIsSoleIcon, 4);
        viewIndexMap.put(R.id.bookStore_soarBookName, 5);
        viewIndexMap.put(R.id.bookStore_soarBookIntro, 6);
        viewIndexMap.put(R.id.bookStore_soarBookState, 7);
        viewIndexMap.put(R.id.bookStore_score, 8);
        viewIndexMap.put(R.id.bookStore_soarBookSort, 9);

    }

    /**
     * Holds bit 1 for item, bit 2 for presenter and bit 4 for a full invalidate. A nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public BookstoreSoaringlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    public BookstoreSoaringlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3] //bookStoreIsEveryDayIcon
                , (android.widget.TextView) bindings[8] //bookStore_score
                , (android.widget.TextView) bindings[6] //bookStore_soarBookIntro
                , (android.widget.TextView) bindings[5] //bookStore_soarBookName
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1] //bookStore_soarBookPic
                , (android.widget.TextView) bindings[9] //bookStore_soarBookSort
                , (android.widget.TextView) bindings[7] //bookStore_soarBookState
                , (android.widget.ImageView) bindings[2] //bookStore_soarIsFreeIcon
                , (android.widget.ImageView) bindings[4] //bookStore_soarIsSoleIcon
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] //bookStore_soarItemView
                );
        // The root row doubles as itemView, so its tag is cleared here rather than on a separate
        // root field.
        this.itemView.setTag(null);

        setRootTag(root);
        // The callback exists before invalidateAll queues the first executeBindings that attaches
        // it.
        this.mCallback5 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item and presenter ids are checked in that order. Any other id returns false and
        // stores nothing.
        if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.mItem = Item;
        // For example, after the first bind the flags are 0. setItem makes them 1, so
        // hasPendingBindings turns true, and the next executeBindings clears them without
        // reattaching the listener because 1 & 4 is 0.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        synchronized (this) {
            // Read and reset in one locked step, so a setter running between them is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 4 is set only by invalidateAll, which the constructor calls. The listener is
        // therefore attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // 注册点击事件
            this.itemView.setOnClickListener(mCallback5);
        }

    }

    // 监听点击事件
    @Nullable
    public final View.OnClickListener mCallback5;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read once into locals and used for this click. The item may be null and
        // is passed as is, while a null presenter means the click does nothing.
        ItemClickPresenter presenter = mPresenter;
        BookStoreBookListBean item = mItem;
        // Presenter防空判断
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        // 成立时执行
        if (presenterJavaLangObjectNull) {
            // 执行Presenter方法
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
