/*
 * Binds the chapter publish screen layout (a RelativeLayout root with nine text views and two
 * plain views) to typed final fields. Callers get an instance either from an inflate overload,
 * which inflates the layout resource and passes its root to bind, or by calling bind on an
 * existing view tree. bind looks up all eleven children by ID, in the same order as the fields,
 * and returns a new instance only once every lookup succeeds. The first null lookup ends the
 * process with an exception naming that ID. The layout root is reachable only through getRoot,
 * since no field repeats it.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserChapterPublishActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewBookTitle;

  @NonNull
  public final TextView textViewChapterCurrent;

  @NonNull
  public final TextView textViewChapterCurrentTitle;

  @NonNull
  public final TextView textViewChapterNum;

  @NonNull
  public final TextView textViewChapterNumTitle;

  @NonNull
  public final TextView textViewChapterType;

  @NonNull
  public final TextView textViewChapterTypeTitle;

  @NonNull
  public final TextView textViewCommitBtn;

  @NonNull
  public final TextView textViewPublishTips;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserChapterPublishActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewBookTitle, @NonNull TextView textViewChapterCurrent,
      @NonNull TextView textViewChapterCurrentTitle, @NonNull TextView textViewChapterNum,
      @NonNull TextView textViewChapterNumTitle, @NonNull TextView textViewChapterType,
      @NonNull TextView textViewChapterTypeTitle, @NonNull TextView textViewCommitBtn,
      @NonNull TextView textViewPublishTips, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.textViewBookTitle = textViewBookTitle;
    this.textViewChapterCurrent = textViewChapterCurrent;
    this.textViewChapterCurrentTitle = textViewChapterCurrentTitle;
    this.textViewChapterNum = textViewChapterNum;
    this.textViewChapterNumTitle = textViewChapterNumTitle;
    this.textViewChapterType = textViewChapterType;
    this.textViewChapterTypeTitle = textViewChapterTypeTitle;
    this.textViewCommitBtn = textViewCommitBtn;
    this.textViewPublishTips = textViewPublishTips;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root as the RelativeLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static UserChapterPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView, so a parent is
   * required whenever attaching is requested.
   */
  @NonNull
  public static UserChapterPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, the inflater uses it to generate layout parameters for the root even
    // though the root is not attached here. Attaching is left to the addView branch.
    View root = inflater.inflate(R.layout.user_chapter_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChapterPublishActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves this block before the return, so the throw runs with id still holding the
    // failed lookup. For example, if only textView_commitBtn were absent, the first seven lookups
    // would succeed and the message would name that ID.
    missingId: {
      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_current;
      TextView textViewChapterCurrent = rootView.findViewById(id);
      if (textViewChapterCurrent == null) {
        break missingId;
      }

      id = R.id.textView_chapter_currentTitle;
      TextView textViewChapterCurrentTitle = rootView.findViewById(id);
      if (textViewChapterCurrentTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_num;
      TextView textViewChapterNum = rootView.findViewById(id);
      if (textViewChapterNum == null) {
        break missingId;
      }

      id = R.id.textView_chapter_numTitle;
      TextView textViewChapterNumTitle = rootView.findViewById(id);
      if (textViewChapterNumTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_type;
      TextView textViewChapterType = rootView.findViewById(id);
      if (textViewChapterType == null) {
        break missingId;
      }

      id = R.id.textView_chapter_typeTitle;
      TextView textViewChapterTypeTitle = rootView.findViewById(id);
      if (textViewChapterTypeTitle == null) {
        break missingId;
      }

      id = R.id.textView_commitBtn;
      TextView textViewCommitBtn = rootView.findViewById(id);
      if (textViewCommitBtn == null) {
        break missingId;
      }

      id = R.id.textView_publishTips;
      TextView textViewPublishTips = rootView.findViewById(id);
      if (textViewPublishTips == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, and
      // this happens only after all eleven lookups have passed.
      return new UserChapterPublishActivityBinding((RelativeLayout) rootView, textViewBookTitle,
          textViewChapterCurrent, textViewChapterCurrentTitle, textViewChapterNum,
          textViewChapterNumTitle, textViewChapterType, textViewChapterTypeTitle, textViewCommitBtn,
          textViewPublishTips, viewLine1, viewLine2);
    }
    // getResourceName expands the numeric ID into its package:type/entry name so the exception
    // reads as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
