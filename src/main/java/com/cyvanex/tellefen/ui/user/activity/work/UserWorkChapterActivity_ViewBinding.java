/*
 * Connects UserWorkChapterActivity's view fields to views in a layout tree and routes clicks on
 * five views to the activity's single onViewClicked handler. The constructor looks each view up by
 * id and casts the ones stored as fields. It then installs a debouncing listener that passes the
 * clicked view, so the handler can branch on its id. unbind reverses that work and may run only
 * once; afterwards the activity's fields are null and the listeners are gone.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserWorkChapterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private UserWorkChapterActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can detach their
   * listeners even for views that have no field on the activity.
   */
  private View rightBtnView;

  private View draftNumView;

  private View publishNumView;

  private View buttonView;

  private View workEditInfoView;

  @UiThread
  public UserWorkChapterActivity_ViewBinding(UserWorkChapterActivity target) {
    // Searches the activity's whole window through its decor view, so it must run after the
    // content view has been set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWorkChapterActivity_ViewBinding(final UserWorkChapterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds each lookup result until it is cast into a field
    // and saved for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not a TextView. A layout mismatch therefore fails at bind time rather than later
    // as a NullPointerException.
    target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_baseTitle, "field 'textViewBaseTitle'", TextView.class);
    // Looked up untyped first because this view serves two roles, field and click target; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.textView_rightBtn, "field 'textViewRightBtn' and method 'onViewClicked'");
    target.textViewRightBtn = Utils.castView(view, R.id.textView_rightBtn, "field 'textViewRightBtn'", TextView.class);
    rightBtnView = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the five targets
    // apart by id. The debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same two-step bind as the right button: the field and the listener share one view, and
    // draftNumView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.textView_commentNum, "field 'textViewDraftNum' and method 'onViewClicked'");
    target.textViewDraftNum = Utils.castView(view, R.id.textView_commentNum, "field 'textViewDraftNum'", TextView.class);
    draftNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_rewardNum, "field 'textViewPublishNum' and method 'onViewClicked'");
    target.textViewPublishNum = Utils.castView(view, R.id.textView_rewardNum, "field 'textViewPublishNum'", TextView.class);
    publishNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPagerWorkChapterDetails = Utils.findRequiredViewAsType(source, R.id.viewPager_work_chapter_details, "field 'viewPagerWorkChapterDetails'", ViewPager.class);
    target.linearLayoutChooseTag = Utils.findRequiredViewAsType(source, R.id.linearLayout_chooseTag, "field 'linearLayoutChooseTag'", LinearLayout.class);
    target.imageViewBookPic = Utils.findRequiredViewAsType(source, R.id.imageView_bookPic, "field 'imageViewBookPic'", ImageView.class);
    target.textViewBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookTitle, "field 'textViewBookTitle'", TextView.class);
    // Requested as a TextView, so any TextView subclass, such as EditText, passes the type check.
    target.editTextInputDes = Utils.findRequiredViewAsType(source, R.id.editText_inputDes, "field 'editTextInputDes'", TextView.class);
    target.textViewWorkSortCheck = Utils.findRequiredViewAsType(source, R.id.textView_workSortCheck, "field 'textViewWorkSortCheck'", TextView.class);
    target.textViewBookWordChapter = Utils.findRequiredViewAsType(source, R.id.textView_bookWord_chapter, "field 'textViewBookWordChapter'", TextView.class);
    target.linearLayoutTabView = Utils.findRequiredViewAsType(source, R.id.linearLayout_tabView, "field 'linearLayoutTabView'", LinearLayout.class);
    target.textViewRefuseReason = Utils.findRequiredViewAsType(source, R.id.textView_refuseReason, "field 'textViewRefuseReason'", TextView.class);
    // This click target is looked up by a numeric id rather than an R constant and has no field on
    // the activity; buttonView is its only reference.
    view = Utils.findRequiredView(source, 2131297101, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the previous view, this one is only a click target, so no cast or field is needed.
    view = Utils.findRequiredView(source, R.id.textView_workEditInfo, "method 'onViewClicked'");
    workEditInfoView = view;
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
    // Copies the field before clearing it so the rest of the method can still reach the activity.
    UserWorkChapterActivity target = this.target;
    // A second call fails here rather than writing through a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases the bound views while the activity itself lives on.
    target.textViewBaseTitle = null;
    target.textViewRightBtn = null;
    target.textViewDraftNum = null;
    target.textViewPublishNum = null;
    target.viewPagerWorkChapterDetails = null;
    target.linearLayoutChooseTag = null;
    target.imageViewBookPic = null;
    target.textViewBookTitle = null;
    target.editTextInputDes = null;
    target.textViewWorkSortCheck = null;
    target.textViewBookWordChapter = null;
    target.linearLayoutTabView = null;
    target.textViewRefuseReason = null;

    // Each anonymous listener holds the activity, so listeners are removed before the saved views
    // are nulled.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    draftNumView.setOnClickListener(null);
    draftNumView = null;
    publishNumView.setOnClickListener(null);
    publishNumView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    workEditInfoView.setOnClickListener(null);
    workEditInfoView = null;
  }
}
