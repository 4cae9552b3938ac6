/*
 * Binds the user_message_tab_layout layout, a ConstraintLayout root with four plain area Views,
 * four choice ImageViews, four message-point ImageViews and four TextViews. The inflate overloads
 * inflate the layout without attaching it, add it to parent on request, and delegate to bind. bind
 * looks up the sixteen children by id, grouped by kind rather than by number, and calls the
 * constructor only once all sixteen are non-null. The root is also stored as linearLayoutTabView,
 * so the binding exposes it twice.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserMessageTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four area fields are typed as View. bind does not cast them, so the layout may use any
   * view class for these ids.
   */
  @NonNull
  public final View area1;

  @NonNull
  public final View area2;

  @NonNull
  public final View area3;

  @NonNull
  public final View area4;

  /**
   * Numbered fields share an index. area1, imageViewChooseArea1 and imageViewMsgPoint1 come from
   * ids ending in 1, and the same holds for 2 to 4.
   */
  @NonNull
  public final ImageView imageViewChooseArea1;

  @NonNull
  public final ImageView imageViewChooseArea2;

  @NonNull
  public final ImageView imageViewChooseArea3;

  @NonNull
  public final ImageView imageViewChooseArea4;

  @NonNull
  public final ImageView imageViewMsgPoint1;

  @NonNull
  public final ImageView imageViewMsgPoint2;

  @NonNull
  public final ImageView imageViewMsgPoint3;

  @NonNull
  public final ImageView imageViewMsgPoint4;

  /**
   * Despite its name, this holds the ConstraintLayout root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayoutTabView;

  @NonNull
  public final TextView textViewLikes;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNotice;

  @NonNull
  public final TextView textViewReward;

  /**
   * Parameters follow field declaration order, which is alphabetical by field name. Many of them
   * share the View, ImageView or TextView type, so a swapped argument still compiles and binds the
   * wrong view.
   */
  private UserMessageTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View area1,
      @NonNull View area2, @NonNull View area3, @NonNull View area4,
      @NonNull ImageView imageViewChooseArea1, @NonNull ImageView imageViewChooseArea2,
      @NonNull ImageView imageViewChooseArea3, @NonNull ImageView imageViewChooseArea4,
      @NonNull ImageView imageViewMsgPoint1, @NonNull ImageView imageViewMsgPoint2,
      @NonNull ImageView imageViewMsgPoint3, @NonNull ImageView imageViewMsgPoint4,
      @NonNull ConstraintLayout linearLayoutTabView, @NonNull TextView textViewLikes,
      @NonNull TextView textViewMessage, @NonNull TextView textViewNotice,
      @NonNull TextView textViewReward) {
    this.rootView = rootView;
    this.area1 = area1;
    this.area2 = area2;
    this.area3 = area3;
    this.area4 = area4;
    this.imageViewChooseArea1 = imageViewChooseArea1;
    this.imageViewChooseArea2 = imageViewChooseArea2;
    this.imageViewChooseArea3 = imageViewChooseArea3;
    this.imageViewChooseArea4 = imageViewChooseArea4;
    this.imageViewMsgPoint1 = imageViewMsgPoint1;
    this.imageViewMsgPoint2 = imageViewMsgPoint2;
    this.imageViewMsgPoint3 = imageViewMsgPoint3;
    this.imageViewMsgPoint4 = imageViewMsgPoint4;
    this.linearLayoutTabView = linearLayoutTabView;
    this.textViewLikes = textViewLikes;
    this.textViewMessage = textViewMessage;
    this.textViewNotice = textViewNotice;
    this.textViewReward = textViewReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's ConstraintLayout. parent only supplies
    // layout params, unless attachToParent asks for addView, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.user_message_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run through the areas, then the choice images, then the message points, then the
    // texts. The id reported is the first missing one in that order, even if later views are also
    // missing.
    missingId: {
      id = R.id.area1;
      // No cast here, so any View with this id is accepted. The same holds for area2 to area4.
      View area1 = rootView.findViewById(id);
      if (area1 == null) {
        break missingId;
      }

      id = R.id.area2;
      View area2 = rootView.findViewById(id);
      if (area2 == null) {
        break missingId;
      }

      id = R.id.area3;
      View area3 = rootView.findViewById(id);
      if (area3 == null) {
        break missingId;
      }

      id = R.id.area4;
      View area4 = rootView.findViewById(id);
      if (area4 == null) {
        break missingId;
      }

      id = R.id.imageView_choose_area1;
      // From here on, each cast needs an ImageView or a subclass. A view of another type with one
      // of these ids throws ClassCastException instead of the missing-view error.
      ImageView imageViewChooseArea1 = (ImageView) rootView.findViewById(id);
      if (imageViewChooseArea1 == null) {
        break missingId;
      }

      id = R.id.imageView_choose_area2;
      ImageView imageViewChooseArea2 = (ImageView) rootView.findViewById(id);
      if (imageViewChooseArea2 == null) {
        break missingId;
      }

      id = R.id.imageView_choose_area3;
      ImageView imageViewChooseArea3 = (ImageView) rootView.findViewById(id);
      if (imageViewChooseArea3 == null) {
        break missingId;
      }

      id = R.id.imageView_choose_area4;
      ImageView imageViewChooseArea4 = (ImageView) rootView.findViewById(id);
      if (imageViewChooseArea4 == null) {
        break missingId;
      }

      id = R.id.imageView_msgPoint1;
      ImageView imageViewMsgPoint1 = (ImageView) rootView.findViewById(id);
      if (imageViewMsgPoint1 == null) {
        break missingId;
      }

      id = R.id.imageView_msgPoint2;
      ImageView imageViewMsgPoint2 = (ImageView) rootView.findViewById(id);
      if (imageViewMsgPoint2 == null) {
        break missingId;
      }

      id = R.id.imageView_msgPoint3;
      ImageView imageViewMsgPoint3 = (ImageView) rootView.findViewById(id);
      if (imageViewMsgPoint3 == null) {
        break missingId;
      }

      id = R.id.imageView_msgPoint4;
      ImageView imageViewMsgPoint4 = (ImageView) rootView.findViewById(id);
      if (imageViewMsgPoint4 == null) {
        break missingId;
      }

      // This comes from the root by cast, not by id, so it never breaks out of the block. If the
      // root is not a ConstraintLayout, ClassCastException is thrown here after the twelve area
      // and image lookups have succeeded.
      ConstraintLayout linearLayoutTabView = (ConstraintLayout) rootView;

      id = R.id.textView_likes;
      TextView textViewLikes = (TextView) rootView.findViewById(id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = (TextView) rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_notice;
      TextView textViewNotice = (TextView) rootView.findViewById(id);
      if (textViewNotice == null) {
        break missingId;
      }

      id = R.id.textView_reward;
      TextView textViewReward = (TextView) rootView.findViewById(id);
      if (textViewReward == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one
      // passed.
      return new UserMessageTabLayoutBinding((ConstraintLayout) rootView, area1, area2, area3,
          area4, imageViewChooseArea1, imageViewChooseArea2, imageViewChooseArea3,
          imageViewChooseArea4, imageViewMsgPoint1, imageViewMsgPoint2, imageViewMsgPoint3,
          imageViewMsgPoint4, linearLayoutTabView, textViewLikes, textViewMessage, textViewNotice,
          textViewReward);
    }
    // id still holds the last id assigned before the break. For example, if imageView_msgPoint2 is
    // missing, the message ends with that id's resource name, and textView_likes and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
