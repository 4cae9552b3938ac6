/*
 * Looks up the activity's recycler view by id under the given root, assigns it to the activity's
 * field, and clears that field again on unbind.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserCommonProblemsActivity_ViewBinding implements Unbinder {
  private UserCommonProblemsActivity target;

  @UiThread
  public UserCommonProblemsActivity_ViewBinding(UserCommonProblemsActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommonProblemsActivity_ViewBinding(UserCommonProblemsActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView; the quoted text names the
    // field in that error.
    target.recyclerViewCommonProblems = Utils.findRequiredViewAsType(source, R.id.recyclerView_commonProblems, "field 'recyclerViewCommonProblems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommonProblemsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCommonProblems = null;
  }
}
