/*
 * Builds the guide binding: mapBindings fills four slots from the root and the three ids in
 * sViewsWithIds, and the constructor casts them into the fields. Only clickLayout gets this
 * binding as its click listener, and each tap there is passed to the presenter if one is set. No
 * view reads a variable, so a rebind just clears the dirty mask.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.cyvanex.config.base.Presenter;

/**
 * Views are found by id; clicks on them go to the presenter.
 */
public class ReadingGuideDialogFragmentBindingImpl extends ReadingGuideDialogFragmentBinding implements View.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.click_layout, 1);
        sViewsWithIds.put(R.id.guide_view, 2);
        sViewsWithIds.put(R.id.iv_guide_view1, 3);
    }

    private long mDirtyFlags = -1;

    public ReadingGuideDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and clickLayout, guideView and ivGuideView1 at 1 to 3,
        // as put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReadingGuideDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Set only after super has assigned clickLayout; the two image views get no listener here.
        this.clickLayout.setOnClickListener(this);
        invalidateAll();
    }

    @Override
    public void onClick(View v) {
        // A null presenter means taps are ignored; a presenter set later takes effect on the next
        // tap, since the field is read each time.
        if (mPresenter != null) {
            mPresenter.onClick(v);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        // Stored without a rebind because no view shows anything from the presenter.
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
