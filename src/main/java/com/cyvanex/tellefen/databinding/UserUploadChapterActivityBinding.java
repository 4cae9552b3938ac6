/*
 * Binds the user_upload_chapter_activity layout, whose root must be a RelativeLayout, to five
 * images, three RelativeLayout containers, four text views and a nested content binding. The
 * inflate overloads inflate unattached, add the root to the parent only when asked, and pass it to
 * bind. bind looks the children up by ID in a fixed order; the scrollView_uploadChapter child is
 * not kept as a raw view but wrapped by UserUploadChapterContentViewBinding.bind, so its own
 * children are checked as well. Any missing view ends in a NullPointerException that names it.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserUploadChapterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAddPic;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewEditAddPic;

  @NonNull
  public final ImageView imageViewEditDelIcon;

  @NonNull
  public final ImageView imageViewEditIcon;

  @NonNull
  public final RelativeLayout mainTitleView;

  @NonNull
  public final RelativeLayout relativeLayoutBottomView;

  @NonNull
  public final RelativeLayout relativeLayoutEditBottomView;

  /**
   * Holds the nested content binding rather than the view itself; its getRoot() returns the view
   * found under scrollView_uploadChapter.
   */
  @NonNull
  public final UserUploadChapterContentViewBinding scrollViewUploadChapter;

  @NonNull
  public final TextView textViewBaseTitle;

  @NonNull
  public final TextView textViewRightBtn;

  @NonNull
  public final TextView textViewRightBtn2;

  @NonNull
  public final TextView textViewSettingMoney;

  private UserUploadChapterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAddPic, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewEditAddPic, @NonNull ImageView imageViewEditDelIcon,
      @NonNull ImageView imageViewEditIcon, @NonNull RelativeLayout mainTitleView,
      @NonNull RelativeLayout relativeLayoutBottomView,
      @NonNull RelativeLayout relativeLayoutEditBottomView,
      @NonNull UserUploadChapterContentViewBinding scrollViewUploadChapter,
      @NonNull TextView textViewBaseTitle, @NonNull TextView textViewRightBtn,
      @NonNull TextView textViewRightBtn2, @NonNull TextView textViewSettingMoney) {
    this.rootView = rootView;
    this.imageViewAddPic = imageViewAddPic;
    this.imageViewBack = imageViewBack;
    this.imageViewEditAddPic = imageViewEditAddPic;
    this.imageViewEditDelIcon = imageViewEditDelIcon;
    this.imageViewEditIcon = imageViewEditIcon;
    this.mainTitleView = mainTitleView;
    this.relativeLayoutBottomView = relativeLayoutBottomView;
    this.relativeLayoutEditBottomView = relativeLayoutEditBottomView;
    this.scrollViewUploadChapter = scrollViewUploadChapter;
    this.textViewBaseTitle = textViewBaseTitle;
    this.textViewRightBtn = textViewRightBtn;
    this.textViewRightBtn2 = textViewRightBtn2;
    this.textViewSettingMoney = textViewSettingMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUploadChapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUploadChapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself, which bind casts to RelativeLayout; attaching is done
    // by hand, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.user_upload_chapter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUploadChapterActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, once a check breaks out of the labeled block,
    // it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView_addPic;
      ImageView imageViewAddPic = rootView.findViewById(id);
      if (imageViewAddPic == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_editAddPic;
      ImageView imageViewEditAddPic = rootView.findViewById(id);
      if (imageViewEditAddPic == null) {
        break missingId;
      }

      id = R.id.imageView_editDelIcon;
      ImageView imageViewEditDelIcon = rootView.findViewById(id);
      if (imageViewEditDelIcon == null) {
        break missingId;
      }

      id = R.id.imageView_editIcon;
      ImageView imageViewEditIcon = rootView.findViewById(id);
      if (imageViewEditIcon == null) {
        break missingId;
      }

      id = R.id.main_title_view;
      RelativeLayout mainTitleView = rootView.findViewById(id);
      if (mainTitleView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_bottomView;
      RelativeLayout relativeLayoutBottomView = rootView.findViewById(id);
      if (relativeLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_editBottomView;
      RelativeLayout relativeLayoutEditBottomView = rootView.findViewById(id);
      if (relativeLayoutEditBottomView == null) {
        break missingId;
      }

      // Typed only as View because it is handed to the nested binding, whose bind casts it to
      // ReboundScrollView.
      id = R.id.scrollView_uploadChapter;
      View scrollViewUploadChapter = rootView.findViewById(id);
      if (scrollViewUploadChapter == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming a content-layout ID, if any of
      // its nine children is missing; that exception leaves this method directly, so the lookups
      // after this point never run.
      UserUploadChapterContentViewBinding binding_scrollViewUploadChapter = UserUploadChapterContentViewBinding.bind(scrollViewUploadChapter);

      id = R.id.textView_baseTitle;
      TextView textViewBaseTitle = rootView.findViewById(id);
      if (textViewBaseTitle == null) {
        break missingId;
      }

      id = R.id.textView_rightBtn;
      TextView textViewRightBtn = rootView.findViewById(id);
      if (textViewRightBtn == null) {
        break missingId;
      }

      id = R.id.textView_rightBtn2;
      TextView textViewRightBtn2 = rootView.findViewById(id);
      if (textViewRightBtn2 == null) {
        break missingId;
      }

      id = R.id.textView_settingMoney;
      TextView textViewSettingMoney = rootView.findViewById(id);
      if (textViewSettingMoney == null) {
        break missingId;
      }

      // The scrollViewUploadChapter slot receives the nested binding object, not the raw scroll
      // view found above.
      return new UserUploadChapterActivityBinding((RelativeLayout) rootView, imageViewAddPic,
          imageViewBack, imageViewEditAddPic, imageViewEditDelIcon, imageViewEditIcon, mainTitleView,
          relativeLayoutBottomView, relativeLayoutEditBottomView,
          binding_scrollViewUploadChapter, textViewBaseTitle, textViewRightBtn, textViewRightBtn2,
          textViewSettingMoney);
    }
    // Example: if textView_settingMoney is absent but every earlier view is present, id equals
    // R.id.textView_settingMoney and the message ends in ":id/textView_settingMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
