/*
 * Binds the dynamic_publish_activity tree, whose RelativeLayout root holds an included title
 * section, a bottom bar, an add-image text and a relation-book text. bind finds the included
 * section by id and wraps it in its own MainIncludeBaseTitleBinding, then looks up the remaining
 * children in order. If all are present it builds the binding; otherwise it throws, naming the
 * first child it could not find. inflate only creates the tree, optionally attaches it, and
 * delegates to bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicPublishActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included title section, not a plain view, so title children are
   * reached through this object.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding dynamicPublishTitleView;

  @NonNull
  public final LinearLayout linearLayoutBottomView;

  @NonNull
  public final TextView textViewAddImage;

  @NonNull
  public final TextView textViewRelationBook;

  private DynamicPublishActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MainIncludeBaseTitleBinding dynamicPublishTitleView,
      @NonNull LinearLayout linearLayoutBottomView, @NonNull TextView textViewAddImage,
      @NonNull TextView textViewRelationBook) {
    this.rootView = rootView;
    this.dynamicPublishTitleView = dynamicPublishTitleView;
    this.linearLayoutBottomView = linearLayoutBottomView;
    this.textViewAddImage = textViewAddImage;
    this.textViewRelationBook = textViewRelationBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes the root's layout params. The root is added by hand
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dynamic_publish_title_view;
      View dynamicPublishTitleView = rootView.findViewById(id);
      if (dynamicPublishTitleView == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked. If
      // MainIncludeBaseTitleBinding.bind throws, linearLayout_bottomView and the text views are
      // never looked up.
      MainIncludeBaseTitleBinding binding_dynamicPublishTitleView = MainIncludeBaseTitleBinding.bind(dynamicPublishTitleView);

      id = R.id.linearLayout_bottomView;
      LinearLayout linearLayoutBottomView = rootView.findViewById(id);
      if (linearLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.textView_addImage;
      TextView textViewAddImage = rootView.findViewById(id);
      if (textViewAddImage == null) {
        break missingId;
      }

      id = R.id.textView_relationBook;
      TextView textViewRelationBook = rootView.findViewById(id);
      if (textViewRelationBook == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after every
      // lookup has already succeeded.
      return new DynamicPublishActivityBinding((RelativeLayout) rootView,
          binding_dynamicPublishTitleView, linearLayoutBottomView, textViewAddImage,
          textViewRelationBook);
    }
    // For example, if only textView_relationBook is absent, the three earlier steps succeed and
    // the message names textView_relationBook. A missing title container is reported as
    // dynamic_publish_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
