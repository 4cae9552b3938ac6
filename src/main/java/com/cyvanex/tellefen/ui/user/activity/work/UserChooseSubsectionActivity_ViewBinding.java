/*
 * Binds UserChooseSubsectionActivity's title, complete button and list views, and sends clicks on
 * the back, complete and add buttons to onViewClicked. The one-argument constructor looks the
 * views up under the window's decor view; the two-argument one searches any given root and throws
 * if a required id is missing. The click views are kept in fields so unbind can detach their
 * listeners. unbind clears the activity's view fields and works only once.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserChooseSubsectionActivity_ViewBinding implements Unbinder {
  private UserChooseSubsectionActivity target;

  /**
   * Held so unbind can remove the click listener it sets.
   */
  private View viewRightBtn;

  private View backButtonView;

  private View addSubsectionView;

  @UiThread
  public UserChooseSubsectionActivity_ViewBinding(UserChooseSubsectionActivity target) {
    // Requires the activity's content to be set already, since the lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChooseSubsectionActivity_ViewBinding(final UserChooseSubsectionActivity target,
      View source) {
    this.target = target;

    target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_baseTitle, "field 'textViewBaseTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, so the complete button is found
    // only once.
    view = Utils.findRequiredView(source, R.id.textView_rightBtn, "field 'textViewRightBtn' and method 'onViewClicked'");
    target.textViewRightBtn = Utils.castView(view, R.id.textView_rightBtn, "field 'textViewRightBtn'", TextView.class);
    viewRightBtn = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewChooseSubsection = Utils.findRequiredViewAsType(source, R.id.recyclerView_chooseSubsection, "field 'recyclerViewChooseSubsection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageButton_backBtn, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_addSubsectionBtn, "method 'onViewClicked'");
    addSubsectionView = view;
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
    UserChooseSubsectionActivity target = this.target;
    // A second unbind throws here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBaseTitle = null;
    target.textViewRightBtn = null;
    target.recyclerViewChooseSubsection = null;

    // Listeners are removed before the fields are cleared, since the fields are the only
    // references to those views.
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addSubsectionView.setOnClickListener(null);
    addSubsectionView = null;
  }
}
