/*
 * Binds the tag-editing screen layout user_choose_tag_activity, whose LinearLayout root holds two
 * FlowLayouts, an included title bar, a NestedScrollView, a ShadowLayout and two TextViews.
 * inflate creates the view tree and passes it to bind, which finds each child by id in a fixed
 * order and stops at the first one missing, throwing with that id's name. The title bar is not
 * kept as a raw view but wrapped in its own binding, so callers reach its children through
 * relativeLayoutBaseTitleView.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.FlowLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

/**
 * 编辑标签
 */
public final class UserChooseTagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutChooseTag;

  @NonNull
  public final FlowLayout flowLayoutHotTag;

  /**
   * Nested binding for the included title view, built by MainIncludeBaseTitleBinding.bind from the
   * view found under relativeLayout_base_title_view.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding relativeLayoutBaseTitleView;

  @NonNull
  public final NestedScrollView scrollViewBottomView;

  @NonNull
  public final ShadowLayout shadowLayoutContent;

  @NonNull
  public final TextView textViewChooseText;

  @NonNull
  public final TextView tvCreateLabel;

  private UserChooseTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutChooseTag, @NonNull FlowLayout flowLayoutHotTag,
      @NonNull MainIncludeBaseTitleBinding relativeLayoutBaseTitleView,
      @NonNull NestedScrollView scrollViewBottomView, @NonNull ShadowLayout shadowLayoutContent,
      @NonNull TextView textViewChooseText, @NonNull TextView tvCreateLabel) {
    this.rootView = rootView;
    this.flowLayoutChooseTag = flowLayoutChooseTag;
    this.flowLayoutHotTag = flowLayoutHotTag;
    this.relativeLayoutBaseTitleView = relativeLayoutBaseTitleView;
    this.scrollViewBottomView = scrollViewBottomView;
    this.shadowLayoutContent = shadowLayoutContent;
    this.textViewChooseText = textViewChooseText;
    this.tvCreateLabel = tvCreateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. addView below is
    // the only place the root joins parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_choose_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseTagActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id always holds the id of the lookup in progress, so
    // the exception names the first absent view; later views are not checked.
    missingId: {
      id = R.id.flowLayout_chooseTag;
      FlowLayout flowLayoutChooseTag = rootView.findViewById(R.id.flowLayout_chooseTag);
      if (flowLayoutChooseTag == null) {
        break missingId;
      }

      id = R.id.flowLayout_hotTag;
      FlowLayout flowLayoutHotTag = rootView.findViewById(R.id.flowLayout_hotTag);
      if (flowLayoutHotTag == null) {
        break missingId;
      }

      id = R.id.relativeLayout_base_title_view;
      View relativeLayoutBaseTitleView = rootView.findViewById(R.id.relativeLayout_base_title_view);
      if (relativeLayoutBaseTitleView == null) {
        break missingId;
      }
      // This runs only once the include view is found and before the remaining lookups, so the
      // nested binding is built even though a later lookup may still fail.
      MainIncludeBaseTitleBinding binding_relativeLayoutBaseTitleView = MainIncludeBaseTitleBinding.bind(relativeLayoutBaseTitleView);

      id = R.id.scrollView_bottomView;
      NestedScrollView scrollViewBottomView = rootView.findViewById(R.id.scrollView_bottomView);
      if (scrollViewBottomView == null) {
        break missingId;
      }

      id = R.id.shadowLayout_content;
      ShadowLayout shadowLayoutContent = rootView.findViewById(R.id.shadowLayout_content);
      if (shadowLayoutContent == null) {
        break missingId;
      }

      id = R.id.textView_chooseText;
      TextView textViewChooseText = rootView.findViewById(R.id.textView_chooseText);
      if (textViewChooseText == null) {
        break missingId;
      }

      id = R.id.tvCreateLabel;
      TextView tvCreateLabel = rootView.findViewById(R.id.tvCreateLabel);
      if (tvCreateLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here instead of the missing-view exception.
      return new UserChooseTagActivityBinding((LinearLayout) rootView, flowLayoutChooseTag,
          flowLayoutHotTag, binding_relativeLayoutBaseTitleView, scrollViewBottomView,
          shadowLayoutContent, textViewChooseText, tvCreateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
