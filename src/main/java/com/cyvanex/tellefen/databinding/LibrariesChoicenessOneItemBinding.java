/*
 * Binds an item layout whose root is a ConstraintLayout to one ShapeableImageView and three
 * TextViews held in typed fields. Callers either use an inflate overload, which inflates the
 * layout and delegates to bind, or hand an already inflated view to bind. bind looks up each child
 * by ID in declaration order and throws at the first absent one, so a returned binding has every
 * field filled.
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

public final class LibrariesChoicenessOneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout bookStoreSoarItemView;

  @NonNull
  public final ShapeableImageView shapeImageViewLibrariesbBook;

  @NonNull
  public final TextView textViewLibrariesAuthorNameSort;

  @NonNull
  public final TextView textViewLibrariesbBookIntro;

  @NonNull
  public final TextView textViewLibrariesbBookName;

  private LibrariesChoicenessOneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookStoreSoarItemView,
      @NonNull ShapeableImageView shapeImageViewLibrariesbBook,
      @NonNull TextView textViewLibrariesAuthorNameSort,
      @NonNull TextView textViewLibrariesbBookIntro, @NonNull TextView textViewLibrariesbBookName) {
    this.rootView = rootView;
    this.bookStoreSoarItemView = bookStoreSoarItemView;
    this.shapeImageViewLibrariesbBook = shapeImageViewLibrariesbBook;
    this.textViewLibrariesAuthorNameSort = textViewLibrariesAuthorNameSort;
    this.textViewLibrariesbBookIntro = textViewLibrariesbBookIntro;
    this.textViewLibrariesbBookName = textViewLibrariesbBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build layout params for
    // that parent; adding the view is left to the check below.
    View root = inflater.inflate(R.layout.libraries_choiceness_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessOneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID searched for,
    // which the code after the block reports.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout bookStoreSoarItemView = (ConstraintLayout) rootView;

      id = R.id.shapeImageView_librariesbBook;
      ShapeableImageView shapeImageViewLibrariesbBook = rootView.findViewById(id);
      if (shapeImageViewLibrariesbBook == null) {
        break missingId;
      }

      id = R.id.textView_librariesAuthorNameSort;
      TextView textViewLibrariesAuthorNameSort = rootView.findViewById(id);
      if (textViewLibrariesAuthorNameSort == null) {
        break missingId;
      }

      id = R.id.textView_librariesbBookIntro;
      TextView textViewLibrariesbBookIntro = rootView.findViewById(id);
      if (textViewLibrariesbBookIntro == null) {
        break missingId;
      }

      id = R.id.textView_librariesbBookName;
      TextView textViewLibrariesbBookName = rootView.findViewById(id);
      if (textViewLibrariesbBookName == null) {
        break missingId;
      }

      return new LibrariesChoicenessOneItemBinding((ConstraintLayout) rootView,
          bookStoreSoarItemView, shapeImageViewLibrariesbBook, textViewLibrariesAuthorNameSort,
          textViewLibrariesbBookIntro, textViewLibrariesbBookName);
    }
    // For example, if only the intro TextView is absent, id is textView_librariesbBookIntro and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
