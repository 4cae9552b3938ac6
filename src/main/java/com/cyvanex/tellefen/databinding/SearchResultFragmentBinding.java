/*
 * Holds direct references to the views of the search result layout: a LinearLayout root, four
 * TextViews and a ViewPager. Callers get an instance from inflate, which inflates the layout and
 * passes the new root to bind, or they call bind on a view they inflated themselves. bind looks up
 * every child by id and calls the private constructor only after all of them are found, so every
 * public field is non-null once an instance exists. The fields are final and set once, and the
 * class keeps no other state.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

public final class SearchResultFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingBlackHorseList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingCollectionList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingPopularityList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingRewardList;

  @NonNull
  public final ViewPager viewPagerLibrariesSeachResult;

  private SearchResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewLibrariesChoicenessRankingBlackHorseList,
      @NonNull TextView textViewLibrariesChoicenessRankingCollectionList,
      @NonNull TextView textViewLibrariesChoicenessRankingPopularityList,
      @NonNull TextView textViewLibrariesChoicenessRankingRewardList,
      @NonNull ViewPager viewPagerLibrariesSeachResult) {
    this.rootView = rootView;
    this.textViewLibrariesChoicenessRankingBlackHorseList = textViewLibrariesChoicenessRankingBlackHorseList;
    this.textViewLibrariesChoicenessRankingCollectionList = textViewLibrariesChoicenessRankingCollectionList;
    this.textViewLibrariesChoicenessRankingPopularityList = textViewLibrariesChoicenessRankingPopularityList;
    this.textViewLibrariesChoicenessRankingRewardList = textViewLibrariesChoicenessRankingRewardList;
    this.viewPagerLibrariesSeachResult = viewPagerLibrariesSeachResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent without
    // attaching the view; attaching happens below only when asked. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the id of the latest lookup, so when a
      // break leaves the block it names the view that was not found. Example: if the first two
      // views are found but the popularity list is absent, id equals
      // R.id.textView_librariesChoicenessRankingPopularityList when the break fires.
      id = R.id.textView_librariesChoicenessRankingBlackHorseList;
      TextView textViewLibrariesChoicenessRankingBlackHorseList = rootView.findViewById(id);
      if (textViewLibrariesChoicenessRankingBlackHorseList == null) {
        break missingId;
      }

      id = R.id.textView_librariesChoicenessRankingCollectionList;
      TextView textViewLibrariesChoicenessRankingCollectionList = rootView.findViewById(id);
      if (textViewLibrariesChoicenessRankingCollectionList == null) {
        break missingId;
      }

      id = R.id.textView_librariesChoicenessRankingPopularityList;
      TextView textViewLibrariesChoicenessRankingPopularityList = rootView.findViewById(id);
      if (textViewLibrariesChoicenessRankingPopularityList == null) {
        break missingId;
      }

      id = R.id.textView_librariesChoicenessRankingRewardList;
      TextView textViewLibrariesChoicenessRankingRewardList = rootView.findViewById(id);
      if (textViewLibrariesChoicenessRankingRewardList == null) {
        break missingId;
      }

      id = R.id.viewPager_librariesSeachResult;
      ViewPager viewPagerLibrariesSeachResult = rootView.findViewById(id);
      if (viewPagerLibrariesSeachResult == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new SearchResultFragmentBinding((LinearLayout) rootView,
          textViewLibrariesChoicenessRankingBlackHorseList,
          textViewLibrariesChoicenessRankingCollectionList,
          textViewLibrariesChoicenessRankingPopularityList,
          textViewLibrariesChoicenessRankingRewardList, viewPagerLibrariesSeachResult);
    }
    // getResourceName turns the integer id into its readable resource name for the message, and
    // the exception reports the missing view instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
