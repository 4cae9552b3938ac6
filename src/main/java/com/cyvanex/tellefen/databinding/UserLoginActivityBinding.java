/*
 * Binds user_login_activity: a LinearLayout root with 15 required children (two EditTexts, four
 * ImageViews, two LinearLayouts, five TextViews and two plain Views). bind fetches them in
 * declaration order and throws a NullPointerException naming the first id it cannot find;
 * otherwise all of them reach the private constructor. inflate builds the tree from the layout and
 * hands it to bind. Every field is final and set once, so a caller gets either a fully populated
 * binding or an exception.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInputCode;

  @NonNull
  public final EditText editTextInputMobile;

  @NonNull
  public final ImageView imageViewLoginCheckbtn;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutLoginProtocolView;

  @NonNull
  public final LinearLayout linearLayoutOtherLoginType;

  @NonNull
  public final TextView textViewLoginAgreeText;

  @NonNull
  public final TextView textViewLoginBtn;

  /**
   * Although the name begins with textView, this field is an ImageView; the layout must hold an
   * ImageView or a subclass at textView_login_qq.
   */
  @NonNull
  public final ImageView textViewLoginQq;

  @NonNull
  public final TextView textViewLoginTips;

  /**
   * Likewise an ImageView despite its name, found at textView_login_wx.
   */
  @NonNull
  public final ImageView textViewLoginWx;

  @NonNull
  public final TextView textViewOtherType;

  @NonNull
  public final TextView textViewSendCode;

  /**
   * viewLine1 and viewLine2 are plain View, so any view type at those ids is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInputCode, @NonNull EditText editTextInputMobile,
      @NonNull ImageView imageViewLoginCheckbtn, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout linearLayoutLoginProtocolView,
      @NonNull LinearLayout linearLayoutOtherLoginType, @NonNull TextView textViewLoginAgreeText,
      @NonNull TextView textViewLoginBtn, @NonNull ImageView textViewLoginQq,
      @NonNull TextView textViewLoginTips, @NonNull ImageView textViewLoginWx,
      @NonNull TextView textViewOtherType, @NonNull TextView textViewSendCode,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    // Assigns each argument with no checks, relying on bind having rejected any missing view.
    this.rootView = rootView;
    this.editTextInputCode = editTextInputCode;
    this.editTextInputMobile = editTextInputMobile;
    this.imageViewLoginCheckbtn = imageViewLoginCheckbtn;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutLoginProtocolView = linearLayoutLoginProtocolView;
    this.linearLayoutOtherLoginType = linearLayoutOtherLoginType;
    this.textViewLoginAgreeText = textViewLoginAgreeText;
    this.textViewLoginBtn = textViewLoginBtn;
    this.textViewLoginQq = textViewLoginQq;
    this.textViewLoginTips = textViewLoginTips;
    this.textViewLoginWx = textViewLoginWx;
    this.textViewOtherType = textViewOtherType;
    this.textViewSendCode = textViewSendCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent, so the view is added manually and bind still
    // receives this layout's root.
    View root = inflater.inflate(R.layout.user_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name whichever view was missing.
    int id;
    // Each failed lookup breaks out of this block; falling through to the return means every
    // lookup succeeded.
    missingId: {
      // editText_input_code is checked first, so if both input fields were missing only this id
      // would be reported.
      id = R.id.editText_input_code;
      EditText editTextInputCode = rootView.findViewById(id);
      if (editTextInputCode == null) {
        break missingId;
      }

      id = R.id.editText_input_mobile;
      EditText editTextInputMobile = rootView.findViewById(id);
      if (editTextInputMobile == null) {
        break missingId;
      }

      id = R.id.imageView_login_checkbtn;
      ImageView imageViewLoginCheckbtn = rootView.findViewById(id);
      if (imageViewLoginCheckbtn == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_login_protocol_view;
      LinearLayout linearLayoutLoginProtocolView = rootView.findViewById(id);
      if (linearLayoutLoginProtocolView == null) {
        break missingId;
      }

      id = R.id.linearLayout_otherLoginType;
      LinearLayout linearLayoutOtherLoginType = rootView.findViewById(id);
      if (linearLayoutOtherLoginType == null) {
        break missingId;
      }

      id = R.id.textView_login_agree_text;
      TextView textViewLoginAgreeText = rootView.findViewById(id);
      if (textViewLoginAgreeText == null) {
        break missingId;
      }

      id = R.id.textView_loginBtn;
      TextView textViewLoginBtn = rootView.findViewById(id);
      if (textViewLoginBtn == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so a TextView at this id would throw
      // ClassCastException instead of the missing-id exception.
      id = R.id.textView_login_qq;
      ImageView textViewLoginQq = rootView.findViewById(id);
      if (textViewLoginQq == null) {
        break missingId;
      }

      id = R.id.textView_loginTips;
      TextView textViewLoginTips = rootView.findViewById(id);
      if (textViewLoginTips == null) {
        break missingId;
      }

      id = R.id.textView_login_wx;
      ImageView textViewLoginWx = rootView.findViewById(id);
      if (textViewLoginWx == null) {
        break missingId;
      }

      id = R.id.textView_otherType;
      TextView textViewOtherType = rootView.findViewById(id);
      if (textViewOtherType == null) {
        break missingId;
      }

      id = R.id.textView_sendCode;
      TextView textViewSendCode = rootView.findViewById(id);
      if (textViewSendCode == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // with all 15 children present.
      return new UserLoginActivityBinding((LinearLayout) rootView, editTextInputCode,
          editTextInputMobile, imageViewLoginCheckbtn, imageViewLogo, linearLayoutLoginProtocolView,
          linearLayoutOtherLoginType, textViewLoginAgreeText, textViewLoginBtn, textViewLoginQq,
          textViewLoginTips, textViewLoginWx, textViewOtherType, textViewSendCode, viewLine1,
          viewLine2);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
