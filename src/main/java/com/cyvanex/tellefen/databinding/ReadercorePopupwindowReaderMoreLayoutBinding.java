/*
 * Binds the reader's "more" popup layout, with a LinearLayout root and six view fields, one of
 * which is the root itself. Each inflate overload inflates the layout and passes its root to bind.
 * bind looks up five views by id in a fixed order, casts the root for the sixth and then calls the
 * private constructor. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReadercorePopupwindowReaderMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookDetailsClick;

  @NonNull
  public final View bookDetailsLine;

  /**
   * Not a separate child: bind fills this from a cast of the root, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout moreEntryFunction;

  /**
   * A ConstraintLayout found by id at or below the root; it is the only child field of that type
   * here.
   */
  @NonNull
  public final ConstraintLayout moreMenuRoot;

  @NonNull
  public final TextView tvAddMarkClick;

  @NonNull
  public final View viewTopLine;

  private ReadercorePopupwindowReaderMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookDetailsClick, @NonNull View bookDetailsLine,
      @NonNull LinearLayout moreEntryFunction, @NonNull ConstraintLayout moreMenuRoot,
      @NonNull TextView tvAddMarkClick, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bookDetailsClick = bookDetailsClick;
    this.bookDetailsLine = bookDetailsLine;
    this.moreEntryFunction = moreEntryFunction;
    this.moreMenuRoot = moreMenuRoot;
    this.tvAddMarkClick = tvAddMarkClick;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercorePopupwindowReaderMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercorePopupwindowReaderMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching is done below with addView;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.readercore_popupwindow_reader_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercorePopupwindowReaderMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null stores its id and breaks out of this labelled
    // block to the throw, so later views are never checked. For example, if both more_menu_root
    // and tv_add_mark_click are absent, the message names only more_menu_root.
    missingId: {
      TextView bookDetailsClick = rootView.findViewById(R.id.book_details_click);
      if (bookDetailsClick == null) {
        id = R.id.book_details_click;
        break missingId;
      }

      View bookDetailsLine = rootView.findViewById(R.id.book_details_line);
      if (bookDetailsLine == null) {
        id = R.id.book_details_line;
        break missingId;
      }

      // This cast replaces a lookup and needs no null check, since rootView is non-null; a root of
      // another type throws ClassCastException instead of the missing-view exception.
      LinearLayout moreEntryFunction = (LinearLayout) rootView;

      ConstraintLayout moreMenuRoot = rootView.findViewById(R.id.more_menu_root);
      if (moreMenuRoot == null) {
        id = R.id.more_menu_root;
        break missingId;
      }

      TextView tvAddMarkClick = rootView.findViewById(R.id.tv_add_mark_click);
      if (tvAddMarkClick == null) {
        id = R.id.tv_add_mark_click;
        break missingId;
      }

      // Unlike the other ids, this one comes from the com.tellefen.home R class.
      View viewTopLine = rootView.findViewById(com.tellefen.home.R.id.view_topLine);
      // The id kept for the error message is the same home-package one, so getResourceName reports
      // it under that resource's own name.
      if (viewTopLine == null) {
        id = com.tellefen.home.R.id.view_topLine;
        break missingId;
      }

      return new ReadercorePopupwindowReaderMoreLayoutBinding((LinearLayout) rootView,
          bookDetailsClick, bookDetailsLine, moreEntryFunction, moreMenuRoot, tvAddMarkClick,
          viewTopLine);
    }
    // The name is resolved through the view's own Resources, which covers ids from either R class
    // used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
