/*
 * Connects a UserVipChargeActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches click listeners
 * that forward to the activity's onViewClicked, nickNameClicked and changePayment methods. The
 * three clickable views are kept here as well, so that unbind can detach their listeners. unbind
 * clears every field it set on the activity and works only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;
import com.youth.banner.Banner;

public class UserVipChargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private UserVipChargeActivity target;

  /**
   * Kept only so unbind can remove the pay listener; the same view is also stored in the
   * activity's textViewPay.
   */
  private View payClickView;

  private View nicknameClickView;

  private View changePaymentClickView;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set
   * before this runs, or the required lookups fail.
   */
  @UiThread
  public UserVipChargeActivity_ViewBinding(UserVipChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVipChargeActivity_ViewBinding(final UserVipChargeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // has the wrong type, so a layout that drops one of these views fails here and not later.
    target.recyclerViewVipInterests = Utils.findRequiredViewAsType(source, R.id.recyclerView_vipInterests, "field 'recyclerViewVipInterests'", RecyclerView.class);
    target.recyclerViewVipMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_vipMenu, "field 'recyclerViewVipMenu'", RecyclerView.class);
    View view;
    // The pay view is looked up once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.textView_pay, "field 'textViewPay' and method 'onViewClicked'");
    target.textViewPay = Utils.castView(view, R.id.textView_pay, "field 'textViewPay'", TextView.class);
    payClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_nikename, "field 'chargeNikename' and method 'nickNameClicked'");
    target.chargeNikename = Utils.castView(view, R.id.charge_nikename, "field 'chargeNikename'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameClicked();
      }
    });
    target.chargeEndtime = Utils.findRequiredViewAsType(source, R.id.charge_endtime, "field 'chargeEndtime'", TextView.class);
    target.circleImageViewLikeHeadImg = Utils.findRequiredViewAsType(source, R.id.circleImageView_likeHeadImg, "field 'circleImageViewLikeHeadImg'", CircleImageView.class);
    target.imageViewVipIcon = Utils.findRequiredViewAsType(source, R.id.imageView_vipIcon, "field 'imageViewVipIcon'", ImageView.class);
    target.noVipTag = Utils.findRequiredViewAsType(source, R.id.no_vip_tag, "field 'noVipTag'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", Banner.class);
    view = Utils.findRequiredView(source, R.id.textView_changePaymentVip, "field 'textView_changePaymentVip' and method 'changePayment'");
    target.textView_changePaymentVip = Utils.castView(view, R.id.textView_changePaymentVip, "field 'textView_changePaymentVip'", TextView.class);
    changePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    UserVipChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVipInterests = null;
    target.recyclerViewVipMenu = null;
    target.textViewPay = null;
    target.chargeNikename = null;
    target.chargeEndtime = null;
    target.circleImageViewLikeHeadImg = null;
    target.imageViewVipIcon = null;
    target.noVipTag = null;
    target.bannerLayout = null;
    target.textView_changePaymentVip = null;

    // Listeners are detached as well as dropped, because each anonymous listener captures the
    // activity and would otherwise keep it reachable from the views.
    payClickView.setOnClickListener(null);
    payClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    changePaymentClickView.setOnClickListener(null);
    changePaymentClickView = null;
  }
}
