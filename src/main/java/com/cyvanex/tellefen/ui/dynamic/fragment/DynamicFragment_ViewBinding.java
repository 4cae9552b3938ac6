/*
 * Binds DynamicFragment's textViewFollow to the view with id textView_follow in the given source,
 * leaving it null when the layout lacks that id, and unbind clears the field again.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public final class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.textViewFollow = Utils.findOptionalViewAsType(source, R.id.textView_follow,
        "field 'textViewFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFollow = null;
  }
}
