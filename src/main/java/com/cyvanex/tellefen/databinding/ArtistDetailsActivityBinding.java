/*
 * Holds typed references to the twelve named child views of the artist_details_activity layout and
 * to its RelativeLayout root, so callers reach them as fields instead of looking each one up by
 * id. Both inflate overloads build the view tree and pass it to bind. bind resolves every id in a
 * fixed order and stops with a NullPointerException that names the first id it cannot find. After
 * a successful bind, every field is non-null and final, so each one points at the same view object
 * for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class ArtistDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothAppBarLayout appBarLayoutHeaderView;

  @NonNull
  public final RelativeLayout artistDetailsTitleView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMoreIcon;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLike1;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLike2;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  @NonNull
  public final TextView textViewFollowBtn;

  @NonNull
  public final TextView textViewLikeNum;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final ViewPager viewPagerDynamicDetails;

  /**
   * Private so that instances come only from bind, after every view has been found. It stores the
   * references and does no checking of its own.
   */
  private ArtistDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothAppBarLayout appBarLayoutHeaderView,
      @NonNull RelativeLayout artistDetailsTitleView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewMoreIcon, @NonNull ShapeableImageView imageViewUserHead,
      @NonNull PeriscopeLayout periscopeLayoutLike1, @NonNull PeriscopeLayout periscopeLayoutLike2,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList,
      @NonNull TextView textViewFollowBtn, @NonNull TextView textViewLikeNum,
      @NonNull TextView textViewUserName, @NonNull ViewPager viewPagerDynamicDetails) {
    this.rootView = rootView;
    this.appBarLayoutHeaderView = appBarLayoutHeaderView;
    this.artistDetailsTitleView = artistDetailsTitleView;
    this.imageViewBack = imageViewBack;
    this.imageViewMoreIcon = imageViewMoreIcon;
    this.imageViewUserHead = imageViewUserHead;
    this.periscopeLayoutLike1 = periscopeLayoutLike1;
    this.periscopeLayoutLike2 = periscopeLayoutLike2;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    this.textViewFollowBtn = textViewFollowBtn;
    this.textViewLikeNum = textViewLikeNum;
    this.textViewUserName = textViewUserName;
    this.viewPagerDynamicDetails = viewPagerDynamicDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.artist_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below sets id first and breaks out of this block on null, which skips every
    // later lookup, so only the first missing view is reported. For example, if textView_likeNum
    // is absent, the nine earlier lookups succeed, id keeps R.id.textView_likeNum, and the last
    // two are never tried.
    missingId: {
      id = R.id.appBarLayout_headerView;
      SmoothAppBarLayout appBarLayoutHeaderView = rootView.findViewById(id);
      if (appBarLayoutHeaderView == null) {
        break missingId;
      }

      id = R.id.artist_details_title_view;
      RelativeLayout artistDetailsTitleView = rootView.findViewById(id);
      if (artistDetailsTitleView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_moreIcon;
      ImageView imageViewMoreIcon = rootView.findViewById(id);
      if (imageViewMoreIcon == null) {
        break missingId;
      }

      id = R.id.imageView_userHead;
      ShapeableImageView imageViewUserHead = rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_like1;
      PeriscopeLayout periscopeLayoutLike1 = rootView.findViewById(id);
      if (periscopeLayoutLike1 == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_like2;
      PeriscopeLayout periscopeLayoutLike2 = rootView.findViewById(id);
      if (periscopeLayoutLike2 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_base_list;
      MySmartRefreshLayout smartRefreshLayoutBaseList = rootView.findViewById(id);
      if (smartRefreshLayoutBaseList == null) {
        break missingId;
      }

      id = R.id.textView_followBtn;
      TextView textViewFollowBtn = rootView.findViewById(id);
      if (textViewFollowBtn == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      // This id is read from com.tellefen.home.R rather than this module's R. The view in this
      // layout must carry that id for the lookup to succeed.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.viewPager_dynamic_details;
      ViewPager viewPagerDynamicDetails = rootView.findViewById(id);
      if (viewPagerDynamicDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout fails here
      // with a ClassCastException rather than the missing-id exception.
      return new ArtistDetailsActivityBinding((RelativeLayout) rootView, appBarLayoutHeaderView,
          artistDetailsTitleView, imageViewBack, imageViewMoreIcon, imageViewUserHead,
          periscopeLayoutLike1, periscopeLayoutLike2, smartRefreshLayoutBaseList, textViewFollowBtn,
          textViewLikeNum, textViewUserName, viewPagerDynamicDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
