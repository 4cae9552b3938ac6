/*
 * Binds the three views that IllustrationsActivity declares with @BindView. The constructor looks
 * each id up under a root view and assigns it to the matching field, and unbind drops those
 * references again. The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.tellefen.common.view.PeriscopeLayout;

public class IllustrationsActivity_ViewBinding implements Unbinder {
  public IllustrationsActivity target;

  @UiThread
  public IllustrationsActivity_ViewBinding(IllustrationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllustrationsActivity_ViewBinding(IllustrationsActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type; the quoted field name
    // identifies it in the error.
    target.recyclerView_illustrationsTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_illustrationsTitle, "field 'recyclerView_illustrationsTitle'", RecyclerView.class);
    target.recyclerView_illustrationsList = Utils.findRequiredViewAsType(source, R.id.recyclerView_illustrationsList, "field 'recyclerView_illustrationsList'", RecyclerView.class);
    target.periscopeLayout_illustrationsLike = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_illustrationsLike, "field 'periscopeLayout_illustrationsLike'", PeriscopeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllustrationsActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_illustrationsTitle = null;
    target.recyclerView_illustrationsList = null;
    target.periscopeLayout_illustrationsLike = null;
  }
}
