/*
 * Binds a tree rooted at a FrameLayout and exposes five required children: a ConstraintLayout, two
 * ImageViews, a RecyclerView and a TextView. bind looks them up one at a time, each lookup storing
 * its ID in id first. The first null breaks out of the labeled block, and the shared error path
 * turns that ID into a resource name. A binding is only returned after all five views are found,
 * so each public field is non-null.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class BookRecommendationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clViewBag;

  @NonNull
  public final ImageView ivFirstChargeClose;

  @NonNull
  public final ImageView ivRecommendationTitle;

  @NonNull
  public final RecyclerView rvRecommendationList;

  @NonNull
  public final TextView tvShowToday;

  /**
   * All fields are final and set only here. They keep referring to these view objects for the life
   * of the binding.
   */
  private BookRecommendationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clViewBag, @NonNull ImageView ivFirstChargeClose,
      @NonNull ImageView ivRecommendationTitle, @NonNull RecyclerView rvRecommendationList,
      @NonNull TextView tvShowToday) {
    this.rootView = rootView;
    this.clViewBag = clViewBag;
    this.ivFirstChargeClose = ivFirstChargeClose;
    this.ivRecommendationTitle = ivRecommendationTitle;
    this.rvRecommendationList = rvRecommendationList;
    this.tvShowToday = tvShowToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but the root returned by the inflater is always the inflated view itself.
    View root = inflater.inflate(R.layout.book_recommendation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecommendationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. For example, if both iv_recommendation_title and
    // tv_show_today are absent, clViewBag and ivFirstChargeClose are found, the third lookup
    // breaks out, and the message names iv_recommendation_title. The views found so far are
    // discarded.
    missingId: {
      id = R.id.cl_view_bag;
      ConstraintLayout clViewBag = rootView.findViewById(id);
      if (clViewBag == null) {
        break missingId;
      }

      id = R.id.iv_first_charge_close;
      ImageView ivFirstChargeClose = rootView.findViewById(id);
      if (ivFirstChargeClose == null) {
        break missingId;
      }

      id = R.id.iv_recommendation_title;
      ImageView ivRecommendationTitle = rootView.findViewById(id);
      if (ivRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.rv_recommendation_list;
      RecyclerView rvRecommendationList = rootView.findViewById(id);
      if (rvRecommendationList == null) {
        break missingId;
      }

      id = R.id.tv_show_today;
      TextView tvShowToday = rootView.findViewById(id);
      if (tvShowToday == null) {
        break missingId;
      }

      return new BookRecommendationDialogBinding((FrameLayout) rootView, clViewBag,
          ivFirstChargeClose, ivRecommendationTitle, rvRecommendationList, tvShowToday);
    }
    // The message is built from the last value of id, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
