/*
 * Binds a title row so that its String item appears in tvTitle and a click on the row reaches the
 * presenter. The constructor takes both views from slots 0 and 1, clears their tags, records this
 * binding on the root and schedules a first bind. Setters mark dirty bits and request a rebind.
 * executeBindings clears the bits under the lock, sets the text when the item or a full rebind is
 * pending, and attaches the shared listener on a full rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellefen.home.BR;
import com.tellefen.home.generated.callback.ViewClickCallback;
import com.cyvanex.config.adapter.ItemClickPresenter;

public class CategoryTitleItemBindingImpl extends CategoryTitleItemBinding implements ViewClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings still has to fill slot 0 with the root and slot
        // 1 with the title view, or the setTag calls in the constructor fail.
        sViewsWithIds = null;
    }

    @Nullable
    public final View.OnClickListener clickListener;

    // 0x1: presenter changed, 0x2: item changed, 0x4: full rebind
    public long dirtyFlags = -1;

    /**
     * Sets bit 0x2, the only bit apart from the full rebind that makes executeBindings rewrite the
     * title text.
     */
    public void setItem(@Nullable String Item) {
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

    public CategoryTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CategoryTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickCallback(this, 1);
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
        // A non-String value under the item id throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((String) variable);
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
        String item = mItem;
        // The mask 0x6 covers an item change (0x2) and a full rebind (0x4). Example: if only
        // setPresenter ran, the flags are 0x1, and 0x1 & 0x6 is 0, so the text is left alone.
        // After setItem, 0x2 & 0x6 is 0x2, so the current string is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The title String itself is handed to the presenter as the clicked item, on the same path
        // as the other rows.
        ItemClickPresenter presenter = mPresenter;
        String item = mItem;
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
