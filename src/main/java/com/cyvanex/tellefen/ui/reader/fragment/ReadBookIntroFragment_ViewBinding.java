/*
 * Connects a ReadBookIntroFragment's fields to views in an inflated layout, and routes clicks on
 * two of them to the fragment's onViewClicked methods. Each required view is looked up by id and
 * cast to its field type; ButterKnife's Utils throws, naming the quoted field, if a view is absent
 * or has the wrong type. The two clickable views are kept in this object's own fields so unbind
 * can detach their listeners after clearing the fragment's fields. Unlike the audio-book binding,
 * bookDesc here is bound without a click listener, and two more text fields are bound.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.widget.CollapsedTextView;

public class ReadBookIntroFragment_ViewBinding implements Unbinder {
  private ReadBookIntroFragment target;

  /**
   * Same view as target.TextViewCommentOnTheDetails, kept so unbind can reach it after the
   * fragment field is nulled.
   */
  private View commentOnTheDetailsView;

  private View addCommentClickView;

  @UiThread
  public ReadBookIntroFragment_ViewBinding(final ReadBookIntroFragment target, View source) {
    this.target = target;

    View view;
    target.RecyclerViewReadingSum = Utils.findRequiredViewAsType(source, R.id.RecyclerViewReading_sum, "field 'RecyclerViewReadingSum'", RecyclerView.class);
    target.RecyclerViewComment = Utils.findRequiredViewAsType(source, R.id.RecyclerView_comment, "field 'RecyclerViewComment'", RecyclerView.class);
    target.RecyclerViewStillReading = Utils.findRequiredViewAsType(source, R.id.RecyclerView_stillReading, "field 'RecyclerViewStillReading'", RecyclerView.class);
    // The view is fetched untyped first, because the plain View is also needed to attach the
    // listener and to store for unbind.
    view = Utils.findRequiredView(source, R.id.TextView_Comment_on_the_details, "field 'TextViewCommentOnTheDetails' and method 'onViewClicked'");
    target.TextViewCommentOnTheDetails = Utils.castView(view, R.id.TextView_Comment_on_the_details, "field 'TextViewCommentOnTheDetails'", TextView.class);
    commentOnTheDetailsView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'NestedScrollView'", NestedScrollView.class);
    // Bound for display only; taps on the description do not reach onViewClicked in this binding.
    target.bookDesc = Utils.findRequiredViewAsType(source, R.id.book_desc, "field 'bookDesc'", CollapsedTextView.class);
    target.textViewBookTips = Utils.findRequiredViewAsType(source, R.id.textView_bookTips, "field 'textViewBookTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewAddComment, "field 'textViewAddComment' and method 'onViewClicked'");
    target.textViewAddComment = Utils.castView(view, R.id.textViewAddComment, "field 'textViewAddComment'", TextView.class);
    addCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, unlike the comment-details listener, which passes the
        // clicked view.
        target.onViewClicked();
      }
    });
    target.linearLayoutCommentEmpty = Utils.findRequiredViewAsType(source, R.id.linearLayout_commentEmpty, "field 'linearLayoutCommentEmpty'", TextView.class);
    target.textViewTitleThree = Utils.findRequiredViewAsType(source, R.id.textView_title_three, "field 'textViewTitleThree'", TextView.class);
    target.bookDescNull = Utils.findRequiredViewAsType(source, R.id.book_descNull, "field 'bookDescNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadBookIntroFragment target = this.target;
    // A second unbind throws, so it must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewReadingSum = null;
    target.RecyclerViewComment = null;
    target.RecyclerViewStillReading = null;
    target.TextViewCommentOnTheDetails = null;
    target.NestedScrollView = null;
    target.bookDesc = null;
    target.textViewBookTips = null;
    target.textViewAddComment = null;
    target.linearLayoutCommentEmpty = null;
    target.textViewTitleThree = null;
    target.bookDescNull = null;

    // The anonymous listeners capture target, so clearing them drops the views' last link to the
    // fragment.
    commentOnTheDetailsView.setOnClickListener(null);
    commentOnTheDetailsView = null;
    addCommentClickView.setOnClickListener(null);
    addCommentClickView = null;
  }
}
