/*
 * Binds the main_include_base_title layout: a RelativeLayout root with an ImageView, two TextViews
 * and a plain View, plus rlTitleBag, which is the root itself. bind resolves the four children in
 * order, reuses the root for rlTitleBag, and hands everything to the private constructor; inflate
 * only builds the tree first. Because bind accepts any already-inflated view, it can also wrap a
 * tree of this layout that was inflated elsewhere.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class MainIncludeBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Holds the same object that getRoot returns; it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlTitleBag;

  @NonNull
  public final TextView textViewBaseTitle;

  @NonNull
  public final TextView textViewRightBtn;

  @NonNull
  public final View viewTitleLine;

  private MainIncludeBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RelativeLayout rlTitleBag,
      @NonNull TextView textViewBaseTitle, @NonNull TextView textViewRightBtn,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rlTitleBag = rlTitleBag;
    this.textViewBaseTitle = textViewBaseTitle;
    this.textViewRightBtn = textViewRightBtn;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it;
    // attachment is a separate step below.
    View root = inflater.inflate(R.layout.main_include_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIncludeBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = (ImageView) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      // Taken straight from the root by a cast, so id still holds R.id.imageView_back here and the
      // root can never be reported as missing.
      RelativeLayout rlTitleBag = (RelativeLayout) rootView;

      id = R.id.textView_baseTitle;
      TextView textViewBaseTitle = (TextView) rootView.findViewById(id);
      if (textViewBaseTitle == null) {
        break missingId;
      }

      id = R.id.textView_rightBtn;
      TextView textViewRightBtn = (TextView) rootView.findViewById(id);
      if (textViewRightBtn == null) {
        break missingId;
      }

      id = R.id.view_titleLine;
      // Kept as a plain View, so any view type under this ID passes.
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      return new MainIncludeBaseTitleBinding((RelativeLayout) rootView, imageViewBack, rlTitleBag,
          textViewBaseTitle, textViewRightBtn, viewTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
