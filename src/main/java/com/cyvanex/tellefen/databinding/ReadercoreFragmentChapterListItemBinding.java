/*
 * Holds typed references to the chapter title text and the divider line of one chapter list row,
 * taken from the readercore_fragment_chapter_list_item layout. inflate builds the row and passes
 * it to bind. bind finds both children by ID and fails with a NullPointerException naming the
 * first one that is absent.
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

import com.cyvanex.tellefen.R;

public final class ReadercoreFragmentChapterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chapterLineView;

  @NonNull
  public final TextView chapterTitle;

  private ReadercoreFragmentChapterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chapterLineView, @NonNull TextView chapterTitle) {
    this.rootView = rootView;
    this.chapterLineView = chapterLineView;
    this.chapterTitle = chapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreFragmentChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreFragmentChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row view itself rather than the parent,
    // which is the view bind expects. Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.readercore_fragment_chapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreFragmentChapterListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chapter_line_view;
      // chapterLineView is typed only as View, so any view class under that ID is accepted and
      // only its presence is checked.
      View chapterLineView = rootView.findViewById(id);
      if (chapterLineView == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ReadercoreFragmentChapterListItemBinding((ConstraintLayout) rootView,
          chapterLineView, chapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
