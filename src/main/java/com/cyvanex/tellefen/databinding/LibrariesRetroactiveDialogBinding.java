/*
 * Binds a dialog layout with a RelativeLayout root and exposes nine required child views, two of
 * them RecyclerViews and one a ShadowLayout, as final fields. inflate produces the root and hands
 * it to bind. bind looks up each ID in declaration order and throws with the resource name of the
 * first one not found. The private constructor only stores the checked references, and getRoot
 * returns the root.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class LibrariesRetroactiveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Within this class, a bare FrameLayout in an expression means this field, or bind's local of
   * the same name, rather than the class. Nested types of the class would therefore need the fully
   * qualified name here.
   */
  @NonNull
  public final FrameLayout FrameLayout;

  /**
   * Same naming as the field above, with the same effect on expressions that name the LinearLayout
   * class.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView retroactiveNum;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvSignTwo;

  /**
   * The view under this ID must be a com.cyvanex.widget.shadow.ShadowLayout or a subclass, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout sdBottomViewBag;

  @NonNull
  public final TextView useRetroactiveCode;

  private LibrariesRetroactiveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout, @NonNull LinearLayout LinearLayout,
      @NonNull TextView dialogLeftBtn, @NonNull TextView dialogRightBtn,
      @NonNull TextView retroactiveNum, @NonNull RecyclerView rvSign,
      @NonNull RecyclerView rvSignTwo, @NonNull ShadowLayout sdBottomViewBag,
      @NonNull TextView useRetroactiveCode) {
    this.rootView = rootView;
    this.FrameLayout = FrameLayout;
    this.LinearLayout = LinearLayout;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.retroactiveNum = retroactiveNum;
    this.rvSign = rvSign;
    this.rvSignTwo = rvSignTwo;
    this.sdBottomViewBag = sdBottomViewBag;
    this.useRetroactiveCode = useRetroactiveCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesRetroactiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesRetroactiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the root comes back as itself and can be bound. A
    // non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.libraries_retroactive_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesRetroactiveDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check skips the return and falls to the error path, with id left at the ID
    // that failed.
    missingId: {
      id = R.id.FrameLayout;
      // The local shares its name with the FrameLayout class. The declared type still resolves to
      // the class, while FrameLayout in the null check below refers to this variable.
      FrameLayout FrameLayout = rootView.findViewById(id);
      if (FrameLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.dialogLeftBtn;
      TextView dialogLeftBtn = rootView.findViewById(id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialogRightBtn;
      TextView dialogRightBtn = rootView.findViewById(id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.retroactive_num;
      TextView retroactiveNum = rootView.findViewById(id);
      if (retroactiveNum == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rv_sign_two;
      RecyclerView rvSignTwo = rootView.findViewById(id);
      if (rvSignTwo == null) {
        break missingId;
      }

      id = R.id.sd_bottom_view_bag;
      ShadowLayout sdBottomViewBag = rootView.findViewById(id);
      if (sdBottomViewBag == null) {
        break missingId;
      }

      id = R.id.use_retroactive_code;
      TextView useRetroactiveCode = rootView.findViewById(id);
      if (useRetroactiveCode == null) {
        break missingId;
      }

      // All nine lookups succeeded here. Casting the root to RelativeLayout throws
      // ClassCastException if bind was given a view of another class.
      return new LibrariesRetroactiveDialogBinding((RelativeLayout) rootView, FrameLayout,
          LinearLayout, dialogLeftBtn, dialogRightBtn, retroactiveNum, rvSign, rvSignTwo,
          sdBottomViewBag, useRetroactiveCode);
    }
    // Example: if rv_sign_two is missing, the first six lookups pass, the seventh breaks with id
    // set to R.id.rv_sign_two, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
