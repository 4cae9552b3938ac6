/*
 * Binds the user_vip_fragment layout to typed final fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds fifteen child views by id in a fixed order and also
 * stores the root itself as one more field. A missing view stops the search at once, and its
 * resource name is thrown in a NullPointerException, so a constructed binding has no null field.
 * One of the ids is read from the com.tellefen.home R class rather than this package's.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserVipFragmentBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot; it is the same object later stored in
   * userVipRelativeLayouView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutUserHead;

  @NonNull
  public final ShapeableImageView imageViewAvatarMask;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final ImageView imageViewVipBg;

  @NonNull
  public final RelativeLayout linearLayoutTopText;

  @NonNull
  public final TextView textViewLoginBtn;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserVipDes;

  @NonNull
  public final TextView textViewUserVipEndText;

  @NonNull
  public final TextView userVipBottomBtn;

  @NonNull
  public final ShadowLayout userVipBottomCardView;

  @NonNull
  public final RecyclerView userVipChargeRecyclerView;

  /**
   * This field is not found by id: bind fills it from the cast root, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout userVipRelativeLayouView;

  @NonNull
  public final RecyclerView userVipRightsRecyclerView;

  @NonNull
  public final TextView userVipRightsTitle;

  @NonNull
  public final RelativeLayout userVipTopCardView;

  /**
   * The constructor is private, so instances exist only through bind, after every argument has
   * passed its null check.
   */
  private UserVipFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutUserHead, @NonNull ShapeableImageView imageViewAvatarMask,
      @NonNull ShapeableImageView imageViewUserHead, @NonNull ImageView imageViewVipBg,
      @NonNull RelativeLayout linearLayoutTopText, @NonNull TextView textViewLoginBtn,
      @NonNull TextView textViewUserName, @NonNull TextView textViewUserVipDes,
      @NonNull TextView textViewUserVipEndText, @NonNull TextView userVipBottomBtn,
      @NonNull ShadowLayout userVipBottomCardView, @NonNull RecyclerView userVipChargeRecyclerView,
      @NonNull RelativeLayout userVipRelativeLayouView,
      @NonNull RecyclerView userVipRightsRecyclerView, @NonNull TextView userVipRightsTitle,
      @NonNull RelativeLayout userVipTopCardView) {
    this.rootView = rootView;
    this.frameLayoutUserHead = frameLayoutUserHead;
    this.imageViewAvatarMask = imageViewAvatarMask;
    this.imageViewUserHead = imageViewUserHead;
    this.imageViewVipBg = imageViewVipBg;
    this.linearLayoutTopText = linearLayoutTopText;
    this.textViewLoginBtn = textViewLoginBtn;
    this.textViewUserName = textViewUserName;
    this.textViewUserVipDes = textViewUserVipDes;
    this.textViewUserVipEndText = textViewUserVipEndText;
    this.userVipBottomBtn = userVipBottomBtn;
    this.userVipBottomCardView = userVipBottomCardView;
    this.userVipChargeRecyclerView = userVipChargeRecyclerView;
    this.userVipRelativeLayouView = userVipRelativeLayouView;
    this.userVipRightsRecyclerView = userVipRightsRecyclerView;
    this.userVipRightsTitle = userVipRightsTitle;
    this.userVipTopCardView = userVipTopCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while adding to it happens below only on
    // request; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.user_vip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the failed lookup, and only the return inside
    // it avoids the error path.
    missingId: {
      id = R.id.frameLayout_userHead;
      FrameLayout frameLayoutUserHead = rootView.findViewById(id);
      if (frameLayoutUserHead == null) {
        break missingId;
      }

      id = R.id.imageView_avatarMask;
      ShapeableImageView imageViewAvatarMask = rootView.findViewById(id);
      if (imageViewAvatarMask == null) {
        break missingId;
      }

      id = R.id.imageView_userHead;
      ShapeableImageView imageViewUserHead = rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.imageView_vipBg;
      ImageView imageViewVipBg = rootView.findViewById(id);
      if (imageViewVipBg == null) {
        break missingId;
      }

      id = R.id.linearLayout_topText;
      RelativeLayout linearLayoutTopText = rootView.findViewById(id);
      if (linearLayoutTopText == null) {
        break missingId;
      }

      // The checks run in this order, so when several views are missing only the first one met is
      // reported: with both textView_loginBtn and textView_userVipDes absent, the message names
      // textView_loginBtn.
      id = R.id.textView_loginBtn;
      TextView textViewLoginBtn = rootView.findViewById(id);
      if (textViewLoginBtn == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the com.tellefen.home R class, so renaming
      // it there breaks this binding.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textView_userVipDes;
      TextView textViewUserVipDes = rootView.findViewById(id);
      if (textViewUserVipDes == null) {
        break missingId;
      }

      id = R.id.textView_userVipEndText;
      TextView textViewUserVipEndText = rootView.findViewById(id);
      if (textViewUserVipEndText == null) {
        break missingId;
      }

      id = R.id.userVip_bottomBtn;
      TextView userVipBottomBtn = rootView.findViewById(id);
      if (userVipBottomBtn == null) {
        break missingId;
      }

      id = R.id.userVip_bottomCardView;
      ShadowLayout userVipBottomCardView = rootView.findViewById(id);
      if (userVipBottomCardView == null) {
        break missingId;
      }

      id = R.id.userVip_chargeRecyclerView;
      RecyclerView userVipChargeRecyclerView = rootView.findViewById(id);
      if (userVipChargeRecyclerView == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException at this step, before the last three views are checked.
      RelativeLayout userVipRelativeLayouView = (RelativeLayout) rootView;

      id = R.id.userVip_rightsRecyclerView;
      RecyclerView userVipRightsRecyclerView = rootView.findViewById(id);
      if (userVipRightsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userVip_rightsTitle;
      TextView userVipRightsTitle = rootView.findViewById(id);
      if (userVipRightsTitle == null) {
        break missingId;
      }

      id = R.id.userVip_topCardView;
      RelativeLayout userVipTopCardView = rootView.findViewById(id);
      if (userVipTopCardView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and userVipRelativeLayouView end up
      // as the same object.
      return new UserVipFragmentBinding((RelativeLayout) rootView, frameLayoutUserHead,
          imageViewAvatarMask, imageViewUserHead, imageViewVipBg, linearLayoutTopText,
          textViewLoginBtn, textViewUserName, textViewUserVipDes, textViewUserVipEndText,
          userVipBottomBtn, userVipBottomCardView, userVipChargeRecyclerView,
          userVipRelativeLayouView, userVipRightsRecyclerView, userVipRightsTitle,
          userVipTopCardView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // for example for userVip_topCardView when that is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
