/*
 * Inflates or wraps the activity_base_layout view tree and holds typed references to its toolbar,
 * its container and its root. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws with the resource name of the first id it cannot find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.toolbar.CommonToolBar;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolBar commonToolBarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolBar commonToolBarView, @NonNull RelativeLayout container,
      @NonNull LinearLayout linearLayoutRoot) {
    this.rootView = rootView;
    this.commonToolBarView = commonToolBarView;
    this.container = container;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // below with addView, so a null parent together with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each lookup stores its id before searching. After a break, id therefore names the first
    // missing view in check order, with the toolbar checked before the container.
    missingId: {
      id = R.id.commonToolBar_view;
      CommonToolBar commonToolBarView = rootView.findViewById(id);
      if (commonToolBarView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This is not a lookup. The root itself is used, so the layout's root must be a
      // LinearLayout, and linearLayoutRoot and getRoot() return the same object.
      LinearLayout linearLayoutRoot = (LinearLayout) rootView;

      return new ActivityBaseLayoutBinding((LinearLayout) rootView, commonToolBarView, container,
          linearLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
