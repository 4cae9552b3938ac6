/*
 * Holds typed references to the views of layout book_details_activity, whose top view must be a
 * RelativeLayout. The inflate overloads create that layout, optionally add it to a parent, and
 * pass the new root to bind. bind can also be used on a root that was inflated elsewhere. It looks
 * up twenty views by id in alphabetical order of their fields, then either builds the binding or
 * throws, naming the first id it could not find. All fields are final, so a binding is fixed once
 * built.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.SuperTextView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.ContentViewPager;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.widget.magicindicator.MagicIndicator;

/**
 * The private constructor leaves bind as the only way to build an instance.
 */
public final class BookDetailsActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type; bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorLookkall;

  @NonNull
  public final MagicIndicator bookDetailsMagicIndicator;

  @NonNull
  public final CustomEmptyView customEmptyViewBookDetailEmpty;

  @NonNull
  public final ImageView imageViewBookDetailsWhiteBack;

  @NonNull
  public final ImageView imageViewBookDetailsWhiteShare;

  @NonNull
  public final LinearLayout linearLayoutBookDetailsComment;

  @NonNull
  public final LinearLayout linearLayoutBookInformationMore;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final RecyclerView recyclerViewMayBeInterested;

  @NonNull
  public final RelativeLayout relativeLayoutAuthorView;

  @NonNull
  public final RelativeLayout relativeLayoutBookDetailsWhiteTitle;

  /**
   * Named relativeLayout but typed and looked up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayoutBookDetalis;

  @NonNull
  public final RelativeLayout relativeLayoutInterestView;

  @NonNull
  public final ObservableScrollView scrollViewBookDetails;

  @NonNull
  public final SuperTextView textViewBookCareateTime;

  @NonNull
  public final SuperTextView textViewBookDisclaimers;

  @NonNull
  public final TextView textViewTopBookTitle;

  @NonNull
  public final View viewBookDetailsWhite;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ContentViewPager viewPagerBookComment;

  /**
   * Several parameters share a type, such as LinearLayout or SuperTextView, so only the order of
   * the call in bind keeps each reference in the right field.
   */
  private BookDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorLookkall, @NonNull MagicIndicator bookDetailsMagicIndicator,
      @NonNull CustomEmptyView customEmptyViewBookDetailEmpty,
      @NonNull ImageView imageViewBookDetailsWhiteBack,
      @NonNull ImageView imageViewBookDetailsWhiteShare,
      @NonNull LinearLayout linearLayoutBookDetailsComment,
      @NonNull LinearLayout linearLayoutBookInformationMore,
      @NonNull LinearLayout linearLayoutContent, @NonNull RecyclerView recyclerViewMayBeInterested,
      @NonNull RelativeLayout relativeLayoutAuthorView,
      @NonNull RelativeLayout relativeLayoutBookDetailsWhiteTitle,
      @NonNull LinearLayout relativeLayoutBookDetalis,
      @NonNull RelativeLayout relativeLayoutInterestView,
      @NonNull ObservableScrollView scrollViewBookDetails,
      @NonNull SuperTextView textViewBookCareateTime,
      @NonNull SuperTextView textViewBookDisclaimers, @NonNull TextView textViewTopBookTitle,
      @NonNull View viewBookDetailsWhite, @NonNull View viewBottomLine,
      @NonNull ContentViewPager viewPagerBookComment) {
    this.rootView = rootView;
    this.authorLookkall = authorLookkall;
    this.bookDetailsMagicIndicator = bookDetailsMagicIndicator;
    this.customEmptyViewBookDetailEmpty = customEmptyViewBookDetailEmpty;
    this.imageViewBookDetailsWhiteBack = imageViewBookDetailsWhiteBack;
    this.imageViewBookDetailsWhiteShare = imageViewBookDetailsWhiteShare;
    this.linearLayoutBookDetailsComment = linearLayoutBookDetailsComment;
    this.linearLayoutBookInformationMore = linearLayoutBookInformationMore;
    this.linearLayoutContent = linearLayoutContent;
    this.recyclerViewMayBeInterested = recyclerViewMayBeInterested;
    this.relativeLayoutAuthorView = relativeLayoutAuthorView;
    this.relativeLayoutBookDetailsWhiteTitle = relativeLayoutBookDetailsWhiteTitle;
    this.relativeLayoutBookDetalis = relativeLayoutBookDetalis;
    this.relativeLayoutInterestView = relativeLayoutInterestView;
    this.scrollViewBookDetails = scrollViewBookDetails;
    this.textViewBookCareateTime = textViewBookCareateTime;
    this.textViewBookDisclaimers = textViewBookDisclaimers;
    this.textViewTopBookTitle = textViewTopBookTitle;
    this.viewBookDetailsWhite = viewBookDetailsWhite;
    this.viewBottomLine = viewBottomLine;
    this.viewPagerBookComment = viewPagerBookComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // After inflate, this is the layout's own top view, not the caller's parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root that need a parent to
   * resolve are not applied.
   */
  @NonNull
  public static BookDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attach set to false lets the parent supply the root's
    // layout parameters, while adding the view stays under the check below.
    View root = inflater.inflate(R.layout.book_details_activity, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding from root limits the search to the new layout, so other children of parent are never
    // matched.
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, because it is cast to that type when the binding is
   * built at the end.
   */
  @NonNull
  public static BookDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out here past the return, so the throw below reports the id set just
    // before that check.
    missingId: {
      id = R.id.author_lookkall;
      // The generic findViewById casts at this assignment, so a view of the wrong class under this
      // id throws ClassCastException instead of the missing-view error.
      TextView authorLookkall = rootView.findViewById(id);
      if (authorLookkall == null) {
        break missingId;
      }

      id = R.id.bookDetails_magicIndicator;
      MagicIndicator bookDetailsMagicIndicator = rootView.findViewById(id);
      if (bookDetailsMagicIndicator == null) {
        break missingId;
      }

      id = R.id.customEmptyView_bookDetailEmpty;
      CustomEmptyView customEmptyViewBookDetailEmpty = rootView.findViewById(id);
      if (customEmptyViewBookDetailEmpty == null) {
        break missingId;
      }

      id = R.id.imageView_bookDetailsWhiteBack;
      ImageView imageViewBookDetailsWhiteBack = rootView.findViewById(id);
      if (imageViewBookDetailsWhiteBack == null) {
        break missingId;
      }

      id = R.id.imageView_bookDetailsWhiteShare;
      ImageView imageViewBookDetailsWhiteShare = rootView.findViewById(id);
      if (imageViewBookDetailsWhiteShare == null) {
        break missingId;
      }

      id = R.id.linearLayout_bookDetailsComment;
      LinearLayout linearLayoutBookDetailsComment = rootView.findViewById(id);
      if (linearLayoutBookDetailsComment == null) {
        break missingId;
      }

      id = R.id.linearLayout_bookInformationMore;
      LinearLayout linearLayoutBookInformationMore = rootView.findViewById(id);
      if (linearLayoutBookInformationMore == null) {
        break missingId;
      }

      id = R.id.linearLayout_content;
      LinearLayout linearLayoutContent = rootView.findViewById(id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView_mayBeInterested;
      RecyclerView recyclerViewMayBeInterested = rootView.findViewById(id);
      if (recyclerViewMayBeInterested == null) {
        break missingId;
      }

      id = R.id.relativeLayout_authorView;
      RelativeLayout relativeLayoutAuthorView = rootView.findViewById(id);
      if (relativeLayoutAuthorView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bookDetailsWhiteTitle;
      RelativeLayout relativeLayoutBookDetailsWhiteTitle = rootView.findViewById(id);
      if (relativeLayoutBookDetailsWhiteTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bookDetalis;
      // Assigned to LinearLayout despite its relativeLayout name, so a RelativeLayout under this
      // id would fail the cast.
      LinearLayout relativeLayoutBookDetalis = rootView.findViewById(id);
      if (relativeLayoutBookDetalis == null) {
        break missingId;
      }

      id = R.id.relativeLayout_interestView;
      RelativeLayout relativeLayoutInterestView = rootView.findViewById(id);
      if (relativeLayoutInterestView == null) {
        break missingId;
      }

      id = R.id.scrollView_bookDetails;
      // ObservableScrollView, like the other custom classes here, must sit at its id as that exact
      // class or a subclass, or bind fails at the assignment.
      ObservableScrollView scrollViewBookDetails = rootView.findViewById(id);
      if (scrollViewBookDetails == null) {
        break missingId;
      }

      id = R.id.textView_bookCareateTime;
      SuperTextView textViewBookCareateTime = rootView.findViewById(id);
      if (textViewBookCareateTime == null) {
        break missingId;
      }

      id = R.id.textView_bookDisclaimers;
      SuperTextView textViewBookDisclaimers = rootView.findViewById(id);
      if (textViewBookDisclaimers == null) {
        break missingId;
      }

      id = R.id.textView_topBookTitle;
      TextView textViewTopBookTitle = rootView.findViewById(id);
      if (textViewTopBookTitle == null) {
        break missingId;
      }

      id = R.id.view_bookDetailsWhite;
      View viewBookDetailsWhite = rootView.findViewById(id);
      if (viewBookDetailsWhite == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewPager_bookComment;
      // This is the final lookup; passing it means all twenty views exist.
      ContentViewPager viewPagerBookComment = rootView.findViewById(id);
      if (viewPagerBookComment == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded, so a root of the wrong
      // class shows up as a ClassCastException after all the lookups rather than before them.
      return new BookDetailsActivityBinding((RelativeLayout) rootView, authorLookkall,
          bookDetailsMagicIndicator, customEmptyViewBookDetailEmpty, imageViewBookDetailsWhiteBack,
          imageViewBookDetailsWhiteShare, linearLayoutBookDetailsComment,
          linearLayoutBookInformationMore, linearLayoutContent, recyclerViewMayBeInterested,
          relativeLayoutAuthorView, relativeLayoutBookDetailsWhiteTitle, relativeLayoutBookDetalis,
          relativeLayoutInterestView, scrollViewBookDetails, textViewBookCareateTime,
          textViewBookDisclaimers, textViewTopBookTitle, viewBookDetailsWhite, viewBottomLine,
          viewPagerBookComment);
    }
    // For example, a missing viewPager_bookComment leaves id at that value, and the message ends
    // in id/viewPager_bookComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
