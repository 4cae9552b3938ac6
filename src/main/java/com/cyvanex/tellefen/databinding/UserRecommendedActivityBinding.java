/*
 * Binds user_recommended_activity, a RelativeLayout root with one ImageView and two TextViews, to
 * final fields. inflate builds the hierarchy and hands it to bind, which fails fast with the first
 * missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserRecommendedActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RecommendedImage;

  @NonNull
  public final TextView skipClickview;

  @NonNull
  public final TextView skipView;

  private UserRecommendedActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RecommendedImage, @NonNull TextView skipClickview,
      @NonNull TextView skipView) {
    this.rootView = rootView;
    this.RecommendedImage = RecommendedImage;
    this.skipClickview = skipClickview;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecommendedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes from the
    // XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecommendedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_recommended_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecommendedActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.RecommendedImage;
      ImageView RecommendedImage = rootView.findViewById(id);
      if (RecommendedImage == null) {
        break missingId;
      }

      // skip_clickview and skip_view are separate required TextViews. Losing either id makes bind
      // throw rather than bind the other alone.
      id = R.id.skip_clickview;
      TextView skipClickview = rootView.findViewById(id);
      if (skipClickview == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three lookups, so a wrong root type surfaces only
      // when every child was found.
      return new UserRecommendedActivityBinding((RelativeLayout) rootView, RecommendedImage,
          skipClickview, skipView);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
