/*
 * Inflates or wraps the activity_private_recommendation layout and holds typed references to
 * seventeen of its views, from the back buttons and book cover to the nested scroll and view
 * pager. bind looks up sixteen of them by id, in the order the fields are declared. It stops at
 * the first that is null and throws a NullPointerException naming that id. recommendBg is not
 * looked up; it is the FrameLayout root itself. Both inflate overloads end in bind, so the layout
 * must keep every one of these ids on a view of a matching type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ActivityPrivateRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBookShelf;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backRecommend;

  @NonNull
  public final TextView bookCityMore;

  @NonNull
  public final ShapeableImageView bookCover1;

  @NonNull
  public final ConstraintLayout bookInfo;

  @NonNull
  public final TextView bookTitle1;

  @NonNull
  public final TextView chapterContent;

  @NonNull
  public final TextView chapterTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView otherBook;

  @NonNull
  public final TextView readBook;

  /**
   * Holds the root FrameLayout, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout recommendBg;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView titleH;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPrivateRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addBookShelf, @NonNull ImageView backBtn, @NonNull ImageView backRecommend,
      @NonNull TextView bookCityMore, @NonNull ShapeableImageView bookCover1,
      @NonNull ConstraintLayout bookInfo, @NonNull TextView bookTitle1,
      @NonNull TextView chapterContent, @NonNull TextView chapterTitle, @NonNull View line,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView otherBook,
      @NonNull TextView readBook, @NonNull FrameLayout recommendBg,
      @NonNull TextView recommendTitle, @NonNull TextView titleH, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addBookShelf = addBookShelf;
    this.backBtn = backBtn;
    this.backRecommend = backRecommend;
    this.bookCityMore = bookCityMore;
    this.bookCover1 = bookCover1;
    this.bookInfo = bookInfo;
    this.bookTitle1 = bookTitle1;
    this.chapterContent = chapterContent;
    this.chapterTitle = chapterTitle;
    this.line = line;
    this.nestedScroll = nestedScroll;
    this.otherBook = otherBook;
    this.readBook = readBook;
    this.recommendBg = recommendBg;
    this.recommendTitle = recommendTitle;
    this.titleH = titleH;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is set before each lookup. After a break it holds the id of the first view found missing,
    // and only that one is reported even if several are absent.
    missingId: {
      id = R.id.addBookShelf;
      TextView addBookShelf = rootView.findViewById(id);
      if (addBookShelf == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backRecommend;
      ImageView backRecommend = rootView.findViewById(id);
      if (backRecommend == null) {
        break missingId;
      }

      id = R.id.bookCityMore;
      TextView bookCityMore = rootView.findViewById(id);
      if (bookCityMore == null) {
        break missingId;
      }

      // The view with id bookCover1 must be a ShapeableImageView or a subclass, or this assignment
      // throws ClassCastException.
      id = R.id.bookCover1;
      ShapeableImageView bookCover1 = rootView.findViewById(id);
      if (bookCover1 == null) {
        break missingId;
      }

      id = R.id.bookInfo;
      ConstraintLayout bookInfo = rootView.findViewById(id);
      if (bookInfo == null) {
        break missingId;
      }

      // The field is bookTitle1 but the id is book_title1. Likewise nestedScroll maps to
      // nested_scroll and recommendTitle to recommend_title, so search layouts by the id, not the
      // field name.
      id = R.id.book_title1;
      TextView bookTitle1 = rootView.findViewById(id);
      if (bookTitle1 == null) {
        break missingId;
      }

      id = R.id.chapterContent;
      TextView chapterContent = rootView.findViewById(id);
      if (chapterContent == null) {
        break missingId;
      }

      id = R.id.chapterTitle;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      // This id comes from com.cyvanex.config.R, a different R class. The layout must still contain a
      // view with that id, or bind throws.
      id = com.cyvanex.config.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.otherBook;
      TextView otherBook = rootView.findViewById(id);
      if (otherBook == null) {
        break missingId;
      }

      id = R.id.readBook;
      TextView readBook = rootView.findViewById(id);
      if (readBook == null) {
        break missingId;
      }

      // The root is taken as recommendBg without a lookup, so no id is set here and this step
      // cannot break. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout recommendBg = (FrameLayout) rootView;

      id = R.id.recommend_title;
      TextView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.titleH;
      TextView titleH = rootView.findViewById(id);
      if (titleH == null) {
        break missingId;
      }

      // This is the last lookup, reached only after every earlier view was found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share the TextView or ImageView type, so a swap would compile and bind the wrong views.
      return new ActivityPrivateRecommendationBinding((FrameLayout) rootView, addBookShelf,
          backBtn, backRecommend, bookCityMore, bookCover1, bookInfo, bookTitle1, chapterContent,
          chapterTitle, line, nestedScroll, otherBook, readBook, recommendBg, recommendTitle,
          titleH, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
