/*
 * Binds four TextViews of UserChapterPublishActivity from its layout and routes clicks on the
 * commit view to the activity's argument-free onViewClicked through a debouncing listener. The
 * commit view is not stored on the activity; the binding holds it only so unbind can remove the
 * listener, and unbind also nulls the four fields and throws if the bindings were already cleared.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserChapterPublishActivity_ViewBinding implements Unbinder {
  private UserChapterPublishActivity target;

  private View commitBtnView;

  @UiThread
  public UserChapterPublishActivity_ViewBinding(UserChapterPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChapterPublishActivity_ViewBinding(final UserChapterPublishActivity target,
      View source) {
    this.target = target;

    target.textViewBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookTitle, "field 'textViewBookTitle'", TextView.class);
    target.textViewChapterType = Utils.findRequiredViewAsType(source, R.id.textView_chapter_type, "field 'textViewChapterType'", TextView.class);
    target.textViewChapterNum = Utils.findRequiredViewAsType(source, R.id.textView_chapter_num, "field 'textViewChapterNum'", TextView.class);
    target.textViewChapterCurrent = Utils.findRequiredViewAsType(source, R.id.textView_chapter_current, "field 'textViewChapterCurrent'", TextView.class);
    View view;
    // Only a click method is bound to this view, so a missing id is reported as a missing view for
    // 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.textView_commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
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
    UserChapterPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBookTitle = null;
    target.textViewChapterType = null;
    target.textViewChapterNum = null;
    target.textViewChapterCurrent = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
