/*
 * Connects UserPersonalHomeActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's matching field. For ten of those views it also
 * installs a debouncing click listener that passes the clicked view to target.onViewClicked. Those
 * ten views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind runs once: afterwards the activity's bound fields and this object's view references are
 * all null, and a second call throws.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public class UserPersonalHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UserPersonalHomeActivity target;

  /**
   * This field and the nine View fields after it hold only views that received a click listener.
   * They exist so unbind can clear each listener, and nothing else reads them.
   */
  private View imageViewBackView;

  private View imageViewUserHeadView;

  private View imageViewUserEditView;

  private View textViewUserFollowView;

  private View textViewDynamicView;

  private View textViewWorkView;

  private View textViewIllustrtionView;

  private View textViewUserFansView;

  private View textViewFollowBtnView;

  private View imageViewPersonalBackView;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole activity
   * window. The window must already have its content set when this runs.
   */
  @UiThread
  public UserPersonalHomeActivity_ViewBinding(UserPersonalHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source, and each cast throws if the view has the
   * wrong class. The description string passed with it names the field or method in that error
   * message.
   */
  @UiThread
  public UserPersonalHomeActivity_ViewBinding(final UserPersonalHomeActivity target, View source) {
    this.target = target;

    View view;
    // For click-bearing views, the view is fetched untyped first because the same instance is
    // needed for the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.imageView_back, "field 'imageViewBack' and method 'onViewClicked'");
    target.imageViewBack = Utils.castView(view, R.id.imageView_back, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    // DebouncingOnClickListener shares its enabled state across all its instances, so a second tap
    // on any bound view is dropped until the main looper has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and typed in a single call and are not kept in this
    // object.
    target.userPersonalHomeTitleView = Utils.findRequiredViewAsType(source, R.id.user_personal_home_title_view, "field 'userPersonalHomeTitleView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_userHead, "field 'imageViewUserHead' and method 'onViewClicked'");
    target.imageViewUserHead = Utils.castView(view, R.id.imageView_userHead, "field 'imageViewUserHead'", ShapeableImageView.class);
    imageViewUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_userEdit, "field 'imageViewUserEdit' and method 'onViewClicked'");
    target.imageViewUserEdit = Utils.castView(view, R.id.imageView_userEdit, "field 'imageViewUserEdit'", ImageView.class);
    imageViewUserEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_userFollow, "field 'textViewUserFollow' and method 'onViewClicked'");
    target.textViewUserFollow = Utils.castView(view, R.id.textView_userFollow, "field 'textViewUserFollow'", TextView.class);
    textViewUserFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_dynamic, "field 'textViewDynamic' and method 'onViewClicked'");
    target.textViewDynamic = Utils.castView(view, R.id.textView_dynamic, "field 'textViewDynamic'", TextView.class);
    textViewDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_work, "field 'textViewWork' and method 'onViewClicked'");
    target.textViewWork = Utils.castView(view, R.id.textView_work, "field 'textViewWork'", TextView.class);
    textViewWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_illustrtion, "field 'textViewIllustrtion' and method 'onViewClicked'");
    target.textViewIllustrtion = Utils.castView(view, R.id.textView_illustrtion, "field 'textViewIllustrtion'", TextView.class);
    textViewIllustrtionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayoutHeaderView = Utils.findRequiredViewAsType(source, R.id.appBarLayout_headerView, "field 'appBarLayoutHeaderView'", AppBarLayout.class);
    target.viewPagerUserPresonalHomeDetails = Utils.findRequiredViewAsType(source, R.id.viewPager_user_presonal_home_details, "field 'viewPagerUserPresonalHomeDetails'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.textView_userFans, "field 'textViewUserFans' and method 'onViewClicked'");
    target.textViewUserFans = Utils.castView(view, R.id.textView_userFans, "field 'textViewUserFans'", TextView.class);
    textViewUserFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewUserTitle = Utils.findRequiredViewAsType(source, R.id.textView_userTitle, "field 'textViewUserTitle'", TextView.class);
    // These three ids come from com.tellefen.home.R, not the app's R, so they must exist in that
    // module's resources and in this layout.
    target.textViewUserName = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.textView_userName, "field 'textViewUserName'", TextView.class);
    target.imageViewUserStatusAuthor = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.imageView_userStatusAuthor, "field 'imageViewUserStatusAuthor'", ImageView.class);
    target.imageViewUserStatusDraw = Utils.findRequiredViewAsType(source, com.tellefen.home.R.id.imageView_userStatusDraw, "field 'imageViewUserStatusDraw'", TextView.class);
    target.imageViewUserStatusLevel = Utils.findRequiredViewAsType(source, R.id.imageView_userStatusLevel, "field 'imageViewUserStatusLevel'", ImageView.class);
    target.textViewUserDes = Utils.findRequiredViewAsType(source, R.id.textView_userDes, "field 'textViewUserDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_followBtn, "field 'textViewFollowBtn' and method 'onViewClicked'");
    target.textViewFollowBtn = Utils.castView(view, R.id.textView_followBtn, "field 'textViewFollowBtn'", TextView.class);
    textViewFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewPersonalBg = Utils.findRequiredViewAsType(source, R.id.imageView_personalBg, "field 'imageViewPersonalBg'", ImageView.class);
    // Bound as a plain View, so no cast is made and any view class is accepted for this id.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottomLine, "field 'viewBottomLine'");
    target.collapseingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapseing_toolbar_layout, "field 'collapseingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rlHeadArea = Utils.findRequiredViewAsType(source, R.id.rl_head_area, "field 'rlHeadArea'", RelativeLayout.class);
    // Only a click handler is bound for this id, so the activity has no field for it and only the
    // listener reference is stored here.
    view = Utils.findRequiredView(source, R.id.imageView_personalBack, "method 'onViewClicked'");
    imageViewPersonalBackView = view;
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
    // Copies the target into a local before clearing the field, so the rest of unbind can still
    // reach the activity's fields.
    UserPersonalHomeActivity target = this.target;
    // Guards against double unbinding. Without it, the second call would fail later with a
    // NullPointerException at the first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so that it does not keep the old view hierarchy
    // reachable after unbinding.
    target.imageViewBack = null;
    target.userPersonalHomeTitleView = null;
    target.imageViewUserHead = null;
    target.imageViewUserEdit = null;
    target.textViewUserFollow = null;
    target.textViewDynamic = null;
    target.textViewWork = null;
    target.textViewIllustrtion = null;
    target.appBarLayoutHeaderView = null;
    target.viewPagerUserPresonalHomeDetails = null;
    target.textViewUserFans = null;
    target.textViewUserTitle = null;
    target.textViewUserName = null;
    target.imageViewUserStatusAuthor = null;
    target.imageViewUserStatusDraw = null;
    target.imageViewUserStatusLevel = null;
    target.textViewUserDes = null;
    target.textViewFollowBtn = null;
    target.imageViewPersonalBg = null;
    target.viewBottomLine = null;
    target.collapseingToolbarLayout = null;
    target.rlHeadArea = null;

    // Each listener is removed before its reference is dropped, because the listener's anonymous
    // class captures target and would otherwise keep the activity reachable from the view.
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    imageViewUserHeadView.setOnClickListener(null);
    imageViewUserHeadView = null;
    imageViewUserEditView.setOnClickListener(null);
    imageViewUserEditView = null;
    textViewUserFollowView.setOnClickListener(null);
    textViewUserFollowView = null;
    textViewDynamicView.setOnClickListener(null);
    textViewDynamicView = null;
    textViewWorkView.setOnClickListener(null);
    textViewWorkView = null;
    textViewIllustrtionView.setOnClickListener(null);
    textViewIllustrtionView = null;
    textViewUserFansView.setOnClickListener(null);
    textViewUserFansView = null;
    textViewFollowBtnView.setOnClickListener(null);
    textViewFollowBtnView = null;
    imageViewPersonalBackView.setOnClickListener(null);
    imageViewPersonalBackView = null;
  }
}
