/*
 * Binds user_read_record_activity, whose ConstraintLayout root must contain a CustomEmptyView, a
 * RecyclerView, a MySmartRefreshLayout, two ShadowLayouts and two TextViews, to final fields.
 * inflate only creates and optionally attaches the hierarchy, and bind does all lookups in a fixed
 * order. bind either returns a fully populated binding or throws before any instance exists, so
 * callers never see a partly bound object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

/**
 * Binds user_read_record_activity. The layout is loaded through com.cyvanex.tellefen.R, while most
 * ids come from the imported com.cyvanex.reading.R.
 */
public final class UserReadRecordActivityBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only access and returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewReadRecord;

  @NonNull
  public final ShadowLayout shadowLayoutAllText;

  @NonNull
  public final ShadowLayout shadowLayoutDelText;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutView;

  @NonNull
  public final TextView textViewAllText;

  @NonNull
  public final TextView textViewDelText;

  private UserReadRecordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewReadRecord,
      @NonNull ShadowLayout shadowLayoutAllText, @NonNull ShadowLayout shadowLayoutDelText,
      @NonNull MySmartRefreshLayout smartRefreshLayoutView, @NonNull TextView textViewAllText,
      @NonNull TextView textViewDelText) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewReadRecord = recyclerViewReadRecord;
    this.shadowLayoutAllText = shadowLayoutAllText;
    this.shadowLayoutDelText = shadowLayoutDelText;
    this.smartRefreshLayoutView = smartRefreshLayoutView;
    this.textViewAllText = textViewAllText;
    this.textViewDelText = textViewDelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so no container-derived layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the unqualified R in this file resolves to
    // the imported com.cyvanex.reading.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.user_read_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadRecordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is read from com.cyvanex.reading.R. Only recyclerView_readRecord and
      // smartRefreshLayout_view use com.cyvanex.tellefen.R, so moving an id between the two classes
      // needs the matching reference here.
      id = R.id.customEmptyView;
      // Each findViewById searches rootView and its descendants. The generic result is cast on
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // breaking out.
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_readRecord;
      RecyclerView recyclerViewReadRecord = rootView.findViewById(id);
      if (recyclerViewReadRecord == null) {
        break missingId;
      }

      id = R.id.shadowLayout_allText;
      ShadowLayout shadowLayoutAllText = rootView.findViewById(id);
      if (shadowLayoutAllText == null) {
        break missingId;
      }

      id = R.id.shadowLayout_delText;
      ShadowLayout shadowLayoutDelText = rootView.findViewById(id);
      if (shadowLayoutDelText == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.smartRefreshLayout_view;
      // MySmartRefreshLayout is required like the others. If it is missing, the message names
      // smartRefreshLayout_view and the two TextView ids after it are never checked.
      MySmartRefreshLayout smartRefreshLayoutView = rootView.findViewById(id);
      if (smartRefreshLayoutView == null) {
        break missingId;
      }

      id = R.id.textView_allText;
      TextView textViewAllText = rootView.findViewById(id);
      if (textViewAllText == null) {
        break missingId;
      }

      id = R.id.textView_delText;
      TextView textViewDelText = rootView.findViewById(id);
      if (textViewDelText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new UserReadRecordActivityBinding((ConstraintLayout) rootView, customEmptyView,
          recyclerViewReadRecord, shadowLayoutAllText, shadowLayoutDelText, smartRefreshLayoutView,
          textViewAllText, textViewDelText);
    }
    // The id here may come from either R class. getResourceName resolves it through the view's
    // Resources to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
