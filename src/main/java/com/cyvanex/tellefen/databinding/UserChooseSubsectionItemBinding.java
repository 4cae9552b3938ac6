/*
 * Wraps the views of the user_choose_subsection_item layout, a ConstraintLayout root holding two
 * TextViews, in one typed object. Callers either call inflate, which builds the tree and then runs
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id and
 * builds the instance, and its fields are final, so they never change afterwards.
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

import com.cyvanex.tellefen.R;

public final class UserChooseSubsectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChooseSubsectionItem;

  @NonNull
  public final TextView textViewDelText;

  @NonNull
  public final TextView textViewTitleText;

  private UserChooseSubsectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChooseSubsectionItem,
      @NonNull TextView textViewDelText, @NonNull TextView textViewTitleText) {
    this.rootView = rootView;
    this.constraintLayoutChooseSubsectionItem = constraintLayoutChooseSubsectionItem;
    this.textViewDelText = textViewDelText;
    this.textViewTitleText = textViewTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseSubsectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseSubsectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies the layout params;
    // attaching is done by hand just below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_choose_subsection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseSubsectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout constraintLayoutChooseSubsectionItem = (ConstraintLayout) rootView;
      // id is set before each lookup so that, on a break, it names the view that was missing. For
      // example, if textView_titleText is absent, the message ends in id/textView_titleText.
      id = R.id.textView_delText;
      TextView textViewDelText = rootView.findViewById(R.id.textView_delText);
      if (textViewDelText == null) {
        break missingId;
      }

      id = R.id.textView_titleText;
      TextView textViewTitleText = rootView.findViewById(R.id.textView_titleText);
      if (textViewTitleText == null) {
        break missingId;
      }

      return new UserChooseSubsectionItemBinding((ConstraintLayout) rootView,
          constraintLayoutChooseSubsectionItem, textViewDelText, textViewTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
