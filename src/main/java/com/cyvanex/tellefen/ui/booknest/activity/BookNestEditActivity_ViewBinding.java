/*
 * Binds the edit screen's views into its fields and routes clicks on the back area, the publish
 * button and the link-book row to its single onViewClicked handler, which switches on the view id.
 * Each lookup must find its view, and the string passed with it names the field in the error when
 * the view is missing. unbind reverses the work: it clears the fields and click listeners, and it
 * may run only once.
 */
package com.cyvanex.tellefen.ui.booknest.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;

public class BookNestEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BookNestEditActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View relativeLayoutBackView;
  private View buttonIssueView;
  private View linearLayoutToLinkBookView;

  @UiThread
  public BookNestEditActivity_ViewBinding(BookNestEditActivity target) {
    // The activity form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookNestEditActivity_ViewBinding(final BookNestEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the message names the field and
    // method the view was needed for.
    view = Utils.findRequiredView(source, R.id.relativeLayout_back, "field 'relativeLayoutBack' and method 'onViewClicked'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relativeLayout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    relativeLayoutBackView = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, then hands the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_issue, "field 'buttonIssue' and method 'onViewClicked'");
    target.buttonIssue = Utils.castView(view, R.id.button_issue, "field 'buttonIssue'", Button.class);
    buttonIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_toLinkBook, "field 'linearLayoutToLinkBook' and method 'onViewClicked'");
    target.linearLayoutToLinkBook = Utils.castView(view, R.id.linearLayout_toLinkBook, "field 'linearLayoutToLinkBook'", LinearLayout.class);
    linearLayoutToLinkBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to the field's type, so a wrong
    // widget type fails here.
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.fragmentLinkBook = Utils.findRequiredViewAsType(source, R.id.fragment_linkBook, "field 'fragmentLinkBook'", FrameLayout.class);
    // Looked up as a plain View because the field is declared as View, so no cast is needed.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    target.bookTitleTv = Utils.findRequiredViewAsType(source, R.id.bookTitle_tv, "field 'bookTitleTv'", TextView.class);
    target.bookImgRiv = Utils.findRequiredViewAsType(source, R.id.bookImg_riv, "field 'bookImgRiv'", RoundImageView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.bookTagTv = Utils.findRequiredViewAsType(source, R.id.bookTag_tv, "field 'bookTagTv'", TextView.class);
    target.booStatusTv = Utils.findRequiredViewAsType(source, R.id.booStatus_tv, "field 'booStatusTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookNestEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.buttonIssue = null;
    target.linearLayoutToLinkBook = null;
    target.textViewCount = null;
    target.fragmentLinkBook = null;
    target.viewStatusBar = null;
    target.inputEt = null;
    target.bookTitleTv = null;
    target.bookImgRiv = null;
    target.authorTv = null;
    target.bookTagTv = null;
    target.booStatusTv = null;
    target.cardView = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // activity the listeners captured.
    relativeLayoutBackView.setOnClickListener(null);
    relativeLayoutBackView = null;
    buttonIssueView.setOnClickListener(null);
    buttonIssueView = null;
    linearLayoutToLinkBookView.setOnClickListener(null);
    linearLayoutToLinkBookView = null;
  }
}
