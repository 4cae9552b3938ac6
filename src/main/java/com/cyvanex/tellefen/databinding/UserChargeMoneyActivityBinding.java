/*
 * Gives typed access to eight views of the user_charge_money_activity layout: an EditText, a
 * FrameLayout, a ShapeableImageView, a LinearLayout, a RecyclerView and three TextViews. Either
 * inflate overload builds the tree and calls bind. bind looks each view up under a LinearLayout
 * root in a fixed order and stops at the first one that is absent. Only bind calls the private
 * constructor, so an instance exists only once all eight views were found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserChargeMoneyActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and handed out only through getRoot; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInputChargeNum;

  @NonNull
  public final FrameLayout frameLayoutRightView;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final LinearLayout linearLayoutChareUserView;

  @NonNull
  public final RecyclerView recyclerViewCharge;

  @NonNull
  public final TextView textViewChargeFeedback;

  @NonNull
  public final TextView textViewChargeUserName;

  @NonNull
  public final TextView textViewConfirmText;

  private UserChargeMoneyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInputChargeNum, @NonNull FrameLayout frameLayoutRightView,
      @NonNull ShapeableImageView imageViewUserHead,
      @NonNull LinearLayout linearLayoutChareUserView, @NonNull RecyclerView recyclerViewCharge,
      @NonNull TextView textViewChargeFeedback, @NonNull TextView textViewChargeUserName,
      @NonNull TextView textViewConfirmText) {
    this.rootView = rootView;
    this.editTextInputChargeNum = editTextInputChargeNum;
    this.frameLayoutRightView = frameLayoutRightView;
    this.imageViewUserHead = imageViewUserHead;
    this.linearLayoutChareUserView = linearLayoutChareUserView;
    this.recyclerViewCharge = recyclerViewCharge;
    this.textViewChargeFeedback = textViewChargeFeedback;
    this.textViewChargeUserName = textViewChargeUserName;
    this.textViewConfirmText = textViewConfirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChargeMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container; the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChargeMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params sized for that
    // parent; attachToParent true with a null parent throws a NullPointerException on the next
    // line.
    View root = inflater.inflate(R.layout.user_charge_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChargeMoneyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view, so
    // the code after the block can name it. When several views are absent, the order of the
    // lookups decides which one is reported.
    missingId: {
      id = R.id.editText_input_charge_num;
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // below the root.
      EditText editTextInputChargeNum = rootView.findViewById(id);
      if (editTextInputChargeNum == null) {
        break missingId;
      }

      id = R.id.frameLayout_rightView;
      FrameLayout frameLayoutRightView = rootView.findViewById(id);
      if (frameLayoutRightView == null) {
        break missingId;
      }

      id = R.id.imageView_userHead;
      ShapeableImageView imageViewUserHead = rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.linearLayout_chareUserView;
      LinearLayout linearLayoutChareUserView = rootView.findViewById(id);
      if (linearLayoutChareUserView == null) {
        break missingId;
      }

      id = R.id.recyclerView_charge;
      RecyclerView recyclerViewCharge = rootView.findViewById(id);
      if (recyclerViewCharge == null) {
        break missingId;
      }

      id = R.id.textView_chargeFeedback;
      TextView textViewChargeFeedback = rootView.findViewById(id);
      if (textViewChargeFeedback == null) {
        break missingId;
      }

      id = R.id.textView_chargeUserName;
      TextView textViewChargeUserName = rootView.findViewById(id);
      if (textViewChargeUserName == null) {
        break missingId;
      }

      id = R.id.textView_confirmText;
      TextView textViewConfirmText = rootView.findViewById(id);
      if (textViewConfirmText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all eight lookups succeed.
      return new UserChargeMoneyActivityBinding((LinearLayout) rootView, editTextInputChargeNum,
          frameLayoutRightView, imageViewUserHead, linearLayoutChareUserView, recyclerViewCharge,
          textViewChargeFeedback, textViewChargeUserName, textViewConfirmText);
    }
    // For example, if only textView_confirmText is absent, the seven earlier lookups pass and id
    // equals R.id.textView_confirmText at the break. getResourceName then turns that id into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
