/*
 * Binds a tree whose root is a ShadowLayout containing two TextViews. bind looks the TextViews up
 * in a fixed order and stops at the first one it cannot find. The root is exposed twice: through
 * getRoot and through the linearLayoutBottomView field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class BookDetalisBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView imageViewBookDetailCollection;

  @NonNull
  public final ShadowLayout linearLayoutBottomView;

  @NonNull
  public final TextView textViewReadNow;

  /**
   * linearLayoutBottomView receives the same object as rootView, so changes made through either
   * one affect the same view.
   */
  private BookDetalisBottomLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView imageViewBookDetailCollection,
      @NonNull ShadowLayout linearLayoutBottomView, @NonNull TextView textViewReadNow) {
    this.rootView = rootView;
    this.imageViewBookDetailCollection = imageViewBookDetailCollection;
    this.linearLayoutBottomView = linearLayoutBottomView;
    this.textViewReadNow = textViewReadNow;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetalisBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetalisBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_detalis_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetalisBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The collection TextView is checked first. If it is missing, the exception names it, even
      // when textView_readNow is missing too.
      id = R.id.imageView_bookDetailCollection;
      TextView imageViewBookDetailCollection = rootView.findViewById(id);
      if (imageViewBookDetailCollection == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is taken by cast rather than by lookup, and it can
      // never be the missing view.
      ShadowLayout linearLayoutBottomView = (ShadowLayout) rootView;

      // id is reassigned before each lookup, so a failure here reports textView_readNow.
      id = R.id.textView_readNow;
      TextView textViewReadNow = rootView.findViewById(id);
      if (textViewReadNow == null) {
        break missingId;
      }

      return new BookDetalisBottomLayoutBinding((ShadowLayout) rootView,
          imageViewBookDetailCollection, linearLayoutBottomView, textViewReadNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
