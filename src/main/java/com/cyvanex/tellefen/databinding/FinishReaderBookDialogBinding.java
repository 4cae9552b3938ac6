/*
 * Binds the finish_reader_book_dialog layout: a LinearLayout root with cancel, hint and read-again
 * text views. inflate inflates the layout and sends its root to bind. bind requires all three ids
 * to resolve to views under the root before it builds the binding, and otherwise it throws naming
 * the failing id.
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

import com.cyvanex.config.R;

/**
 * Holds the views of finish_reader_book_dialog. The layout comes from com.cyvanex.tellefen.R while
 * the ids use com.cyvanex.config.R.
 */
public final class FinishReaderBookDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinishReaderHint;

  @NonNull
  public final TextView tvReadAgain;

  private FinishReaderBookDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvFinishReaderHint, @NonNull TextView tvReadAgain) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFinishReaderHint = tvFinishReaderHint;
    this.tvReadAgain = tvReadAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishReaderBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FinishReaderBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified com.cyvanex.tellefen.R, because the imported R
    // here is com.cyvanex.config.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.finish_reader_book_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishReaderBookDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // This id comes from the imported R.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This lookup and the next use literal integer ids, not R fields, so they are tied to no R
      // constant. The view in the layout must carry exactly this value.
      id = 2131298899;
      TextView tvFinishReaderHint = rootView.findViewById(id);
      if (tvFinishReaderHint == null) {
        break missingId;
      }

      id = 2131298924;
      TextView tvReadAgain = rootView.findViewById(id);
      if (tvReadAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FinishReaderBookDialogBinding((LinearLayout) rootView, tvCancel,
          tvFinishReaderHint, tvReadAgain);
    }
    // If a literal id names no resource at all, getResourceName throws Resources.NotFoundException
    // instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
