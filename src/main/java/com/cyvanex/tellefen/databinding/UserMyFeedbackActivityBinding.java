/*
 * Holds typed references to the views of the user_my_feedback_activity layout, whose root must be
 * a RelativeLayout. Besides platform widgets, it binds a RecyclerView, a ReboundScrollView and a
 * MySmartRefreshLayout. Every inflate call inflates the layout and then goes through bind. bind
 * looks up the seven children in field order and throws a NullPointerException naming the first
 * absent ID, so a returned binding always has every field set.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.view.ReboundScrollView;

public final class UserMyFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextReplyContent;

  @NonNull
  public final ImageView imageViewAddPic;

  @NonNull
  public final ImageView imageViewSendMessage;

  @NonNull
  public final RecyclerView recyclerViewFeedback;

  @NonNull
  public final RelativeLayout relativeLayoutBottomView;

  /**
   * Its type is the ReboundScrollView class from the widget package. bind casts whatever carries
   * R.id.scrollView_feedback to that class, so the layout must declare exactly this type.
   */
  @NonNull
  public final ReboundScrollView scrollViewFeedback;

  /**
   * Bound to R.id.smartRefreshLayout_baseList and cast to MySmartRefreshLayout. A plain refresh
   * layout under that ID would throw ClassCastException in bind.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private UserMyFeedbackActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextReplyContent, @NonNull ImageView imageViewAddPic,
      @NonNull ImageView imageViewSendMessage, @NonNull RecyclerView recyclerViewFeedback,
      @NonNull RelativeLayout relativeLayoutBottomView,
      @NonNull ReboundScrollView scrollViewFeedback,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.editTextReplyContent = editTextReplyContent;
    this.imageViewAddPic = imageViewAddPic;
    this.imageViewSendMessage = imageViewSendMessage;
    this.recyclerViewFeedback = recyclerViewFeedback;
    this.relativeLayoutBottomView = relativeLayoutBottomView;
    this.scrollViewFeedback = scrollViewFeedback;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent: the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. Attaching is done by
    // the addView below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_my_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyFeedbackActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below, with id still
    // holding the ID that failed. For example, if imageView_sendMessage is missing, the message
    // names it, and recyclerView_feedback and the views after it are not searched.
    missingId: {
      id = R.id.editText_replyContent;
      // findViewById searches rootView and its descendants. A null result passes the cast
      // unchanged and is caught by the check below.
      EditText editTextReplyContent = (EditText) rootView.findViewById(id);
      if (editTextReplyContent == null) {
        break missingId;
      }

      id = R.id.imageView_addPic;
      ImageView imageViewAddPic = (ImageView) rootView.findViewById(id);
      if (imageViewAddPic == null) {
        break missingId;
      }

      id = R.id.imageView_sendMessage;
      ImageView imageViewSendMessage = (ImageView) rootView.findViewById(id);
      if (imageViewSendMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView_feedback;
      RecyclerView recyclerViewFeedback = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewFeedback == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bottomView;
      RelativeLayout relativeLayoutBottomView = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.scrollView_feedback;
      // The cast to ReboundScrollView comes before the null check. A view under this ID of another
      // class throws ClassCastException, not the missing-view exception.
      ReboundScrollView scrollViewFeedback = (ReboundScrollView) rootView.findViewById(id);
      if (scrollViewFeedback == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_baseList;
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayoutBaseList == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      return new UserMyFeedbackActivityBinding((RelativeLayout) rootView, editTextReplyContent,
          imageViewAddPic, imageViewSendMessage, recyclerViewFeedback, relativeLayoutBottomView,
          scrollViewFeedback, smartRefreshLayoutBaseList);
    }
    // getResourceName gives the package:id/entry form of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
