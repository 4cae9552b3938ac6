/*
 * Binds UserCreateWorkActivity's title, cover and intro views, and sends clicks on the upload and
 * change-info buttons to onViewClicked. Without a root, the views are found under the window's
 * decor view. Any missing required id throws during binding. The two button views are stored so
 * that unbind can remove their listeners. unbind clears the activity's fields and may run only
 * once.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public class UserCreateWorkActivity_ViewBinding implements Unbinder {
  private UserCreateWorkActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View uploadBtnView;

  private View changeInfoView;

  @UiThread
  public UserCreateWorkActivity_ViewBinding(UserCreateWorkActivity target) {
    // Delegates with the decor view as root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreateWorkActivity_ViewBinding(final UserCreateWorkActivity target, View source) {
    this.target = target;

    target.textViewBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookTitle, "field 'textViewBookTitle'", TextView.class);
    target.imageViewBookPic = Utils.findRequiredViewAsType(source, R.id.imageView_bookPic, "field 'imageViewBookPic'", ShapeableImageView.class);
    target.textViewBookDes = Utils.findRequiredViewAsType(source, R.id.textView_bookDes, "field 'textViewBookDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView_uploadBtn, "method 'onViewClicked'");
    uploadBtnView = view;
    // Debounced, so a click arriving before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_changeInfo, "method 'onViewClicked'");
    changeInfoView = view;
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
    UserCreateWorkActivity target = this.target;
    // Guards against a second unbind; the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBookTitle = null;
    target.imageViewBookPic = null;
    target.textViewBookDes = null;

    // The listeners are removed before the references are dropped, because these fields are the
    // only handles to those views.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    changeInfoView.setOnClickListener(null);
    changeInfoView = null;
  }
}
