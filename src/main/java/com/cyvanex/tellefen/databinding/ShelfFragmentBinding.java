/*
 * Binds the views of the shelf_fragment layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind finds fourteen required child views by id in a fixed order, casts the root to
 * RelativeLayout and hands everything to the private constructor. The binding only holds
 * references and keeps no other state, and getRoot returns that same RelativeLayout on every call.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding always refers to the views of a single inflated tree.
 */
public final class ShelfFragmentBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot. It holds the view passed to bind, so it
   * is also the tree in which all the other fields' views were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewBookShelf;

  @NonNull
  public final ObservableScrollView scrollViewBookShelf;

  @NonNull
  public final ImageView shelfLeftTopBg;

  @NonNull
  public final ImageView shelfReadRecordIcon;

  @NonNull
  public final ImageView shelfRightTopBg;

  @NonNull
  public final ImageView shelfSearchViewIcon;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutShelfList;

  @NonNull
  public final TextView textViewReadText;

  @NonNull
  public final TextView textViewShelfReadNum;

  @NonNull
  public final TextView textViewShelfTitle;

  @NonNull
  public final TextView textViewSignTextNum;

  /**
   * The field is typed ImageView, not TextView. The view with this id must be an ImageView or a
   * subclass, because the assignment in bind casts the found view and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final ImageView textViewSignTextState;

  @NonNull
  public final TextView textViewSignTextTitle;

  private ShelfFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewBookShelf,
      @NonNull ObservableScrollView scrollViewBookShelf, @NonNull ImageView shelfLeftTopBg,
      @NonNull ImageView shelfReadRecordIcon, @NonNull ImageView shelfRightTopBg,
      @NonNull ImageView shelfSearchViewIcon,
      @NonNull MySmartRefreshLayout smartRefreshLayoutShelfList, @NonNull TextView textViewReadText,
      @NonNull TextView textViewShelfReadNum, @NonNull TextView textViewShelfTitle,
      @NonNull TextView textViewSignTextNum, @NonNull ImageView textViewSignTextState,
      @NonNull TextView textViewSignTextTitle) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewBookShelf = recyclerViewBookShelf;
    this.scrollViewBookShelf = scrollViewBookShelf;
    this.shelfLeftTopBg = shelfLeftTopBg;
    this.shelfReadRecordIcon = shelfReadRecordIcon;
    this.shelfRightTopBg = shelfRightTopBg;
    this.shelfSearchViewIcon = shelfSearchViewIcon;
    this.smartRefreshLayoutShelfList = smartRefreshLayoutShelfList;
    this.textViewReadText = textViewReadText;
    this.textViewShelfReadNum = textViewShelfReadNum;
    this.textViewShelfTitle = textViewShelfTitle;
    this.textViewSignTextNum = textViewSignTextNum;
    this.textViewSignTextState = textViewSignTextState;
    this.textViewSignTextTitle = textViewSignTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere. The caller must place it in a view hierarchy.
   */
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true. The parent then
    // only supplies layout params, and attaching by hand below keeps the result equal to the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.shelf_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from shelf_fragment, including one inflated elsewhere.
   * It checks ids in field order and stops at the first one findViewById cannot find, so only that
   * id is reported even when several are missing.
   */
  @NonNull
  public static ShelfFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout comes from com.cyvanex.tellefen.R, while most ids here come from
      // com.cyvanex.reading.R and a few from com.cyvanex.tellefen.R. Each id must match the one the
      // inflated layout uses, or its lookup returns null and bind throws.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView_bookShelf;
      RecyclerView recyclerViewBookShelf = rootView.findViewById(id);
      if (recyclerViewBookShelf == null) {
        break missingId;
      }

      id = R.id.scrollView_bookShelf;
      ObservableScrollView scrollViewBookShelf = rootView.findViewById(id);
      if (scrollViewBookShelf == null) {
        break missingId;
      }

      id = R.id.shelfLeftTopBg;
      ImageView shelfLeftTopBg = rootView.findViewById(id);
      if (shelfLeftTopBg == null) {
        break missingId;
      }

      id = R.id.shelfReadRecordIcon;
      ImageView shelfReadRecordIcon = rootView.findViewById(id);
      if (shelfReadRecordIcon == null) {
        break missingId;
      }

      id = R.id.shelfRightTopBg;
      ImageView shelfRightTopBg = rootView.findViewById(id);
      if (shelfRightTopBg == null) {
        break missingId;
      }

      id = R.id.shelfSearchViewIcon;
      ImageView shelfSearchViewIcon = rootView.findViewById(id);
      if (shelfSearchViewIcon == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_shelfList;
      MySmartRefreshLayout smartRefreshLayoutShelfList = rootView.findViewById(id);
      if (smartRefreshLayoutShelfList == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.textView_readText;
      TextView textViewReadText = rootView.findViewById(id);
      if (textViewReadText == null) {
        break missingId;
      }

      id = R.id.textView_shelfReadNum;
      TextView textViewShelfReadNum = rootView.findViewById(id);
      if (textViewShelfReadNum == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.textView_shelfTitle;
      TextView textViewShelfTitle = rootView.findViewById(id);
      if (textViewShelfTitle == null) {
        break missingId;
      }

      id = R.id.textView_signTextNum;
      TextView textViewSignTextNum = rootView.findViewById(id);
      if (textViewSignTextNum == null) {
        break missingId;
      }

      id = R.id.textView_signTextState;
      ImageView textViewSignTextState = rootView.findViewById(id);
      if (textViewSignTextState == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.textView_signTextTitle;
      TextView textViewSignTextTitle = rootView.findViewById(id);
      if (textViewSignTextTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed. A tree whose
      // top view is of another type therefore throws ClassCastException here rather than
      // NullPointerException.
      return new ShelfFragmentBinding((RelativeLayout) rootView, customEmptyView,
          recyclerViewBookShelf, scrollViewBookShelf, shelfLeftTopBg, shelfReadRecordIcon,
          shelfRightTopBg, shelfSearchViewIcon, smartRefreshLayoutShelfList, textViewReadText,
          textViewShelfReadNum, textViewShelfTitle, textViewSignTextNum, textViewSignTextState,
          textViewSignTextTitle);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // full name with package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
