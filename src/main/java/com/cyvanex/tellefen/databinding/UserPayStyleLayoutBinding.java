/*
 * Gives typed access to the user_pay_style_layout layout, whose root is a ShadowLayout, and to
 * seven views under it. inflate builds the tree and passes the root to bind. bind checks each ID
 * in a fixed order and calls the private constructor only after all of them are found, so a
 * returned instance never holds null. The root is stored twice, as rootView and as
 * userVipPayCardView, so both fields name one object.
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
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserPayStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView imageViewWxView;

  @NonNull
  public final ImageView imageViewZfbView;

  @NonNull
  public final TextView textViewWxView;

  @NonNull
  public final TextView textViewZfbView;

  /**
   * Same object as getRoot(), so anything changed through this field changes the root itself.
   */
  @NonNull
  public final ShadowLayout userVipPayCardView;

  @NonNull
  public final TextView userVipPayStyle;

  @NonNull
  public final RelativeLayout userVipWxView;

  @NonNull
  public final RelativeLayout userVipZfbView;

  private UserPayStyleLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imageViewWxView, @NonNull ImageView imageViewZfbView,
      @NonNull TextView textViewWxView, @NonNull TextView textViewZfbView,
      @NonNull ShadowLayout userVipPayCardView, @NonNull TextView userVipPayStyle,
      @NonNull RelativeLayout userVipWxView, @NonNull RelativeLayout userVipZfbView) {
    this.rootView = rootView;
    this.imageViewWxView = imageViewWxView;
    this.imageViewZfbView = imageViewZfbView;
    this.textViewWxView = textViewWxView;
    this.textViewZfbView = textViewZfbView;
    this.userVipPayCardView = userVipPayCardView;
    this.userVipPayStyle = userVipPayStyle;
    this.userVipWxView = userVipWxView;
    this.userVipZfbView = userVipZfbView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPayStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPayStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout attributes fit that
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_pay_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPayStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves id holding the first ID
    // that was not found.
    missingId: {
      id = R.id.imageView_wxView;
      ImageView imageViewWxView = rootView.findViewById(id);
      if (imageViewWxView == null) {
        break missingId;
      }

      id = R.id.imageView_zfbView;
      ImageView imageViewZfbView = rootView.findViewById(id);
      if (imageViewZfbView == null) {
        break missingId;
      }

      id = R.id.textView_wxView;
      TextView textViewWxView = rootView.findViewById(id);
      if (textViewWxView == null) {
        break missingId;
      }

      id = R.id.textView_zfbView;
      TextView textViewZfbView = rootView.findViewById(id);
      if (textViewZfbView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast throws ClassCastException if
      // the layout root is not a ShadowLayout.
      ShadowLayout userVipPayCardView = (ShadowLayout) rootView;

      id = R.id.userVip_payStyle;
      TextView userVipPayStyle = rootView.findViewById(id);
      if (userVipPayStyle == null) {
        break missingId;
      }

      id = R.id.userVip_wxView;
      // findViewById searches the root and all its descendants and returns the first match. A
      // match of another class makes the assignment throw ClassCastException.
      RelativeLayout userVipWxView = rootView.findViewById(id);
      if (userVipWxView == null) {
        break missingId;
      }

      id = R.id.userVip_zfbView;
      RelativeLayout userVipZfbView = rootView.findViewById(id);
      if (userVipZfbView == null) {
        break missingId;
      }

      return new UserPayStyleLayoutBinding((ShadowLayout) rootView, imageViewWxView,
          imageViewZfbView, textViewWxView, textViewZfbView, userVipPayCardView, userVipPayStyle,
          userVipWxView, userVipZfbView);
    }
    // Turns the int ID into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
