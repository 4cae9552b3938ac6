/*
 * Binds the dynamic_wallet_record_fragment_list layout, whose root is a MySmartRefreshLayout
 * holding a RecyclerView and a tips text view. inflate inflates the layout and passes its root to
 * bind. bind finds the RecyclerView, casts the root, then finds the tips view, and it constructs
 * the binding only if both lookups succeed.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class DynamicWalletRecordFragmentListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as smartRefreshLayoutRecordsConsumption.
   */
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBaseList;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutRecordsConsumption;

  @NonNull
  public final TextView textViewShowTips;

  private DynamicWalletRecordFragmentListBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewBaseList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutRecordsConsumption,
      @NonNull TextView textViewShowTips) {
    this.rootView = rootView;
    this.recyclerViewBaseList = recyclerViewBaseList;
    this.smartRefreshLayoutRecordsConsumption = smartRefreshLayoutRecordsConsumption;
    this.textViewShowTips = textViewShowTips;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicWalletRecordFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent for addView.
   */
  @NonNull
  public static DynamicWalletRecordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and is not attached here, so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.dynamic_wallet_record_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicWalletRecordFragmentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.recyclerView_baseList;
      RecyclerView recyclerViewBaseList = rootView.findViewById(id);
      if (recyclerViewBaseList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, after the list lookup has passed and before
      // the tips lookup.
      MySmartRefreshLayout smartRefreshLayoutRecordsConsumption = (MySmartRefreshLayout) rootView;

      id = R.id.textView_showTips;
      TextView textViewShowTips = rootView.findViewById(id);
      if (textViewShowTips == null) {
        break missingId;
      }

      return new DynamicWalletRecordFragmentListBinding((MySmartRefreshLayout) rootView,
          recyclerViewBaseList, smartRefreshLayoutRecordsConsumption, textViewShowTips);
    }
    // For example, a missing tips view gives a message ending in id/textView_showTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
