/*
 * Binds a ConstraintLayout-rooted item tree with six views found by ID: a ShapeableImageView and
 * five TextViews. bind also stores the root a second time as constraintLayoutReadRecordItem.
 * Lookups run in a fixed order, and the first missing view ends the method with a
 * NullPointerException. The constructor therefore only ever receives non-null references.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class BookRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookStoreScore;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReadRecordItem;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final TextView textViewTagDate;

  @NonNull
  public final TextView textViewTagDes;

  @NonNull
  public final TextView textViewTagTitle;

  @NonNull
  public final TextView tvWritingProcessText;

  private BookRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookStoreScore,
      @NonNull ConstraintLayout constraintLayoutReadRecordItem,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull TextView textViewTagDate,
      @NonNull TextView textViewTagDes, @NonNull TextView textViewTagTitle,
      @NonNull TextView tvWritingProcessText) {
    this.rootView = rootView;
    this.bookStoreScore = bookStoreScore;
    this.constraintLayoutReadRecordItem = constraintLayoutReadRecordItem;
    this.imageViewBookPic = imageViewBookPic;
    this.textViewTagDate = textViewTagDate;
    this.textViewTagDes = textViewTagDes;
    this.textViewTagTitle = textViewTagTitle;
    this.tvWritingProcessText = tvWritingProcessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item layout is inflated unattached. When attachToParent is true, it is added to parent
    // at the end of its children.
    View root = inflater.inflate(R.layout.book_recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecommendationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The score TextView is checked before anything else. A tree lacking it fails here, before
      // any other view is looked up.
      id = R.id.book_store_score;
      TextView bookStoreScore = rootView.findViewById(id);
      if (bookStoreScore == null) {
        break missingId;
      }

      // The root carries this ID itself, so no lookup or null check is needed. A root that is not
      // a ConstraintLayout throws ClassCastException at this point. That happens before the image
      // view lookup but after the score lookup succeeded.
      ConstraintLayout constraintLayoutReadRecordItem = (ConstraintLayout) rootView;

      id = R.id.imageView_bookPic;
      // The view with this ID must be a ShapeableImageView or a subclass. A plain ImageView with
      // this ID causes a ClassCastException here rather than the missing-view error.
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      // The three tag TextViews are checked in the order date, description, title. If only
      // textView_tagDes is absent, two lookups succeed and the message names textView_tagDes.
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

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_writingProcess_text;
      TextView tvWritingProcessText = rootView.findViewById(id);
      if (tvWritingProcessText == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as
      // constraintLayoutReadRecordItem.
      return new BookRecommendationItemBinding((ConstraintLayout) rootView, bookStoreScore,
          constraintLayoutReadRecordItem, imageViewBookPic, textViewTagDate, textViewTagDes,
          textViewTagTitle, tvWritingProcessText);
    }
    // id holds whichever of the six IDs was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
