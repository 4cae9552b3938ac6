/*
 * Binds the user_illustration_manage_activity layout: a LinearLayout root holding a title section,
 * a RecyclerView, a ShadowLayout and a MySmartRefreshLayout. inflate produces the tree and passes
 * it to bind, which looks each view up by id in order and throws, naming the first one missing. On
 * success all of them go to the private constructor, and getRoot returns the LinearLayout. The
 * title is stored as a nested MainIncludeBaseTitleBinding rather than as a raw view, so callers
 * reach its children through that object.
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
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserIllustrationManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, built in bind from the view found at main_title_view.
   */
  @NonNull
  public final MainIncludeBaseTitleBinding mainTitleView;

  @NonNull
  public final RecyclerView recyclerViewArtistManage;

  @NonNull
  public final ShadowLayout shadowLayoutContent;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private UserIllustrationManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MainIncludeBaseTitleBinding mainTitleView,
      @NonNull RecyclerView recyclerViewArtistManage, @NonNull ShadowLayout shadowLayoutContent,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.mainTitleView = mainTitleView;
    this.recyclerViewArtistManage = recyclerViewArtistManage;
    this.shadowLayoutContent = shadowLayoutContent;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIllustrationManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIllustrationManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually so that bind always receives this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.user_illustration_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIllustrationManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // id records each requested id so the error path at the end can report which one failed.
    missingId: {
      id = R.id.main_title_view;
      View mainTitleView = rootView.findViewById(id);
      if (mainTitleView == null) {
        break missingId;
      }
      // The found view is wrapped right away with MainIncludeBaseTitleBinding.bind; only that
      // wrapper, never the raw view, reaches the constructor.
      MainIncludeBaseTitleBinding binding_mainTitleView = MainIncludeBaseTitleBinding.bind(mainTitleView);

      id = R.id.recyclerView_artistManage;
      RecyclerView recyclerViewArtistManage = rootView.findViewById(id);
      if (recyclerViewArtistManage == null) {
        break missingId;
      }

      id = R.id.shadowLayout_content;
      ShadowLayout shadowLayoutContent = rootView.findViewById(id);
      if (shadowLayoutContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_baseList;
      MySmartRefreshLayout smartRefreshLayoutBaseList = rootView.findViewById(id);
      if (smartRefreshLayoutBaseList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after all
      // lookups have succeeded.
      return new UserIllustrationManageActivityBinding((LinearLayout) rootView, binding_mainTitleView,
          recyclerViewArtistManage, shadowLayoutContent, smartRefreshLayoutBaseList);
    }
    // Reached only by a break; id holds the failed lookup's id, e.g. recyclerView_artistManage
    // when the title was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
