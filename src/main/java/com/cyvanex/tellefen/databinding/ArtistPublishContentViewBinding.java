/*
 * Binds the artist_publish_content_view layout, a NestedScrollView root with nineteen required
 * children: four EditTexts, a HorizontalScrollView, two ShapeableImageViews, one ImageView, seven
 * TextViews and four plain Views. inflate builds the tree and bind looks up the children by id in
 * field order. bind stops at the first child that is absent and throws with its resource name.
 * When every lookup succeeds, the private constructor stores the references, and the root stays
 * reachable only through getRoot.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ArtistPublishContentViewBinding implements ViewBinding {
  /**
   * The scrolling root, cast in bind; getRoot returns it already typed as NestedScrollView, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputDes;

  @NonNull
  public final EditText editTextInputName;

  @NonNull
  public final EditText editTextInputRoleName;

  @NonNull
  public final EditText editTextInputRoleTag;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewRelationBook;

  /**
   * Typed as ShapeableImageView, so the layout must hold that class or a subclass under this id. A
   * plain ImageView here makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewIllustrationDel;

  @NonNull
  public final ShapeableImageView imageViewIllustrationPic;

  /**
   * Unlike the two fields above, this one accepts any ImageView.
   */
  @NonNull
  public final ImageView imageViewRelationBookDel;

  @NonNull
  public final TextView textViewAddIllustration;

  @NonNull
  public final TextView textViewDesLimit;

  @NonNull
  public final TextView textViewNameLimit;

  @NonNull
  public final TextView textViewRelationBook;

  @NonNull
  public final TextView textViewRelationBookLimit;

  @NonNull
  public final TextView textViewRoleNameLimit;

  @NonNull
  public final TextView textViewRoleTagLimit;

  /**
   * Typed only as View, so bind accepts any view class under these ids, but callers need a cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameter order matches the field order and the argument list in bind, and adding a view means
   * changing all three together. Many parameters share a type, so a swapped pair still compiles
   * but stores views in the wrong fields.
   */
  private ArtistPublishContentViewBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputDes, @NonNull EditText editTextInputName,
      @NonNull EditText editTextInputRoleName, @NonNull EditText editTextInputRoleTag,
      @NonNull HorizontalScrollView horizontalScrollViewRelationBook,
      @NonNull ShapeableImageView imageViewIllustrationDel,
      @NonNull ShapeableImageView imageViewIllustrationPic,
      @NonNull ImageView imageViewRelationBookDel, @NonNull TextView textViewAddIllustration,
      @NonNull TextView textViewDesLimit, @NonNull TextView textViewNameLimit,
      @NonNull TextView textViewRelationBook, @NonNull TextView textViewRelationBookLimit,
      @NonNull TextView textViewRoleNameLimit, @NonNull TextView textViewRoleTagLimit,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.editTextInputDes = editTextInputDes;
    this.editTextInputName = editTextInputName;
    this.editTextInputRoleName = editTextInputRoleName;
    this.editTextInputRoleTag = editTextInputRoleTag;
    this.horizontalScrollViewRelationBook = horizontalScrollViewRelationBook;
    this.imageViewIllustrationDel = imageViewIllustrationDel;
    this.imageViewIllustrationPic = imageViewIllustrationPic;
    this.imageViewRelationBookDel = imageViewRelationBookDel;
    this.textViewAddIllustration = textViewAddIllustration;
    this.textViewDesLimit = textViewDesLimit;
    this.textViewNameLimit = textViewNameLimit;
    this.textViewRelationBook = textViewRelationBook;
    this.textViewRelationBookLimit = textViewRelationBookLimit;
    this.textViewRoleNameLimit = textViewRoleNameLimit;
    this.textViewRoleTagLimit = textViewRoleTagLimit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the root is added to a
   * container.
   */
  @NonNull
  public static ArtistPublishContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches, so bind always gets the layout root and not the parent.
   * When attachToParent is true, parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static ArtistPublishContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_publish_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistPublishContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order here decides which id the error names. If editText_input_name and view_line4 are
    // both absent, the break at the name check leaves id on editText_input_name.
    missingId: {
      id = R.id.editText_input_des;
      // findViewById searches the whole subtree under rootView, so how deep a view sits in the
      // layout does not matter. If ids are duplicated, the first match found is the one bound.
      EditText editTextInputDes = rootView.findViewById(id);
      if (editTextInputDes == null) {
        break missingId;
      }

      id = R.id.editText_input_name;
      EditText editTextInputName = rootView.findViewById(id);
      if (editTextInputName == null) {
        break missingId;
      }

      id = R.id.editText_input_roleName;
      EditText editTextInputRoleName = rootView.findViewById(id);
      if (editTextInputRoleName == null) {
        break missingId;
      }

      id = R.id.editText_input_roleTag;
      EditText editTextInputRoleTag = rootView.findViewById(id);
      if (editTextInputRoleTag == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView_relationBook;
      HorizontalScrollView horizontalScrollViewRelationBook = rootView.findViewById(id);
      if (horizontalScrollViewRelationBook == null) {
        break missingId;
      }

      id = R.id.imageView_illustrationDel;
      ShapeableImageView imageViewIllustrationDel = rootView.findViewById(id);
      if (imageViewIllustrationDel == null) {
        break missingId;
      }

      id = R.id.imageView_illustrationPic;
      ShapeableImageView imageViewIllustrationPic = rootView.findViewById(id);
      if (imageViewIllustrationPic == null) {
        break missingId;
      }

      id = R.id.imageView_relationBookDel;
      ImageView imageViewRelationBookDel = rootView.findViewById(id);
      if (imageViewRelationBookDel == null) {
        break missingId;
      }

      id = R.id.textView_addIllustration;
      TextView textViewAddIllustration = rootView.findViewById(id);
      if (textViewAddIllustration == null) {
        break missingId;
      }

      id = R.id.textView_desLimit;
      TextView textViewDesLimit = rootView.findViewById(id);
      if (textViewDesLimit == null) {
        break missingId;
      }

      id = R.id.textView_nameLimit;
      TextView textViewNameLimit = rootView.findViewById(id);
      if (textViewNameLimit == null) {
        break missingId;
      }

      id = R.id.textView_relationBook;
      TextView textViewRelationBook = rootView.findViewById(id);
      if (textViewRelationBook == null) {
        break missingId;
      }

      id = R.id.textView_relationBookLimit;
      TextView textViewRelationBookLimit = rootView.findViewById(id);
      if (textViewRelationBookLimit == null) {
        break missingId;
      }

      id = R.id.textView_roleNameLimit;
      TextView textViewRoleNameLimit = rootView.findViewById(id);
      if (textViewRoleNameLimit == null) {
        break missingId;
      }

      id = R.id.textView_roleTagLimit;
      TextView textViewRoleTagLimit = rootView.findViewById(id);
      if (textViewRoleTagLimit == null) {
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

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The cast requires the layout root to be a
      // NestedScrollView; otherwise ClassCastException is thrown and the named-id message below is
      // skipped.
      return new ArtistPublishContentViewBinding((NestedScrollView) rootView, editTextInputDes,
          editTextInputName, editTextInputRoleName, editTextInputRoleTag,
          horizontalScrollViewRelationBook, imageViewIllustrationDel, imageViewIllustrationPic,
          imageViewRelationBookDel, textViewAddIllustration, textViewDesLimit, textViewNameLimit,
          textViewRelationBook, textViewRelationBookLimit, textViewRoleNameLimit,
          textViewRoleTagLimit, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
