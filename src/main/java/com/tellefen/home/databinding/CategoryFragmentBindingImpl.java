/*
 * Binds the category screen. One mapping pass finds the root ConstraintLayout and five child views
 * with ids, and the parent receives the children. A single dirty-flag word marks pending work.
 * Construction tags the root, marks the binding dirty and requests a rebind. executeBindings later
 * clears the flags without writing to any view. setVariable takes only the presenter id, since
 * there is no item variable here.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tellefen.home.BR;
import com.tellefen.home.R;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.view.SlipViewPager;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 5 in layout order, from the indicator to the animation view.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryMagicIndicator, 1);
        sViewsWithIds.put(R.id.searchTv, 2);
        sViewsWithIds.put(R.id.categoryViewPager, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.activityIv, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the highest slot, 5, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 5, 1, 3, 2, 4, which puts the animation view first and the Space
        // last, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (MagicIndicator) bindings[1]
            , (SlipViewPager) bindings[3]
            , (TextView) bindings[2]
            , (Space) bindings[4]
            );
        // The root ConstraintLayout is in slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial flags to 0x2 and schedules a pass. The value here is 0x2
        // rather than the 0x4 used by the list items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the other flag reads and writes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it holds from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the presenter id. Any other id, including an item id, returns
        // false and changes nothing.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
