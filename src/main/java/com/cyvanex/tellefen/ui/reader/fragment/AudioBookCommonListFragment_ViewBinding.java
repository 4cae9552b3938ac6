/*
 * Binds the fragment's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup throws if its id is missing or has the wrong view type, and
 * the error names the field. unbind nulls the fragment's view fields, which is why callbacks there
 * check smartRefreshLayout for null.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class AudioBookCommonListFragment_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind and is null afterwards, which marks the bindings as cleared.
   */
  private AudioBookCommonListFragment target;

  @UiThread
  public AudioBookCommonListFragment_ViewBinding(AudioBookCommonListFragment target, View source) {
    this.target = target;

    target.textViewMessageBoard = Utils.findRequiredViewAsType(source, R.id.textView_message_board, "field 'textViewMessageBoard'", TextView.class);
    target.textViewAddComment = Utils.findRequiredViewAsType(source, R.id.textViewAddComment, "field 'textViewAddComment'", TextView.class);
    target.RecyclerViewComment = Utils.findRequiredViewAsType(source, R.id.RecyclerView_comment, "field 'RecyclerViewComment'", RecyclerView.class);
    target.linearLayoutCommentEmpty = Utils.findRequiredViewAsType(source, R.id.linearLayout_commentEmpty, "field 'linearLayoutCommentEmpty'", TextView.class);
    target.linearLayoutCommentView = Utils.findRequiredViewAsType(source, R.id.linearLayout_commentView, "field 'linearLayoutCommentView'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioBookCommonListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.textViewMessageBoard = null;
    target.textViewAddComment = null;
    target.RecyclerViewComment = null;
    target.linearLayoutCommentEmpty = null;
    target.linearLayoutCommentView = null;
    target.smartRefreshLayout = null;
  }
}
