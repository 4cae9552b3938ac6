/*
 * Holds direct references to the views of layout book_detail_head_layout, so callers can reach
 * them without repeated lookups. inflate adds that layout's views into a given parent and then
 * hands the parent to bind. bind can also be called on any view that already contains the layout.
 * It looks up twenty-six child views by id in a fixed order and either returns a binding built
 * from all of them or throws on the first one it cannot find. Every field is final and set once
 * from a checked lookup, so a binding never changes and its users need no null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.common.view.TextViewExpandableAnimation;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

import java.util.Objects;

/**
 * The constructor is private, so bind is the only way to create an instance, and an instance
 * exists only when every required view was found.
 */
public final class BookDetailHeadLayoutBinding implements ViewBinding {
  /**
   * The view the lookups started from; after inflate it is the parent that received the layout,
   * not a view created by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout detailsDes;

  /**
   * This field and imageViewBookDetailscatalog are typed as TextView, so image-specific calls are
   * not available on them without a cast.
   */
  @NonNull
  public final TextView imageViewBookDetailReward;

  @NonNull
  public final TextView imageViewBookDetailscatalog;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLike1;

  @NonNull
  public final RecyclerView recyclerViewBookDetailsIllustratorSet;

  /**
   * Typed and looked up as an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView relativeLayoutBookDetailBg;

  @NonNull
  public final RelativeLayout relativeLayoutBookDetailLastChapter;

  @NonNull
  public final RelativeLayout relativeLayoutCharacterOfThe;

  @NonNull
  public final RelativeLayout relativeLayoutView1;

  @NonNull
  public final ShapeableImageView shapeImageViewBookDetailBookImage;

  @NonNull
  public final TextView textViewBookDetailsAuthorName;

  @NonNull
  public final TextView textViewBookDetailsIllustratorSetEmptyView;

  @NonNull
  public final TextView textViewBookDetailsNewestCharpter;

  @NonNull
  public final TextView textViewBookDetailsTag1;

  @NonNull
  public final TextView textViewBookDetailsTag2;

  @NonNull
  public final TextView textViewBookDetailsTitle;

  @NonNull
  public final TextView textViewBookNewestData;

  @NonNull
  public final TextView textViewDetailsBookClassfication;

  @NonNull
  public final TextView textViewDetailsBookSerialDetails;

  /**
   * Typed as the custom TextViewExpandableAnimation class, so bind needs that class or a subclass
   * of it at this id.
   */
  @NonNull
  public final TextViewExpandableAnimation textViewDetailsDes;

  @NonNull
  public final TextView textViewHotNumber;

  @NonNull
  public final TextView textViewIllustratorSetMore;

  @NonNull
  public final TextView textViewLikeNum;

