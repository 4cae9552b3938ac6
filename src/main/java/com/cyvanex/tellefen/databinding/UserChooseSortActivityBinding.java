/*
 * Gives typed access to the user_choose_sort_activity layout: two RecyclerViews, a ShadowLayout
 * and an included title section, all under a LinearLayout root. inflate builds the tree and calls
 * bind. bind finds each view in a fixed order and, for the include, wraps the found view in a
 * MainIncludeBaseTitleBinding, so callers reach the title's children through that nested holder. A
 * missing id makes bind throw with that id's resource name, and only bind creates instances.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserChooseSortActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFemaleChooseSort;

  @NonNull
  public final RecyclerView recyclerViewMaleChooseSort;

  /**
   * Holds the binding for the included title, not a View; its root is the view bind found under
   * relativeLayout_base_title_view.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding relativeLayoutBaseTitleView;

  @NonNull
  public final ShadowLayout shadowLayoutContent;

  private UserChooseSortActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFemaleChooseSort,
      @NonNull RecyclerView recyclerViewMaleChooseSort,
      @NonNull MainIncludeBaseTitleBinding relativeLayoutBaseTitleView,
      @NonNull ShadowLayout shadowLayoutContent) {
    this.rootView = rootView;
    this.recyclerViewFemaleChooseSort = recyclerViewFemaleChooseSort;
    this.recyclerViewMaleChooseSort = recyclerViewMaleChooseSort;
    this.relativeLayoutBaseTitleView = relativeLayoutBaseTitleView;
    this.shadowLayoutContent = shadowLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; it is added on the next line, and only on request.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_choose_sort_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseSortActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the missing view. Lookups go in the listed order, so
    // the first absent id in that order is the one reported.
    missingId: {
      id = R.id.recyclerView_female_chooseSort;
      RecyclerView recyclerViewFemaleChooseSort = rootView.findViewById(id);
      if (recyclerViewFemaleChooseSort == null) {
        break missingId;
      }

      id = R.id.recyclerView_male_chooseSort;
      RecyclerView recyclerViewMaleChooseSort = rootView.findViewById(id);
      if (recyclerViewMaleChooseSort == null) {
        break missingId;
      }

      id = R.id.relativeLayout_base_title_view;
      View relativeLayoutBaseTitleView = rootView.findViewById(id);
      if (relativeLayoutBaseTitleView == null) {
        break missingId;
      }
      // The found view becomes the root passed to MainIncludeBaseTitleBinding.bind. This runs
      // before the shadowLayout_content lookup, so if that view is missing, the title binding has
      // already been built and is then dropped when the error is thrown.
      MainIncludeBaseTitleBinding binding_relativeLayoutBaseTitleView = MainIncludeBaseTitleBinding.bind(relativeLayoutBaseTitleView);

      id = R.id.shadowLayout_content;
      ShadowLayout shadowLayoutContent = rootView.findViewById(id);
      if (shadowLayoutContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It is reached
      // only after all four lookups succeed.
      return new UserChooseSortActivityBinding((LinearLayout) rootView,
          recyclerViewFemaleChooseSort, recyclerViewMaleChooseSort,
          binding_relativeLayoutBaseTitleView, shadowLayoutContent);
    }
    // getResourceName maps the numeric id to its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
