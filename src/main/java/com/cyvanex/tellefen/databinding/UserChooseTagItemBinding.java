/*
 * Binds one tag entry layout, user_choose_tag_item, whose RelativeLayout root holds a delete icon
 * and a name label. inflate builds the tree and hands it to bind. bind resolves both children by
 * id and returns a holder with final fields, or throws naming the first child it could not find.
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

/**
 * 热门标签 || 已选标签 布局
 */
public final class UserChooseTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewTagDel;

  @NonNull
  public final TextView textViewTagName;

  private UserChooseTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewTagDel, @NonNull TextView textViewTagName) {
    this.rootView = rootView;
    this.imageViewTagDel = imageViewTagDel;
    this.textViewTagName = textViewTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_choose_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The delete icon is looked up first, so if both children are absent the exception names
      // imageView_tagDel.
      id = R.id.imageView_tagDel;
      ImageView imageViewTagDel = rootView.findViewById(R.id.imageView_tagDel);
      if (imageViewTagDel == null) {
        break missingId;
      }

      id = R.id.textView_tagName;
      TextView textViewTagName = rootView.findViewById(R.id.textView_tagName);
      if (textViewTagName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, even
      // after both lookups succeeded.
      return new UserChooseTagItemBinding((RelativeLayout) rootView, imageViewTagDel,
          textViewTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
