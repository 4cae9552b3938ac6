/*
 * Butter Knife binding for the ranking screen: the constructor finds each bound view of the
 * activity by id under a root view and assigns it to the matching field, and unbind sets those
 * fields back to null. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when it runs.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

public class MakeMoneyRankingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses null to detect a second call.
   */
  private MakeMoneyRankingActivity target;

  @UiThread
  public MakeMoneyRankingActivity_ViewBinding(MakeMoneyRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyRankingActivity_ViewBinding(MakeMoneyRankingActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.dynamicPagerIndicator = Utils.findRequiredViewAsType(source, R.id.dynamicpagerIndicator, "field 'dynamicPagerIndicator'", DynamicPagerIndicator.class);
    target.rankingVal = Utils.findRequiredViewAsType(source, R.id.ranking_val, "field 'rankingVal'", TextView.class);
    target.rankingValUnit = Utils.findRequiredViewAsType(source, R.id.ranking_val_unit, "field 'rankingValUnit'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.rankingUserName = Utils.findRequiredViewAsType(source, R.id.ranking_user_name, "field 'rankingUserName'", TextView.class);
    target.rankingUserPos = Utils.findRequiredViewAsType(source, R.id.ranking_user_pos, "field 'rankingUserPos'", TextView.class);
    // The user row is bound as a plain View, so no type check is made on it.
    target.rankingUserClick = Utils.findRequiredView(source, R.id.ranking_user_click, "field 'rankingUserClick'");
    target.rankingLogin = Utils.findRequiredViewAsType(source, R.id.ranking_login, "field 'rankingLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyRankingActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.dynamicPagerIndicator = null;
    target.rankingVal = null;
    target.rankingValUnit = null;
    target.headImg = null;
    target.rankingUserName = null;
    target.rankingUserPos = null;
    target.rankingUserClick = null;
    target.rankingLogin = null;
  }
}
