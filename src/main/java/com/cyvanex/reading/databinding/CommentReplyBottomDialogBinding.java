/*
 * Holds the reply input field and publish button of a comment-reply bottom dialog, plus the
 * Presenter that receives clicks. The Impl subclass maps the views and supplies setPresenter.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;

/**
 * Binding of the comment_reply_bottom_dialog layout; presenter is its variable.
 */
public abstract class CommentReplyBottomDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; no bound variable carries its text, so the text is read
   * from the view itself.
   */
  @NonNull
  public final EditText editTextInputComment;

  @NonNull
  public final TextView textViewPublishBtn;

  @Bindable
  public Presenter mPresenter;

  public CommentReplyBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextInputComment, TextView textViewPublishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextInputComment = editTextInputComment;
    this.textViewPublishBtn = textViewPublishBtn;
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
