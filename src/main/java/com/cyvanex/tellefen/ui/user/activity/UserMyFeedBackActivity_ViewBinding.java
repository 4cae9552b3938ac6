/*
 * Binds the feedback screen's four views to UserMyFeedBackActivity fields and routes taps on the
 * add-picture and send views to its onViewClicked through debounced listeners. Those two views are
 * kept here only so that unbind can detach their listeners. unbind clears everything and throws if
 * it is called again.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.view.ReboundScrollView;

public class UserMyFeedBackActivity_ViewBinding implements Unbinder {
  private UserMyFeedBackActivity target;

  private View viewAddPic;

  private View viewSendMessage;

  @UiThread
  public UserMyFeedBackActivity_ViewBinding(UserMyFeedBackActivity target) {
    // The decor view serves as the root, so these ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMyFeedBackActivity_ViewBinding(final UserMyFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type raises an exception at bind time that names the
    // quoted field.
    target.recyclerViewFeedback = Utils.findRequiredViewAsType(source, R.id.recyclerView_feedback, "field 'recyclerViewFeedback'", RecyclerView.class);
    target.editTextReplyContent = Utils.findRequiredViewAsType(source, R.id.editText_replyContent, "field 'editTextReplyContent'", EditText.class);
    target.scrollViewFeedback = Utils.findRequiredViewAsType(source, R.id.scrollView_feedback, "field 'scrollViewFeedback'", ReboundScrollView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    // The add-picture and send views get listeners but no activity field; the activity tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.imageView_addPic, "method 'onViewClicked'");
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_sendMessage, "method 'onViewClicked'");
    viewSendMessage = view;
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
    UserMyFeedBackActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFeedback = null;
    target.editTextReplyContent = null;
    target.scrollViewFeedback = null;
    target.smartRefreshLayoutBaseList = null;

    // Removing the listeners stops the retained views from calling into the activity after it is
    // released.
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
  }
}
