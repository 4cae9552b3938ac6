/*
 * Binds DynamicDetailsActivity's view fields to its layout by id and attaches a debouncing click
 * listener to each of nine views, all forwarding to the activity's onViewClicked. The
 * single-argument constructor looks views up under the window's decor view, so it must run after
 * the activity's content view is set. Each required lookup throws, quoting the field description,
 * if the id is missing or the view has another type. unbind nulls every bound field, detaches the
 * nine listeners and may run only once.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicDetailsActivity target;

  /**
   * The nine View fields below keep each clickable view so unbind can remove its listener; nothing
   * else in this class reads them.
   */
  private View dynamicShareView;

  private View dynamicLikeView;

  private View dynamicRewardView;

  private View followBtnView;

  private View userHeadView;

  private View bookView;

  private View likeNumView;

  private View moreIconView;

  private View commentView;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // The decor view is the window's root, so it contains the content layout and every id in it
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form takes any root view, so callers can bind against a view other than the window's
   * decor view.
   */
  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity's field, stored for
    // unbind and then given its listener.
    View view;
    // Lookups run in this order, so a missing id aborts the constructor before later fields or
    // listeners are set, leaving the activity partly bound.
    target.viewPagerDynamicDetails = Utils.findRequiredViewAsType(source, R.id.viewPager_dynamic_details, "field 'viewPagerDynamicDetails'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_share, "field 'imageViewDynamicShare' and method 'onViewClicked'");
    target.imageViewDynamicShare = Utils.castView(view, R.id.imageView_dynamic_share, "field 'imageViewDynamicShare'", ImageView.class);
    dynamicShareView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    // DebouncingOnClickListener ignores clicks until a posted re-enable runs on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked has only
        // that view, such as its id, to tell which control was hit.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_like, "field 'imageViewDynamicLike' and method 'onViewClicked'");
    target.imageViewDynamicLike = Utils.castView(view, R.id.imageView_dynamic_like, "field 'imageViewDynamicLike'", TextView.class);
    dynamicLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_dynamic_reward, "field 'imageViewDynamicReward' and method 'onViewClicked'");
    target.imageViewDynamicReward = Utils.castView(view, R.id.imageView_dynamic_reward, "field 'imageViewDynamicReward'", ImageView.class);
    dynamicRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_followBtn, "field 'textViewFollowBtn' and method 'onViewClicked'");
    target.textViewFollowBtn = Utils.castView(view, R.id.textView_followBtn, "field 'textViewFollowBtn'", TextView.class);
    followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleImageView_userHead, "field 'circleImageViewUserHead' and method 'onViewClicked'");
    // castView checks the type with a class cast, so any ImageView subclass declared in the layout
    // is accepted here.
    target.circleImageViewUserHead = Utils.castView(view, R.id.circleImageView_userHead, "field 'circleImageViewUserHead'", ImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids come from com.tellefen.home.R and must exist in the merged layout.
    target.textViewUserName = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.textView_userName, "field 'textViewUserName'", TextView.class);
    target.imageViewUserStatusAuthor = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.imageView_userStatusAuthor, "field 'imageViewUserStatusAuthor'", ImageView.class);
    target.imageViewUserStatusDraw = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.imageView_userStatusDraw, "field 'imageViewUserStatusDraw'", TextView.class);
    target.textViewSendDate = Utils.findRequiredViewAsType(source, R.id.textView_sendDate, "field 'textViewSendDate'", TextView.class);
    target.textViewSendContent = Utils.findRequiredViewAsType(source, R.id.textView_sendContent, "field 'textViewSendContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout_bookView, "field 'relativeLayoutBookView' and method 'onViewClicked'");
    target.relativeLayoutBookView = Utils.castView(view, R.id.relativeLayout_bookView, "field 'relativeLayoutBookView'", RelativeLayout.class);
    bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare ShapeableImageView or a subclass at this id, otherwise the cast
    // fails and the constructor throws.
    target.imageViewTagPic = Utils.findRequiredViewAsType(source, R.id.imageView_tagPic, "field 'imageViewTagPic'", ShapeableImageView.class);
    target.textViewTagTitle = Utils.findRequiredViewAsType(source, R.id.textView_tagTitle, "field 'textViewTagTitle'", TextView.class);
    target.textViewTagDes = Utils.findRequiredViewAsType(source, R.id.textView_tagDes, "field 'textViewTagDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_likeNum, "field 'textViewLikeNum' and method 'onViewClicked'");
    target.textViewLikeNum = Utils.castView(view, R.id.textView_likeNum, "field 'textViewLikeNum'", TextView.class);
    likeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_moreIcon, "field 'imageViewMoreIcon' and method 'onViewClicked'");
    target.imageViewMoreIcon = Utils.castView(view, R.id.imageView_moreIcon, "field 'imageViewMoreIcon'", ImageView.class);
    moreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutIllustrationPic = Utils.findRequiredViewAsType(source, R.id.linearLayout_illustrationPic, "field 'linearLayoutIllustrationPic'", LinearLayout.class);
    target.imageViewUserStatusLevel = Utils.findRequiredViewAsType(source, R.id.imageView_userStatusLevel, "field 'imageViewUserStatusLevel'", ImageView.class);
    target.periscopeLayoutLike1 = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_like1, "field 'periscopeLayoutLike1'", PeriscopeLayout.class);
    target.periscopeLayoutLike2 = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_like2, "field 'periscopeLayoutLike2'", PeriscopeLayout.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.magicIndicator_comment_follow = Utils.findRequiredViewAsType(source, R.id.magicIndicator_comment_follow, "field 'magicIndicator_comment_follow'", MagicIndicator.class);
    // This id comes from com.cyvanex.reading.R, so the merged layout must include that module's
    // empty view.
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    target.relativeLayoutDynamicDetails = Utils.findRequiredViewAsType(source, R.id.relativeLayout_dynamicDetails, "field 'relativeLayoutDynamicDetails'", RelativeLayout.class);
    // The comment view only gets a click listener. With no field to fill, its description names
    // just the method, and commentView holds its only reference.
    view = Utils.findRequiredView(source, R.id.textView_dynamic_details_comment, "method 'onViewClicked'");
    commentView = view;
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
    DynamicDetailsActivity target = this.target;
    // A second unbind fails here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means that even if a later step fails, the
    // binding still counts as cleared.
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.viewPagerDynamicDetails = null;
    target.imageViewDynamicShare = null;
    target.imageViewDynamicLike = null;
    target.imageViewDynamicReward = null;
    target.textViewFollowBtn = null;
    target.circleImageViewUserHead = null;
    target.textViewUserName = null;
    target.imageViewUserStatusAuthor = null;
    target.imageViewUserStatusDraw = null;
    target.textViewSendDate = null;
    target.textViewSendContent = null;
    target.relativeLayoutBookView = null;
    target.imageViewTagPic = null;
    target.textViewTagTitle = null;
    target.textViewTagDes = null;
    target.textViewLikeNum = null;
    target.imageViewMoreIcon = null;
    target.linearLayoutIllustrationPic = null;
    target.imageViewUserStatusLevel = null;
    target.periscopeLayoutLike1 = null;
    target.periscopeLayoutLike2 = null;
    target.smartRefreshLayoutBaseList = null;
    target.magicIndicator_comment_follow = null;
    target.customEmptyView = null;
    target.relativeLayoutDynamicDetails = null;

    // Removing each listener breaks the link from the view back to the captured activity. These
    // view fields are non-null here because the constructor either set all nine or threw.
    dynamicShareView.setOnClickListener(null);
    dynamicShareView = null;
    dynamicLikeView.setOnClickListener(null);
    dynamicLikeView = null;
    dynamicRewardView.setOnClickListener(null);
    dynamicRewardView = null;
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    bookView.setOnClickListener(null);
    bookView = null;
    likeNumView.setOnClickListener(null);
    likeNumView = null;
    moreIconView.setOnClickListener(null);
    moreIconView = null;
    // commentView has no matching field on target, so this listener is the only binding to undo
    // for it.
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
