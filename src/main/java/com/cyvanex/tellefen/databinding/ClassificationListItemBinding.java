/*
 * Wraps the views of the classification_list_item layout in typed final fields so callers don't
 * repeat lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * the five child views by id, stops at the first absent one, and passes them with the LinearLayout
 * root to the private constructor. A caller that already holds an inflated view can call bind
 * directly; the binding stays tied to that one view tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ClassificationListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; its declared type
   * means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageViewClassficationListImage;

  @NonNull
  public final TextView textViewClassficationListAuthorName;

  @NonNull
  public final TextView textViewClassficationListBookDes;

  @NonNull
  public final TextView textViewClassficationListBookName;

  @NonNull
  public final TextView textViewClassficationListType;

  /**
   * Private, so every instance comes from bind after each view has been checked non-null.
   */
  private ClassificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewClassficationListImage,
      @NonNull TextView textViewClassficationListAuthorName,
      @NonNull TextView textViewClassficationListBookDes,
      @NonNull TextView textViewClassficationListBookName,
      @NonNull TextView textViewClassficationListType) {
    this.rootView = rootView;
    this.shapeImageViewClassficationListImage = shapeImageViewClassficationListImage;
    this.textViewClassficationListAuthorName = textViewClassficationListAuthorName;
    this.textViewClassficationListBookDes = textViewClassficationListBookDes;
    this.textViewClassficationListBookName = textViewClassficationListBookName;
    this.textViewClassficationListType = textViewClassficationListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // suited to it; the attaching is done by hand below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.classification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if only textView_classficationListBookDes is absent, the first two lookups
    // pass, the third breaks out, and the exception names that id.
    missingId: {
      id = R.id.shapeImageView_classficationListImage;
      ShapeableImageView shapeImageViewClassficationListImage = rootView.findViewById(id);
      if (shapeImageViewClassficationListImage == null) {
        break missingId;
      }

      id = R.id.textView_classficationListAuthorName;
      TextView textViewClassficationListAuthorName = rootView.findViewById(id);
      if (textViewClassficationListAuthorName == null) {
        break missingId;
      }

      id = R.id.textView_classficationListBookDes;
      TextView textViewClassficationListBookDes = rootView.findViewById(id);
      if (textViewClassficationListBookDes == null) {
        break missingId;
      }

      id = R.id.textView_classficationListBookName;
      TextView textViewClassficationListBookName = rootView.findViewById(id);
      if (textViewClassficationListBookName == null) {
        break missingId;
      }

      id = R.id.textView_classficationListType;
      TextView textViewClassficationListType = rootView.findViewById(id);
      if (textViewClassficationListType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ClassificationListItemBinding((LinearLayout) rootView,
          shapeImageViewClassficationListImage, textViewClassficationListAuthorName,
          textViewClassficationListBookDes, textViewClassficationListBookName,
          textViewClassficationListType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // reports a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
