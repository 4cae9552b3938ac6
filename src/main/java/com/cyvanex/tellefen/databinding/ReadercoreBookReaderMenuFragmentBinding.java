/*
 * Binds the readercore_book_reader_menu_fragment layout to a holder for a ConstraintLayout root
 * containing a plain View, two TextViews and a ViewPager. The inflate overloads build the tree
 * from the tellefen resources and pass it to bind. bind resolves the children in the order line,
 * list, mark, viewpager and throws a NullPointerException naming the first one it cannot find.
 * rootContainer and getRoot return the same ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.config.R;

public final class ReadercoreBookReaderMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView list;

  @NonNull
  public final TextView mark;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ViewPager viewpager;

  private ReadercoreBookReaderMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView list, @NonNull TextView mark,
      @NonNull ConstraintLayout rootContainer, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.line = line;
    this.list = list;
    this.mark = mark;
    this.rootContainer = rootContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreBookReaderMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreBookReaderMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified tellefen R, because the simple name R in
    // this file refers to com.cyvanex.config.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.readercore_book_reader_menu_fragment,
        parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreBookReaderMenuFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from com.cyvanex.config.R, the imported R class. The layout and the other ids
      // come from com.cyvanex.tellefen.R. Every id must match a view in the inflated layout.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.list;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      // This cast runs before viewpager is checked. So a root that is not a ConstraintLayout
      // throws ClassCastException even when viewpager is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.cyvanex.tellefen.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ReadercoreBookReaderMenuFragmentBinding((ConstraintLayout) rootView, line, list,
          mark, rootContainer, viewpager);
    }
    // id holds the value from whichever lookup broke out. For example, if mark is absent, id still
    // holds the tellefen R.id.mark and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
