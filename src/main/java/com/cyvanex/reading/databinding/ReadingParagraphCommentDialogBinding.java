/*
 * Holds the views of a paragraph comment dialog layout, a comment count title, a refresh wrapper
 * around the comment list, input and send views and two containers, plus two bindable variables, a
 * ParagraphCommentViewModel and a Presenter. Subclasses supply the two setters; the getters only
 * return the stored fields, which stay null until something assigns them.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.reading.viewmodel.ParagraphCommentViewModel;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public abstract class ReadingParagraphCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView paragraphComment;

  @NonNull
  public final RelativeLayout readerCommentRoot;

  @NonNull
  public final RecyclerView recycleViewCommentList;

  @NonNull
  public final RelativeLayout relativeLayoutCommentView;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView commentCountTitle;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final TextView sendView;

  @Bindable
  public ParagraphCommentViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  /**
   * Several parameters carry other names than the fields they fill, e.g.
   * smartRefreshLayoutBookReaderParagraph goes to smartRefreshLayout and textViewSend to sendView;
   * _localFieldCount passes on the number of observed fields.
   */
  public ReadingParagraphCommentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paragraphComment, RelativeLayout readerCommentRoot,
      RecyclerView recycleViewCommentList, RelativeLayout relativeLayoutCommentView,
      MySmartRefreshLayout smartRefreshLayoutBookReaderParagraph,
      TextView textViewCommentCountTitle, TextView textViewInputView, TextView textViewSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paragraphComment = paragraphComment;
    this.readerCommentRoot = readerCommentRoot;
    this.recycleViewCommentList = recycleViewCommentList;
    this.relativeLayoutCommentView = relativeLayoutCommentView;
    this.smartRefreshLayout = smartRefreshLayoutBookReaderParagraph;
    this.commentCountTitle = textViewCommentCountTitle;
    this.inputView = textViewInputView;
    this.sendView = textViewSend;
  }

  public abstract void setViewModel(@Nullable ParagraphCommentViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public ParagraphCommentViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
