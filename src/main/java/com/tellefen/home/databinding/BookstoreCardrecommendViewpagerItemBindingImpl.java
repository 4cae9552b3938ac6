/*
 * Binds the card recommendation item by mapping five slots: the root ShadowLayout in slot 0, and
 * the background, icon, pager and indicator layout in slots 1 to 4. The four inner views go to the
 * base constructor, while the root is kept in mboundView0 because the base has no field for it.
 * After clearing the root's tag and attaching the binding, the constructor calls invalidateAll, so
 * hasPendingBindings stays true until executeBindings clears the flags. The setters store the item
 * and presenter without marking anything dirty.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.home.widget.SlidingConflictViewPager;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public class BookstoreCardrecommendViewpagerItemBindingImpl extends BookstoreCardrecommendViewpagerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the second constructor. For
        // example, bookStore_cardRecommendViewPager is 3, and bindings[3] is cast to
        // SlidingConflictViewPager.
        sViewsWithIds.put(R.id.bookStore_cardRecommendTopBg, 1);
        sViewsWithIds.put(R.id.bookStore_cardRecommendTopIcon, 2);
        sViewsWithIds.put(R.id.bookStore_cardRecommendViewPager, 3);
        sViewsWithIds.put(R.id.linearLayout_indicatorView, 4);
    }
    @NonNull
    public final ShadowLayout mboundView0;
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public BookstoreCardrecommendViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids from sViewsWithIds plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BookstoreCardrecommendViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SlidingConflictViewPager) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // The cast succeeds only if the layout's root is a ShadowLayout; otherwise construction
        // throws ClassCastException.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For ids other than presenter and item, this returns false and stores nothing.
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((BookStoreBookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.item = Item;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside bound objects never cause a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
