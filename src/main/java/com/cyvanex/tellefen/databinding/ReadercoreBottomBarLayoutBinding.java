/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up 36 child ids in a fixed order and hands the results to the private constructor. An
 * instance exists only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first id it could not find. getRoot returns the same root view that bind received.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * Final and with a private constructor, so instances come only from bind, either directly or
 * through one of the inflate overloads.
 */
public final class ReadercoreBottomBarLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to ConstraintLayout only after all child
   * lookups pass, so a root of another class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoReadContainer;

  /**
   * Declared as plain View, so any view class under this id is accepted. For the narrower fields,
   * bind assigns the generic findViewById result straight to the field's type. A view of another
   * class under such an id therefore raises ClassCastException at that assignment.
   */
  @NonNull
  public final View bottomMenuRoot;

  @NonNull
  public final ConstraintLayout brightness;

  @NonNull
  public final RelativeLayout chapterProgress;

  @NonNull
  public final SeekBar chapterProgressBar;

  @NonNull
  public final LinearLayout chapterProgressContainer;

  @NonNull
  public final TextView chapterProgressName;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintAutoReadContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutBookCommentView;

  /**
   * The only field typed as the Material ShapeableImageView, so the view under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivAddBook;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView leftImageIv;

  @NonNull
  public final TextView nextChapter;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout playMiniLayout;

  @NonNull
  public final TextView preChapter;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ConstraintLayout settingsConter;

  @NonNull
  public final RelativeLayout signRl;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ConstraintLayout textViewAddBookBtn;

  @NonNull
  public final ImageView tingShu;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddBook;

  /**
   * Only stores the references and does no null checks of its own. It relies on bind having found
   * every view before calling it.
   */
  private ReadercoreBottomBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoReadContainer, @NonNull View bottomMenuRoot,
      @NonNull ConstraintLayout brightness, @NonNull RelativeLayout chapterProgress,
      @NonNull SeekBar chapterProgressBar, @NonNull LinearLayout chapterProgressContainer,
      @NonNull TextView chapterProgressName, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintAutoReadContainer,
      @NonNull ConstraintLayout constraintLayoutBookCommentView,
      @NonNull ShapeableImageView cover, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivAddBook, @NonNull ImageView ivComment, @NonNull ImageView leftImageIv,
      @NonNull TextView nextChapter, @NonNull ImageView playBtn,
      @NonNull RelativeLayout playMiniLayout, @NonNull TextView preChapter,
      @NonNull ConstraintLayout progress, @NonNull ConstraintLayout settings,
      @NonNull ConstraintLayout settingsConter, @NonNull RelativeLayout signRl,
      @NonNull ConstraintLayout tabLayout, @NonNull ConstraintLayout textViewAddBookBtn,
      @NonNull ImageView tingShu, @NonNull ConstraintLayout topCl, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5,
      @NonNull TextView tvAddBook) {
    this.rootView = rootView;
    this.autoReadContainer = autoReadContainer;
    this.bottomMenuRoot = bottomMenuRoot;
    this.brightness = brightness;
    this.chapterProgress = chapterProgress;
    this.chapterProgressBar = chapterProgressBar;
    this.chapterProgressContainer = chapterProgressContainer;
    this.chapterProgressName = chapterProgressName;
    this.closeBtn = closeBtn;
    this.constraintAutoReadContainer = constraintAutoReadContainer;
    this.constraintLayoutBookCommentView = constraintLayoutBookCommentView;
    this.cover = cover;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivAddBook = ivAddBook;
    this.ivComment = ivComment;
    this.leftImageIv = leftImageIv;
    this.nextChapter = nextChapter;
    this.playBtn = playBtn;
    this.playMiniLayout = playMiniLayout;
    this.preChapter = preChapter;
    this.progress = progress;
    this.settings = settings;
    this.settingsConter = settingsConter;
    this.signRl = signRl;
    this.tabLayout = tabLayout;
    this.textViewAddBookBtn = textViewAddBookBtn;
    this.tingShu = tingShu;
    this.topCl = topCl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvAddBook = tvAddBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, which bind's cast guarantees.
    return rootView;
  }

  @NonNull
  public static ReadercoreBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for the root. The
    // root's layout_ attributes take effect only once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become layout params suited to that
    // parent. attachToRoot stays false so that the inflater returns the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.readercore_bottom_bar_layout, parent, false);
    // Attaching is done here by hand instead. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ReadercoreBottomBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that failed.
    // The lookup order decides which id is reported when several are absent. Example: with
    // brightness and close_btn both missing, the block stops at brightness, the third lookup, and
    // brightness is named in the exception.
    missingId: {
      id = R.id.auto_read_container;
      TextView autoReadContainer = rootView.findViewById(id);
      if (autoReadContainer == null) {
        break missingId;
      }

      id = R.id.bottom_menu_root;
      View bottomMenuRoot = rootView.findViewById(id);
      if (bottomMenuRoot == null) {
        break missingId;
      }

      id = R.id.brightness;
      ConstraintLayout brightness = rootView.findViewById(id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.chapter_progress;
      RelativeLayout chapterProgress = rootView.findViewById(id);
      if (chapterProgress == null) {
        break missingId;
      }

      id = R.id.chapter_progress_bar;
      SeekBar chapterProgressBar = rootView.findViewById(id);
      if (chapterProgressBar == null) {
        break missingId;
      }

      id = R.id.chapter_progress_container;
      LinearLayout chapterProgressContainer = rootView.findViewById(id);
      if (chapterProgressContainer == null) {
        break missingId;
      }

      id = R.id.chapter_progress_name;
      TextView chapterProgressName = rootView.findViewById(id);
      if (chapterProgressName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraint_auto_read_container;
      ConstraintLayout constraintAutoReadContainer = rootView.findViewById(id);
      if (constraintAutoReadContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_book_commentView;
      ConstraintLayout constraintLayoutBookCommentView = rootView.findViewById(id);
      if (constraintLayoutBookCommentView == null) {
        break missingId;
      }

      // Qualified with com.cyvanex.reading, unlike most ids here. The layout must use that same
      // id, or this lookup finds nothing.
      id = com.cyvanex.reading.R.id.cover;
      ShapeableImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivAddBook;
      ImageView ivAddBook = rootView.findViewById(id);
      if (ivAddBook == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.leftImageIv;
      ImageView leftImageIv = rootView.findViewById(id);
      if (leftImageIv == null) {
        break missingId;
      }

      id = R.id.next_chapter;
      TextView nextChapter = rootView.findViewById(id);
      if (nextChapter == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playMiniLayout;
      RelativeLayout playMiniLayout = rootView.findViewById(id);
      if (playMiniLayout == null) {
        break missingId;
      }

      id = R.id.pre_chapter;
      TextView preChapter = rootView.findViewById(id);
      if (preChapter == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_conter;
      ConstraintLayout settingsConter = rootView.findViewById(id);
      if (settingsConter == null) {
        break missingId;
      }

      id = R.id.sign_rl;
      RelativeLayout signRl = rootView.findViewById(id);
      if (signRl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ConstraintLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewAddBookBtn;
      ConstraintLayout textViewAddBookBtn = rootView.findViewById(id);
      if (textViewAddBookBtn == null) {
        break missingId;
      }

      id = R.id.tingShu;
      ImageView tingShu = rootView.findViewById(id);
      if (tingShu == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      // tv1 to tv3 take ids qualified with com.tellefen.home, while tv5 below goes back to the
      // unqualified class used by most lookups.
      id = com.tellefen.home.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAddBook;
      TextView tvAddBook = rootView.findViewById(id);
      if (tvAddBook == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. Many neighbouring parameters share a type
      // (iv1 to iv5, tv1 to tv5), so arguments passed in the wrong order would still compile. This
      // order must match the constructor's.
      return new ReadercoreBottomBarLayoutBinding((ConstraintLayout) rootView, autoReadContainer,
          bottomMenuRoot, brightness, chapterProgress, chapterProgressBar, chapterProgressContainer,
          chapterProgressName, closeBtn, constraintAutoReadContainer,
          constraintLayoutBookCommentView, cover, iv1, iv2, iv3, iv4, iv5, ivAddBook, ivComment,
          leftImageIv, nextChapter, playBtn, playMiniLayout, preChapter, progress, settings,
          settingsConter, signRl, tabLayout, textViewAddBookBtn, tingShu, topCl, tv1, tv2, tv3,
          tv5, tvAddBook);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name. It throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException whose message is the fixed prefix followed by the resource
    // name. Callers that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
