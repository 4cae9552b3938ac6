/*
 * Binds the views of an ArtistDetailsActivity layout to the activity's fields and wires click
 * handling, using ButterKnife's runtime helpers. The constructor looks up each id under a root
 * view and assigns it to the matching activity field, checking its type. Thirteen views also get a
 * debouncing listener that sends the click to target.onViewClicked, and the binder keeps its own
 * reference to each of those views. unbind must run at most once. It nulls the activity's fields,
 * then removes those listeners, so neither the views nor the binder keep the activity reachable.
 */
package com.cyvanex.tellefen.ui.artist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class ArtistDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private ArtistDetailsActivity target;

  /**
   * These fields hold the views that got click listeners, so unbind can detach them after the
   * activity's fields are nulled. clickableView1 and dynamicDetailsCommentView have no matching
   * field on the activity.
   */
  private View commentNumView;

  private View rewardNumView;

  private View imageViewDynamicShare;

  private View imageViewDynamicLike;

  private View imageViewDynamicReward;

  private View imageViewIllustrationPic;

  private View textViewFollowBtn;

  private View imageViewUserHead;

  private View imageViewMoreIcon;

  private View constraintLayoutBook;

  private View textViewLikeNum;

  private View clickableView1;

  private View dynamicDetailsCommentView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails.
   */
  @UiThread
  public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is resolved under source. If a required view is missing or has the wrong type, an
   * exception is thrown at that point, and fields bound before it stay assigned.
   */
  @UiThread
  public ArtistDetailsActivity_ViewBinding(final ArtistDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. The listeners capture the final target, not this variable,
    // so reassigning it later does not change earlier listeners.
    View view;
    // The description string only appears in the exception message when the view is missing. The
    // untyped View is kept for the listener, while castView gives the activity a typed reference
    // to the same object.
    view = Utils.findRequiredView(source, R.id.textView_commentNum, "field 'textViewCommentNum' and method 'onViewClicked'");
    target.textViewCommentNum = Utils.castView(view, R.id.textView_commentNum, "field 'textViewCommentNum'", TextView.class);
    commentNumView = view;
    // The debouncing listener drops quick repeated clicks. Every clickable view calls the same
    // onViewClicked, which has to tell them apart from the view passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_rewardNum, "field 'textViewRewardNum' and method 'onViewClicked'");
    target.textViewRewardNum = Utils.castView(view, R.id.textView_rewardNum, "field 'textViewRewardNum'", TextView.class);
    rewardNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound here and no listener is set, so no binder field keeps this view and
    // unbind only nulls the activity's field.
    target.viewPagerArtistDetails = Utils.findRequiredViewAsType(source, R.id.viewPager_dynamic_details, "field 'viewPagerArtistDetails'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_share, "field 'imageViewDynamicShare' and method 'onViewClicked'");
    target.imageViewDynamicShare = Utils.castView(view, R.id.imageView_dynamic_share, "field 'imageViewDynamicShare'", ImageView.class);
    imageViewDynamicShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_like, "field 'imageViewDynamicLike' and method 'onViewClicked'");
    // The castView check means the element behind imageView_dynamic_like must be a TextView or a
    // subclass of it; any other type throws a cast exception naming this field.
    target.imageViewDynamicLike = Utils.castView(view, R.id.imageView_dynamic_like, "field 'imageViewDynamicLike'", TextView.class);
    imageViewDynamicLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_reward, "field 'imageViewDynamicReward' and method 'onViewClicked'");
    target.imageViewDynamicReward = Utils.castView(view, R.id.imageView_dynamic_reward, "field 'imageViewDynamicReward'", ImageView.class);
    imageViewDynamicReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_illustrationPic, "field 'imageViewIllustrationPic' and method 'onViewClicked'");
    target.imageViewIllustrationPic = Utils.castView(view, R.id.imageView_illustrationPic, "field 'imageViewIllustrationPic'", ImageView.class);
    imageViewIllustrationPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_followBtn, "field 'textViewFollowBtn' and method 'onViewClicked'");
    target.textViewFollowBtn = Utils.castView(view, R.id.textView_followBtn, "field 'textViewFollowBtn'", TextView.class);
    textViewFollowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_userHead, "field 'imageViewUserHead' and method 'onViewClicked'");
    // Bound as ShapeableImageView, so the layout element must be that class or a subclass.
    target.imageViewUserHead = Utils.castView(view, R.id.imageView_userHead, "field 'imageViewUserHead'", ShapeableImageView.class);
    imageViewUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_moreIcon, "field 'imageViewMoreIcon' and method 'onViewClicked'");
    target.imageViewMoreIcon = Utils.castView(view, R.id.imageView_moreIcon, "field 'imageViewMoreIcon'", ImageView.class);
    imageViewMoreIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.tellefen.home.R rather than this module's R.
    target.textViewUserName = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.textView_userName, "field 'textViewUserName'", TextView.class);
    // These views are bound only as fields, with no listeners, so unbind only nulls them on the
    // activity.
    target.textViewDetailsDate = Utils.findRequiredViewAsType(source, R.id.textView_detailsDate, "field 'textViewDetailsDate'", TextView.class);
    target.textViewTagTitle = Utils.findRequiredViewAsType(source, R.id.textView_tagTitle, "field 'textViewTagTitle'", TextView.class);
    target.textViewTagDes = Utils.findRequiredViewAsType(source, R.id.textView_tagDes, "field 'textViewTagDes'", TextView.class);
    target.textViewDetailsTag = Utils.findRequiredViewAsType(source, R.id.textView_detailsTag, "field 'textViewDetailsTag'", TextView.class);
    target.textViewDetailsTitle = Utils.findRequiredViewAsType(source, R.id.textView_detailsTitle, "field 'textViewDetailsTitle'", TextView.class);
    target.textViewDetailsDes = Utils.findRequiredViewAsType(source, R.id.textView_detailsDes, "field 'textViewDetailsDes'", TextView.class);
    // The container is clickable as a whole. A tap anywhere inside it that no child consumes
    // reaches onViewClicked with the layout as p0.
    view = Utils.findRequiredView(source, R.id.constraintLayout_book, "field 'constraintLayoutBook' and method 'onViewClicked'");
    target.constraintLayoutBook = Utils.castView(view, R.id.constraintLayout_book, "field 'constraintLayoutBook'", ConstraintLayout.class);
    constraintLayoutBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTagMood = Utils.findRequiredViewAsType(source, R.id.textView_tagMood, "field 'textViewTagMood'", TextView.class);
    target.imageViewBookPic = Utils.findRequiredViewAsType(source, R.id.imageView_bookPic, "field 'imageViewBookPic'", ShapeableImageView.class);
    view = Utils.findRequiredView(source, R.id.textView_likeNum, "field 'textViewLikeNum' and method 'onViewClicked'");
    target.textViewLikeNum = Utils.castView(view, R.id.textView_likeNum, "field 'textViewLikeNum'", TextView.class);
    textViewLikeNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewArtistRole = Utils.findRequiredViewAsType(source, R.id.textView_artistRole, "field 'textViewArtistRole'", TextView.class);
    // The two PeriscopeLayout views are bound as separate fields; neither gets a listener.
    target.periscopeLayoutLike1 = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_like1, "field 'periscopeLayoutLike1'", PeriscopeLayout.class);
    target.periscopeLayoutLike2 = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_like2, "field 'periscopeLayoutLike2'", PeriscopeLayout.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    // The id is a raw number rather than an R constant and is used as is. A view with that id must
    // exist under source, or the lookup throws. Only a listener is attached, so the view is kept
    // in clickableView1 and nowhere on the activity.
    view = Utils.findRequiredView(source, 2131297101, "method 'onViewClicked'");
    clickableView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here. The activity gets no field for this view, so onViewClicked
    // sees it only through p0.
    view = Utils.findRequiredView(source, R.id.textView_dynamic_details_comment, "method 'onViewClicked'");
    dynamicDetailsCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistDetailsActivity target = this.target;
    // A second call, or a call after clearing, throws instead of silently doing nothing, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that a repeat call made during or after this method hits
    // the guard above.
    this.target = null;

    // Nulls all 25 activity fields assigned in the constructor, so the activity no longer holds
    // views after it is unbound.
    target.textViewCommentNum = null;
    target.textViewRewardNum = null;
    target.viewPagerArtistDetails = null;
    target.imageViewDynamicShare = null;
    target.imageViewDynamicLike = null;
    target.imageViewDynamicReward = null;
    target.imageViewIllustrationPic = null;
    target.textViewFollowBtn = null;
    target.imageViewUserHead = null;
    target.imageViewMoreIcon = null;
    target.textViewUserName = null;
    target.textViewDetailsDate = null;
    target.textViewTagTitle = null;
    target.textViewTagDes = null;
    target.textViewDetailsTag = null;
    target.textViewDetailsTitle = null;
    target.textViewDetailsDes = null;
    target.constraintLayoutBook = null;
    target.textViewTagMood = null;
    target.imageViewBookPic = null;
    target.textViewLikeNum = null;
    target.textViewArtistRole = null;
    target.periscopeLayoutLike1 = null;
    target.periscopeLayoutLike2 = null;
    target.smartRefreshLayoutBaseList = null;

    // Each anonymous listener captures the activity. Removing it first and then dropping the
    // binder's reference breaks both paths from the views back to the activity.
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    rewardNumView.setOnClickListener(null);
    rewardNumView = null;
    imageViewDynamicShare.setOnClickListener(null);
    imageViewDynamicShare = null;
    imageViewDynamicLike.setOnClickListener(null);
    imageViewDynamicLike = null;
    imageViewDynamicReward.setOnClickListener(null);
    imageViewDynamicReward = null;
    imageViewIllustrationPic.setOnClickListener(null);
    imageViewIllustrationPic = null;
    textViewFollowBtn.setOnClickListener(null);
    textViewFollowBtn = null;
    imageViewUserHead.setOnClickListener(null);
    imageViewUserHead = null;
    imageViewMoreIcon.setOnClickListener(null);
    imageViewMoreIcon = null;
    constraintLayoutBook.setOnClickListener(null);
    constraintLayoutBook = null;
    textViewLikeNum.setOnClickListener(null);
    textViewLikeNum = null;
    clickableView1.setOnClickListener(null);
    clickableView1 = null;
    dynamicDetailsCommentView.setOnClickListener(null);
    dynamicDetailsCommentView = null;
  }
}
