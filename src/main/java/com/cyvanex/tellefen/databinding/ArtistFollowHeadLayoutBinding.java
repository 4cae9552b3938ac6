/*
 * Wraps the artist_follow_head_layout layout, a FrameLayout root around one RecyclerView, and
 * gives callers that list as a final field. bind finds the RecyclerView by id and throws a
 * NullPointerException naming the id when the view is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ArtistFollowHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFollowHead;

  private ArtistFollowHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewFollowHead) {
    this.rootView = rootView;
    this.recyclerViewFollowHead = recyclerViewFollowHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistFollowHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistFollowHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.artist_follow_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistFollowHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_follow_head;
      RecyclerView recyclerViewFollowHead = rootView.findViewById(id);
      if (recyclerViewFollowHead == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is of another type.
      return new ArtistFollowHeadLayoutBinding((FrameLayout) rootView, recyclerViewFollowHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
