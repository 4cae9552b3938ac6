/*
 * Concrete binding for activity_base that locates the views, passes them to the parent's fields
 * and tracks a single dirty flag. No variable or expression is handled here, so setting a
 * variable, field changes and executeBindings affect nothing but that flag.
 */
package com.cyvanex.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;
import com.cyvanex.widget.toolbar.CommonToolBar;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its slot in the array mapBindings fills; slot 0 is the root, which the
    // constructor takes as llRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commonToolBar_view, 1);
    sViewsWithIds.put(R.id.container, 2);
  }
  /**
   * Starting at -1 marks every bit dirty; invalidateAll then narrows it to the single bit 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array for the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonToolBar) bindings[1]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
