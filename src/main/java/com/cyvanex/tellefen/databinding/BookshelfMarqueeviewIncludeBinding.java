/*
 * Fills a caller-supplied parent with the bookshelf_marqueeview_include layout and binds four
 * views from it by id. Unlike the item bindings, the root here is the parent itself. inflate adds
 * the layout's views into parent and then binds against parent, so the lookups search the whole
 * parent tree. No cast is applied, so bind accepts any View as its root.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.MarqueeView;

public final class BookshelfMarqueeviewIncludeBinding implements ViewBinding {
  /**
   * Typed as View because it holds the caller's parent, or whatever view bind received, rather
   * than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bookShelfMarqueeView;

  @NonNull
  public final ShapeableImageView marqueeViewBookBg;

  @NonNull
  public final ImageView marqueeViewBookCenterIcon;

  @NonNull
  public final MarqueeView marqueeViewBookTitle;

  private BookshelfMarqueeviewIncludeBinding(@NonNull View rootView,
      @NonNull RelativeLayout bookShelfMarqueeView,
      @NonNull ShapeableImageView marqueeViewBookBg, @NonNull ImageView marqueeViewBookCenterIcon,
      @NonNull MarqueeView marqueeViewBookTitle) {
    this.rootView = rootView;
    this.bookShelfMarqueeView = bookShelfMarqueeView;
    this.marqueeViewBookBg = marqueeViewBookBg;
    this.marqueeViewBookCenterIcon = marqueeViewBookCenterIcon;
    this.marqueeViewBookTitle = marqueeViewBookTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfMarqueeviewIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a clear message before inflation, since the
    // annotation alone enforces nothing at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the layout's views end up
    // inside the parent's own tree.
    inflater.inflate(R.layout.bookshelf_marqueeview_include, parent);
    // Because bind searches from parent, a view already inside parent that carries one of these
    // ids and is found first can be returned in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static BookshelfMarqueeviewIncludeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bookShelfMarqueeView;
      RelativeLayout bookShelfMarqueeView = rootView.findViewById(id);
      if (bookShelfMarqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeView_bookBg;
      ShapeableImageView marqueeViewBookBg = rootView.findViewById(id);
      if (marqueeViewBookBg == null) {
        break missingId;
      }

      id = R.id.marqueeView_bookCenterIcon;
      ImageView marqueeViewBookCenterIcon = rootView.findViewById(id);
      if (marqueeViewBookCenterIcon == null) {
        break missingId;
      }

      id = R.id.marqueeView_bookTitle;
      MarqueeView marqueeViewBookTitle = rootView.findViewById(id);
      if (marqueeViewBookTitle == null) {
        break missingId;
      }

      // rootView is stored as passed, so when reached through inflate, getRoot returns the parent.
      return new BookshelfMarqueeviewIncludeBinding(rootView, bookShelfMarqueeView,
          marqueeViewBookBg, marqueeViewBookCenterIcon, marqueeViewBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
