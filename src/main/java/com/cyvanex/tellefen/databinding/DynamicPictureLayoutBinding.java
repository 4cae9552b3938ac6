/*
 * Binds the dynamic_picture_layout tree, whose LinearLayout root holds a tag image, title and
 * description, a comment area, an illustration area and a shadowed book view. inflate builds the
 * tree and passes it to bind. bind resolves each named child by id in a fixed order and returns
 * the binding, or throws with the first id it could not find. The root is exposed twice, through
 * getRoot and through a public field, because bind stores the same object in both.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class DynamicPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewTagPic;

  @NonNull
  public final LinearLayout linearLayoutCommentView;

  /**
   * Holds the same object as rootView, so any change made through this field also changes what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutDynamicPicture;

  @NonNull
  public final LinearLayout linearLayoutIllustrationPic;

  @NonNull
  public final ShadowLayout relativeLayoutBookView;

  @NonNull
  public final TextView textViewTagDes;

  @NonNull
  public final TextView textViewTagTitle;

  private DynamicPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewTagPic,
      @NonNull LinearLayout linearLayoutCommentView,
      @NonNull LinearLayout linearLayoutDynamicPicture,
      @NonNull LinearLayout linearLayoutIllustrationPic,
      @NonNull ShadowLayout relativeLayoutBookView, @NonNull TextView textViewTagDes,
      @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.imageViewTagPic = imageViewTagPic;
    this.linearLayoutCommentView = linearLayoutCommentView;
    this.linearLayoutDynamicPicture = linearLayoutDynamicPicture;
    this.linearLayoutIllustrationPic = linearLayoutIllustrationPic;
    this.relativeLayoutBookView = relativeLayoutBookView;
    this.textViewTagDes = textViewTagDes;
    this.textViewTagTitle = textViewTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root suitable layout params. The manual
    // addView below then attaches it only if asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.dynamic_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPictureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_tagPic;
      ShapeableImageView imageViewTagPic = rootView.findViewById(id);
      if (imageViewTagPic == null) {
        break missingId;
      }

      id = R.id.linearLayout_commentView;
      LinearLayout linearLayoutCommentView = rootView.findViewById(id);
      if (linearLayoutCommentView == null) {
        break missingId;
      }

      // The root itself is taken, not looked up by id, so there is no null check and id keeps the
      // commentView value. This cast also fails with ClassCastException before the remaining
      // lookups if the root is not a LinearLayout.
      LinearLayout linearLayoutDynamicPicture = (LinearLayout) rootView;

      id = R.id.linearLayout_illustrationPic;
      LinearLayout linearLayoutIllustrationPic = rootView.findViewById(id);
      if (linearLayoutIllustrationPic == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bookView;
      // The field name says relativeLayout, but the looked-up view must be a ShadowLayout. A view
      // of another type under this id throws ClassCastException on assignment.
      ShadowLayout relativeLayoutBookView = rootView.findViewById(id);
      if (relativeLayoutBookView == null) {
        break missingId;
      }

      id = R.id.textView_tagDes;
      TextView textViewTagDes = rootView.findViewById(id);
      if (textViewTagDes == null) {
        break missingId;
      }

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      return new DynamicPictureLayoutBinding((LinearLayout) rootView, imageViewTagPic,
          linearLayoutCommentView, linearLayoutDynamicPicture, linearLayoutIllustrationPic,
          relativeLayoutBookView, textViewTagDes, textViewTagTitle);
    }
    // Lookup order decides the message. For example, if illustrationPic and tagTitle are both
    // missing, the message names linearLayout_illustrationPic. The root can never be the reported
    // id, because it is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
