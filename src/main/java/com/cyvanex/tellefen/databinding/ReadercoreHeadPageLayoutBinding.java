/*
 * Binds the book header layout readercore_head_page_layout and exposes its views as final fields:
 * the cover image, name, author, summary text, label list, three rating bars and the overall score
 * area. inflate creates the layout and passes the root to bind. bind looks up fifteen children by
 * ID in a fixed order and exits at the first one not found, throwing a NullPointerException with
 * that resource name. headRootBg is not looked up but is the root view itself, so it and getRoot
 * return the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.view.RatingBar;

public final class ReadercoreHeadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bookCompreInformation;

  @NonNull
  public final ShapeableImageView bookDetailsIv;

  @NonNull
  public final TextView bookIntroducionContent;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookStoreSoarIsSoleIcon;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout headRootBg;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final ImageView leftImageIv;

  @NonNull
  public final LinearLayout ll;

  /**
   * RatingBar here is the class imported from the app's readercore view package, not
   * android.widget.RatingBar, so its methods come from that class.
   */
  @NonNull
  public final RatingBar rbCharacterSettingStar;

  @NonNull
  public final RatingBar rbPlotStar;

  @NonNull
  public final RatingBar rbPunchlineStar;

  @NonNull
  public final RelativeLayout scoreRel;

  @NonNull
  public final TextView tvWholeScore;

  private ReadercoreHeadPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull TextView bookCompreInformation,
      @NonNull ShapeableImageView bookDetailsIv, @NonNull TextView bookIntroducionContent,
      @NonNull TextView bookNameTv, @NonNull ImageView bookStoreSoarIsSoleIcon,
      @NonNull ConstraintLayout headRootBg, @NonNull TextView introductionTv,
      @NonNull RecyclerView labelRecycler, @NonNull ImageView leftImageIv, @NonNull LinearLayout ll,
      @NonNull RatingBar rbCharacterSettingStar, @NonNull RatingBar rbPlotStar,
      @NonNull RatingBar rbPunchlineStar, @NonNull RelativeLayout scoreRel,
      @NonNull TextView tvWholeScore) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bookCompreInformation = bookCompreInformation;
    this.bookDetailsIv = bookDetailsIv;
    this.bookIntroducionContent = bookIntroducionContent;
    this.bookNameTv = bookNameTv;
    this.bookStoreSoarIsSoleIcon = bookStoreSoarIsSoleIcon;
    this.headRootBg = headRootBg;
    this.introductionTv = introductionTv;
    this.labelRecycler = labelRecycler;
    this.leftImageIv = leftImageIv;
    this.ll = ll;
    this.rbCharacterSettingStar = rbCharacterSettingStar;
    this.rbPlotStar = rbPlotStar;
    this.rbPunchlineStar = rbPunchlineStar;
    this.scoreRel = scoreRel;
    this.tvWholeScore = tvWholeScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreHeadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreHeadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root rather than the parent, and
    // bind needs that root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.readercore_head_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreHeadPageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_compre_information;
      TextView bookCompreInformation = rootView.findViewById(id);
      if (bookCompreInformation == null) {
        break missingId;
      }

      id = R.id.book_details_iv;
      // The view under this ID must be a Material ShapeableImageView. findViewById's generic
      // return is cast to the declared type, so a plain ImageView there throws ClassCastException.
      ShapeableImageView bookDetailsIv = rootView.findViewById(id);
      if (bookDetailsIv == null) {
        break missingId;
      }

      id = R.id.book_introducion_content;
      TextView bookIntroducionContent = rootView.findViewById(id);
      if (bookIntroducionContent == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_store_soar_is_sole_icon;
      ImageView bookStoreSoarIsSoleIcon = rootView.findViewById(id);
      if (bookStoreSoarIsSoleIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as headRootBg. This cast throws ClassCastException
      // if the root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout headRootBg = (ConstraintLayout) rootView;

      id = R.id.introduction_tv;
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      // labelRecycler gets no adapter or layout manager here. The caller must set both through
      // this field before the list can show items.
      RecyclerView labelRecycler = rootView.findViewById(id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.left_image_iv;
      ImageView leftImageIv = rootView.findViewById(id);
      if (leftImageIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The three rating bars are found in this order. If several are missing, the error names
      // rb_character_setting_star first.
      id = R.id.rb_character_setting_star;
      RatingBar rbCharacterSettingStar = rootView.findViewById(id);
      if (rbCharacterSettingStar == null) {
        break missingId;
      }

      id = R.id.rb_plot_star;
      RatingBar rbPlotStar = rootView.findViewById(id);
      if (rbPlotStar == null) {
        break missingId;
      }

      id = R.id.rb_punchline_star;
      RatingBar rbPunchlineStar = rootView.findViewById(id);
      if (rbPunchlineStar == null) {
        break missingId;
      }

      id = R.id.score_rel;
      RelativeLayout scoreRel = rootView.findViewById(id);
      if (scoreRel == null) {
        break missingId;
      }

      id = R.id.tv_whole_score;
      TextView tvWholeScore = rootView.findViewById(id);
      if (tvWholeScore == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It already passed the same cast at
      // headRootBg, so this cast cannot fail at this point.
      return new ReadercoreHeadPageLayoutBinding((ConstraintLayout) rootView, authorName,
          bookCompreInformation, bookDetailsIv, bookIntroducionContent, bookNameTv,
          bookStoreSoarIsSoleIcon, headRootBg, introductionTv, labelRecycler, leftImageIv, ll,
          rbCharacterSettingStar, rbPlotStar, rbPunchlineStar, scoreRel, tvWholeScore);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, the name
    // ends in id/label_recycler when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
