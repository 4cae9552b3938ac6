/*
 * Binds a chapter content row layout, whose RelativeLayout root holds four text views, and exposes
 * those views and the root as typed final fields. Both inflate overloads inflate the layout and
 * finish in bind, and bind can also wrap a view tree inflated elsewhere. bind takes the root
 * itself as the layout field, then finds the four text views by ID in order. It builds the
 * instance only if all four are present and otherwise throws, naming the first absent ID.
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

public final class UserChapterContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of looking this view
   * up by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayoutChapterContent;

  @NonNull
  public final TextView textViewChapterContent;

  @NonNull
  public final TextView textViewChapterDate;

  @NonNull
  public final TextView textViewChapterTitle;

  @NonNull
  public final TextView textViewChapterType;

  private UserChapterContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutChapterContent,
      @NonNull TextView textViewChapterContent, @NonNull TextView textViewChapterDate,
      @NonNull TextView textViewChapterTitle, @NonNull TextView textViewChapterType) {
    this.rootView = rootView;
    this.relativeLayoutChapterContent = relativeLayoutChapterContent;
    this.textViewChapterContent = textViewChapterContent;
    this.textViewChapterDate = textViewChapterDate;
    this.textViewChapterTitle = textViewChapterTitle;
    this.textViewChapterType = textViewChapterType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChapterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static UserChapterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false lets the root receive layout parameters
    // generated by the parent, while the actual add is left to the branch below.
    View root = inflater.inflate(R.layout.user_chapter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChapterContentItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Every break from this block lands on the throw below, with id holding the text view ID that
    // returned null.
    missingId: {
      // This cast happens before id is ever assigned. A root that is not a RelativeLayout throws
      // ClassCastException here, and no ID lookup is done for this field.
      RelativeLayout relativeLayoutChapterContent = (RelativeLayout) rootView;

      id = R.id.textView_chapter_content;
      TextView textViewChapterContent = rootView.findViewById(id);
      if (textViewChapterContent == null) {
        break missingId;
      }

      id = R.id.textView_chapter_date;
      TextView textViewChapterDate = rootView.findViewById(id);
      if (textViewChapterDate == null) {
        break missingId;
      }

      id = R.id.textView_chapter_title;
      TextView textViewChapterTitle = rootView.findViewById(id);
      if (textViewChapterTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_type;
      TextView textViewChapterType = rootView.findViewById(id);
      if (textViewChapterType == null) {
        break missingId;
      }

      return new UserChapterContentItemBinding((RelativeLayout) rootView,
          relativeLayoutChapterContent, textViewChapterContent, textViewChapterDate,
          textViewChapterTitle, textViewChapterType);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
