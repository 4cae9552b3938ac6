/*
 * Binds the artist_publish_activity layout, a RelativeLayout root whose one required child is an
 * included title view. bind finds that child by id and wraps it in a MainIncludeBaseTitleBinding.
 * Callers then reach the title through that nested binding instead of through a plain View.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ArtistPublishActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included title, not the view itself; bind builds it from the child
   * with id artist_publish_title_view.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding artistPublishTitleView;

  private ArtistPublishActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MainIncludeBaseTitleBinding artistPublishTitleView) {
    this.rootView = rootView;
    this.artistPublishTitleView = artistPublishTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistPublishActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.artist_publish_title_view;
      View artistPublishTitleView = rootView.findViewById(id);
      if (artistPublishTitleView == null) {
        break missingId;
      }
      // The lookup above only shows that the include's root exists; its inner views are left to
      // MainIncludeBaseTitleBinding.bind.
      MainIncludeBaseTitleBinding binding_artistPublishTitleView = MainIncludeBaseTitleBinding.bind(artistPublishTitleView);

      return new ArtistPublishActivityBinding((RelativeLayout) rootView,
          binding_artistPublishTitleView);
    }
    // Reached only when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
