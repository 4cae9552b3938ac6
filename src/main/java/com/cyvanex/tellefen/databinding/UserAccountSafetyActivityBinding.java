/*
 * Collects the nineteen required child views of the user_account_safety_activity layout into typed
 * final fields on a FrameLayout root. inflate inflates that layout, adds it to parent only on
 * request, and delegates to bind, which may also be called on a root inflated elsewhere. bind
 * checks each id in declaration order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. Otherwise it passes all nineteen views,
 * plus the cast root, to the private constructor. The fields are final and set once, so a binding
 * stays tied to the root it was built from.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserAccountSafetyActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout, so bind requires the view under the bindAlipay id to be a
   * RelativeLayout or a subclass; any other class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout bindAlipay;

  @NonNull
  public final RelativeLayout bindQQ;

  /**
   * Typed as TextView, unlike the RelativeLayout fields bindQQ and bindWx beside it, so changing
   * the view class in the layout requires changing this type as well.
   */
  @NonNull
  public final TextView bindQQCoders;

  @NonNull
  public final RelativeLayout bindWx;

  @NonNull
  public final RelativeLayout relativeLayoutChangeMobile;

  @NonNull
  public final RelativeLayout rlEmailAccount;

  @NonNull
  public final RelativeLayout rlGoogleAccount;

  /**
   * ShadowLayout comes from the app's own widget package, so the layout must place that class or a
   * subclass under this id.
   */
  @NonNull
  public final ShadowLayout shadowLayoutMyWallet;

  @NonNull
  public final TextView textViewBindQQBtn;

  @NonNull
  public final TextView textViewBindWxBtn;

  @NonNull
  public final TextView textViewBindWxMobile;

  @NonNull
  public final TextView textViewBindZfbBtn;

  @NonNull
  public final TextView textViewBindZfbMobile;

  @NonNull
  public final TextView textViewLoginOutBtn;

  @NonNull
  public final TextView textViewSignOutBtn;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserPhone;

  @NonNull
  public final TextView tvGoogleAccount;

  @NonNull
  public final TextView tvMailAccount;

  private UserAccountSafetyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bindAlipay, @NonNull RelativeLayout bindQQ,
      @NonNull TextView bindQQCoders, @NonNull RelativeLayout bindWx,
      @NonNull RelativeLayout relativeLayoutChangeMobile, @NonNull RelativeLayout rlEmailAccount,
      @NonNull RelativeLayout rlGoogleAccount, @NonNull ShadowLayout shadowLayoutMyWallet,
      @NonNull TextView textViewBindQQBtn, @NonNull TextView textViewBindWxBtn,
      @NonNull TextView textViewBindWxMobile, @NonNull TextView textViewBindZfbBtn,
      @NonNull TextView textViewBindZfbMobile, @NonNull TextView textViewLoginOutBtn,
      @NonNull TextView textViewSignOutBtn, @NonNull TextView textViewUserId,
      @NonNull TextView textViewUserPhone, @NonNull TextView tvGoogleAccount,
      @NonNull TextView tvMailAccount) {
    this.rootView = rootView;
    this.bindAlipay = bindAlipay;
    this.bindQQ = bindQQ;
    this.bindQQCoders = bindQQCoders;
    this.bindWx = bindWx;
    this.relativeLayoutChangeMobile = relativeLayoutChangeMobile;
    this.rlEmailAccount = rlEmailAccount;
    this.rlGoogleAccount = rlGoogleAccount;
    this.shadowLayoutMyWallet = shadowLayoutMyWallet;
    this.textViewBindQQBtn = textViewBindQQBtn;
    this.textViewBindWxBtn = textViewBindWxBtn;
    this.textViewBindWxMobile = textViewBindWxMobile;
    this.textViewBindZfbBtn = textViewBindZfbBtn;
    this.textViewBindZfbMobile = textViewBindZfbMobile;
    this.textViewLoginOutBtn = textViewLoginOutBtn;
    this.textViewSignOutBtn = textViewSignOutBtn;
    this.textViewUserId = textViewUserId;
    this.textViewUserPhone = textViewUserPhone;
    this.tvGoogleAccount = tvGoogleAccount;
    this.tvMailAccount = tvMailAccount;
  }

  /**
   * Returns the FrameLayout passed to bind, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the root itself while parent still
    // supplies LayoutParams; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_account_safety_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountSafetyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks on null. With nineteen lookups in a row, a layout
    // lacking both rl_email_account and tv_mail_account is reported only for rl_email_account, the
    // earlier one.
    missingId: {
      id = R.id.bindAlipay;
      RelativeLayout bindAlipay = rootView.findViewById(id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.bindQQ;
      RelativeLayout bindQQ = rootView.findViewById(id);
      if (bindQQ == null) {
        break missingId;
      }

      id = R.id.bindQQCoders;
      TextView bindQQCoders = rootView.findViewById(id);
      if (bindQQCoders == null) {
        break missingId;
      }

      id = R.id.bindWx;
      RelativeLayout bindWx = rootView.findViewById(id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.relativeLayout_changeMobile;
      RelativeLayout relativeLayoutChangeMobile = rootView.findViewById(id);
      if (relativeLayoutChangeMobile == null) {
        break missingId;
      }

      id = R.id.rl_email_account;
      RelativeLayout rlEmailAccount = rootView.findViewById(id);
      if (rlEmailAccount == null) {
        break missingId;
      }

      id = R.id.rl_google_account;
      RelativeLayout rlGoogleAccount = rootView.findViewById(id);
      if (rlGoogleAccount == null) {
        break missingId;
      }

      id = R.id.shadowLayout_myWallet;
      ShadowLayout shadowLayoutMyWallet = rootView.findViewById(id);
      if (shadowLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.textView_bindQQBtn;
      TextView textViewBindQQBtn = rootView.findViewById(id);
      if (textViewBindQQBtn == null) {
        break missingId;
      }

      id = R.id.textView_bindWxBtn;
      TextView textViewBindWxBtn = rootView.findViewById(id);
      if (textViewBindWxBtn == null) {
        break missingId;
      }

      id = R.id.textView_bindWxMobile;
      TextView textViewBindWxMobile = rootView.findViewById(id);
      if (textViewBindWxMobile == null) {
        break missingId;
      }

      id = R.id.textView_bindZfbBtn;
      TextView textViewBindZfbBtn = rootView.findViewById(id);
      if (textViewBindZfbBtn == null) {
        break missingId;
      }

      id = R.id.textView_bindZfbMobile;
      TextView textViewBindZfbMobile = rootView.findViewById(id);
      if (textViewBindZfbMobile == null) {
        break missingId;
      }

      id = R.id.textView_loginOutBtn;
      TextView textViewLoginOutBtn = rootView.findViewById(id);
      if (textViewLoginOutBtn == null) {
        break missingId;
      }

      id = R.id.textView_signOutBtn;
      TextView textViewSignOutBtn = rootView.findViewById(id);
      if (textViewSignOutBtn == null) {
        break missingId;
      }

      id = R.id.textView_userId;
      TextView textViewUserId = rootView.findViewById(id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = R.id.textView_userPhone;
      TextView textViewUserPhone = rootView.findViewById(id);
      if (textViewUserPhone == null) {
        break missingId;
      }

      // tv_google_account and tv_mail_account are the last two lookups, so a missing one is
      // reported only after all seventeen earlier views were found.
      id = R.id.tv_google_account;
      TextView tvGoogleAccount = rootView.findViewById(id);
      if (tvGoogleAccount == null) {
        break missingId;
      }

      id = R.id.tv_mail_account;
      TextView tvMailAccount = rootView.findViewById(id);
      if (tvMailAccount == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new UserAccountSafetyActivityBinding((FrameLayout) rootView, bindAlipay, bindQQ,
          bindQQCoders, bindWx, relativeLayoutChangeMobile, rlEmailAccount, rlGoogleAccount,
          shadowLayoutMyWallet, textViewBindQQBtn, textViewBindWxBtn, textViewBindWxMobile,
          textViewBindZfbBtn, textViewBindZfbMobile, textViewLoginOutBtn, textViewSignOutBtn,
          textViewUserId, textViewUserPhone, tvGoogleAccount, tvMailAccount);
    }
    // getResourceName returns "package:type/entry", so a missing bindQQ shows as
    // com.cyvanex.tellefen:id/bindQQ.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers see the same exception type
    // for any absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
