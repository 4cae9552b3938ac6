/*
 * Holds direct references to the views of the user_help_feedback_activity layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind finds each required child by id, stops at the first one absent and
 * reports it; otherwise it passes all of them to the private constructor. Every field is final and
 * set once, and getRoot returns the RelativeLayout at the top of the tree, so an instance can only
 * come from inflate or bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.view.ReboundScrollView;

public final class UserHelpFeedbackActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextInputMobile;

  @NonNull
  public final EditText editTextInputQq;

  @NonNull
  public final EditText editTextInputQuestionDes;

  @NonNull
  public final ImageView imageViewAddPic;

  @NonNull
  public final LinearLayout linearLayoutAddImageView;

  @NonNull
  public final LinearLayout linearLayoutImageView;

  /**
   * Declared as ReboundScrollView, so the layout must hold that class (or a subclass) at this id;
   * findViewById's result is cast on assignment and any other type throws ClassCastException
   * instead of reaching the missing-id path.
   */
  @NonNull
  public final ReboundScrollView scrollViewHelpFeedback;

  @NonNull
  public final TextView textViewAddImage;

  @NonNull
  public final TextView textViewCommitText;

  @NonNull
  public final TextView textViewMobileTitle;

  @NonNull
  public final TextView textViewPresentation;

  @NonNull
  public final TextView textViewQqTitle;

  @NonNull
  public final TextView textViewQuestionDes;

  /**
   * viewInputLine and viewLine1 to viewLine3 are plain View, so any view type at those ids is
   * accepted.
   */
  @NonNull
  public final View viewInputLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private UserHelpFeedbackActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextInputMobile, @NonNull EditText editTextInputQq,
      @NonNull EditText editTextInputQuestionDes, @NonNull ImageView imageViewAddPic,
      @NonNull LinearLayout linearLayoutAddImageView, @NonNull LinearLayout linearLayoutImageView,
      @NonNull ReboundScrollView scrollViewHelpFeedback, @NonNull TextView textViewAddImage,
      @NonNull TextView textViewCommitText, @NonNull TextView textViewMobileTitle,
      @NonNull TextView textViewPresentation, @NonNull TextView textViewQqTitle,
      @NonNull TextView textViewQuestionDes, @NonNull View viewInputLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    // Assigns each argument with no checks; bind has already ensured none of them is null.
    this.rootView = rootView;
    this.editTextInputMobile = editTextInputMobile;
    this.editTextInputQq = editTextInputQq;
    this.editTextInputQuestionDes = editTextInputQuestionDes;
    this.imageViewAddPic = imageViewAddPic;
    this.linearLayoutAddImageView = linearLayoutAddImageView;
    this.linearLayoutImageView = linearLayoutImageView;
    this.scrollViewHelpFeedback = scrollViewHelpFeedback;
    this.textViewAddImage = textViewAddImage;
    this.textViewCommitText = textViewCommitText;
    this.textViewMobileTitle = textViewMobileTitle;
    this.textViewPresentation = textViewPresentation;
    this.textViewQqTitle = textViewQqTitle;
    this.textViewQuestionDes = textViewQuestionDes;
    this.viewInputLine = viewInputLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds explicitly afterwards, because inflating with true would return
    // the parent rather than the layout's root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.user_help_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, and its lookups search only the subtree under root.
    return bind(root);
  }

  @NonNull
  public static UserHelpFeedbackActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left early it still holds the id
    // of the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the error path below, so reaching the return
    // means all 17 views were found.
    missingId: {
      // Lookups run in a fixed order and the first break skips the rest; if both the mobile and
      // the Qq inputs were missing, only editText_input_mobile would be reported.
      id = R.id.editText_input_mobile;
      EditText editTextInputMobile = rootView.findViewById(id);
      if (editTextInputMobile == null) {
        break missingId;
      }

      id = R.id.editText_input_qq;
      EditText editTextInputQq = rootView.findViewById(id);
      if (editTextInputQq == null) {
        break missingId;
      }

      id = R.id.editText_input_questionDes;
      EditText editTextInputQuestionDes = rootView.findViewById(id);
      if (editTextInputQuestionDes == null) {
        break missingId;
      }

      id = R.id.imageView_addPic;
      ImageView imageViewAddPic = rootView.findViewById(id);
      if (imageViewAddPic == null) {
        break missingId;
      }

      id = R.id.linearLayout_addImageView;
      LinearLayout linearLayoutAddImageView = rootView.findViewById(id);
      if (linearLayoutAddImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout_imageView;
      LinearLayout linearLayoutImageView = rootView.findViewById(id);
      if (linearLayoutImageView == null) {
        break missingId;
      }

      id = R.id.scrollView_help_feedback;
      ReboundScrollView scrollViewHelpFeedback = rootView.findViewById(id);
      if (scrollViewHelpFeedback == null) {
        break missingId;
      }

      id = R.id.textView_addImage;
      TextView textViewAddImage = rootView.findViewById(id);
      if (textViewAddImage == null) {
        break missingId;
      }

      id = R.id.textView_commitText;
      TextView textViewCommitText = rootView.findViewById(id);
      if (textViewCommitText == null) {
        break missingId;
      }

      id = R.id.textView_mobileTitle;
      TextView textViewMobileTitle = rootView.findViewById(id);
      if (textViewMobileTitle == null) {
        break missingId;
      }

      id = R.id.textView_presentation;
      TextView textViewPresentation = rootView.findViewById(id);
      if (textViewPresentation == null) {
        break missingId;
      }

      id = R.id.textView_qqTitle;
      TextView textViewQqTitle = rootView.findViewById(id);
      if (textViewQqTitle == null) {
        break missingId;
      }

      id = R.id.textView_questionDes;
      TextView textViewQuestionDes = rootView.findViewById(id);
      if (textViewQuestionDes == null) {
        break missingId;
      }

      id = R.id.view_input_line;
      View viewInputLine = rootView.findViewById(id);
      if (viewInputLine == null) {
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

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      return new UserHelpFeedbackActivityBinding((RelativeLayout) rootView, editTextInputMobile,
          editTextInputQq, editTextInputQuestionDes, imageViewAddPic, linearLayoutAddImageView,
          linearLayoutImageView, scrollViewHelpFeedback, textViewAddImage, textViewCommitText,
          textViewMobileTitle, textViewPresentation, textViewQqTitle, textViewQuestionDes,
          viewInputLine, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // an id entry of view_line3 when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, which keeps the @NonNull
    // return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
