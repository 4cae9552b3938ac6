/*
 * Connects RewardBottomDialog to its inflated layout: it assigns the four view fields and routes
 * clicks on the send, minus and plus buttons to onViewClicked. unbind clears the fields and
 * listeners again.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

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

public class RewardBottomDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private RewardBottomDialog target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0908a2;

  private View view7f0903b0;

  private View view7f090341;

  @UiThread
  public RewardBottomDialog_ViewBinding(final RewardBottomDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has a different view type; the message names
    // the field.
    target.recyclerViewRewardList = Utils.findRequiredViewAsType(source, R.id.recyclerView_rewardList, "field 'recyclerViewRewardList'", RecyclerView.class);
    target.textViewRewardNum = Utils.findRequiredViewAsType(source, R.id.textView_rewardNum, "field 'textViewRewardNum'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    view7f0908a2 = Utils.findRequiredView(source, R.id.textView_rewardBtn, "method 'onViewClicked'");
    // A debounced listener ignores a rapid second tap, so one quick double tap does not send or
    // change the quantity twice.
    view7f0908a2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0903b0 = Utils.findRequiredView(source, R.id.imageView_reducePic, "method 'onViewClicked'");
    view7f0903b0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090341 = Utils.findRequiredView(source, R.id.imageView_addPic, "method 'onViewClicked'");
    view7f090341.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardBottomDialog target = this.target;
    // Calling unbind a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRewardList = null;
    target.textViewRewardNum = null;
    target.ivHeader = null;
    target.tvAuthorName = null;

    // Removing the listeners stops the views from calling back into a dialog that is no longer
    // bound.
    view7f0908a2.setOnClickListener(null);
    view7f0908a2 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
  }
}
