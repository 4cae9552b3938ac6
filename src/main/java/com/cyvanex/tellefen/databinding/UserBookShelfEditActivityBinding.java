/*
 * Binding for user_book_shelf_edit_activity, a ConstraintLayout holding a RecyclerView, two
 * ShadowLayout containers and two TextViews. Both inflate overloads end in bind. bind resolves all
 * five children by ID in a fixed order and builds the binding only when each is present. A missing
 * child yields a NullPointerException naming the first absent ID. The public final fields give
 * callers direct access to the views for as long as they hold the binding.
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

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserBookShelfEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBookShelfEdit;

  @NonNull
  public final ShadowLayout shadowLayoutAllText;

  @NonNull
  public final ShadowLayout shadowLayoutDelText;

  @NonNull
  public final TextView textViewAllText;

  @NonNull
  public final TextView textViewDelText;

  /**
   * Private so that instances are built only by bind, once every reference is known to be
   * non-null.
   */
  private UserBookShelfEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBookShelfEdit, @NonNull ShadowLayout shadowLayoutAllText,
      @NonNull ShadowLayout shadowLayoutDelText, @NonNull TextView textViewAllText,
      @NonNull TextView textViewDelText) {
    this.rootView = rootView;
    this.recyclerViewBookShelfEdit = recyclerViewBookShelfEdit;
    this.shadowLayoutAllText = shadowLayoutAllText;
    this.shadowLayoutDelText = shadowLayoutDelText;
    this.textViewAllText = textViewAllText;
    this.textViewDelText = textViewDelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookShelfEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookShelfEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root even when a parent is given.
    // If attaching is requested, it happens in the addView call below.
    View root = inflater.inflate(R.layout.user_book_shelf_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which ID is reported: the recycler view first, then the two ShadowLayouts,
    // then the two TextViews. For example, if both shadowLayout_delText and textView_allText are
    // absent, the break happens at shadowLayout_delText and that ID is reported.
    missingId: {
      id = R.id.recyclerView_bookShelfEdit;
      RecyclerView recyclerViewBookShelfEdit = rootView.findViewById(id);
      if (recyclerViewBookShelfEdit == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserBookShelfEditActivityBinding((ConstraintLayout) rootView,
          recyclerViewBookShelfEdit, shadowLayoutAllText, shadowLayoutDelText, textViewAllText,
          textViewDelText);
    }
    // Runs only after a break; the resource name of the failing ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
