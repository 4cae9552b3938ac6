/*
 * Turns a sleep-timer choice row into one click target whose tap reports the row view and its
 * SleepTimerMode to an ItemClickPresenter. Construction resolves three slots, creates a single
 * ViewClickCallback with id 1 and calls invalidateAll. The first executeBindings pass puts that
 * listener on the root ConstraintLayout. The setters just mark dirty bits, notify and request a
 * rebind; the click path reads the current presenter and item itself.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class ItemAudioBookTimerBindingImpl extends ItemAudioBookTimerBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // With slot 0 as the root, these two ids make up the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.select_flag, 2);
    }
    /**
     * Its id of 1 is never examined, because _internalCallbackOnClick has a single path.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1L: presenter changed, 0x2L: item changed, 0x4L: click listener still needs to be bound
    public long mDirtyFlags = -1L;

    public ItemAudioBookTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAudioBookTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, matching the parent's selectFlag, text parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Overwrites the initial -1 with 0x4 so the listener is attached on the first pass.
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
        // Returns false for ids other than BR.d and BR.c. A mismatched type fails with
        // ClassCastException at the cast.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.c == variableId) {
            setItem((com.tellefen.home.reader.AudioBookTimerUtil.SleepTimerMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no branch in executeBindings, so selectFlag and text are not updated from the
     * item here.
     */
    public void setItem(@Nullable com.tellefen.home.reader.AudioBookTimerUtil.SleepTimerMode Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Only the pass after invalidateAll sets the listener; later passes find 0x4 clear and
            // leave it in place.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.tellefen.home.reader.AudioBookTimerUtil.SleepTimerMode item = mItem;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter != null
        if (presenterJavaLangObjectNull) {




            // Both values are read at click time. A null item still reaches the presenter, but a
            // null presenter makes the tap do nothing.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
