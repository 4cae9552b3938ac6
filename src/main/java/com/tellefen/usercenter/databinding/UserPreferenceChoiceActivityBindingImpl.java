/*
 * Binds the user preference choice screen by wiring three clickable views, the two category
 * options and the finish button, to one shared presenter, while the other layout views stay plain
 * references. The constructor maps the view tree into an 11-slot array and passes the typed views
 * to the parent. It then creates one click callback per button and calls invalidateAll, which
 * marks only the constant-binding bit 0x4, so executeBindings attaches the three listeners. The
 * presenter is read on every click, so replacing it needs no listener rebinding. The view model is
 * stored, but no view reads it.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

public class UserPreferenceChoiceActivityBindingImpl extends UserPreferenceChoiceActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slot 0 is the root and slots 1 to 3 are the tagged buttons, so this list starts
        // at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout_userPreferenceView, 4);
        sViewsWithIds.put(R.id.userPreference_categoryView, 5);
        sViewsWithIds.put(R.id.userPreference_categoryTitle, 6);
        sViewsWithIds.put(R.id.userPreference_categoryRecyclerView, 7);
        sViewsWithIds.put(R.id.userPreference_yearView, 8);
        sViewsWithIds.put(R.id.userPreference_yearTitle, 9);
        sViewsWithIds.put(R.id.userPreference_yearRecyclerView, 10);
    }
    // views
    @NonNull
    private final com.cyvanex.widget.view.ReboundScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public UserPreferenceChoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one more than the highest slot used, here 10 for the year
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserPreferenceChoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order, for example bindings[3]
        // is the finish button and bindings[1] and [2] are the category options. The 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (com.cyvanex.widget.view.ReboundScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the three bound
        // views.
        this.mboundView0.setTag(null);
        this.textViewFinishBtn.setTag(null);
        this.userPreferenceCategoryBoy.setTag(null);
        this.userPreferenceCategoryGirl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the first category option, 2 for the second and 3 for the finish button.
        mCallback23 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 2);
        // Starts the first binding pass. Without it the listeners would never be attached, because
        // no setter raises bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which drops the all-ones starting
                // value and any earlier vm or presenter bit. This is harmless because
                // executeBindings acts only on 0x4.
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
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel Vm) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but executeBindings ignores it. The new presenter is
            // used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, since the local field count is 0, so no field
        // change can arrive.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases pass the clicked view to presenter.onClick, so the presenter must tell
        // the buttons apart by that view. A null presenter turns the click into a no-op.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listeners; a presenter change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textViewFinishBtn.setOnClickListener(mCallback25);
            this.userPreferenceCategoryBoy.setOnClickListener(mCallback23);
            this.userPreferenceCategoryGirl.setOnClickListener(mCallback24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: presenter
        0x4L: null
    flag mapping end*/
}
