/*
 * Binds the main_publish_bottom_dialog layout: a ConstraintLayout root holding three ImageViews,
 * three TextViews and a plain View, each exposed as a public final field. Callers either call
 * inflate, which builds the tree and then calls bind, or call bind directly on a tree they already
 * have. bind checks the seven children one by one and builds the binding only when all of them are
 * found, so the fields are never null.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class MainPublishBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPublishDynamic;

  @NonNull
  public final ImageView imageViewPublishIllustration;

  @NonNull
  public final ImageView imageViewPublishWork;

  @NonNull
  public final TextView textViewPublishDynamic;

  @NonNull
  public final TextView textViewPublishIllustration;

  @NonNull
  public final TextView textViewPublishWork;

  @NonNull
  public final View viewPublishTopLine;

  /**
   * Stores the references without any checks, relying on bind to have verified each of the seven
   * children and the root first.
   */
  private MainPublishBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPublishDynamic,
      @NonNull ImageView imageViewPublishIllustration, @NonNull ImageView imageViewPublishWork,
      @NonNull TextView textViewPublishDynamic, @NonNull TextView textViewPublishIllustration,
      @NonNull TextView textViewPublishWork, @NonNull View viewPublishTopLine) {
    this.rootView = rootView;
    this.imageViewPublishDynamic = imageViewPublishDynamic;
    this.imageViewPublishIllustration = imageViewPublishIllustration;
    this.imageViewPublishWork = imageViewPublishWork;
    this.textViewPublishDynamic = textViewPublishDynamic;
    this.textViewPublishIllustration = textViewPublishIllustration;
    this.textViewPublishWork = textViewPublishWork;
    this.viewPublishTopLine = viewPublishTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPublishBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for standalone use: with no parent, the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPublishBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is why the
    // result can go straight to bind.
    View root = inflater.inflate(R.layout.main_publish_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPublishBottomDialogBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the last ID tried, for
    // example R.id.textView_publishWork if that lookup was the one that returned null.
    int id;
    missingId: {
      id = R.id.imageView_publishDynamic;
      ImageView imageViewPublishDynamic = (ImageView) rootView.findViewById(id);
      if (imageViewPublishDynamic == null) {
        break missingId;
      }

      id = R.id.imageView_publishIllustration;
      ImageView imageViewPublishIllustration = (ImageView) rootView.findViewById(id);
      if (imageViewPublishIllustration == null) {
        break missingId;
      }

      id = R.id.imageView_publishWork;
      ImageView imageViewPublishWork = (ImageView) rootView.findViewById(id);
      if (imageViewPublishWork == null) {
        break missingId;
      }

      id = R.id.textView_publishDynamic;
      TextView textViewPublishDynamic = (TextView) rootView.findViewById(id);
      if (textViewPublishDynamic == null) {
        break missingId;
      }

      id = R.id.textView_publishIllustration;
      TextView textViewPublishIllustration = (TextView) rootView.findViewById(id);
      if (textViewPublishIllustration == null) {
        break missingId;
      }

      id = R.id.textView_publishWork;
      TextView textViewPublishWork = (TextView) rootView.findViewById(id);
      if (textViewPublishWork == null) {
        break missingId;
      }

      id = R.id.view_publish_topLine;
      // A plain View lookup with no cast, so only the view's presence is checked, not its type.
      View viewPublishTopLine = rootView.findViewById(id);
      if (viewPublishTopLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
      // throws a ClassCastException here instead.
      return new MainPublishBottomDialogBinding((ConstraintLayout) rootView,
          imageViewPublishDynamic, imageViewPublishIllustration, imageViewPublishWork,
          textViewPublishDynamic, textViewPublishIllustration, textViewPublishWork,
          viewPublishTopLine);
    }
    // Converts the ID into its full resource name for the message, rather than reporting the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
