/*
 * Binds the readercore_book_reader_recommended_layout, whose root is a ConstraintLayout, to a
 * holder of eight typed child views: two ImageViews, three TextViews and three SuperTextViews. The
 * inflate overloads build the tree and delegate to bind. bind looks each child up by id in field
 * order and returns the holder only when all eight are present. The holder stores only these
 * references and the root, so it adds no state beyond the view tree.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.SuperTextView;
import com.cyvanex.tellefen.R;

public final class ReadercoreBookReaderRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addShelf;

  /**
   * Its type is SuperTextView, as are bookClass and bookClass2. bind requires the view with each
   * of these ids to be that class or a subclass.
   */
  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final SuperTextView bookClass;

  @NonNull
  public final SuperTextView bookClass2;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookTitle;

  private ReadercoreBookReaderRecommendedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addShelf, @NonNull SuperTextView bg, @NonNull TextView bookAuthor,
      @NonNull SuperTextView bookClass, @NonNull SuperTextView bookClass2,
      @NonNull ImageView bookCover, @NonNull TextView bookDesc, @NonNull TextView bookTitle) {
    this.rootView = rootView;
    this.addShelf = addShelf;
    this.bg = bg;
    this.bookAuthor = bookAuthor;
    this.bookClass = bookClass;
    this.bookClass2 = bookClass2;
    this.bookCover = bookCover;
    this.bookDesc = bookDesc;
    this.bookTitle = bookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreBookReaderRecommendedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreBookReaderRecommendedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.readercore_book_reader_recommended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreBookReaderRecommendedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_shelf;
      ImageView addShelf = rootView.findViewById(id);
      if (addShelf == null) {
        break missingId;
      }

      // findViewById takes its return type from the assignment, so each typed local adds a cast. A
      // view of the wrong class therefore fails with ClassCastException instead of reaching the
      // missing-view branch.
      id = R.id.bg;
      SuperTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = rootView.findViewById(id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_class;
      SuperTextView bookClass = rootView.findViewById(id);
      if (bookClass == null) {
        break missingId;
      }

      id = R.id.book_class2;
      SuperTextView bookClass2 = rootView.findViewById(id);
      if (bookClass2 == null) {
        break missingId;
      }

      id = R.id.book_cover;
      ImageView bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_desc;
      TextView bookDesc = rootView.findViewById(id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = rootView.findViewById(id);
      if (bookTitle == null) {
        break missingId;
      }

      // The root cast is checked only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ReadercoreBookReaderRecommendedLayoutBinding((ConstraintLayout) rootView, addShelf,
          bg, bookAuthor, bookClass, bookClass2, bookCover, bookDesc, bookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
