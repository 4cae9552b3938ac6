/*
 * Gives typed, final access to six child views of the artist_details_head_item layout, one
 * illustration image and five text views, along with its ConstraintLayout root. Both inflate
 * overloads route the inflated tree into bind, so every instance has passed the same checks
 * however it was created. bind searches the ids in the order the fields are declared and stops at
 * the first absent one. It turns that id into a NullPointerException that carries the resource
 * name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ArtistDetailsHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewIllustrationPic;

  @NonNull
  public final TextView textViewArtistRole;

  @NonNull
  public final TextView textViewDetailsDate;

  @NonNull
  public final TextView textViewDetailsDes;

  @NonNull
  public final TextView textViewDetailsTag;

  @NonNull
  public final TextView textViewDetailsTitle;

  /**
   * Private so that only bind can create an instance, and only after all six lookups succeed.
   */
  private ArtistDetailsHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewIllustrationPic, @NonNull TextView textViewArtistRole,
      @NonNull TextView textViewDetailsDate, @NonNull TextView textViewDetailsDes,
      @NonNull TextView textViewDetailsTag, @NonNull TextView textViewDetailsTitle) {
    this.rootView = rootView;
    this.imageViewIllustrationPic = imageViewIllustrationPic;
    this.textViewArtistRole = textViewArtistRole;
    this.textViewDetailsDate = textViewDetailsDate;
    this.textViewDetailsDes = textViewDetailsDes;
    this.textViewDetailsTag = textViewDetailsTag;
    this.textViewDetailsTitle = textViewDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive LayoutParams. If attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.artist_details_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailsHeadItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom. If, say, textView_detailsDes is missing, the first three
      // succeed, the break fires there, and detailsTag and detailsTitle are never searched.
      id = R.id.imageView_illustrationPic;
      ShapeableImageView imageViewIllustrationPic = rootView.findViewById(id);
      if (imageViewIllustrationPic == null) {
        break missingId;
      }

      id = R.id.textView_artistRole;
      TextView textViewArtistRole = rootView.findViewById(id);
      if (textViewArtistRole == null) {
        break missingId;
      }

      id = R.id.textView_detailsDate;
      TextView textViewDetailsDate = rootView.findViewById(id);
      if (textViewDetailsDate == null) {
        break missingId;
      }

      id = R.id.textView_detailsDes;
      TextView textViewDetailsDes = rootView.findViewById(id);
      if (textViewDetailsDes == null) {
        break missingId;
      }

      id = R.id.textView_detailsTag;
      TextView textViewDetailsTag = rootView.findViewById(id);
      if (textViewDetailsTag == null) {
        break missingId;
      }

      id = R.id.textView_detailsTitle;
      TextView textViewDetailsTitle = rootView.findViewById(id);
      if (textViewDetailsTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ArtistDetailsHeadItemBinding((ConstraintLayout) rootView, imageViewIllustrationPic,
          textViewArtistRole, textViewDetailsDate, textViewDetailsDes, textViewDetailsTag,
          textViewDetailsTitle);
    }
    // Only a break reaches this line, so the message always names exactly one id: the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
