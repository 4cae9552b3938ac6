/*
 * Binds the chapter list panel from readercore_layout_chapter_list: a sort-order icon and label, a
 * book status text, the chapter RecyclerView, and an empty-state view inside its own container.
 * inflate creates the panel and passes the root to bind. bind looks up six children by ID and
 * throws a NullPointerException naming the first one that is absent. chapterListRoot is not looked
 * up but set to the root itself, so it is the same object that getRoot returns.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;

public final class ReadercoreLayoutChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookChapterOrder2;

  @NonNull
  public final TextView bookChapterOrderText;

  @NonNull
  public final TextView bookStatus;

  @NonNull
  public final RecyclerView chapterList;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout chapterListRoot;

  /**
   * CustomEmptyView comes from the common view package. The view under empty_layout must be that
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEmptyView emptyLayout;

  @NonNull
  public final FrameLayout emptyLayoutContainer;

  private ReadercoreLayoutChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookChapterOrder2, @NonNull TextView bookChapterOrderText,
      @NonNull TextView bookStatus, @NonNull RecyclerView chapterList,
      @NonNull ConstraintLayout chapterListRoot, @NonNull CustomEmptyView emptyLayout,
      @NonNull FrameLayout emptyLayoutContainer) {
    this.rootView = rootView;
    this.bookChapterOrder2 = bookChapterOrder2;
    this.bookChapterOrderText = bookChapterOrderText;
    this.bookStatus = bookStatus;
    this.chapterList = chapterList;
    this.chapterListRoot = chapterListRoot;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutContainer = emptyLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreLayoutChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreLayoutChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated panel root, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.readercore_layout_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreLayoutChapterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.book_chapter_order2;
      ImageView bookChapterOrder2 = rootView.findViewById(id);
      if (bookChapterOrder2 == null) {
        break missingId;
      }

      id = R.id.book_chapter_order_text;
      TextView bookChapterOrderText = rootView.findViewById(id);
      if (bookChapterOrderText == null) {
        break missingId;
      }

      id = R.id.book_status;
      TextView bookStatus = rootView.findViewById(id);
      if (bookStatus == null) {
        break missingId;
      }

      id = R.id.chapter_list;
      RecyclerView chapterList = rootView.findViewById(id);
      if (chapterList == null) {
        break missingId;
      }

      // The root itself serves as chapterListRoot. This cast runs between lookups, so a wrong root
      // type throws ClassCastException before empty_layout is checked.
      ConstraintLayout chapterListRoot = (ConstraintLayout) rootView;

      id = R.id.empty_layout;
      CustomEmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The container is looked up after the empty view, so if both are missing the message names
      // empty_layout.
      id = R.id.empty_layout_container;
      FrameLayout emptyLayoutContainer = rootView.findViewById(id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }

      return new ReadercoreLayoutChapterListBinding((ConstraintLayout) rootView, bookChapterOrder2,
          bookChapterOrderText, bookStatus, chapterList, chapterListRoot, emptyLayout,
          emptyLayoutContainer);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
