/*
 * Binds the artist_recommend_item layout, whose root is a ShadowLayout with ten required children:
 * a ConstraintLayout, two ShapeableImageViews, six TextViews and a PeriscopeLayout. inflate builds
 * the tree and bind looks up each child by id in field order, throwing with the resource name of
 * the first one absent. Otherwise the private constructor keeps the ten references and the root.
 * No field changes after construction, and the binding holds no other state.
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

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class ArtistRecommendItemBinding implements ViewBinding {
  /**
   * The root is the outer ShadowLayout, not the ConstraintLayout child below, so getRoot returns
   * the outermost view of the item.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutArtistItem;

  /**
   * Declared as a TextView: the assignment in bind casts to this type. The view under
   * imageView_artistDes must therefore be a TextView or subclass, or bind throws
   * ClassCastException; the same holds for every field.
   */
  @NonNull
  public final TextView imageViewArtistDes;

  @NonNull
  public final ShapeableImageView imageViewArtistHead;

  @NonNull
  public final TextView imageViewArtistLikeNum;

  @NonNull
  public final ShapeableImageView imageViewArtistPic;

  @NonNull
  public final TextView imageViewArtistTitle;

  @NonNull
  public final TextView imageViewArtistUserName;

  /**
   * Requires a PeriscopeLayout under periscopeLayout_likeIcon; bind only finds and stores it and
   * does no setup.
   */
  @NonNull
  public final PeriscopeLayout periscopeLayoutLikeIcon;

  @NonNull
  public final TextView textViewArtistRelationBook;

  @NonNull
  public final TextView textViewArtistRole;

  /**
   * Parameter order must follow the argument list in bind. Several parameters share a type, so a
   * swap still compiles but puts views in the wrong fields.
   */
  private ArtistRecommendItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout constraintLayoutArtistItem, @NonNull TextView imageViewArtistDes,
      @NonNull ShapeableImageView imageViewArtistHead, @NonNull TextView imageViewArtistLikeNum,
      @NonNull ShapeableImageView imageViewArtistPic, @NonNull TextView imageViewArtistTitle,
      @NonNull TextView imageViewArtistUserName, @NonNull PeriscopeLayout periscopeLayoutLikeIcon,
      @NonNull TextView textViewArtistRelationBook, @NonNull TextView textViewArtistRole) {
    this.rootView = rootView;
    this.constraintLayoutArtistItem = constraintLayoutArtistItem;
    this.imageViewArtistDes = imageViewArtistDes;
    this.imageViewArtistHead = imageViewArtistHead;
    this.imageViewArtistLikeNum = imageViewArtistLikeNum;
    this.imageViewArtistPic = imageViewArtistPic;
    this.imageViewArtistTitle = imageViewArtistTitle;
    this.imageViewArtistUserName = imageViewArtistUserName;
    this.periscopeLayoutLikeIcon = periscopeLayoutLikeIcon;
    this.textViewArtistRelationBook = textViewArtistRelationBook;
    this.textViewArtistRole = textViewArtistRole;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; when attachToParent is false, the
   * caller attaches the root. A null parent with attachToParent true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ArtistRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If imageView_artistHead and textView_artistRole are both absent, the head check breaks
    // first, so id and the message name imageView_artistHead.
    missingId: {
      id = R.id.constraintLayout_artist_item;
      ConstraintLayout constraintLayoutArtistItem = rootView.findViewById(id);
      if (constraintLayoutArtistItem == null) {
        break missingId;
      }

      id = R.id.imageView_artistDes;
      TextView imageViewArtistDes = rootView.findViewById(id);
      if (imageViewArtistDes == null) {
        break missingId;
      }

      id = R.id.imageView_artistHead;
      ShapeableImageView imageViewArtistHead = rootView.findViewById(id);
      if (imageViewArtistHead == null) {
        break missingId;
      }

      id = R.id.imageView_artistLikeNum;
      TextView imageViewArtistLikeNum = rootView.findViewById(id);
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

      id = R.id.periscopeLayout_likeIcon;
      PeriscopeLayout periscopeLayoutLikeIcon = rootView.findViewById(id);
      if (periscopeLayoutLikeIcon == null) {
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

      // Reached after all ten lookups succeed; the cast requires the layout root to be a
      // ShadowLayout and throws ClassCastException otherwise.
      return new ArtistRecommendItemBinding((ShadowLayout) rootView, constraintLayoutArtistItem,
          imageViewArtistDes, imageViewArtistHead, imageViewArtistLikeNum, imageViewArtistPic,
          imageViewArtistTitle, imageViewArtistUserName, periscopeLayoutLikeIcon,
          textViewArtistRelationBook, textViewArtistRole);
    }
    // Only a failed lookup reaches here; the id still holds the value of the first absent view,
    // turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
