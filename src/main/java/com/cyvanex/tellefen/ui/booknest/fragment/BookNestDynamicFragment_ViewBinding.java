/*
 * Wires a fragment's views once its layout is inflated. The constructor looks up each required
 * view under source, writes it into the fragment's field and gives the leave-message button a
 * click listener that calls onViewClicked. unbind undoes this by nulling those fields and that
 * listener, and it may run only once per binding.
 */
package com.cyvanex.tellefen.ui.booknest.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

/**
 * Binds the fragment's lists and labels from the inflated source view and routes the
 * leave-message button's clicks to onViewClicked.
 */
public class BookNestDynamicFragment_ViewBinding implements Unbinder {
  private BookNestDynamicFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View buttonLeaveMessageView;

  @UiThread
  public BookNestDynamicFragment_ViewBinding(final BookNestDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.smartRefreshLayoutRecentRead = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_recentRead, "field 'smartRefreshLayoutRecentRead'", SmartRefreshLayout.class);
    target.textViewToCommeny = Utils.findRequiredViewAsType(source, R.id.textView_ToCommeny, "field 'textViewToCommeny'", TextView.class);
    // This view is looked up untyped first because it serves both a field and a click method, and
    // is then cast for the field.
    view = Utils.findRequiredView(source, R.id.button_leave_message, "field 'buttonLeaveMessage' and method 'onViewClicked'");
    target.buttonLeaveMessage = Utils.castView(view, R.id.button_leave_message, "field 'buttonLeaveMessage'", ImageView.class);
    buttonLeaveMessageView = view;
    // The debouncing listener ignores further clicks until the main thread's next posted task
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.messageboardTv = Utils.findRequiredViewAsType(source, R.id.messageboard_tv, "field 'messageboardTv'", TextView.class);
    target.textViewLeaveEmpty = Utils.findRequiredViewAsType(source, R.id.textView_leaveEmpty, "field 'textViewLeaveEmpty'", TextView.class);
    target.RecyclerViewMyCommentsList = Utils.findRequiredViewAsType(source, R.id.RecyclerView_MyCommentsList, "field 'RecyclerViewMyCommentsList'", RecyclerView.class);
    target.textViewMyComments = Utils.findRequiredViewAsType(source, R.id.textView_My_comments, "field 'textViewMyComments'", TextView.class);
    target.textViewCommentEmpty = Utils.findRequiredViewAsType(source, R.id.textView_commentEmpty, "field 'textViewCommentEmpty'", TextView.class);
    target.RecyclerViewMessageBoardlist = Utils.findRequiredViewAsType(source, R.id.RecyclerView_messageBoardlist, "field 'RecyclerViewMessageBoardlist'", RecyclerView.class);
    target.RecyclerViewMessagelist = Utils.findRequiredViewAsType(source, R.id.RecyclerView_Messagelist, "field 'RecyclerViewMessagelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookNestDynamicFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayoutRecentRead = null;
    target.textViewToCommeny = null;
    target.buttonLeaveMessage = null;
    target.messageboardTv = null;
    target.textViewLeaveEmpty = null;
    target.RecyclerViewMyCommentsList = null;
    target.textViewMyComments = null;
    target.textViewCommentEmpty = null;
    target.RecyclerViewMessageBoardlist = null;
    target.RecyclerViewMessagelist = null;

    // The listener refers to the fragment, so clearing it stops the view from keeping the fragment
    // reachable.
    buttonLeaveMessageView.setOnClickListener(null);
    buttonLeaveMessageView = null;
  }
}