  /**
   * viewLine1 to viewLine3 are plain View references; bind checks only that each exists, not which
   * View subclass it is.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores references that bind has already checked and does no checks of its own, which is why it
   * stays private.
   */
  private BookDetailHeadLayoutBinding(@NonNull View rootView, @NonNull LinearLayout detailsDes,
      @NonNull TextView imageViewBookDetailReward, @NonNull TextView imageViewBookDetailscatalog,
      @NonNull PeriscopeLayout periscopeLayoutLike1,
      @NonNull RecyclerView recyclerViewBookDetailsIllustratorSet,
      @NonNull ImageView relativeLayoutBookDetailBg,
      @NonNull RelativeLayout relativeLayoutBookDetailLastChapter,
      @NonNull RelativeLayout relativeLayoutCharacterOfThe,
      @NonNull RelativeLayout relativeLayoutView1,
      @NonNull ShapeableImageView shapeImageViewBookDetailBookImage,
      @NonNull TextView textViewBookDetailsAuthorName,
      @NonNull TextView textViewBookDetailsIllustratorSetEmptyView,
      @NonNull TextView textViewBookDetailsNewestCharpter,
      @NonNull TextView textViewBookDetailsTag1, @NonNull TextView textViewBookDetailsTag2,
      @NonNull TextView textViewBookDetailsTitle, @NonNull TextView textViewBookNewestData,
      @NonNull TextView textViewDetailsBookClassfication,
      @NonNull TextView textViewDetailsBookSerialDetails,
      @NonNull TextViewExpandableAnimation textViewDetailsDes,
      @NonNull TextView textViewHotNumber, @NonNull TextView textViewIllustratorSetMore,
      @NonNull TextView textViewLikeNum, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    // The argument order in bind must match this parameter list, since many parameters share the
    // type TextView and a swapped pair would still compile.
    this.rootView = rootView;
    this.detailsDes = detailsDes;
    this.imageViewBookDetailReward = imageViewBookDetailReward;
    this.imageViewBookDetailscatalog = imageViewBookDetailscatalog;
    this.periscopeLayoutLike1 = periscopeLayoutLike1;
    this.recyclerViewBookDetailsIllustratorSet = recyclerViewBookDetailsIllustratorSet;
    this.relativeLayoutBookDetailBg = relativeLayoutBookDetailBg;
    this.relativeLayoutBookDetailLastChapter = relativeLayoutBookDetailLastChapter;
    this.relativeLayoutCharacterOfThe = relativeLayoutCharacterOfThe;
    this.relativeLayoutView1 = relativeLayoutView1;
    this.shapeImageViewBookDetailBookImage = shapeImageViewBookDetailBookImage;
    this.textViewBookDetailsAuthorName = textViewBookDetailsAuthorName;
    this.textViewBookDetailsIllustratorSetEmptyView = textViewBookDetailsIllustratorSetEmptyView;
    this.textViewBookDetailsNewestCharpter = textViewBookDetailsNewestCharpter;
    this.textViewBookDetailsTag1 = textViewBookDetailsTag1;
    this.textViewBookDetailsTag2 = textViewBookDetailsTag2;
    this.textViewBookDetailsTitle = textViewBookDetailsTitle;
    this.textViewBookNewestData = textViewBookNewestData;
    this.textViewDetailsBookClassfication = textViewDetailsBookClassfication;
    this.textViewDetailsBookSerialDetails = textViewDetailsBookSerialDetails;
    this.textViewDetailsDes = textViewDetailsDes;
    this.textViewHotNumber = textViewHotNumber;
    this.textViewIllustratorSetMore = textViewIllustratorSetMore;
    this.textViewLikeNum = textViewLikeNum;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the lookup root, which after inflate is the caller's parent ViewGroup.
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added to parent, so parent must be non-null.
   */
  @NonNull
  public static BookDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, before the inflater or bind runs on a null root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value is not kept.
    inflater.inflate(R.layout.book_detail_head_layout, parent);
    // findViewById returns the first match in the hierarchy, so if parent already holds a view
    // with one of these ids, that earlier view is bound instead of the new one.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree contains these ids; it inflates nothing and does not check
   * which layout the views came from.
   */
  @NonNull
  public static BookDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block and skips the return, so control reaches
    // the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.detailsDes;
      // findViewById is generic, so the cast to LinearLayout happens at this assignment; a view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view error.
      LinearLayout detailsDes = rootView.findViewById(id);
      if (detailsDes == null) {
        break missingId;
      }

      id = R.id.imageView_bookDetailReward;
      TextView imageViewBookDetailReward = rootView.findViewById(id);
      if (imageViewBookDetailReward == null) {
        break missingId;
      }

      id = R.id.imageView_bookDetailscatalog;
      TextView imageViewBookDetailscatalog = rootView.findViewById(id);
      if (imageViewBookDetailscatalog == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_like1;
      PeriscopeLayout periscopeLayoutLike1 = rootView.findViewById(id);
      if (periscopeLayoutLike1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_bookDetailsIllustratorSet;
      RecyclerView recyclerViewBookDetailsIllustratorSet = rootView.findViewById(id);
      if (recyclerViewBookDetailsIllustratorSet == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bookDetailBg;
      // Assigned to ImageView, so a view under this id that is not an ImageView fails the cast
      // here.
      ImageView relativeLayoutBookDetailBg = rootView.findViewById(id);
      if (relativeLayoutBookDetailBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bookDetailLastChapter;
      RelativeLayout relativeLayoutBookDetailLastChapter = rootView.findViewById(id);
      if (relativeLayoutBookDetailLastChapter == null) {
        break missingId;
      }

      id = R.id.relativeLayout_characterOfThe;
      RelativeLayout relativeLayoutCharacterOfThe = rootView.findViewById(id);
      if (relativeLayoutCharacterOfThe == null) {
        break missingId;
      }

      id = R.id.relativeLayout_view1;
      RelativeLayout relativeLayoutView1 = rootView.findViewById(id);
      if (relativeLayoutView1 == null) {
        break missingId;
      }

      id = R.id.shapeImageView_bookDetailBookImage;
      ShapeableImageView shapeImageViewBookDetailBookImage = rootView.findViewById(id);
      if (shapeImageViewBookDetailBookImage == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsAuthorName;
      TextView textViewBookDetailsAuthorName = rootView.findViewById(id);
      if (textViewBookDetailsAuthorName == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsIllustratorSetEmptyView;
      TextView textViewBookDetailsIllustratorSetEmptyView = rootView.findViewById(id);
      if (textViewBookDetailsIllustratorSetEmptyView == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsNewestCharpter;
      TextView textViewBookDetailsNewestCharpter = rootView.findViewById(id);
      if (textViewBookDetailsNewestCharpter == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsTag1;
      TextView textViewBookDetailsTag1 = rootView.findViewById(id);
      if (textViewBookDetailsTag1 == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsTag2;
      TextView textViewBookDetailsTag2 = rootView.findViewById(id);
      if (textViewBookDetailsTag2 == null) {
        break missingId;
      }

      id = R.id.textView_bookDetailsTitle;
      TextView textViewBookDetailsTitle = rootView.findViewById(id);
      if (textViewBookDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textView_bookNewestData;
      TextView textViewBookNewestData = rootView.findViewById(id);
      if (textViewBookNewestData == null) {
        break missingId;
      }

      id = R.id.textView_detailsBookClassfication;
      TextView textViewDetailsBookClassfication = rootView.findViewById(id);
      if (textViewDetailsBookClassfication == null) {
        break missingId;
      }

      id = R.id.textView_detailsBookSerialDetails;
      TextView textViewDetailsBookSerialDetails = rootView.findViewById(id);
      if (textViewDetailsBookSerialDetails == null) {
        break missingId;
      }

      id = R.id.textView_detailsDes;
      TextViewExpandableAnimation textViewDetailsDes = rootView.findViewById(id);
      if (textViewDetailsDes == null) {
        break missingId;
      }

      id = R.id.textView_hotNumber;
      TextView textViewHotNumber = rootView.findViewById(id);
      if (textViewHotNumber == null) {
        break missingId;
      }

      id = R.id.textView_illustratorSetMore;
      TextView textViewIllustratorSetMore = rootView.findViewById(id);
      if (textViewIllustratorSetMore == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      // This is the last check; reaching the return below means all twenty-six lookups succeeded.
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameters, which are in alphabetical order of
      // field name.
      return new BookDetailHeadLayoutBinding(rootView, detailsDes, imageViewBookDetailReward,
          imageViewBookDetailscatalog, periscopeLayoutLike1, recyclerViewBookDetailsIllustratorSet,
          relativeLayoutBookDetailBg, relativeLayoutBookDetailLastChapter,
          relativeLayoutCharacterOfThe, relativeLayoutView1, shapeImageViewBookDetailBookImage,
          textViewBookDetailsAuthorName, textViewBookDetailsIllustratorSetEmptyView,
          textViewBookDetailsNewestCharpter, textViewBookDetailsTag1, textViewBookDetailsTag2,
          textViewBookDetailsTitle, textViewBookNewestData, textViewDetailsBookClassfication,
          textViewDetailsBookSerialDetails, textViewDetailsDes, textViewHotNumber,
          textViewIllustratorSetMore, textViewLikeNum, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, when the tag
    // 2 lookup fails, the name ends in id/textView_bookDetailsTag2.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one NullPointerException, so callers see a single
    // exception type for the whole binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
