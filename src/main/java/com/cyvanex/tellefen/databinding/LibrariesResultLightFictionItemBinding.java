/*
 * Binds a result-list item layout whose root is a ConstraintLayout, exposing its required child
 * views and the root itself as final fields. Both inflate overloads hand the inflated root to
 * bind. bind checks each view ID in a fixed order, throws with the first missing one's resource
 * name, and otherwise passes everything to the private constructor. constraintLayoutReadRecordItem
 * and rootView end up as the same object.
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

public final class LibrariesResultLightFictionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookStoreScore;

  @NonNull
  public final ImageView bookStoreSoarIsSoleIcon;

  /**
   * Same object as the root returned by getRoot: bind takes it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReadRecordItem;

  @NonNull
  public final ImageView imageViewAddBookBtn;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final TextView textViewTagDate;

  @NonNull
  public final TextView textViewTagDes;

  @NonNull
  public final TextView textViewTagTitle;

  private LibrariesResultLightFictionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookStoreScore, @NonNull ImageView bookStoreSoarIsSoleIcon,
      @NonNull ConstraintLayout constraintLayoutReadRecordItem,
      @NonNull ImageView imageViewAddBookBtn, @NonNull ShapeableImageView imageViewBookPic,
      @NonNull TextView textViewTagDate, @NonNull TextView textViewTagDes,
      @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.bookStoreScore = bookStoreScore;
    this.bookStoreSoarIsSoleIcon = bookStoreSoarIsSoleIcon;
    this.constraintLayoutReadRecordItem = constraintLayoutReadRecordItem;
    this.imageViewAddBookBtn = imageViewAddBookBtn;
    this.imageViewBookPic = imageViewBookPic;
    this.textViewTagDate = textViewTagDate;
    this.textViewTagDes = textViewTagDes;
    this.textViewTagTitle = textViewTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesResultLightFictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesResultLightFictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens by hand below, and a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.libraries_result_light_fiction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesResultLightFictionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any break, id holds the ID whose lookup just returned null, because each assignment comes
    // directly before its lookup.
    missingId: {
      id = R.id.book_store_score;
      // Assigning the generic findViewById result to TextView casts implicitly, so a view of
      // another class under this ID throws ClassCastException.
      TextView bookStoreScore = rootView.findViewById(id);
      if (bookStoreScore == null) {
        break missingId;
      }

      id = R.id.book_store_soar_is_sole_icon;
      ImageView bookStoreSoarIsSoleIcon = rootView.findViewById(id);
      if (bookStoreSoarIsSoleIcon == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root of another class throws ClassCastException here
      // even if every remaining child view exists.
      ConstraintLayout constraintLayoutReadRecordItem = (ConstraintLayout) rootView;

      id = R.id.imageView_addBookBtn;
      ImageView imageViewAddBookBtn = rootView.findViewById(id);
      if (imageViewAddBookBtn == null) {
        break missingId;
      }

      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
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

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      return new LibrariesResultLightFictionItemBinding((ConstraintLayout) rootView, bookStoreScore,
          bookStoreSoarIsSoleIcon, constraintLayoutReadRecordItem, imageViewAddBookBtn,
          imageViewBookPic, textViewTagDate, textViewTagDes, textViewTagTitle);
    }
    // Example: if imageView_addBookBtn is missing, the first two lookups and the root cast
    // succeed. The break then leaves id at that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
