/*
 * Binds one category list row made of a root ConstraintLayout, an image and a text view. The
 * constructor pulls the three views out of the inflated layout, records this binding on the root
 * and schedules a first bind. The item and presenter setters store their value, set a dirty bit
 * and request a rebind. executeBindings takes and clears those bits under the object's lock; when
 * the full-rebind bit is set, it attaches the shared click listener to the root. A click goes
 * through ViewClickCallback to _internalCallbackOnClick, which passes the clicked view and the
 * current item to the presenter.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.home.generated.callback.ViewClickCallback;
import com.tellefen.model.home.CategoryTabItemBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class CategoryListItemBindingImpl extends CategoryListItemBinding implements ViewClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to slots 1 and 2 of the bindings array, and the root takes slot 0. The array
        // passed to mapBindings therefore needs the three entries asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookStore_categoryPic, 1);
        sViewsWithIds.put(R.id.bookStore_categoryText, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    // 0x1: presenter changed, 0x2: item changed, 0x4: full rebind
    public long dirtyFlags = -1;

    /**
     * Sets bit 0x2. executeBindings only tests 0x4, so calling this alone leaves every view as it
     * was.
     */
    public void setItem(@Nullable CategoryTabItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener is made here and reused on every rebind. Its source id 1 comes back to
        // _internalCallbackOnClick, which does not read it.
        clickListener = new ViewClickCallback(this, 1);
        // Replaces the field's -1 start value with 0x4, so the first pass attaches the click
        // listener.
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
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((CategoryTabItemBean) variable);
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
        // Copies and clears the flags under the lock. A setter that runs during the pass then
        // leaves its bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read when the click happens, so the most recently set values are used.
        // With a null presenter the click does nothing, and a null item is passed on unchanged.
        CategoryTabItemBean item = this.mItem;
        ItemClickPresenter presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
