/*
 * Gives typed access to the user_choose_subsection_activity layout: an included title section, a
 * RecyclerView, a TextView and a plain View, under a RelativeLayout root. Both inflate overloads
 * build the tree and hand it to bind. bind looks each id up in a fixed order, wraps the included
 * title in a MainIncludeBaseTitleBinding, and throws with the resource name of the first id it
 * cannot find. Only bind calls the private constructor, so any instance has all four fields set.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserChooseSubsectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included title, built by bind from the view found under
   * main_title_view.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding mainTitleView;

  @NonNull
  public final RecyclerView recyclerViewChooseSubsection;

  @NonNull
  public final TextView textViewAddSubsectionBtn;

  /**
   * Typed only as View, so callers get View methods here without a cast.
   */
  @NonNull
  public final View viewTopLine;

  private UserChooseSubsectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MainIncludeBaseTitleBinding mainTitleView,
      @NonNull RecyclerView recyclerViewChooseSubsection,
      @NonNull TextView textViewAddSubsectionBtn, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.mainTitleView = mainTitleView;
    this.recyclerViewChooseSubsection = recyclerViewChooseSubsection;
    this.textViewAddSubsectionBtn = textViewAddSubsectionBtn;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseSubsectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseSubsectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; adding happens on the next line when requested, and a
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_choose_subsection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseSubsectionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id holding the missing view, so with several views absent,
    // the first in this order is the one reported.
    missingId: {
      id = R.id.main_title_view;
      View mainTitleView = rootView.findViewById(id);
      if (mainTitleView == null) {
        break missingId;
      }
      // The included root is handed to MainIncludeBaseTitleBinding.bind, and its result is stored
      // instead of the raw view. It is built before the remaining lookups, so a later missing view
      // discards it.
      MainIncludeBaseTitleBinding binding_mainTitleView = MainIncludeBaseTitleBinding.bind(mainTitleView);

      id = R.id.recyclerView_chooseSubsection;
      RecyclerView recyclerViewChooseSubsection = rootView.findViewById(id);
      if (recyclerViewChooseSubsection == null) {
        break missingId;
      }

      id = R.id.textView_addSubsectionBtn;
      TextView textViewAddSubsectionBtn = rootView.findViewById(id);
      if (textViewAddSubsectionBtn == null) {
        break missingId;
      }

      // This id comes from com.tellefen.home's R class, not this module's. Renaming view_topLine
      // there breaks this lookup.
      id = com.tellefen.home.R.id.view_topLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. It is
      // reached only after all four lookups succeed.
      return new UserChooseSubsectionActivityBinding((RelativeLayout) rootView,
          binding_mainTitleView, recyclerViewChooseSubsection, textViewAddSubsectionBtn,
          viewTopLine);
    }
    // id may come from either R class, since getResourceName resolves it through the root's
    // resources to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
