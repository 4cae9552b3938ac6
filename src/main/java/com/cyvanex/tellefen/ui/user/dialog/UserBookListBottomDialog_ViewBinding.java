/*
 * Binds a UserBookListBottomDialog to its inflated root view. It fills the title and grid fields
 * and routes clicks on imageView_close to onViewClicked, which cancels the dialog. unbind clears
 * those fields and the close listener once; calling it again throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserBookListBottomDialog_ViewBinding implements Unbinder {
  private UserBookListBottomDialog target;

  /**
   * Held so unbind can remove the listener; the close image has no field on the dialog.
   */
  private View closeClickView;

  @UiThread
  public UserBookListBottomDialog_ViewBinding(UserBookListBottomDialog target, View source) {
    this.target = target;

    target.textViewBookListTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookListTitle, "field 'textViewBookListTitle'", TextView.class);
    target.recyclerViewBookList = Utils.findRequiredViewAsType(source, R.id.recyclerView_bookList, "field 'recyclerViewBookList'", RecyclerView.class);
    View view;
    // Looked up only for the click, so a layout without imageView_close makes binding fail even
    // though no field needs that view.
    view = Utils.findRequiredView(source, R.id.imageView_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBookListBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBookListTitle = null;
    target.recyclerViewBookList = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
