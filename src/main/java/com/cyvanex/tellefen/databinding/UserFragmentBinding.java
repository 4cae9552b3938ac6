/*
 * Gives typed access to the views of the user_fragment layout so callers need no lookups of their
 * own. Either inflate overload builds the view tree from R.layout.user_fragment and hands its root
 * to bind. bind finds each required view by id in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind throws instead of returning a partial object, so
 * every public field of a returned instance is non-null. The root must be a RelativeLayout, and
 * the same object is returned by getRoot and exposed as linearLayoutUserHome.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;
import com.cyvanex.widget.view.ReboundScrollView;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and bind
 * is its only caller.
 */
public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVipView;

  @NonNull
  public final FrameLayout frameLayoutUserHead;

  /**
   * A Guideline is required like the visible views, so a layout without guideline_myAccount fails
   * bind.
   */
  @NonNull
  public final Guideline guidelineMyAccount;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final ShapeableImageView imageViewAvatarMask;

  @NonNull
  public final ImageView imageViewMsgPoint;

  @NonNull
  public final ImageView imageViewMyMessage;

  @NonNull
  public final ImageView imageViewMySetting;

  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  /**
   * Declared as a TextView despite its name, so the view carrying this id must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageViewUserStatusDraw;

  @NonNull
  public final ImageView imageViewVipBg;

  @NonNull
  public final ImageView imageViewVipIcon;

  /**
   * This is the same object as rootView and getRoot(), not a separate child; bind assigns it by
   * casting the root rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout linearLayoutUserHome;

  @NonNull
  public final ReboundScrollView nestedScrollViewUser;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RelativeLayout relativeLayoutMyTopView;

  @NonNull
  public final ShadowLayout shadowLayoutMyWallet;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  @NonNull
  public final TextView texViewJqName;

  @NonNull
  public final TextView texViewJqNum;

  @NonNull
  public final TextView texViewMbName;

  @NonNull
  public final TextView texViewMbNum;

  @NonNull
  public final TextView texViewMyProfit;

  @NonNull
  public final TextView textViewLoginBtn;

  @NonNull
  public final TextView textViewMyTitle;

  @NonNull
  public final TextView textViewUserFans;

  @NonNull
  public final TextView textViewUserFollow;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserVipEndText;

  @NonNull
  public final TextView textViewUserVipRightBtn;

  /**
   * Typed only as View, so any view class with this id satisfies bind, and callers get only the
   * base View API.
   */
  @NonNull
  public final View titleBottom;

  /**
   * bind passes arguments in field declaration order and has already null-checked every one of
   * them.
   */
  private UserFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVipView, @NonNull FrameLayout frameLayoutUserHead,
      @NonNull Guideline guidelineMyAccount, @NonNull ShapeableImageView imageViewAvatar,
      @NonNull ShapeableImageView imageViewAvatarMask, @NonNull ImageView imageViewMsgPoint,
      @NonNull ImageView imageViewMyMessage, @NonNull ImageView imageViewMySetting,
      @NonNull ImageView imageViewUserStatusAuthor, @NonNull TextView imageViewUserStatusDraw,
      @NonNull ImageView imageViewVipBg, @NonNull ImageView imageViewVipIcon,
      @NonNull RelativeLayout linearLayoutUserHome, @NonNull ReboundScrollView nestedScrollViewUser,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RelativeLayout relativeLayoutMyTopView,
      @NonNull ShadowLayout shadowLayoutMyWallet,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList, @NonNull TextView texViewJqName,
      @NonNull TextView texViewJqNum, @NonNull TextView texViewMbName,
      @NonNull TextView texViewMbNum, @NonNull TextView texViewMyProfit,
      @NonNull TextView textViewLoginBtn, @NonNull TextView textViewMyTitle,
      @NonNull TextView textViewUserFans, @NonNull TextView textViewUserFollow,
      @NonNull TextView textViewUserId, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUserVipEndText, @NonNull TextView textViewUserVipRightBtn,
      @NonNull View titleBottom) {
    this.rootView = rootView;
    this.constraintLayoutVipView = constraintLayoutVipView;
    this.frameLayoutUserHead = frameLayoutUserHead;
    this.guidelineMyAccount = guidelineMyAccount;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarMask = imageViewAvatarMask;
    this.imageViewMsgPoint = imageViewMsgPoint;
    this.imageViewMyMessage = imageViewMyMessage;
    this.imageViewMySetting = imageViewMySetting;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewUserStatusDraw = imageViewUserStatusDraw;
    this.imageViewVipBg = imageViewVipBg;
    this.imageViewVipIcon = imageViewVipIcon;
    this.linearLayoutUserHome = linearLayoutUserHome;
    this.nestedScrollViewUser = nestedScrollViewUser;
    this.recyclerViewBottom = recyclerViewBottom;
    this.relativeLayoutMyTopView = relativeLayoutMyTopView;
    this.shadowLayoutMyWallet = shadowLayoutMyWallet;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    this.texViewJqName = texViewJqName;
    this.texViewJqNum = texViewJqNum;
    this.texViewMbName = texViewMbName;
    this.texViewMbNum = texViewMbNum;
    this.texViewMyProfit = texViewMyProfit;
    this.textViewLoginBtn = textViewLoginBtn;
    this.textViewMyTitle = textViewMyTitle;
    this.textViewUserFans = textViewUserFans;
    this.textViewUserFollow = textViewUserFollow;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
    this.textViewUserVipEndText = textViewUserVipEndText;
    this.textViewUserVipRightBtn = textViewUserVipRightBtn;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; with true it
    // would return parent, and bind would receive the wrong view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    // Attaching by hand keeps the returned root. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks past the return straight to the error code below,
    // with id still holding the failing resource id. For example, if imageView_avatar is absent,
    // the first three lookups succeed, id becomes R.id.imageView_avatar, the null check breaks
    // out, and the message names that id.
    missingId: {
      id = R.id.constraintLayout_vipView;
      // findViewById searches rootView and its descendants. Because lookups run top to bottom and
      // stop at the first null, only the first missing view in this sequence is reported when
      // several are absent.
      ConstraintLayout constraintLayoutVipView = rootView.findViewById(id);
      if (constraintLayoutVipView == null) {
        break missingId;
      }

      id = R.id.frameLayout_userHead;
      FrameLayout frameLayoutUserHead = rootView.findViewById(id);
      if (frameLayoutUserHead == null) {
        break missingId;
      }

      id = R.id.guideline_myAccount;
      Guideline guidelineMyAccount = rootView.findViewById(id);
      if (guidelineMyAccount == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      ShapeableImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_avatarMask;
      ShapeableImageView imageViewAvatarMask = rootView.findViewById(id);
      if (imageViewAvatarMask == null) {
        break missingId;
      }

      id = R.id.imageView_msgPoint;
      ImageView imageViewMsgPoint = rootView.findViewById(id);
      if (imageViewMsgPoint == null) {
        break missingId;
      }

      id = R.id.imageView_myMessage;
      ImageView imageViewMyMessage = rootView.findViewById(id);
      if (imageViewMyMessage == null) {
        break missingId;
      }

      id = R.id.imageView_mySetting;
      ImageView imageViewMySetting = rootView.findViewById(id);
      if (imageViewMySetting == null) {
        break missingId;
      }

      // This id and the other com.tellefen.home.R ids come from another module's R class. The
      // matching view inside user_fragment must carry exactly that id, or this lookup returns null
      // and bind fails.
      id = com.tellefen.home.R.id.imageView_userStatusAuthor;
      ImageView imageViewUserStatusAuthor = rootView.findViewById(id);
      if (imageViewUserStatusAuthor == null) {
        break missingId;
      }

      // The view with this id must be a TextView. A view of another class throws
      // ClassCastException on assignment instead of reaching the missing-view error.
      id = com.tellefen.home.R.id.imageView_userStatusDraw;
      TextView imageViewUserStatusDraw = rootView.findViewById(id);
      if (imageViewUserStatusDraw == null) {
        break missingId;
      }

      id = R.id.imageView_vipBg;
      ImageView imageViewVipBg = rootView.findViewById(id);
      if (imageViewVipBg == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.imageView_vipIcon;
      ImageView imageViewVipIcon = rootView.findViewById(id);
      if (imageViewVipIcon == null) {
        break missingId;
      }

      // The root is not looked up here but cast directly. A root that is not a RelativeLayout
      // throws ClassCastException at this point, after the earlier lookups have passed, and no id
      // is recorded for it.
      RelativeLayout linearLayoutUserHome = (RelativeLayout) rootView;

      id = R.id.nestedScrollView_user;
      ReboundScrollView nestedScrollViewUser = rootView.findViewById(id);
      if (nestedScrollViewUser == null) {
        break missingId;
      }

      id = R.id.recyclerView_bottom;
      RecyclerView recyclerViewBottom = rootView.findViewById(id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayout_myTopView;
      RelativeLayout relativeLayoutMyTopView = rootView.findViewById(id);
      if (relativeLayoutMyTopView == null) {
        break missingId;
      }

      id = R.id.shadowLayout_myWallet;
      ShadowLayout shadowLayoutMyWallet = rootView.findViewById(id);
      if (shadowLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_baseList;
      MySmartRefreshLayout smartRefreshLayoutBaseList = rootView.findViewById(id);
      if (smartRefreshLayoutBaseList == null) {
        break missingId;
      }

      id = R.id.texView_jqName;
      TextView texViewJqName = rootView.findViewById(id);
      if (texViewJqName == null) {
        break missingId;
      }

      id = R.id.texView_jqNum;
      TextView texViewJqNum = rootView.findViewById(id);
      if (texViewJqNum == null) {
        break missingId;
      }

      id = R.id.texView_mbName;
      TextView texViewMbName = rootView.findViewById(id);
      if (texViewMbName == null) {
        break missingId;
      }

      id = R.id.texView_mbNum;
      TextView texViewMbNum = rootView.findViewById(id);
      if (texViewMbNum == null) {
        break missingId;
      }

      id = R.id.texView_myProfit;
      TextView texViewMyProfit = rootView.findViewById(id);
      if (texViewMyProfit == null) {
        break missingId;
      }

      id = R.id.textView_loginBtn;
      TextView textViewLoginBtn = rootView.findViewById(id);
      if (textViewLoginBtn == null) {
        break missingId;
      }

      id = R.id.textView_myTitle;
      TextView textViewMyTitle = rootView.findViewById(id);
      if (textViewMyTitle == null) {
        break missingId;
      }

      id = R.id.textView_userFans;
      TextView textViewUserFans = rootView.findViewById(id);
      if (textViewUserFans == null) {
        break missingId;
      }

      id = R.id.textView_userFollow;
      TextView textViewUserFollow = rootView.findViewById(id);
      if (textViewUserFollow == null) {
        break missingId;
      }

      id = R.id.textView_userId;
      TextView textViewUserId = rootView.findViewById(id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textView_userVipEndText;
      TextView textViewUserVipEndText = rootView.findViewById(id);
      if (textViewUserVipEndText == null) {
        break missingId;
      }

      id = R.id.textView_userVipRightBtn;
      TextView textViewUserVipRightBtn = rootView.findViewById(id);
      if (textViewUserVipRightBtn == null) {
        break missingId;
      }

      // This is the last required view; it is declared as plain View, so its assignment cannot
      // fail a cast.
      id = R.id.title_bottom;
      View titleBottom = rootView.findViewById(id);
      if (titleBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to RelativeLayout again
      // for the private rootView field, and the same object goes in as linearLayoutUserHome.
      return new UserFragmentBinding((RelativeLayout) rootView, constraintLayoutVipView,
          frameLayoutUserHead, guidelineMyAccount, imageViewAvatar, imageViewAvatarMask,
          imageViewMsgPoint, imageViewMyMessage, imageViewMySetting, imageViewUserStatusAuthor,
          imageViewUserStatusDraw, imageViewVipBg, imageViewVipIcon, linearLayoutUserHome,
          nestedScrollViewUser, recyclerViewBottom, relativeLayoutMyTopView, shadowLayoutMyWallet,
          smartRefreshLayoutBaseList, texViewJqName, texViewJqNum, texViewMbName, texViewMbNum,
          texViewMyProfit, textViewLoginBtn, textViewMyTitle, textViewUserFans, textViewUserFollow,
          textViewUserId, textViewUserName, textViewUserVipEndText, textViewUserVipRightBtn,
          titleBottom);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message names the absent id. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException even though nothing was dereferenced.
    // Example: if textView_userId is absent, the message reads "Missing required view with ID: "
    // followed by a name ending in id/textView_userId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
