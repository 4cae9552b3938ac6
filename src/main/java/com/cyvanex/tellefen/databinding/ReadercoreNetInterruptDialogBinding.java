package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.SuperTextView;
import com.ixnorel.tts.R;

/**
 * Binds the net interrupt dialog layout: two SuperTextView buttons and a message text, all
 * non-null after bind.
 */
public final class ReadercoreNetInterruptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final SuperTextView sure;

  private ReadercoreNetInterruptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView cancel, @NonNull TextView message, @NonNull SuperTextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreNetInterruptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreNetInterruptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids are written with the full tellefen R class because another R class
    // is imported.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.readercore_net_interrupt_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreNetInterruptDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      SuperTextView cancel = rootView.findViewById(com.cyvanex.tellefen.R.id.cancel);
      if (cancel == null) {
        id = com.cyvanex.tellefen.R.id.cancel;
        break missingId;
      }

      // This id comes from the imported R class, not the tellefen one. Changing that import
      // changes which view is looked up.
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      SuperTextView sure = rootView.findViewById(com.cyvanex.tellefen.R.id.sure);
      if (sure == null) {
        id = com.cyvanex.tellefen.R.id.sure;
        break missingId;
      }

      // The root must be a ConstraintLayout; anything else throws ClassCastException.
      return new ReadercoreNetInterruptDialogBinding((ConstraintLayout) rootView, cancel, message,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
