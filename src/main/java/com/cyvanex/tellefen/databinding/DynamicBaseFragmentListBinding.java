/*
 * Binds the dynamic_base_fragment_list layout, whose root is a MySmartRefreshLayout holding a
 * CustomEmptyView and a RecyclerView. inflate builds the layout and delegates to bind. bind finds
 * the two children by id, reuses the root as smartRefreshLayoutBaseList, and throws a
 * NullPointerException naming the first absent id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class DynamicBaseFragmentListBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewBaseList;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  /**
   * Private, so an instance exists only after bind found both child views.
   */
  private DynamicBaseFragmentListBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewBaseList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewBaseList = recyclerViewBaseList;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicBaseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicBaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.cyvanex.tellefen.R in full, while the ids in bind resolve
    // through the imported com.cyvanex.reading.R. Those ids must match the ones in this layout for
    // the lookups to succeed.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list, parent, false);
    // Added by hand because the inflater was told not to attach; parent must be non-null when this
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicBaseFragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, so if customEmptyView is absent, recyclerView_baseList is never
    // searched and the exception names customEmptyView.
    missingId: {
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView_baseList;
      RecyclerView recyclerViewBaseList = rootView.findViewById(id);
      if (recyclerViewBaseList == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root of the wrong type throws ClassCastException
      // only once both children were found.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new DynamicBaseFragmentListBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewBaseList, smartRefreshLayoutBaseList);
    }
    // id still holds the failed lookup's value, which gives the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
