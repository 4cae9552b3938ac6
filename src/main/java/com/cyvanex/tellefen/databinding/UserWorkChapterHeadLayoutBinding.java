/*
 * Turns the user_work_chapter_head_layout layout into a typed holder for its root RelativeLayout
 * and fourteen child views. inflate builds the tree and hands the root to bind, which looks each
 * child up by ID in a fixed order and passes them all to the private constructor. Nothing is set
 * after construction, so every public field is final and non-null for the life of the binding. The
 * first ID that cannot be found stops the lookups and is reported by resource name, and no partial
 * binding is returned.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserWorkChapterHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editTextInputDes;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final LinearLayout linearLayoutChooseTag;

  @NonNull
  public final TextView textViewBookTitle;

  @NonNull
  public final TextView textViewBookWordChapter;

  @NonNull
  public final TextView textViewRefuseReason;

  @NonNull
  public final TextView textViewWorkBookDes;

  @NonNull
  public final TextView textViewWorkEditInfo;

  @NonNull
  public final TextView textViewWorkSort;

  @NonNull
  public final TextView textViewWorkSortCheck;

  @NonNull
  public final TextView textViewWorkTag;

  /**
   * Typed as plain View, so any widget under this ID binds without a cast failure; the same holds
   * for viewLine3 and viewLine4.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private: bind is the only caller, and it has already ruled out null for every argument.
   */
  private UserWorkChapterHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTextInputDes, @NonNull ShapeableImageView imageViewBookPic,
      @NonNull LinearLayout linearLayoutChooseTag, @NonNull TextView textViewBookTitle,
      @NonNull TextView textViewBookWordChapter, @NonNull TextView textViewRefuseReason,
      @NonNull TextView textViewWorkBookDes, @NonNull TextView textViewWorkEditInfo,
      @NonNull TextView textViewWorkSort, @NonNull TextView textViewWorkSortCheck,
      @NonNull TextView textViewWorkTag, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.editTextInputDes = editTextInputDes;
    this.imageViewBookPic = imageViewBookPic;
    this.linearLayoutChooseTag = linearLayoutChooseTag;
    this.textViewBookTitle = textViewBookTitle;
    this.textViewBookWordChapter = textViewBookWordChapter;
    this.textViewRefuseReason = textViewRefuseReason;
    this.textViewWorkBookDes = textViewWorkBookDes;
    this.textViewWorkEditInfo = textViewWorkEditInfo;
    this.textViewWorkSort = textViewWorkSort;
    this.textViewWorkSortCheck = textViewWorkSortCheck;
    this.textViewWorkTag = textViewWorkTag;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkChapterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkChapterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params for the root. attachToParent
    // decides whether the root is added, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_work_chapter_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkChapterHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break leaves this block and skips the return, so control falls to the error path below
    // with id set to the lookup that failed.
    missingId: {
      // Lookups run in field order. If, say, both textView_workSort and view_line4 are missing,
      // only textView_workSort is named, since the first null ends the search.
      id = R.id.editText_inputDes;
      TextView editTextInputDes = rootView.findViewById(id);
      if (editTextInputDes == null) {
        break missingId;
      }

      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.linearLayout_chooseTag;
      LinearLayout linearLayoutChooseTag = rootView.findViewById(id);
      if (linearLayoutChooseTag == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      id = R.id.textView_bookWord_chapter;
      TextView textViewBookWordChapter = rootView.findViewById(id);
      if (textViewBookWordChapter == null) {
        break missingId;
      }

      id = R.id.textView_refuseReason;
      TextView textViewRefuseReason = rootView.findViewById(id);
      if (textViewRefuseReason == null) {
        break missingId;
      }

      id = R.id.textView_workBookDes;
      TextView textViewWorkBookDes = rootView.findViewById(id);
      if (textViewWorkBookDes == null) {
        break missingId;
      }

      id = R.id.textView_workEditInfo;
      TextView textViewWorkEditInfo = rootView.findViewById(id);
      if (textViewWorkEditInfo == null) {
        break missingId;
      }

      id = R.id.textView_workSort;
      TextView textViewWorkSort = rootView.findViewById(id);
      if (textViewWorkSort == null) {
        break missingId;
      }

      id = R.id.textView_workSortCheck;
      TextView textViewWorkSortCheck = rootView.findViewById(id);
      if (textViewWorkSortCheck == null) {
        break missingId;
      }

      id = R.id.textView_workTag;
      TextView textViewWorkTag = rootView.findViewById(id);
      if (textViewWorkTag == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here and not the missing-view error.
      return new UserWorkChapterHeadLayoutBinding((RelativeLayout) rootView, editTextInputDes,
          imageViewBookPic, linearLayoutChooseTag, textViewBookTitle, textViewBookWordChapter,
          textViewRefuseReason, textViewWorkBookDes, textViewWorkEditInfo, textViewWorkSort,
          textViewWorkSortCheck, textViewWorkTag, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName gives the full package:type/entry form, so a missing title view yields a
    // message ending in id/textView_bookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
