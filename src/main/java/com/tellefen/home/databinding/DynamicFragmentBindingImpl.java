/*
 * Binds a fragment layout in which no view depends on a variable. The constructor fills ten view
 * slots, keeps the root RelativeLayout, records this binding on the root and schedules one bind
 * pass. The presenter and item setters only store their values. invalidateAll is the only method
 * that sets the flags, and executeBindings just resets them.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.view.SlipViewPager;

public class DynamicFragmentBindingImpl extends DynamicFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_tabView, 1);
        sViewsWithIds.put(R.id.linearLayout_centerView, 2);
        sViewsWithIds.put(R.id.textView_follow, 3);
        sViewsWithIds.put(R.id.textView_recommend, 4);
        sViewsWithIds.put(R.id.magicIndicator_comment_follow, 5);
        sViewsWithIds.put(R.id.view_rightLayout, 6);
        sViewsWithIds.put(R.id.imageView_artistSearch, 7);
        sViewsWithIds.put(R.id.viewPager_dynamicHome, 8);
        // Nine ids fill slots 1 to 9 and the root takes slot 0, which is why 10 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.imageView_dynamicPulish, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    // the variables are not used by the layout, so no rebind is requested
    public void setItem(@Nullable BookStoreBookListBean Item) {
        this.mItem = Item;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public DynamicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DynamicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, slot 7 is the first
        // argument and goes to artistSearchIcon, and slot 6 is the last and goes to rightLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SlipViewPager) bindings[8]
            , (View) bindings[6]
            );
        // The root is kept only in this subclass; the parent class declares no root field.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Still returns true for presenter and item, so callers setting these variables learn that
        // the layout accepts them, though no view reads them.
        boolean variableSet = true;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so a pass only resets them. hasPendingBindings then
        // returns false until invalidateAll runs again, because the setters never set a bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
