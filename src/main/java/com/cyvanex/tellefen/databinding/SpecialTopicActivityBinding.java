/*
 * Holds typed references to the two required views of the special_topic_activity layout, a
 * RecyclerView and a MySmartRefreshLayout under a LinearLayout root. inflate produces the root
 * view and delegates to bind. bind resolves the RecyclerView first and the refresh layout second,
 * and returns a binding only if both exist. A missing view ends the lookup at once with a
 * NullPointerException that names its id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class SpecialTopicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLightFictionSpecial;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutSpecialTopic;

  private SpecialTopicActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLightFictionSpecial,
      @NonNull MySmartRefreshLayout smartRefreshLayoutSpecialTopic) {
    this.rootView = rootView;
    this.recyclerViewLightFictionSpecial = recyclerViewLightFictionSpecial;
    this.smartRefreshLayoutSpecialTopic = smartRefreshLayoutSpecialTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself while parent still shapes its
    // LayoutParams; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.special_topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTopicActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so if both views are missing the message names
    // recyclerView_lightFictionSpecial, the first one tried.
    missingId: {
      id = R.id.recyclerView_lightFictionSpecial;
      RecyclerView recyclerViewLightFictionSpecial = rootView.findViewById(id);
      if (recyclerViewLightFictionSpecial == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_specialTopic;
      MySmartRefreshLayout smartRefreshLayoutSpecialTopic = rootView.findViewById(id);
      if (smartRefreshLayoutSpecialTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SpecialTopicActivityBinding((LinearLayout) rootView,
          recyclerViewLightFictionSpecial, smartRefreshLayoutSpecialTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
