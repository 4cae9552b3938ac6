/*
 * Binds the views of the artist_fragment_copy layout to typed final fields so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and stops at the first one that is absent, reporting
 * it by resource name. Otherwise it passes all of them to the private constructor, so a binding
 * always refers to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

public final class ArtistFragmentCopyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored after bind casts it to ConstraintLayout; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArtistSearch;

  @NonNull
  public final ImageView imageViewDynamicPulish;

  @NonNull
  public final LinearLayout linearLayoutCenterView;

  /**
   * The declared type must match the view in the layout, because the assignment in bind casts the
   * found view to RelativeLayout and throws ClassCastException for any other class.
   */
  @NonNull
  public final RelativeLayout linearLayoutTabView;

  @NonNull
  public final TextView textViewFollow;

  @NonNull
  public final TextView textViewRecommend;

  @NonNull
  public final View viewCenterLayout;

  @NonNull
  public final View viewLeftLayout;

  @NonNull
  public final ViewPager viewPagerDynamicHome;

  @NonNull
  public final View viewRightLayout;

  /**
   * Private, so instances come only from bind after every child has been found; it stores the
   * references and makes no checks of its own.
   */
  private ArtistFragmentCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArtistSearch, @NonNull ImageView imageViewDynamicPulish,
      @NonNull LinearLayout linearLayoutCenterView, @NonNull RelativeLayout linearLayoutTabView,
      @NonNull TextView textViewFollow, @NonNull TextView textViewRecommend,
      @NonNull View viewCenterLayout, @NonNull View viewLeftLayout,
      @NonNull ViewPager viewPagerDynamicHome, @NonNull View viewRightLayout) {
    this.rootView = rootView;
    this.imageViewArtistSearch = imageViewArtistSearch;
    this.imageViewDynamicPulish = imageViewDynamicPulish;
    this.linearLayoutCenterView = linearLayoutCenterView;
    this.linearLayoutTabView = linearLayoutTabView;
    this.textViewFollow = textViewFollow;
    this.textViewRecommend = textViewRecommend;
    this.viewCenterLayout = viewCenterLayout;
    this.viewLeftLayout = viewLeftLayout;
    this.viewPagerDynamicHome = viewPagerDynamicHome;
    this.viewRightLayout = viewRightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
   * root to a container.
   */
  @NonNull
  public static ArtistFragmentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams, since the inflater is never told to attach and bind
   * therefore always gets this layout's root. When attachToParent is true, parent must not be null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ArtistFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_fragment_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistFragmentCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in field order. If textView_follow and viewPager_dynamicHome are both absent,
    // the break comes at textView_follow, so that is the name reported.
    missingId: {
      id = R.id.imageView_artistSearch;
      ImageView imageViewArtistSearch = rootView.findViewById(id);
      if (imageViewArtistSearch == null) {
        break missingId;
      }

      id = R.id.imageView_dynamicPulish;
      ImageView imageViewDynamicPulish = rootView.findViewById(id);
      if (imageViewDynamicPulish == null) {
        break missingId;
      }

      id = R.id.linearLayout_centerView;
      LinearLayout linearLayoutCenterView = rootView.findViewById(id);
      if (linearLayoutCenterView == null) {
        break missingId;
      }

      id = R.id.linearLayout_tabView;
      RelativeLayout linearLayoutTabView = rootView.findViewById(id);
      if (linearLayoutTabView == null) {
        break missingId;
      }

      id = R.id.textView_follow;
      TextView textViewFollow = rootView.findViewById(id);
      if (textViewFollow == null) {
        break missingId;
      }

      id = R.id.textView_recommend;
      TextView textViewRecommend = rootView.findViewById(id);
      if (textViewRecommend == null) {
        break missingId;
      }

      id = R.id.view_centerLayout;
      View viewCenterLayout = rootView.findViewById(id);
      if (viewCenterLayout == null) {
        break missingId;
      }

      id = R.id.view_leftLayout;
      View viewLeftLayout = rootView.findViewById(id);
      if (viewLeftLayout == null) {
        break missingId;
      }

      id = R.id.viewPager_dynamicHome;
      ViewPager viewPagerDynamicHome = rootView.findViewById(id);
      if (viewPagerDynamicHome == null) {
        break missingId;
      }

      id = R.id.view_rightLayout;
      View viewRightLayout = rootView.findViewById(id);
      if (viewRightLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ArtistFragmentCopyBinding((ConstraintLayout) rootView, imageViewArtistSearch,
          imageViewDynamicPulish, linearLayoutCenterView, linearLayoutTabView, textViewFollow,
          textViewRecommend, viewCenterLayout, viewLeftLayout, viewPagerDynamicHome,
          viewRightLayout);
    }
    // Turns the numeric id into its package:type/name form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
