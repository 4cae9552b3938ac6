/*
 * Holds a view tree rooted at a ConstraintLayout together with the RecyclerView found inside it.
 * An instance comes from inflate, which builds the tree from the layout resource, or from bind,
 * which works on a tree that already exists. getRoot hands back the root for placing on screen.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class BookDetailsMayBeInterestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBookDetailsMayBeInterested;

  private BookDetailsMayBeInterestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBookDetailsMayBeInterested) {
    this.rootView = rootView;
    this.recyclerViewBookDetailsMayBeInterested = recyclerViewBookDetailsMayBeInterested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsMayBeInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsMayBeInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, whatever attachToParent says. Passing the parent
    // still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.book_details_may_be_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailsMayBeInterestedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root and all of its descendants, so the RecyclerView may sit at
      // any depth.
      id = R.id.recyclerView_bookDetailsMayBeInterested;
      RecyclerView recyclerViewBookDetailsMayBeInterested = rootView.findViewById(id);
      if (recyclerViewBookDetailsMayBeInterested == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // RecyclerView was found.
      return new BookDetailsMayBeInterestedBinding((ConstraintLayout) rootView,
          recyclerViewBookDetailsMayBeInterested);
    }
    // getResourceName turns the failed int ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
