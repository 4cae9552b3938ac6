/*
 * Connects CatalogBookmarkFragment to its inflated layout: the constructor looks up the bookmark
 * RecyclerView and stores it in the fragment's public field, and unbind clears that field again.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class CatalogBookmarkFragment_ViewBinding implements Unbinder {
  private CatalogBookmarkFragment target;

  @UiThread
  public CatalogBookmarkFragment_ViewBinding(CatalogBookmarkFragment target, View source) {
    this.target = target;

    // The lookup is required, so binding fails if the layout lacks this id or the view is not a
    // RecyclerView.
    target.recyclerView_catalogBookMarkList = Utils.findRequiredViewAsType(source, R.id.recyclerView_catalogBookMarkList, "field 'recyclerView_catalogBookMarkList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogBookmarkFragment target = this.target;
    // A binding can be unbound once; a second call throws because the first dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_catalogBookMarkList = null;
  }
}
