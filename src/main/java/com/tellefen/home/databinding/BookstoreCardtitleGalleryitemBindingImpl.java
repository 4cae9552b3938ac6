/*
 * Binds the gallery card, using the root view itself as rootLayout instead of keeping a separate
 * mboundView0 field. mapBindings fills four slots, which the second constructor casts and passes
 * on. The constructor then clears the root's tag, records the binding on root and calls
 * invalidateAll. setVariable and the setters only store a UserReadRecordBean item and a presenter,
 * and executeBindings clears mDirtyFlags.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.user.UserReadRecordBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class BookstoreCardtitleGalleryitemBindingImpl extends BookstoreCardtitleGalleryitemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the base constructor's parameter order: the cover is slot 1 and
        // the free icon slot 2, while the constructor takes the icon first.
        sViewsWithIds.put(R.id.bookStore_cardTitleBookPic, 1);
        sViewsWithIds.put(R.id.bookStore_cardIsFreeIcon, 2);
        sViewsWithIds.put(R.id.bookStore_cardTitleBookTitle, 3);
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public BookstoreCardtitleGalleryitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BookstoreCardtitleGalleryitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the freeIcon parameter and bindings[1] to bookPic, so each view
        // follows the id table rather than the argument position.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // rootLayout is bindings[0], the root itself, so this clears the root's own tag before
        // setRootTag.
        this.rootLayout.setTag(null);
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
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            // A BookStoreBookListBean passed with BR.item fails this cast, because this layout
            // binds a UserReadRecordBean.
            setItem((UserReadRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserReadRecordBean Item) {
        this.item = Item;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
