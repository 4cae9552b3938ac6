/*
 * Binds the user_wallet_record_item layout to typed final fields: five TextViews and a plain
 * divider-style View under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks six ids in a fixed order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first absent id, so no field
 * of a returned binding is null.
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

public final class UserWalletRecordItemBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewRecordLeftBottom;

  @NonNull
  public final TextView textViewRecordLeftTop;

  @NonNull
  public final TextView textViewRecordrightBottom;

  @NonNull
  public final TextView textViewRecordrightCenter;

  @NonNull
  public final TextView textViewRecordrightTop;

  /**
   * This field is typed as a plain View, so any view class carrying the view_bottomLine id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * The constructor is private, so instances come only from bind, after each view has passed its
   * null check.
   */
  private UserWalletRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewRecordLeftBottom, @NonNull TextView textViewRecordLeftTop,
      @NonNull TextView textViewRecordrightBottom, @NonNull TextView textViewRecordrightCenter,
      @NonNull TextView textViewRecordrightTop, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.textViewRecordLeftBottom = textViewRecordLeftBottom;
    this.textViewRecordLeftTop = textViewRecordLeftTop;
    this.textViewRecordrightBottom = textViewRecordrightBottom;
    this.textViewRecordrightCenter = textViewRecordrightCenter;
    this.textViewRecordrightTop = textViewRecordrightTop;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and attaching is done below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_wallet_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break exits with id pointing at the failed lookup, and the return inside is the only way
    // out on success.
    missingId: {
      id = R.id.textView_recordLeftBottom;
      TextView textViewRecordLeftBottom = rootView.findViewById(id);
      if (textViewRecordLeftBottom == null) {
        break missingId;
      }

      id = R.id.textView_recordLeftTop;
      TextView textViewRecordLeftTop = rootView.findViewById(id);
      if (textViewRecordLeftTop == null) {
        break missingId;
      }

      // These ids keep their lowercase "right" spelling, and the field names mirror it, so
      // renaming one side alone breaks the lookup at compile time.
      id = R.id.textView_recordrightBottom;
      TextView textViewRecordrightBottom = rootView.findViewById(id);
      if (textViewRecordrightBottom == null) {
        break missingId;
      }

      id = R.id.textView_recordrightCenter;
      TextView textViewRecordrightCenter = rootView.findViewById(id);
      if (textViewRecordrightCenter == null) {
        break missingId;
      }

      id = R.id.textView_recordrightTop;
      TextView textViewRecordrightTop = rootView.findViewById(id);
      if (textViewRecordrightTop == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even with
      // all six views found.
      return new UserWalletRecordItemBinding((ConstraintLayout) rootView, textViewRecordLeftBottom,
          textViewRecordLeftTop, textViewRecordrightBottom, textViewRecordrightCenter,
          textViewRecordrightTop, viewBottomLine);
    }
    // For example, if textView_recordrightCenter is absent, the first three checks pass and id
    // still holds that fourth id here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
