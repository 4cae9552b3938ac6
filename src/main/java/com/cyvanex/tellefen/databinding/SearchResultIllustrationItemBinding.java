/*
 * Binds the search result illustration item layout to eight child views: five TextViews, two
 * ShapeableImageViews and one ImageView. Its ConstraintLayout root is exposed both through
 * getRoot() and as constraintLayoutArtistItem. inflate builds the layout and hands the root to
 * bind, which looks up the children by id in a fixed order and constructs the object only if every
 * one is found, throwing otherwise. All fields are final and assigned once in the private
 * constructor. Several fields with an imageView prefix are typed TextView, so the declared types,
 * not the names, tell what each view is.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class SearchResultIllustrationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutArtistItem;

  /**
   * Typed TextView despite its prefix; it is read from R.id.imageView_artistDes.
   */
  @NonNull
  public final TextView imageViewArtistDes;

  @NonNull
  public final ShapeableImageView imageViewArtistHead;

  @NonNull
  public final ImageView imageViewArtistLikeNum;

  @NonNull
  public final ShapeableImageView imageViewArtistPic;

  @NonNull
  public final TextView imageViewArtistTitle;

  @NonNull
  public final TextView imageViewArtistUserName;

  @NonNull
  public final TextView textViewArtistRelationBook;

  @NonNull
  public final TextView textViewArtistRole;

  private SearchResultIllustrationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutArtistItem,
      @NonNull TextView imageViewArtistDes, @NonNull ShapeableImageView imageViewArtistHead,
      @NonNull ImageView imageViewArtistLikeNum, @NonNull ShapeableImageView imageViewArtistPic,
      @NonNull TextView imageViewArtistTitle, @NonNull TextView imageViewArtistUserName,
      @NonNull TextView textViewArtistRelationBook, @NonNull TextView textViewArtistRole) {
    this.rootView = rootView;
    this.constraintLayoutArtistItem = constraintLayoutArtistItem;
    this.imageViewArtistDes = imageViewArtistDes;
    this.imageViewArtistHead = imageViewArtistHead;
    this.imageViewArtistLikeNum = imageViewArtistLikeNum;
    this.imageViewArtistPic = imageViewArtistPic;
    this.imageViewArtistTitle = imageViewArtistTitle;
    this.imageViewArtistUserName = imageViewArtistUserName;
    this.textViewArtistRelationBook = textViewArtistRelationBook;
    this.textViewArtistRole = textViewArtistRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultIllustrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() itself, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultIllustrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_result_illustration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultIllustrationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is used as the item container without a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout constraintLayoutArtistItem = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found. Example: if imageView_artistPic is absent, the first three lookups pass and id
      // holds R.id.imageView_artistPic.
      id = R.id.imageView_artistDes;
      TextView imageViewArtistDes = rootView.findViewById(id);
      if (imageViewArtistDes == null) {
        break missingId;
      }

      id = R.id.imageView_artistHead;
      // findViewById returns the view cast to the local's declared type, so a view with this id
      // but of another class fails with ClassCastException rather than reaching the break.
      ShapeableImageView imageViewArtistHead = rootView.findViewById(id);
      if (imageViewArtistHead == null) {
        break missingId;
      }

      id = R.id.imageView_artistLikeNum;
      ImageView imageViewArtistLikeNum = rootView.findViewById(id);
      if (imageViewArtistLikeNum == null) {
        break missingId;
      }

      id = R.id.imageView_artistPic;
      ShapeableImageView imageViewArtistPic = rootView.findViewById(id);
      if (imageViewArtistPic == null) {
        break missingId;
      }

      id = R.id.imageView_artistTitle;
      TextView imageViewArtistTitle = rootView.findViewById(id);
      if (imageViewArtistTitle == null) {
        break missingId;
      }

      id = R.id.imageView_artistUserName;
      TextView imageViewArtistUserName = rootView.findViewById(id);
      if (imageViewArtistUserName == null) {
        break missingId;
      }

      id = R.id.textView_artistRelationBook;
      TextView textViewArtistRelationBook = rootView.findViewById(id);
      if (textViewArtistRelationBook == null) {
        break missingId;
      }

      id = R.id.textView_artistRole;
      TextView textViewArtistRole = rootView.findViewById(id);
      if (textViewArtistRole == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first two constructor arguments are the same
      // instance.
      return new SearchResultIllustrationItemBinding((ConstraintLayout) rootView,
          constraintLayoutArtistItem, imageViewArtistDes, imageViewArtistHead,
          imageViewArtistLikeNum, imageViewArtistPic, imageViewArtistTitle, imageViewArtistUserName,
          textViewArtistRelationBook, textViewArtistRole);
    }
    // Converts the last attempted id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
