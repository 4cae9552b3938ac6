/*
 * Binds the views of the libraries_choiceness_growing_grass_for_you_item layout: a
 * ConstraintLayout root holding a book image and four TextViews. inflate produces the tree from
 * that layout and delegates to bind. bind checks the children in a fixed order (the image, then
 * the AuthorName, GiveLike, Intro and Name texts) and stops at the first one missing. The root
 * also serves as bookStoreSoarItemView, so that field is never a separate child.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class LibrariesChoicenessGrowingGrassForYouItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than through a child lookup.
   */
  @NonNull
  public final ConstraintLayout bookStoreSoarItemView;

  @NonNull
  public final ShapeableImageView shapeImageViewLibrariesbBook;

  @NonNull
  public final TextView textViewLibrariesbBookAuthorName;

  @NonNull
  public final TextView textViewLibrariesbBookGiveLike;

  @NonNull
  public final TextView textViewLibrariesbBookIntro;

  @NonNull
  public final TextView textViewLibrariesbBookName;

  private LibrariesChoicenessGrowingGrassForYouItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookStoreSoarItemView,
      @NonNull ShapeableImageView shapeImageViewLibrariesbBook,
      @NonNull TextView textViewLibrariesbBookAuthorName,
      @NonNull TextView textViewLibrariesbBookGiveLike,
      @NonNull TextView textViewLibrariesbBookIntro,
      @NonNull TextView textViewLibrariesbBookName) {
    this.rootView = rootView;
    this.bookStoreSoarItemView = bookStoreSoarItemView;
    this.shapeImageViewLibrariesbBook = shapeImageViewLibrariesbBook;
    this.textViewLibrariesbBookAuthorName = textViewLibrariesbBookAuthorName;
    this.textViewLibrariesbBookGiveLike = textViewLibrariesbBookGiveLike;
    this.textViewLibrariesbBookIntro = textViewLibrariesbBookIntro;
    this.textViewLibrariesbBookName = textViewLibrariesbBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessGrowingGrassForYouItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessGrowingGrassForYouItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params match it; the root is
    // added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.libraries_choiceness_growing_grass_for_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessGrowingGrassForYouItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout bookStoreSoarItemView = (ConstraintLayout) rootView;

      id = R.id.shapeImageView_librariesbBook;
      ShapeableImageView shapeImageViewLibrariesbBook = (ShapeableImageView) rootView.findViewById(id);
      if (shapeImageViewLibrariesbBook == null) {
        break missingId;
      }

      id = R.id.textView_librariesbBookAuthorName;
      TextView textViewLibrariesbBookAuthorName = (TextView) rootView.findViewById(id);
      if (textViewLibrariesbBookAuthorName == null) {
        break missingId;
      }

      id = R.id.textView_librariesbBookGiveLike;
      TextView textViewLibrariesbBookGiveLike = (TextView) rootView.findViewById(id);
      if (textViewLibrariesbBookGiveLike == null) {
        break missingId;
      }

      id = R.id.textView_librariesbBookIntro;
      TextView textViewLibrariesbBookIntro = (TextView) rootView.findViewById(id);
      if (textViewLibrariesbBookIntro == null) {
        break missingId;
      }

      // This is the last of five lookups, so reaching the return below means every TextView and
      // the image were found.
      id = R.id.textView_librariesbBookName;
      TextView textViewLibrariesbBookName = (TextView) rootView.findViewById(id);
      if (textViewLibrariesbBookName == null) {
        break missingId;
      }

      return new LibrariesChoicenessGrowingGrassForYouItemBinding((ConstraintLayout) rootView,
          bookStoreSoarItemView, shapeImageViewLibrariesbBook, textViewLibrariesbBookAuthorName,
          textViewLibrariesbBookGiveLike, textViewLibrariesbBookIntro, textViewLibrariesbBookName);
    }
    // The message names whichever of the five ids failed first, because id is reassigned only just
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
