/*
 * Binds the user_create_work_activity layout, whose LinearLayout root holds a ShapeableImageView,
 * a ShadowLayout and four TextViews: textView_bookTitle, textView_bookDes, textView_changeInfo and
 * textView_uploadBtn. inflate builds the view tree and passes its root to bind, which finds the
 * six children by id in a fixed order. bind returns a holder whose public final fields give direct
 * access, or throws on the first child not found.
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

public final class UserCreateWorkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ShapeableImageView from the Material Components library, and bind assigns the lookup
   * result to that type, so the layout element must be that class or a subclass or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ShadowLayout shadowLayoutContent;

  @NonNull
  public final TextView textViewBookDes;

  @NonNull
  public final TextView textViewBookTitle;

  @NonNull
  public final TextView textViewChangeInfo;

  @NonNull
  public final TextView textViewUploadBtn;

  private UserCreateWorkActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ShadowLayout shadowLayoutContent,
      @NonNull TextView textViewBookDes, @NonNull TextView textViewBookTitle,
      @NonNull TextView textViewChangeInfo, @NonNull TextView textViewUploadBtn) {
    this.rootView = rootView;
    this.imageViewBookPic = imageViewBookPic;
    this.shadowLayoutContent = shadowLayoutContent;
    this.textViewBookDes = textViewBookDes;
    this.textViewBookTitle = textViewBookTitle;
    this.textViewChangeInfo = textViewChangeInfo;
    this.textViewUploadBtn = textViewUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreateWorkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreateWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; addView attaches the root afterwards
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_create_work_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreateWorkActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. With both textView_bookDes and
    // textView_uploadBtn missing, the break at textView_bookDes fires first and only that name
    // appears.
    missingId: {
      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(R.id.imageView_bookPic);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.shadowLayout_content;
      ShadowLayout shadowLayoutContent = rootView.findViewById(R.id.shadowLayout_content);
      if (shadowLayoutContent == null) {
        break missingId;
      }

      id = R.id.textView_bookDes;
      TextView textViewBookDes = rootView.findViewById(R.id.textView_bookDes);
      if (textViewBookDes == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(R.id.textView_bookTitle);
      if (textViewBookTitle == null) {
        break missingId;
      }

      id = R.id.textView_changeInfo;
      TextView textViewChangeInfo = rootView.findViewById(R.id.textView_changeInfo);
      if (textViewChangeInfo == null) {
        break missingId;
      }

      id = R.id.textView_uploadBtn;
      TextView textViewUploadBtn = rootView.findViewById(R.id.textView_uploadBtn);
      if (textViewUploadBtn == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout makes a root of any other type fail with
      // ClassCastException, after all six lookups have succeeded.
      return new UserCreateWorkActivityBinding((LinearLayout) rootView, imageViewBookPic,
          shadowLayoutContent, textViewBookDes, textViewBookTitle, textViewChangeInfo,
          textViewUploadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
