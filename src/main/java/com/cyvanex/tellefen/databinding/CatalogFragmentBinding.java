/*
 * Gives typed access to the five views of the catalog_fragment layout: a back-to-top image, a sort
 * image, the chapter RecyclerView and two text views. Both inflate overloads end in bind. bind is
 * the only place that looks each child up by id, checks it and calls the private constructor. The
 * final fields are set once, so a binding always refers to the tree it was bound to. If any
 * required view is absent, bind throws rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class CatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCatalogBackTop;

  @NonNull
  public final ImageView ivSortChapter;

  @NonNull
  public final RecyclerView recyclerViewCatalogList;

  @NonNull
  public final TextView textViewContentView;

  @NonNull
  public final TextView textViewTotalChapter;

  private CatalogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCatalogBackTop, @NonNull ImageView ivSortChapter,
      @NonNull RecyclerView recyclerViewCatalogList, @NonNull TextView textViewContentView,
      @NonNull TextView textViewTotalChapter) {
    this.rootView = rootView;
    this.imageViewCatalogBackTop = imageViewCatalogBackTop;
    this.ivSortChapter = ivSortChapter;
    this.recyclerViewCatalogList = recyclerViewCatalogList;
    this.textViewContentView = textViewContentView;
    this.textViewTotalChapter = textViewTotalChapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, and all five child fields are descendants of
    // it or the view itself.
    return rootView;
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent. Attaching by hand below keeps the return value the inflated root rather than the
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_catalogBackTop;
      ImageView imageViewCatalogBackTop = rootView.findViewById(id);
      if (imageViewCatalogBackTop == null) {
        break missingId;
      }

      id = R.id.iv_sortChapter;
      ImageView ivSortChapter = rootView.findViewById(id);
      if (ivSortChapter == null) {
        break missingId;
      }

      id = R.id.recyclerView_catalogList;
      RecyclerView recyclerViewCatalogList = rootView.findViewById(id);
      if (recyclerViewCatalogList == null) {
        break missingId;
      }

      id = R.id.textView_contentView;
      TextView textViewContentView = rootView.findViewById(id);
      if (textViewContentView == null) {
        break missingId;
      }

      id = R.id.textView_totalChapter;
      TextView textViewTotalChapter = rootView.findViewById(id);
      if (textViewTotalChapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CatalogFragmentBinding((RelativeLayout) rootView, imageViewCatalogBackTop,
          ivSortChapter, recyclerViewCatalogList, textViewContentView, textViewTotalChapter);
    }
    // id still holds the lookup that failed, so an absent sort icon is reported by its
    // package:id/entry name ending in id/iv_sortChapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
