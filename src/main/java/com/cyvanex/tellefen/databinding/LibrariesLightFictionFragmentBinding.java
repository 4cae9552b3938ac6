/*
 * Inflates or wraps the light-fiction library layout and exposes its required views as typed final
 * fields, so callers reach each view without repeated lookups. Both inflate overloads lead into
 * bind, which resolves every view by resource ID in a fixed order and stops at the first missing
 * one with an exception naming it. When every lookup succeeds, the private constructor stores the
 * references. The root must itself be a SmartRefreshLayout; getRoot returns it and
 * smartRefreshLayoutLightFiction holds the same object. Instances keep no state beyond these
 * references, all set once at construction.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.cardBanner.CardBanner;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, directly or
 * through inflate, because the constructor is private.
 */
public final class LibrariesLightFictionFragmentBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout because bind casts the supplied root to that class. getRoot hands
   * back exactly this reference.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardBanner bannerLightFiction;

  @NonNull
  public final CustomEmptyView errorLayoutLightFragment;

  @NonNull
  public final ImageView imageViewLibrariesLightFictionCharacter;

  @NonNull
  public final ImageView imageViewLibrariesLightFictionRanking;

  @NonNull
  public final ImageView imageViewLibrariesLightFictionSpecial;

  @NonNull
  public final ImageView imageViewLibrariesLightFictionclassification;

  @NonNull
  public final ImageView imageViewRankChoice;

  @NonNull
  public final ShapeableImageView imageViewSingleBanner;

  @NonNull
  public final ImageView imageviewBannerBg;

  @NonNull
  public final LinearLayout linearLayoutLightView;

  /**
   * Typed as FrameLayout, so the layout entry with this ID must be a FrameLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout linearLayputLightFiction;

  @NonNull
  public final NestedScrollView nestedScrollViewLightFiction;

  @NonNull
  public final RecyclerView recyclerViewGoodLookingChangeIt;

  @NonNull
  public final RecyclerView recyclerViewLightFictionMasterpiecesChangeIt;

  @NonNull
  public final RecyclerView recyclerViewRecommendedByMaoNiang;

  @NonNull
  public final RecyclerView recyclerViewSoaringList;

  @NonNull
  public final FrameLayout shadowLayoutSoaringList;

  /**
   * Same object as rootView: bind takes it from the cast root instead of from a findViewById
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutLightFiction;

  @NonNull
  public final TextView textViewGoodLookingChangeIt;

  @NonNull
  public final TextView textViewLightFictionIsFooter;

  @NonNull
  public final TextView textViewLightFictionMasterpiecesChangeIt;

  @NonNull
  public final TextView textViewSexPreference;

  /**
   * Only stores references and runs no lookups or checks. The non-null promise on every field
   * therefore rests on bind having checked each argument before calling this.
   */
  private LibrariesLightFictionFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardBanner bannerLightFiction, @NonNull CustomEmptyView errorLayoutLightFragment,
      @NonNull ImageView imageViewLibrariesLightFictionCharacter,
      @NonNull ImageView imageViewLibrariesLightFictionRanking,
      @NonNull ImageView imageViewLibrariesLightFictionSpecial,
      @NonNull ImageView imageViewLibrariesLightFictionclassification,
      @NonNull ImageView imageViewRankChoice, @NonNull ShapeableImageView imageViewSingleBanner,
      @NonNull ImageView imageviewBannerBg, @NonNull LinearLayout linearLayoutLightView,
      @NonNull FrameLayout linearLayputLightFiction,
      @NonNull NestedScrollView nestedScrollViewLightFiction,
      @NonNull RecyclerView recyclerViewGoodLookingChangeIt,
      @NonNull RecyclerView recyclerViewLightFictionMasterpiecesChangeIt,
      @NonNull RecyclerView recyclerViewRecommendedByMaoNiang,
      @NonNull RecyclerView recyclerViewSoaringList, @NonNull FrameLayout shadowLayoutSoaringList,
      @NonNull SmartRefreshLayout smartRefreshLayoutLightFiction,
      @NonNull TextView textViewGoodLookingChangeIt, @NonNull TextView textViewLightFictionIsFooter,
      @NonNull TextView textViewLightFictionMasterpiecesChangeIt,
      @NonNull TextView textViewSexPreference) {
    this.rootView = rootView;
    this.bannerLightFiction = bannerLightFiction;
    this.errorLayoutLightFragment = errorLayoutLightFragment;
    this.imageViewLibrariesLightFictionCharacter = imageViewLibrariesLightFictionCharacter;
    this.imageViewLibrariesLightFictionRanking = imageViewLibrariesLightFictionRanking;
    this.imageViewLibrariesLightFictionSpecial = imageViewLibrariesLightFictionSpecial;
    this.imageViewLibrariesLightFictionclassification = imageViewLibrariesLightFictionclassification;
    this.imageViewRankChoice = imageViewRankChoice;
    this.imageViewSingleBanner = imageViewSingleBanner;
    this.imageviewBannerBg = imageviewBannerBg;
    this.linearLayoutLightView = linearLayoutLightView;
    this.linearLayputLightFiction = linearLayputLightFiction;
    this.nestedScrollViewLightFiction = nestedScrollViewLightFiction;
    this.recyclerViewGoodLookingChangeIt = recyclerViewGoodLookingChangeIt;
    this.recyclerViewLightFictionMasterpiecesChangeIt = recyclerViewLightFictionMasterpiecesChangeIt;
    this.recyclerViewRecommendedByMaoNiang = recyclerViewRecommendedByMaoNiang;
    this.recyclerViewSoaringList = recyclerViewSoaringList;
    this.shadowLayoutSoaringList = shadowLayoutSoaringList;
    this.smartRefreshLayoutLightFiction = smartRefreshLayoutLightFiction;
    this.textViewGoodLookingChangeIt = textViewGoodLookingChangeIt;
    this.textViewLightFictionIsFooter = textViewLightFictionIsFooter;
    this.textViewLightFictionMasterpiecesChangeIt = textViewLightFictionMasterpiecesChangeIt;
    this.textViewSexPreference = textViewSexPreference;
  }

  /**
   * Meets ViewBinding with the narrower SmartRefreshLayout return type, so callers can use
   * refresh-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
   * root's layout_ attributes are dropped. A caller that adds the view somewhere must supply
   * params itself.
   */
  @NonNull
  public static LibrariesLightFictionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesLightFictionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching but still passes parent, so the root gets LayoutParams
    // built for the parent's type. The actual attach, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.libraries_light_fiction_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a view is missing, bind throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout. rootView must be a SmartRefreshLayout, or the
   * root cast inside the block throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LibrariesLightFictionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path
    // below. id always holds the ID of the lookup that failed, because it is assigned right before
    // each findViewById and nowhere else.
    missingId: {
      id = R.id.banner_lightFiction;
      // findViewById is generic, so assigning its result to a typed local casts it implicitly. A
      // view of the wrong class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      CardBanner bannerLightFiction = rootView.findViewById(id);
      if (bannerLightFiction == null) {
        break missingId;
      }

      id = R.id.errorLayout_lightFragment;
      CustomEmptyView errorLayoutLightFragment = rootView.findViewById(id);
      if (errorLayoutLightFragment == null) {
        break missingId;
      }

      id = R.id.imageView_librariesLightFictionCharacter;
      ImageView imageViewLibrariesLightFictionCharacter = rootView.findViewById(id);
      if (imageViewLibrariesLightFictionCharacter == null) {
        break missingId;
      }

      id = R.id.imageView_librariesLightFictionRanking;
      ImageView imageViewLibrariesLightFictionRanking = rootView.findViewById(id);
      if (imageViewLibrariesLightFictionRanking == null) {
        break missingId;
      }

      id = R.id.imageView_librariesLightFictionSpecial;
      ImageView imageViewLibrariesLightFictionSpecial = rootView.findViewById(id);
      if (imageViewLibrariesLightFictionSpecial == null) {
        break missingId;
      }

      id = R.id.imageView_librariesLightFictionclassification;
      ImageView imageViewLibrariesLightFictionclassification = rootView.findViewById(id);
      if (imageViewLibrariesLightFictionclassification == null) {
        break missingId;
      }

      id = R.id.imageView_rankChoice;
      ImageView imageViewRankChoice = rootView.findViewById(id);
      if (imageViewRankChoice == null) {
        break missingId;
      }

      id = R.id.imageView_singleBanner;
      ShapeableImageView imageViewSingleBanner = rootView.findViewById(id);
      if (imageViewSingleBanner == null) {
        break missingId;
      }

      id = R.id.imageview_bannerBg;
      ImageView imageviewBannerBg = rootView.findViewById(id);
      if (imageviewBannerBg == null) {
        break missingId;
      }

      id = R.id.linearLayout_lightView;
      LinearLayout linearLayoutLightView = rootView.findViewById(id);
      if (linearLayoutLightView == null) {
        break missingId;
      }

      id = R.id.linearLayput_lightFiction;
      FrameLayout linearLayputLightFiction = rootView.findViewById(id);
      if (linearLayputLightFiction == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_lightFiction;
      NestedScrollView nestedScrollViewLightFiction = rootView.findViewById(id);
      if (nestedScrollViewLightFiction == null) {
        break missingId;
      }

      id = R.id.recyclerView_goodLookingChangeIt;
      RecyclerView recyclerViewGoodLookingChangeIt = rootView.findViewById(id);
      if (recyclerViewGoodLookingChangeIt == null) {
        break missingId;
      }

      id = R.id.recyclerView_lightFictionMasterpiecesChangeIt;
      RecyclerView recyclerViewLightFictionMasterpiecesChangeIt = rootView.findViewById(id);
      if (recyclerViewLightFictionMasterpiecesChangeIt == null) {
        break missingId;
      }

      id = R.id.recyclerView_recommendedByMaoNiang;
      RecyclerView recyclerViewRecommendedByMaoNiang = rootView.findViewById(id);
      if (recyclerViewRecommendedByMaoNiang == null) {
        break missingId;
      }

      id = R.id.recyclerView_soaringList;
      RecyclerView recyclerViewSoaringList = rootView.findViewById(id);
      if (recyclerViewSoaringList == null) {
        break missingId;
      }

      id = R.id.shadowLayout_soaringList;
      FrameLayout shadowLayoutSoaringList = rootView.findViewById(id);
      if (shadowLayoutSoaringList == null) {
        break missingId;
      }

      // No lookup here because the root itself is this view, so id keeps the previous ID. A
      // ClassCastException thrown by this cast does not go through missingId.
      SmartRefreshLayout smartRefreshLayoutLightFiction = (SmartRefreshLayout) rootView;

      id = R.id.textView_goodLookingChangeIt;
      TextView textViewGoodLookingChangeIt = rootView.findViewById(id);
      if (textViewGoodLookingChangeIt == null) {
        break missingId;
      }

      id = R.id.textView_lightFictionIsFooter;
      TextView textViewLightFictionIsFooter = rootView.findViewById(id);
      if (textViewLightFictionIsFooter == null) {
        break missingId;
      }

      id = R.id.textView_lightFictionMasterpiecesChangeIt;
      TextView textViewLightFictionMasterpiecesChangeIt = rootView.findViewById(id);
      if (textViewLightFictionMasterpiecesChangeIt == null) {
        break missingId;
      }

      id = R.id.textView_sexPreference;
      TextView textViewSexPreference = rootView.findViewById(id);
      if (textViewSexPreference == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument passed here is non-null.
      return new LibrariesLightFictionFragmentBinding((SmartRefreshLayout) rootView,
          bannerLightFiction, errorLayoutLightFragment, imageViewLibrariesLightFictionCharacter,
          imageViewLibrariesLightFictionRanking, imageViewLibrariesLightFictionSpecial,
          imageViewLibrariesLightFictionclassification, imageViewRankChoice, imageViewSingleBanner,
          imageviewBannerBg, linearLayoutLightView, linearLayputLightFiction,
          nestedScrollViewLightFiction, recyclerViewGoodLookingChangeIt,
          recyclerViewLightFictionMasterpiecesChangeIt, recyclerViewRecommendedByMaoNiang,
          recyclerViewSoaringList, shadowLayoutSoaringList, smartRefreshLayoutLightFiction,
          textViewGoodLookingChangeIt, textViewLightFictionIsFooter,
          textViewLightFictionMasterpiecesChangeIt, textViewSexPreference);
    }
    // Example: if textView_sexPreference is absent, all earlier lookups pass and id equals
    // R.id.textView_sexPreference. The message then carries its full resource name in
    // package:type/entry form. getResourceName throws Resources.NotFoundException for an ID these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: one missing view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
