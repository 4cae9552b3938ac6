/*
 * Holds direct references to the views of the libraries_choiceness_fragment layout, so callers can
 * reach each view without looking it up again. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes every view to the
 * private constructor. All fields are final and set once, so one instance mirrors one inflated
 * tree. The root must be a SmartRefreshLayout, and that same object is exposed both through
 * getRoot and through the smartRefreshLayoutChoiceness field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.cardBanner.CardBanner;

public final class LibrariesChoicenessFragmentBinding implements ViewBinding {
  /**
   * Kept private because the ViewBinding contract exposes it through getRoot; it is the very
   * object also stored in smartRefreshLayoutChoiceness.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the RelativeLayout found under R.id.LinearLayout; the field's name follows that id, not
   * the view's type.
   */
  @NonNull
  public final RelativeLayout LinearLayout;

  @NonNull
  public final CardBanner bannerLibrariesChoiceness;

  @NonNull
  public final CustomEmptyView errorLayoutLibFragment;

  @NonNull
  public final ImageView imageviewBannerBg;

  @NonNull
  public final LinearLayout linearLayoutChoiceView;

  @NonNull
  public final FrameLayout linearLayputLibrariesChoiceness;

  @NonNull
  public final NestedScrollView nestedScrollViewChoiceness;

  @NonNull
  public final RecyclerView recyclerViewCharacterOfThe;

  @NonNull
  public final RecyclerView recyclerViewChoicenessRecommendedByMaoNiang;

  @NonNull
  public final RecyclerView recyclerViewGreatPotential;

  @NonNull
  public final RecyclerView recyclerViewPopularWriters;

  @NonNull
  public final RecyclerView recyclerViewTreasureNewBook;

  @NonNull
  public final RecyclerView recyclerViewWindVane;

  @NonNull
  public final RelativeLayout relativeLayoutCharacterOfThe;

  @NonNull
  public final RelativeLayout relativeLayoutWindVaneView;

  /**
   * Same instance as rootView: bind takes it from the root by a cast rather than a lookup, so it
   * is never a child view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutChoiceness;

  @NonNull
  public final TextView textViewCharacterOfTheMore;

  @NonNull
  public final TextView textViewGreatPotentialChangeIt;

  @NonNull
  public final TextView textViewIsFooter;

  @NonNull
  public final TextView textViewPopularWritersMore;

  @NonNull
  public final TextView textViewTreasureNewBookChangeIt;

  @NonNull
  public final TextView textViewWindVaneChangeIt;

  @NonNull
  public final TextView textViewWindVaneChangeTitle;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null before calling it.
   */
  private LibrariesChoicenessFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout LinearLayout, @NonNull CardBanner bannerLibrariesChoiceness,
      @NonNull CustomEmptyView errorLayoutLibFragment, @NonNull ImageView imageviewBannerBg,
      @NonNull LinearLayout linearLayoutChoiceView,
      @NonNull FrameLayout linearLayputLibrariesChoiceness,
      @NonNull NestedScrollView nestedScrollViewChoiceness,
      @NonNull RecyclerView recyclerViewCharacterOfThe,
      @NonNull RecyclerView recyclerViewChoicenessRecommendedByMaoNiang,
      @NonNull RecyclerView recyclerViewGreatPotential,
      @NonNull RecyclerView recyclerViewPopularWriters,
      @NonNull RecyclerView recyclerViewTreasureNewBook,
      @NonNull RecyclerView recyclerViewWindVane,
      @NonNull RelativeLayout relativeLayoutCharacterOfThe,
      @NonNull RelativeLayout relativeLayoutWindVaneView,
      @NonNull SmartRefreshLayout smartRefreshLayoutChoiceness,
      @NonNull TextView textViewCharacterOfTheMore,
      @NonNull TextView textViewGreatPotentialChangeIt, @NonNull TextView textViewIsFooter,
      @NonNull TextView textViewPopularWritersMore,
      @NonNull TextView textViewTreasureNewBookChangeIt,
      @NonNull TextView textViewWindVaneChangeIt, @NonNull TextView textViewWindVaneChangeTitle) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.bannerLibrariesChoiceness = bannerLibrariesChoiceness;
    this.errorLayoutLibFragment = errorLayoutLibFragment;
    this.imageviewBannerBg = imageviewBannerBg;
    this.linearLayoutChoiceView = linearLayoutChoiceView;
    this.linearLayputLibrariesChoiceness = linearLayputLibrariesChoiceness;
    this.nestedScrollViewChoiceness = nestedScrollViewChoiceness;
    this.recyclerViewCharacterOfThe = recyclerViewCharacterOfThe;
    this.recyclerViewChoicenessRecommendedByMaoNiang = recyclerViewChoicenessRecommendedByMaoNiang;
    this.recyclerViewGreatPotential = recyclerViewGreatPotential;
    this.recyclerViewPopularWriters = recyclerViewPopularWriters;
    this.recyclerViewTreasureNewBook = recyclerViewTreasureNewBook;
    this.recyclerViewWindVane = recyclerViewWindVane;
    this.relativeLayoutCharacterOfThe = relativeLayoutCharacterOfThe;
    this.relativeLayoutWindVaneView = relativeLayoutWindVaneView;
    this.smartRefreshLayoutChoiceness = smartRefreshLayoutChoiceness;
    this.textViewCharacterOfTheMore = textViewCharacterOfTheMore;
    this.textViewGreatPotentialChangeIt = textViewGreatPotentialChangeIt;
    this.textViewIsFooter = textViewIsFooter;
    this.textViewPopularWritersMore = textViewPopularWritersMore;
    this.textViewTreasureNewBookChangeIt = textViewTreasureNewBookChangeIt;
    this.textViewWindVaneChangeIt = textViewWindVaneChangeIt;
    this.textViewWindVaneChangeTitle = textViewWindVaneChangeTitle;
  }

  /**
   * Returns the SmartRefreshLayout that bind received, which is the view a caller adds to a
   * hierarchy or shows as content.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root gets no layout params from
   * a parent and stays detached.
   */
  @NonNull
  public static LibrariesChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent, while this method keeps control of attaching it.
    View root = inflater.inflate(R.layout.libraries_choiceness_fragment, parent, false);
    // The root is attached only on request; with attachToParent true the caller must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and type checks happen in bind, so inflate and bind share one failure path.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that carries the right ids. The root must be a
   * SmartRefreshLayout, and the order of the checks decides which missing id gets reported.
   */
  @NonNull
  public static LibrariesChoicenessFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id about to be looked up, so when the labeled block is
    // left early it names exactly the view that was missing.
    int id;
    // Any null lookup runs break missingId and drops to the throw after the block; only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.LinearLayout;
      // findViewById searches the root and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException, which is a separate failure from the
      // missing-id path.
      RelativeLayout LinearLayout = (RelativeLayout) rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.banner_librariesChoiceness;
      CardBanner bannerLibrariesChoiceness = (CardBanner) rootView.findViewById(id);
      if (bannerLibrariesChoiceness == null) {
        break missingId;
      }

      id = R.id.errorLayout_libFragment;
      CustomEmptyView errorLayoutLibFragment = (CustomEmptyView) rootView.findViewById(id);
      if (errorLayoutLibFragment == null) {
        break missingId;
      }

      id = R.id.imageview_bannerBg;
      ImageView imageviewBannerBg = (ImageView) rootView.findViewById(id);
      if (imageviewBannerBg == null) {
        break missingId;
      }

      id = R.id.linearLayout_choiceView;
      LinearLayout linearLayoutChoiceView = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutChoiceView == null) {
        break missingId;
      }

      id = R.id.linearLayput_librariesChoiceness;
      FrameLayout linearLayputLibrariesChoiceness = (FrameLayout) rootView.findViewById(id);
      if (linearLayputLibrariesChoiceness == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_choiceness;
      NestedScrollView nestedScrollViewChoiceness = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollViewChoiceness == null) {
        break missingId;
      }

      id = R.id.recyclerView_characterOfThe;
      RecyclerView recyclerViewCharacterOfThe = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCharacterOfThe == null) {
        break missingId;
      }

      id = R.id.recyclerView_choicenessRecommendedByMaoNiang;
      RecyclerView recyclerViewChoicenessRecommendedByMaoNiang = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewChoicenessRecommendedByMaoNiang == null) {
        break missingId;
      }

      id = R.id.recyclerView_greatPotential;
      RecyclerView recyclerViewGreatPotential = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewGreatPotential == null) {
        break missingId;
      }

      id = R.id.recyclerView_popularWriters;
      RecyclerView recyclerViewPopularWriters = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPopularWriters == null) {
        break missingId;
      }

      id = R.id.recyclerView_treasureNewBook;
      RecyclerView recyclerViewTreasureNewBook = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTreasureNewBook == null) {
        break missingId;
      }

      id = R.id.recyclerView_windVane;
      RecyclerView recyclerViewWindVane = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewWindVane == null) {
        break missingId;
      }

      id = R.id.relativeLayout_characterOfThe;
      RelativeLayout relativeLayoutCharacterOfThe = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutCharacterOfThe == null) {
        break missingId;
      }

      id = R.id.relativeLayout_windVaneView;
      RelativeLayout relativeLayoutWindVaneView = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutWindVaneView == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself serves as this view; a root
      // that is not a SmartRefreshLayout throws ClassCastException at this cast.
      SmartRefreshLayout smartRefreshLayoutChoiceness = (SmartRefreshLayout) rootView;

      id = R.id.textView_characterOfTheMore;
      TextView textViewCharacterOfTheMore = (TextView) rootView.findViewById(id);
      if (textViewCharacterOfTheMore == null) {
        break missingId;
      }

      id = R.id.textView_greatPotentialChangeIt;
      TextView textViewGreatPotentialChangeIt = (TextView) rootView.findViewById(id);
      if (textViewGreatPotentialChangeIt == null) {
        break missingId;
      }

      id = R.id.textView_isFooter;
      TextView textViewIsFooter = (TextView) rootView.findViewById(id);
      if (textViewIsFooter == null) {
        break missingId;
      }

      id = R.id.textView_popularWritersMore;
      TextView textViewPopularWritersMore = (TextView) rootView.findViewById(id);
      if (textViewPopularWritersMore == null) {
        break missingId;
      }

      id = R.id.textView_treasureNewBookChangeIt;
      TextView textViewTreasureNewBookChangeIt = (TextView) rootView.findViewById(id);
      if (textViewTreasureNewBookChangeIt == null) {
        break missingId;
      }

      id = R.id.textView_windVaneChangeIt;
      TextView textViewWindVaneChangeIt = (TextView) rootView.findViewById(id);
      if (textViewWindVaneChangeIt == null) {
        break missingId;
      }

      id = R.id.textView_windVaneChangeTitle;
      TextView textViewWindVaneChangeTitle = (TextView) rootView.findViewById(id);
      if (textViewWindVaneChangeTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed, so the binding is never built with a null
      // field.
      return new LibrariesChoicenessFragmentBinding((SmartRefreshLayout) rootView, LinearLayout,
          bannerLibrariesChoiceness, errorLayoutLibFragment, imageviewBannerBg,
          linearLayoutChoiceView, linearLayputLibrariesChoiceness, nestedScrollViewChoiceness,
          recyclerViewCharacterOfThe, recyclerViewChoicenessRecommendedByMaoNiang,
          recyclerViewGreatPotential, recyclerViewPopularWriters, recyclerViewTreasureNewBook,
          recyclerViewWindVane, relativeLayoutCharacterOfThe, relativeLayoutWindVaneView,
          smartRefreshLayoutChoiceness, textViewCharacterOfTheMore, textViewGreatPotentialChangeIt,
          textViewIsFooter, textViewPopularWritersMore, textViewTreasureNewBookChangeIt,
          textViewWindVaneChangeIt, textViewWindVaneChangeTitle);
    }
    // Example: if textView_isFooter is absent, the first 17 lookups succeed and id still holds
    // R.id.textView_isFooter. getResourceName then turns it into a package:type/entry string
    // ending in id/textView_isFooter for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
