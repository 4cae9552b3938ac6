/*
 * Binds the bookmark list panel from readercore_layout_mark_list: a RecyclerView for the marks and
 * an empty-state view inside a FrameLayout container. inflate creates the panel and hands its root
 * to bind. bind checks the three children in the order empty view, container, list, and throws a
 * NullPointerException naming the first ID not found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;

public final class ReadercoreLayoutMarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the common CustomEmptyView. A different class under mark_empty_layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomEmptyView markEmptyLayout;

  @NonNull
  public final FrameLayout markEmptyLayoutContainer;

  @NonNull
  public final RecyclerView markRecycleView;

  private ReadercoreLayoutMarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView markEmptyLayout, @NonNull FrameLayout markEmptyLayoutContainer,
      @NonNull RecyclerView markRecycleView) {
    this.rootView = rootView;
    this.markEmptyLayout = markEmptyLayout;
    this.markEmptyLayoutContainer = markEmptyLayoutContainer;
    this.markRecycleView = markRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreLayoutMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreLayoutMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the panel itself. Attaching follows only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.readercore_layout_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreLayoutMarkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mark_empty_layout;
      CustomEmptyView markEmptyLayout = rootView.findViewById(id);
      if (markEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mark_empty_layout_container;
      FrameLayout markEmptyLayoutContainer = rootView.findViewById(id);
      if (markEmptyLayoutContainer == null) {
        break missingId;
      }

      // Checked last, so a missing list is reported only when both empty-state views exist.
      id = R.id.mark_recycle_view;
      RecyclerView markRecycleView = rootView.findViewById(id);
      if (markRecycleView == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException after all
      // three lookups.
      return new ReadercoreLayoutMarkListBinding((ConstraintLayout) rootView, markEmptyLayout,
          markEmptyLayoutContainer, markRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so code that
    // catches a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
