/*
 * Binds the management screen's title, right button, grid and refresh layout to its activity. It
 * sends clicks on the right button and the back view to the activity's onViewClicked through
 * debouncing listeners. unbind nulls those fields and removes both listeners, and throws if it is
 * called a second time.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class UserIllustrationManageActivity_ViewBinding implements Unbinder {
  private UserIllustrationManageActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view is also held in the activity's
   * textViewRightBtn field.
   */
  private View textViewRightBtnView;

  private View backView;

  @UiThread
  public UserIllustrationManageActivity_ViewBinding(UserIllustrationManageActivity target) {
    // Looks views up under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIllustrationManageActivity_ViewBinding(final UserIllustrationManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_base_title, "field 'textViewBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_right_btn, "field 'textViewRightBtn' and method 'onViewClicked'");
    target.textViewRightBtn = Utils.castView(view, R.id.textView_right_btn, "field 'textViewRightBtn'", TextView.class);
    textViewRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewArtistManage = Utils.findRequiredViewAsType(source, R.id.recyclerView_artistManage, "field 'recyclerViewArtistManage'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_base_list, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    // The back view is bound for its click only; it has no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    UserIllustrationManageActivity target = this.target;
    // A second unbind throws because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBaseTitle = null;
    target.textViewRightBtn = null;
    target.recyclerViewArtistManage = null;
    // After this the activity's null checks on smartRefreshLayoutBaseList keep late network
    // answers from using it.
    target.smartRefreshLayoutBaseList = null;

    // Detaching listeners drops the references from these views to the old activity.
    textViewRightBtnView.setOnClickListener(null);
    textViewRightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
