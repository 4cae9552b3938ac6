/*
 * Binds user_read_record_item, a ConstraintLayout with a ShapeableImageView, two ImageViews and
 * five TextViews, to final fields. The root is exposed twice, through getRoot and through
 * constraintLayoutReadRecordItem, because bind fills that field by casting the root rather than by
 * a lookup. inflate creates the hierarchy and passes it to bind. bind checks the remaining eight
 * ids in order and throws on the first one absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserReadRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up: bind assigns the root view itself, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReadRecordItem;

  @NonNull
  public final ImageView imageViewAddBookBtn;

  /**
   * Typed as ShapeableImageView from the Material library, so the view with imageView_bookPic must
   * be that class or a subclass, not any ImageView.
   */
  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ImageView imageViewBookSelect;

  @NonNull
  public final TextView textViewTagDate;

  @NonNull
  public final TextView textViewTagDes;

  @NonNull
  public final TextView textViewTagReadChapter;

  @NonNull
  public final TextView textViewTagSort;

  @NonNull
  public final TextView textViewTagTitle;

  /**
   * Private; bind is the only caller, and it passes rootView for both of the first two parameters.
   */
  private UserReadRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutReadRecordItem,
      @NonNull ImageView imageViewAddBookBtn, @NonNull ShapeableImageView imageViewBookPic,
      @NonNull ImageView imageViewBookSelect, @NonNull TextView textViewTagDate,
      @NonNull TextView textViewTagDes, @NonNull TextView textViewTagReadChapter,
      @NonNull TextView textViewTagSort, @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.constraintLayoutReadRecordItem = constraintLayoutReadRecordItem;
    this.imageViewAddBookBtn = imageViewAddBookBtn;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewBookSelect = imageViewBookSelect;
    this.textViewTagDate = textViewTagDate;
    this.textViewTagDes = textViewTagDes;
    this.textViewTagReadChapter = textViewTagReadChapter;
    this.textViewTagSort = textViewTagSort;
    this.textViewTagTitle = textViewTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReadRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes as params of
    // the parent's type. Attachment is left to the addView below or to the caller.
    View root = inflater.inflate(R.layout.user_read_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any id check, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout constraintLayoutReadRecordItem = (ConstraintLayout) rootView;

      id = R.id.imageView_addBookBtn;
      ImageView imageViewAddBookBtn = rootView.findViewById(id);
      if (imageViewAddBookBtn == null) {
        break missingId;
      }

      id = R.id.imageView_bookPic;
      // The generic findViewById result is cast to ShapeableImageView on assignment, so a plain
      // ImageView with this id throws ClassCastException here.
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.imageView_bookSelect;
      ImageView imageViewBookSelect = rootView.findViewById(id);
      if (imageViewBookSelect == null) {
        break missingId;
      }

      id = R.id.textView_tagDate;
      TextView textViewTagDate = rootView.findViewById(id);
      if (textViewTagDate == null) {
        break missingId;
      }

      id = R.id.textView_tagDes;
      TextView textViewTagDes = rootView.findViewById(id);
      if (textViewTagDes == null) {
        break missingId;
      }

      id = R.id.textView_tagReadChapter;
      TextView textViewTagReadChapter = rootView.findViewById(id);
      if (textViewTagReadChapter == null) {
        break missingId;
      }

      id = R.id.textView_tagSort;
      TextView textViewTagSort = rootView.findViewById(id);
      if (textViewTagSort == null) {
        break missingId;
      }

      // Last lookup; if only textView_tagTitle is missing, every earlier view was found and the
      // message names this id.
      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      return new UserReadRecordItemBinding((ConstraintLayout) rootView,
          constraintLayoutReadRecordItem, imageViewAddBookBtn, imageViewBookPic, imageViewBookSelect,
          textViewTagDate, textViewTagDes, textViewTagReadChapter, textViewTagSort, textViewTagTitle);
    }
    // id holds whichever lookup broke out. For example, if textView_tagDes and textView_tagSort
    // are both absent, the message reports textView_tagDes because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
