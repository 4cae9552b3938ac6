/*
 * Binds UserWalletAccountChargeActivity's views and clicks. The constructor looks up seven views
 * under a root, assigns six of them to the activity's fields, and routes taps on the avatar,
 * confirm button and feedback view to onViewClicked through DebouncingOnClickListener. Those three
 * clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public class UserWalletAccountChargeActivity_ViewBinding implements Unbinder {
  private UserWalletAccountChargeActivity target;

  private View userHeadView;

  private View confirmTextView;

  private View feedbackView;

  @UiThread
  public UserWalletAccountChargeActivity_ViewBinding(UserWalletAccountChargeActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletAccountChargeActivity_ViewBinding(final UserWalletAccountChargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. It throws with the given description
    // if the id is missing or the view has another type.
    target.recyclerViewCharge = Utils.findRequiredViewAsType(source, R.id.recyclerView_charge, "field 'recyclerViewCharge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView_user_head, "field 'imageViewUserHead' and method 'onViewClicked'");
    target.imageViewUserHead = Utils.castView(view, R.id.imageView_user_head, "field 'imageViewUserHead'", ShapeableImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_confirmText, "field 'textViewConfirmText' and method 'onViewClicked'");
    target.textViewConfirmText = Utils.castView(view, R.id.textView_confirmText, "field 'textViewConfirmText'", TextView.class);
    confirmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextInputChargeNum = Utils.findRequiredViewAsType(source, R.id.editText_input_charge_num, "field 'editTextInputChargeNum'", EditText.class);
    target.linearLayoutChareUserView = Utils.findRequiredViewAsType(source, R.id.linearLayout_chareUserView, "field 'linearLayoutChareUserView'", LinearLayout.class);
    target.textViewChargeUserName = Utils.findRequiredViewAsType(source, R.id.textView_chargeUserName, "field 'textViewChargeUserName'", TextView.class);
    // The feedback view has no field in the activity. Only its click is bound, so it is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.textView_feedback, "method 'onViewClicked'");
    feedbackView = view;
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
    UserWalletAccountChargeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCharge = null;
    target.imageViewUserHead = null;
    target.textViewConfirmText = null;
    target.editTextInputChargeNum = null;
    target.linearLayoutChareUserView = null;
    target.textViewChargeUserName = null;

    // Removing the listeners stops these views from calling back into the released activity.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    confirmTextView.setOnClickListener(null);
    confirmTextView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
