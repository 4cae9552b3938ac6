/*
 * Holds the two text views of a comment-delete bottom dialog and the Presenter that receives their
 * clicks. The Impl subclass finds the views and supplies setPresenter.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;

/**
 * Binding of the comment_del_bottom_dialog layout; presenter is its variable.
 */
public abstract class CommentDelBottomDialogBinding extends ViewDataBinding {
  /**
   * Both views are final and set once in the constructor, from the views the subclass maps by id.
   */
  @NonNull
  public final TextView textViewBookCommentDel;

  @NonNull
  public final TextView textViewBookCommentCancle;

  @Bindable
  public Presenter mPresenter;

  public CommentDelBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewBookCommentDel, TextView textViewBookCommentCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBookCommentDel = textViewBookCommentDel;
    this.textViewBookCommentCancle = textViewBookCommentCancle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  /**
   * Returns null until setPresenter has run.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
