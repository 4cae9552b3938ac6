/*
 * Binds the main_share_details_bottom_dialog layout to typed fields, so callers can wire its share
 * and action views directly. Inflation produces the root and passes it to bind. bind uses the root
 * itself as cl, then finds two views typed only as View and eleven TextViews by ID in a fixed
 * order. All are required: the first one not found ends binding with a NullPointerException naming
 * its ID. Otherwise bind returns one instance holding every reference.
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

public final class MainShareDetailsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root and passes it for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textViewAddBookMark;

  @NonNull
  public final TextView textViewBookIntro;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDmSwitch;

  @NonNull
  public final TextView textViewParagraphSwitch;

  @NonNull
  public final TextView textViewShareCancle;

  @NonNull
  public final TextView textViewShareToPyq;

  @NonNull
  public final TextView textViewShareToQq;

  @NonNull
  public final TextView textViewShareToQqkj;

  @NonNull
  public final TextView textViewShareToWb;

  @NonNull
  public final TextView textViewShareToWx;

  /**
   * Private; the only route to an instance is bind, which passes only non-null views.
   */
  private MainShareDetailsBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull View line1, @NonNull View line2,
      @NonNull TextView textViewAddBookMark, @NonNull TextView textViewBookIntro,
      @NonNull TextView textViewDelete, @NonNull TextView textViewDmSwitch,
      @NonNull TextView textViewParagraphSwitch, @NonNull TextView textViewShareCancle,
      @NonNull TextView textViewShareToPyq, @NonNull TextView textViewShareToQq,
      @NonNull TextView textViewShareToQqkj, @NonNull TextView textViewShareToWb,
      @NonNull TextView textViewShareToWx) {
    this.rootView = rootView;
    this.cl = cl;
    this.line1 = line1;
    this.line2 = line2;
    this.textViewAddBookMark = textViewAddBookMark;
    this.textViewBookIntro = textViewBookIntro;
    this.textViewDelete = textViewDelete;
    this.textViewDmSwitch = textViewDmSwitch;
    this.textViewParagraphSwitch = textViewParagraphSwitch;
    this.textViewShareCancle = textViewShareCancle;
    this.textViewShareToPyq = textViewShareToPyq;
    this.textViewShareToQq = textViewShareToQq;
    this.textViewShareToQqkj = textViewShareToQqkj;
    this.textViewShareToWb = textViewShareToWb;
    this.textViewShareToWx = textViewShareToWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainShareDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShareDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields the inflated root itself, with params
    // from the parent. The manual addView then attaches it, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_share_details_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShareDetailsBottomDialogBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Before each lookup its ID goes into id, and a break leaves that ID behind. If
    // textView_delete were missing, the error would report textView_delete even when later views
    // are absent too.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.line1;
      // findViewById checks the root and its whole subtree and returns null when no view carries
      // the ID.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView_addBookMark;
      TextView textViewAddBookMark = rootView.findViewById(id);
      if (textViewAddBookMark == null) {
        break missingId;
      }

      id = R.id.textView_bookIntro;
      TextView textViewBookIntro = rootView.findViewById(id);
      if (textViewBookIntro == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = rootView.findViewById(id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_dmSwitch;
      TextView textViewDmSwitch = rootView.findViewById(id);
      if (textViewDmSwitch == null) {
        break missingId;
      }

      id = R.id.textView_paragraphSwitch;
      TextView textViewParagraphSwitch = rootView.findViewById(id);
      if (textViewParagraphSwitch == null) {
        break missingId;
      }

      id = R.id.textView_shareCancle;
      TextView textViewShareCancle = rootView.findViewById(id);
      if (textViewShareCancle == null) {
        break missingId;
      }

      id = R.id.textView_shareToPyq;
      TextView textViewShareToPyq = rootView.findViewById(id);
      if (textViewShareToPyq == null) {
        break missingId;
      }

      id = R.id.textView_shareToQq;
      TextView textViewShareToQq = rootView.findViewById(id);
      if (textViewShareToQq == null) {
        break missingId;
      }

      id = R.id.textView_shareToQqkj;
      TextView textViewShareToQqkj = rootView.findViewById(id);
      if (textViewShareToQqkj == null) {
        break missingId;
      }

      id = R.id.textView_shareToWb;
      TextView textViewShareToWb = rootView.findViewById(id);
      if (textViewShareToWb == null) {
        break missingId;
      }

      id = R.id.textView_shareToWx;
      TextView textViewShareToWx = rootView.findViewById(id);
      if (textViewShareToWx == null) {
        break missingId;
      }

      return new MainShareDetailsBottomDialogBinding((ConstraintLayout) rootView, cl, line1, line2,
          textViewAddBookMark, textViewBookIntro, textViewDelete, textViewDmSwitch,
          textViewParagraphSwitch, textViewShareCancle, textViewShareToPyq, textViewShareToQq,
          textViewShareToQqkj, textViewShareToWb, textViewShareToWx);
    }
    // Converts the integer ID into its resource name, so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
