/*
 * Holds typed references to the views of one inflated layout. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up 20 ids in a fixed order and calls the private
 * constructor only when all of them are found. The first absent id ends bind with a
 * NullPointerException that names it, and getRoot returns the root given to bind.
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

public final class ReadercoreChapterEndRecommendPageBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all 20 lookups pass, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMulti;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ShapeableImageView imageViewBookPic1;

  @NonNull
  public final ShapeableImageView imageViewBookPic2;

  @NonNull
  public final ShapeableImageView imageViewBookPic3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgLine;

  /**
   * Unlike ivBg, ivBgLine and ivBgTitle, this is a ShapeableImageView. bind assigns the lookup
   * result directly to that type, so a plain ImageView under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBgMulti;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToJoin;

  @NonNull
  public final TextView tvToJoin1;

  @NonNull
  public final TextView tvToJoin2;

  @NonNull
  public final TextView tvToJoin3;

  @NonNull
  public final TextView tvToRead;

  /**
   * vIndex1 and vIndex2 are plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View vIndex1;

  @NonNull
  public final View vIndex2;

  /**
   * Stores the references without checks; bind has already found every view. Seven TextView
   * parameters sit next to each other, so a swapped argument would compile silently.
   */
  private ReadercoreChapterEndRecommendPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMulti, @NonNull ConstraintLayout clSingle,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ShapeableImageView imageViewBookPic1,
      @NonNull ShapeableImageView imageViewBookPic2, @NonNull ShapeableImageView imageViewBookPic3,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgLine, @NonNull ShapeableImageView ivBgMulti,
      @NonNull ImageView ivBgTitle, @NonNull TextView tvBookname, @NonNull TextView tvRecommend,
      @NonNull TextView tvTitle, @NonNull TextView tvToJoin, @NonNull TextView tvToJoin1,
      @NonNull TextView tvToJoin2, @NonNull TextView tvToJoin3, @NonNull TextView tvToRead,
      @NonNull View vIndex1, @NonNull View vIndex2) {
    this.rootView = rootView;
    this.clMulti = clMulti;
    this.clSingle = clSingle;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewBookPic1 = imageViewBookPic1;
    this.imageViewBookPic2 = imageViewBookPic2;
    this.imageViewBookPic3 = imageViewBookPic3;
    this.ivBg = ivBg;
    this.ivBgLine = ivBgLine;
    this.ivBgMulti = ivBgMulti;
    this.ivBgTitle = ivBgTitle;
    this.tvBookname = tvBookname;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvToJoin = tvToJoin;
    this.tvToJoin1 = tvToJoin1;
    this.tvToJoin2 = tvToJoin2;
    this.tvToJoin3 = tvToJoin3;
    this.tvToRead = tvToRead;
    this.vIndex1 = vIndex1;
    this.vIndex2 = vIndex2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreChapterEndRecommendPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreChapterEndRecommendPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root, while the parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.readercore_chapter_end_recommend_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is attached before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreChapterEndRecommendPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before each lookup, so a break leaves the failing id in it. Example: if ivBg
    // and tvToRead are both missing, the block breaks at ivBg, the seventh lookup, and only ivBg
    // is reported.
    missingId: {
      id = R.id.cl_multi;
      ConstraintLayout clMulti = rootView.findViewById(id);
      if (clMulti == null) {
        break missingId;
      }

      id = R.id.cl_single;
      ConstraintLayout clSingle = rootView.findViewById(id);
      if (clSingle == null) {
        break missingId;
      }

      id = R.id.imageView_book_pic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.imageView_book_pic1;
      ShapeableImageView imageViewBookPic1 = rootView.findViewById(id);
      if (imageViewBookPic1 == null) {
        break missingId;
      }

      id = R.id.imageView_book_pic2;
      ShapeableImageView imageViewBookPic2 = rootView.findViewById(id);
      if (imageViewBookPic2 == null) {
        break missingId;
      }

      id = R.id.imageView_book_pic3;
      ShapeableImageView imageViewBookPic3 = rootView.findViewById(id);
      if (imageViewBookPic3 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgLine;
      ImageView ivBgLine = rootView.findViewById(id);
      if (ivBgLine == null) {
        break missingId;
      }

      id = R.id.ivBgMulti;
      ShapeableImageView ivBgMulti = rootView.findViewById(id);
      if (ivBgMulti == null) {
        break missingId;
      }

      id = R.id.ivBgTitle;
      ImageView ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = rootView.findViewById(id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The only id here qualified with com.cyvanex.config; the layout must use that same id for
      // the lookup to succeed.
      id = com.cyvanex.config.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToJoin;
      TextView tvToJoin = rootView.findViewById(id);
      if (tvToJoin == null) {
        break missingId;
      }

      id = R.id.tvToJoin1;
      TextView tvToJoin1 = rootView.findViewById(id);
      if (tvToJoin1 == null) {
        break missingId;
      }

      id = R.id.tvToJoin2;
      TextView tvToJoin2 = rootView.findViewById(id);
      if (tvToJoin2 == null) {
        break missingId;
      }

      id = R.id.tvToJoin3;
      TextView tvToJoin3 = rootView.findViewById(id);
      if (tvToJoin3 == null) {
        break missingId;
      }

      id = R.id.tvToRead;
      TextView tvToRead = rootView.findViewById(id);
      if (tvToRead == null) {
        break missingId;
      }

      id = R.id.vIndex1;
      View vIndex1 = rootView.findViewById(id);
      if (vIndex1 == null) {
        break missingId;
      }

      id = R.id.vIndex2;
      View vIndex2 = rootView.findViewById(id);
      if (vIndex2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order.
      return new ReadercoreChapterEndRecommendPageBinding((ConstraintLayout) rootView, clMulti,
          clSingle, imageViewBookPic, imageViewBookPic1, imageViewBookPic2, imageViewBookPic3,
          ivBg, ivBgLine, ivBgMulti, ivBgTitle, tvBookname, tvRecommend, tvTitle, tvToJoin,
          tvToJoin1, tvToJoin2, tvToJoin3, tvToRead, vIndex1, vIndex2);
    }
    // Only a break reaches this line. getResourceName turns id into a package:type/entry string
    // for the message and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
