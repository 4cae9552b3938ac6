/*
 * Wraps one inflated user_follow_fans_activity layout, whose root is a ConstraintLayout. It
 * exposes five child views found by id, including an EditText, an ImageView, two TextViews and a
 * ViewPager. The inflate overloads load the layout and pass the root to bind. bind finds each
 * child, casts the root only after all five lookups succeed, and then constructs the binding. A
 * failed lookup throws a NullPointerException naming the absent id's resource.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

/**
 * Built only by bind, which is reached directly or through either inflate overload.
 */
public final class UserFollowFansActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view; unlike the fields below, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInputUserName;

  @NonNull
  public final ImageView imageViewInputUsernameDel;

  @NonNull
  public final TextView textViewFansNum;

  @NonNull
  public final TextView textViewFollowNum;

  @NonNull
  public final ViewPager viewPagerFollowFansHome;

  private UserFollowFansActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInputUserName, @NonNull ImageView imageViewInputUsernameDel,
      @NonNull TextView textViewFansNum, @NonNull TextView textViewFollowNum,
      @NonNull ViewPager viewPagerFollowFansHome) {
    this.rootView = rootView;
    this.editTextInputUserName = editTextInputUserName;
    this.imageViewInputUsernameDel = imageViewInputUsernameDel;
    this.textViewFansNum = textViewFansNum;
    this.textViewFollowNum = textViewFollowNum;
    this.viewPagerFollowFansHome = viewPagerFollowFansHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static UserFollowFansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFollowFansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually so bind always gets the layout root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_follow_fans_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowFansActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Checks follow this order, so the first absent id is the one reported. For example, with both
    // count text views missing, textView_fansNum is named.
    missingId: {
      id = R.id.editText_input_userName;
      EditText editTextInputUserName = rootView.findViewById(id);
      if (editTextInputUserName == null) {
        break missingId;
      }

      id = R.id.imageView_input_username_del;
      ImageView imageViewInputUsernameDel = rootView.findViewById(id);
      if (imageViewInputUsernameDel == null) {
        break missingId;
      }

      id = R.id.textView_fansNum;
      TextView textViewFansNum = rootView.findViewById(id);
      if (textViewFansNum == null) {
        break missingId;
      }

      id = R.id.textView_followNum;
      TextView textViewFollowNum = rootView.findViewById(id);
      if (textViewFollowNum == null) {
        break missingId;
      }

      id = R.id.viewPager_follow_fans_Home;
      ViewPager viewPagerFollowFansHome = rootView.findViewById(id);
      if (viewPagerFollowFansHome == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a ClassCastException can
      // arise only when the layout has all five ids.
      return new UserFollowFansActivityBinding((ConstraintLayout) rootView, editTextInputUserName,
          imageViewInputUsernameDel, textViewFansNum, textViewFollowNum, viewPagerFollowFansHome);
    }
    // The name comes from the resources of the view being bound, using the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
