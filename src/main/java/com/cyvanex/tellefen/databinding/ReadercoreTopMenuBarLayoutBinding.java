/*
 * Gives typed access to five ImageViews in the top menu bar layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind, which looks up each ID in
 * a fixed order and fails on the first one that is absent. The labeled block missingId lets every
 * failed lookup share one throw, and the variable id holds the last ID tried when the block is
 * left early.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReadercoreTopMenuBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ImageView execptionalIv;

  @NonNull
  public final ImageView ivBackClick;

  @NonNull
  public final ImageView moreEntryClick;

  @NonNull
  public final ImageView tingShu;

  private ReadercoreTopMenuBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chargeIcon, @NonNull ImageView execptionalIv,
      @NonNull ImageView ivBackClick, @NonNull ImageView moreEntryClick,
      @NonNull ImageView tingShu) {
    this.rootView = rootView;
    this.chargeIcon = chargeIcon;
    this.execptionalIv = execptionalIv;
    this.ivBackClick = ivBackClick;
    this.moreEntryClick = moreEntryClick;
    this.tingShu = tingShu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreTopMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreTopMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the value handed to
    // bind; if true were passed to inflate, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.readercore_top_menu_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreTopMenuBarLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The block can only be left by the return at its end or by a break, so the code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.charge_icon;
      ImageView chargeIcon = rootView.findViewById(id);
      if (chargeIcon == null) {
        // If charge_icon is missing, the other four lookups are skipped and id still equals
        // R.id.charge_icon, so the message names that ID.
        break missingId;
      }

      id = R.id.execptional_iv;
      ImageView execptionalIv = rootView.findViewById(id);
      if (execptionalIv == null) {
        break missingId;
      }

      id = R.id.iv_back_click;
      ImageView ivBackClick = rootView.findViewById(id);
      if (ivBackClick == null) {
        break missingId;
      }

      id = R.id.more_entry_click;
      ImageView moreEntryClick = rootView.findViewById(id);
      if (moreEntryClick == null) {
        break missingId;
      }

      id = R.id.ting_shu;
      ImageView tingShu = rootView.findViewById(id);
      if (tingShu == null) {
        break missingId;
      }

      // Runs only when all five lookups returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ReadercoreTopMenuBarLayoutBinding((ConstraintLayout) rootView, chargeIcon,
          execptionalIv, ivBackClick, moreEntryClick, tingShu);
    }
    // The ID is converted to its package:type/entry resource name so the message shows the layout
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
