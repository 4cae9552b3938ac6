/*
 * Gives typed access to the user_personal_head_layout layout: a RelativeLayout root and eighteen
 * views under it found by ID. inflate creates the tree and passes its root to bind. bind resolves
 * the IDs one after another and calls the private constructor only once all have been found, so
 * each public field is set once and is never null. Three of the IDs come from com.tellefen.home.R
 * and the rest from this package's R. The first ID not found stops the lookups and is reported in
 * a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserPersonalHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewPersonalBack;

  @NonNull
  public final ImageView imageViewPersonalBg;

  @NonNull
  public final ImageView imageViewUserEdit;

  /**
   * Typed as the material ShapeableImageView, so the layout must use that class or a subclass for
   * this ID.
   */
  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  /**
   * Typed TextView, so callers get TextView methods on it, and the layout view with this ID must
   * be a TextView.
   */
  @NonNull
  public final TextView imageViewUserStatusDraw;

  @NonNull
  public final ImageView imageViewUserStatusLevel;

  @NonNull
  public final LinearLayout linearLayoutTopView;

  @NonNull
  public final RelativeLayout rlHeadArea;

  @NonNull
  public final TextView textViewFollowBtn;

  @NonNull
  public final TextView textViewUserDes;

  @NonNull
  public final TextView textViewUserFans;

  @NonNull
  public final TextView textViewUserFollow;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserTitle;

  @NonNull
  public final RelativeLayout userPersonalHomeTitleView;

  /**
   * Plain View: a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind, which passes every reference after checking it.
   */
  private UserPersonalHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewPersonalBack,
      @NonNull ImageView imageViewPersonalBg, @NonNull ImageView imageViewUserEdit,
      @NonNull ShapeableImageView imageViewUserHead,
      @NonNull ImageView imageViewUserStatusAuthor, @NonNull TextView imageViewUserStatusDraw,
      @NonNull ImageView imageViewUserStatusLevel, @NonNull LinearLayout linearLayoutTopView,
      @NonNull RelativeLayout rlHeadArea, @NonNull TextView textViewFollowBtn,
      @NonNull TextView textViewUserDes, @NonNull TextView textViewUserFans,
      @NonNull TextView textViewUserFollow, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUserTitle, @NonNull RelativeLayout userPersonalHomeTitleView,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewPersonalBack = imageViewPersonalBack;
    this.imageViewPersonalBg = imageViewPersonalBg;
    this.imageViewUserEdit = imageViewUserEdit;
    this.imageViewUserHead = imageViewUserHead;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewUserStatusDraw = imageViewUserStatusDraw;
    this.imageViewUserStatusLevel = imageViewUserStatusLevel;
    this.linearLayoutTopView = linearLayoutTopView;
    this.rlHeadArea = rlHeadArea;
    this.textViewFollowBtn = textViewFollowBtn;
    this.textViewUserDes = textViewUserDes;
    this.textViewUserFans = textViewUserFans;
    this.textViewUserFollow = textViewUserFollow;
    this.textViewUserName = textViewUserName;
    this.textViewUserTitle = textViewUserTitle;
    this.userPersonalHomeTitleView = userPersonalHomeTitleView;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the add below happens only on request. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_personal_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalHeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is read after the block only when a lookup failed.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_personalBack;
      ImageView imageViewPersonalBack = rootView.findViewById(id);
      if (imageViewPersonalBack == null) {
        break missingId;
      }

      id = R.id.imageView_personalBg;
      ImageView imageViewPersonalBg = rootView.findViewById(id);
      if (imageViewPersonalBg == null) {
        break missingId;
      }

      id = R.id.imageView_userEdit;
      ImageView imageViewUserEdit = rootView.findViewById(id);
      if (imageViewUserEdit == null) {
        break missingId;
      }

      id = R.id.imageView_userHead;
      // Assigning the result to ShapeableImageView casts it, so a view of another class here
      // throws ClassCastException.
      ShapeableImageView imageViewUserHead = rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      // This ID is taken from com.tellefen.home.R rather than this package's R, so the layout's
      // view must carry the ID as resolved there.
      id = com.tellefen.home.R.id.imageView_userStatusAuthor;
      ImageView imageViewUserStatusAuthor = rootView.findViewById(id);
      if (imageViewUserStatusAuthor == null) {
        break missingId;
      }

      // Another com.tellefen.home.R ID, like the one above. The view found must be a TextView.
      id = com.tellefen.home.R.id.imageView_userStatusDraw;
      TextView imageViewUserStatusDraw = rootView.findViewById(id);
      if (imageViewUserStatusDraw == null) {
        break missingId;
      }

      // Lookups use this package's R again from here.
      id = R.id.imageView_userStatusLevel;
      ImageView imageViewUserStatusLevel = rootView.findViewById(id);
      if (imageViewUserStatusLevel == null) {
        break missingId;
      }

      id = R.id.linearLayout_topView;
      LinearLayout linearLayoutTopView = rootView.findViewById(id);
      if (linearLayoutTopView == null) {
        break missingId;
      }

      id = R.id.rl_head_area;
      RelativeLayout rlHeadArea = rootView.findViewById(id);
      if (rlHeadArea == null) {
        break missingId;
      }

      id = R.id.textView_followBtn;
      // The search order matters only for which missing ID gets reported. All found views are
      // passed together at the end.
      TextView textViewFollowBtn = rootView.findViewById(id);
      if (textViewFollowBtn == null) {
        break missingId;
      }

      id = R.id.textView_userDes;
      TextView textViewUserDes = rootView.findViewById(id);
      if (textViewUserDes == null) {
        break missingId;
      }

      id = R.id.textView_userFans;
      TextView textViewUserFans = rootView.findViewById(id);
      if (textViewUserFans == null) {
        break missingId;
      }

      id = R.id.textView_userFollow;
      TextView textViewUserFollow = rootView.findViewById(id);
      if (textViewUserFollow == null) {
        break missingId;
      }

      // Also resolved through com.tellefen.home.R, like the two status IDs above.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textView_userTitle;
      TextView textViewUserTitle = rootView.findViewById(id);
      if (textViewUserTitle == null) {
        break missingId;
      }

      id = R.id.user_personal_home_title_view;
      RelativeLayout userPersonalHomeTitleView = rootView.findViewById(id);
      if (userPersonalHomeTitleView == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      // Typed only as View, so the implicit cast from findViewById cannot fail for this lookup.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a RelativeLayout,
      // even though every child was found.
      return new UserPersonalHeadLayoutBinding((RelativeLayout) rootView, imageViewBack,
          imageViewPersonalBack, imageViewPersonalBg, imageViewUserEdit, imageViewUserHead,
          imageViewUserStatusAuthor, imageViewUserStatusDraw, imageViewUserStatusLevel,
          linearLayoutTopView, rlHeadArea, textViewFollowBtn, textViewUserDes, textViewUserFans,
          textViewUserFollow, textViewUserName, textViewUserTitle, userPersonalHomeTitleView,
          viewBottomLine);
    }
    // Only the first missing ID is named. Later IDs may also be absent, but they were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
