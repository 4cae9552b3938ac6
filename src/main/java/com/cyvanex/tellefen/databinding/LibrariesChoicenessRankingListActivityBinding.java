/*
 * Binds the ranking-list layout, rooted in a LinearLayout, to thirteen children: one FrameLayout
 * named frameLayouLibrariesChoicenessRankingList and, for each of BlackHorse, Collection,
 * Popularity and Reward, a FrameLayout group, a TextView and a plain View. inflate inflates the
 * layout and passes the root to bind, which runs thirteen lookups in field order and throws at the
 * first missing ID. The private constructor stores each view once in a final field, so callers
 * reach the live views through these fields and getRoot without further lookups.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LibrariesChoicenessRankingListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind; if this ID is absent, none of the other twelve views is checked.
   */
  @NonNull
  public final FrameLayout frameLayouLibrariesChoicenessRankingList;

  /**
   * The four group fields are typed FrameLayout, so findViewById's generic result is cast on
   * assignment in bind, and a view of another class under these IDs throws ClassCastException
   * there.
   */
  @NonNull
  public final FrameLayout groupLibrariesChoicenessRankingBlackHorseList;

  @NonNull
  public final FrameLayout groupLibrariesChoicenessRankingCollectionList;

  @NonNull
  public final FrameLayout groupLibrariesChoicenessRankingPopularityList;

  @NonNull
  public final FrameLayout groupLibrariesChoicenessRankingRewardList;

  /**
   * The four TextViews are looked up after all four groups, in the order BlackHorse, Collection,
   * Popularity, Reward, the same order the groups and plain Views use.
   */
  @NonNull
  public final TextView textViewLibrariesChoicenessRankingBlackHorseList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingCollectionList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingPopularityList;

  @NonNull
  public final TextView textViewLibrariesChoicenessRankingRewardList;

  /**
   * Typed as plain View, so any view class under these four IDs is accepted; bind only checks that
   * each one exists.
   */
  @NonNull
  public final View viewLibrariesChoicenessRankingBlackHorseList;

  @NonNull
  public final View viewLibrariesChoicenessRankingCollectionList;

  @NonNull
  public final View viewLibrariesChoicenessRankingPopularityList;

  @NonNull
  public final View viewLibrariesChoicenessRankingRewardList;

  /**
   * Private, so a binding only comes from bind. Several neighbouring parameters share a type, so
   * swapping two arguments in the call from bind still compiles but puts one view in the other's
   * field.
   */
  private LibrariesChoicenessRankingListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayouLibrariesChoicenessRankingList,
      @NonNull FrameLayout groupLibrariesChoicenessRankingBlackHorseList,
      @NonNull FrameLayout groupLibrariesChoicenessRankingCollectionList,
      @NonNull FrameLayout groupLibrariesChoicenessRankingPopularityList,
      @NonNull FrameLayout groupLibrariesChoicenessRankingRewardList,
      @NonNull TextView textViewLibrariesChoicenessRankingBlackHorseList,
      @NonNull TextView textViewLibrariesChoicenessRankingCollectionList,
      @NonNull TextView textViewLibrariesChoicenessRankingPopularityList,
      @NonNull TextView textViewLibrariesChoicenessRankingRewardList,
      @NonNull View viewLibrariesChoicenessRankingBlackHorseList,
      @NonNull View viewLibrariesChoicenessRankingCollectionList,
      @NonNull View viewLibrariesChoicenessRankingPopularityList,
      @NonNull View viewLibrariesChoicenessRankingRewardList) {
    this.rootView = rootView;
    this.frameLayouLibrariesChoicenessRankingList = frameLayouLibrariesChoicenessRankingList;
    this.groupLibrariesChoicenessRankingBlackHorseList = groupLibrariesChoicenessRankingBlackHorseList;
    this.groupLibrariesChoicenessRankingCollectionList = groupLibrariesChoicenessRankingCollectionList;
    this.groupLibrariesChoicenessRankingPopularityList = groupLibrariesChoicenessRankingPopularityList;
    this.groupLibrariesChoicenessRankingRewardList = groupLibrariesChoicenessRankingRewardList;
    this.textViewLibrariesChoicenessRankingBlackHorseList = textViewLibrariesChoicenessRankingBlackHorseList;
    this.textViewLibrariesChoicenessRankingCollectionList = textViewLibrariesChoicenessRankingCollectionList;
    this.textViewLibrariesChoicenessRankingPopularityList = textViewLibrariesChoicenessRankingPopularityList;
    this.textViewLibrariesChoicenessRankingRewardList = textViewLibrariesChoicenessRankingRewardList;
    this.viewLibrariesChoicenessRankingBlackHorseList = viewLibrariesChoicenessRankingBlackHorseList;
    this.viewLibrariesChoicenessRankingCollectionList = viewLibrariesChoicenessRankingCollectionList;
    this.viewLibrariesChoicenessRankingPopularityList = viewLibrariesChoicenessRankingPopularityList;
    this.viewLibrariesChoicenessRankingRewardList = viewLibrariesChoicenessRankingRewardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessRankingListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessRankingListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; the root is attached
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.libraries_choiceness_ranking_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing ID fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessRankingListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks here with id still set to the ID just searched, which is how the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.frameLayou_librariesChoicenessRankingList;
      FrameLayout frameLayouLibrariesChoicenessRankingList = rootView.findViewById(id);
      if (frameLayouLibrariesChoicenessRankingList == null) {
        break missingId;
      }

      // Group lookups for the four lists follow; the order here decides which missing ID is
      // reported when several are absent.
      id = R.id.group_librariesChoicenessRankingBlackHorseList;
      FrameLayout groupLibrariesChoicenessRankingBlackHorseList = rootView.findViewById(id);
      if (groupLibrariesChoicenessRankingBlackHorseList == null) {
        break missingId;
      }

      id = R.id.group_librariesChoicenessRankingCollectionList;
      FrameLayout groupLibrariesChoicenessRankingCollectionList = rootView.findViewById(id);
      if (groupLibrariesChoicenessRankingCollectionList == null) {
        break missingId;
      }

      id = R.id.group_librariesChoicenessRankingPopularityList;
      FrameLayout groupLibrariesChoicenessRankingPopularityList = rootView.findViewById(id);
      if (groupLibrariesChoicenessRankingPopularityList == null) {
        break missingId;
      }

      id = R.id.group_librariesChoicenessRankingRewardList;
      FrameLayout groupLibrariesChoicenessRankingRewardList = rootView.findViewById(id);
      if (groupLibrariesChoicenessRankingRewardList == null) {
        break missingId;
      }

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

      // The plain View lookups come last, so a missing one is only reported once all nine earlier
      // views were found.
      id = R.id.view_librariesChoicenessRankingBlackHorseList;
      View viewLibrariesChoicenessRankingBlackHorseList = rootView.findViewById(id);
      if (viewLibrariesChoicenessRankingBlackHorseList == null) {
        break missingId;
      }

      id = R.id.view_librariesChoicenessRankingCollectionList;
      View viewLibrariesChoicenessRankingCollectionList = rootView.findViewById(id);
      if (viewLibrariesChoicenessRankingCollectionList == null) {
        break missingId;
      }

      id = R.id.view_librariesChoicenessRankingPopularityList;
      View viewLibrariesChoicenessRankingPopularityList = rootView.findViewById(id);
      if (viewLibrariesChoicenessRankingPopularityList == null) {
        break missingId;
      }

      id = R.id.view_librariesChoicenessRankingRewardList;
      View viewLibrariesChoicenessRankingRewardList = rootView.findViewById(id);
      if (viewLibrariesChoicenessRankingRewardList == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast to LinearLayout is
      // unchecked, so a root of another type throws ClassCastException here.
      return new LibrariesChoicenessRankingListActivityBinding((LinearLayout) rootView,
          frameLayouLibrariesChoicenessRankingList, groupLibrariesChoicenessRankingBlackHorseList,
          groupLibrariesChoicenessRankingCollectionList,
          groupLibrariesChoicenessRankingPopularityList,
          groupLibrariesChoicenessRankingRewardList,
          textViewLibrariesChoicenessRankingBlackHorseList,
          textViewLibrariesChoicenessRankingCollectionList,
          textViewLibrariesChoicenessRankingPopularityList,
          textViewLibrariesChoicenessRankingRewardList,
          viewLibrariesChoicenessRankingBlackHorseList,
          viewLibrariesChoicenessRankingCollectionList, viewLibrariesChoicenessRankingPopularityList,
          viewLibrariesChoicenessRankingRewardList);
    }
    // For example, if only view_librariesChoicenessRankingRewardList is absent, twelve lookups
    // succeed, the thirteenth breaks with id set to that ID, and getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never hold a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
