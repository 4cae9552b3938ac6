/*
 * Binds the classification_activity screen, whose DrawerLayout root holds an empty-state view,
 * three image views, two RecyclerViews, a nested scroll view and a refresh layout. inflate builds
 * the tree and passes it to bind, which fills every field before calling the private constructor.
 * bind performs eight id lookups, each followed by the same check and break, and uses the root
 * itself for the drawer field. Ids are resolved through two R classes, so the inflated tree has to
 * contain views carrying ids from both. A failed lookup ends in one NullPointerException that
 * names the missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.view.JudgeNestedScrollView;

/**
 * Binding for com.cyvanex.tellefen.R.layout.classification_activity. Its root must be a DrawerLayout,
 * and drawerLayoutClassification refers to that same root object.
 */
public final class ClassificationActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * CustomEmptyView comes from com.tellefen.common.view, and its id is the only one resolved
   * through the imported R.
   */
  @NonNull
  public final CustomEmptyView customEmptyView;

  /**
   * No lookup backs this field, so it is never checked in the missing-id block and can never be
   * the id named in the exception.
   */
  @NonNull
  public final DrawerLayout drawerLayoutClassification;

  @NonNull
  public final ImageView imageViewClassFicationUpAndDown;

  @NonNull
  public final ImageView imageViewClassificationBack;

  @NonNull
  public final ImageView imageViewClassificationScreening;

  @NonNull
  public final RecyclerView recyclerViewClassificationList;

  @NonNull
  public final RecyclerView recyclerViewClassificationListTitle;

  /**
   * JudgeNestedScrollView is a custom widget, and the view under scrollView_classification must be
   * of that class or a subclass of it.
   */
  @NonNull
  public final JudgeNestedScrollView scrollViewClassification;

  /**
   * The view under this id must be a MySmartRefreshLayout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutClassFicationList;

  private ClassificationActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomEmptyView customEmptyView,
      @NonNull DrawerLayout drawerLayoutClassification,
      @NonNull ImageView imageViewClassFicationUpAndDown,
      @NonNull ImageView imageViewClassificationBack,
      @NonNull ImageView imageViewClassificationScreening,
      @NonNull RecyclerView recyclerViewClassificationList,
      @NonNull RecyclerView recyclerViewClassificationListTitle,
      @NonNull JudgeNestedScrollView scrollViewClassification,
      @NonNull MySmartRefreshLayout smartRefreshLayoutClassFicationList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.drawerLayoutClassification = drawerLayoutClassification;
    this.imageViewClassFicationUpAndDown = imageViewClassFicationUpAndDown;
    this.imageViewClassificationBack = imageViewClassificationBack;
    this.imageViewClassificationScreening = imageViewClassificationScreening;
    this.recyclerViewClassificationList = recyclerViewClassificationList;
    this.recyclerViewClassificationListTitle = recyclerViewClassificationListTitle;
    this.scrollViewClassification = scrollViewClassification;
    this.smartRefreshLayoutClassFicationList = smartRefreshLayoutClassFicationList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is DrawerLayout, so callers can use drawer methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ClassificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyvanex.tellefen.R, while the unqualified R in this file is
    // com.cyvanex.reading.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.classification_activity, parent, false);
    // Attaching by hand after inflating with attachToRoot false means the returned binding always
    // wraps the DrawerLayout. A null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only this id comes from the imported com.cyvanex.reading.R. All the others are qualified with
      // com.cyvanex.tellefen.R, and every one must be present in the inflated tree.
      id = R.id.customEmptyView;
      // getResourceName needs only the integer id, so if this lookup fails the message still names
      // the id, whichever R class it came from.
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      // The cast runs after the empty-view check but before the other seven lookups. A root that
      // is not a DrawerLayout therefore throws ClassCastException here, and the cast in the
      // constructor call below can no longer fail.
      DrawerLayout drawerLayoutClassification = (DrawerLayout) rootView;

      // From here on the lookups run in field order, and the first one that returns null decides
      // which id is reported.
      id = com.cyvanex.tellefen.R.id.imageView_classFicationUpAndDown;
      ImageView imageViewClassFicationUpAndDown = rootView.findViewById(id);
      if (imageViewClassFicationUpAndDown == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.imageView_classificationBack;
      ImageView imageViewClassificationBack = rootView.findViewById(id);
      if (imageViewClassificationBack == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.imageView_classificationScreening;
      ImageView imageViewClassificationScreening = rootView.findViewById(id);
      if (imageViewClassificationScreening == null) {
        break missingId;
      }

      // The list and the list-title RecyclerViews need distinct ids, because findViewById returns
      // the first depth-first match for a given id.
      id = com.cyvanex.tellefen.R.id.recyclerView_classificationList;
      RecyclerView recyclerViewClassificationList = rootView.findViewById(id);
      if (recyclerViewClassificationList == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_classificationListTitle;
      RecyclerView recyclerViewClassificationListTitle = rootView.findViewById(id);
      if (recyclerViewClassificationListTitle == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.scrollView_classification;
      // The typed assignment casts the found view, so a plain NestedScrollView under this id
      // throws ClassCastException rather than breaking out.
      JudgeNestedScrollView scrollViewClassification = rootView.findViewById(id);
      if (scrollViewClassification == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.smartRefreshLayout_classFicationList;
      MySmartRefreshLayout smartRefreshLayoutClassFicationList = rootView.findViewById(id);
      if (smartRefreshLayoutClassFicationList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the drawer field, so both refer to
      // the same object.
      return new ClassificationActivityBinding((DrawerLayout) rootView, customEmptyView,
          drawerLayoutClassification, imageViewClassFicationUpAndDown, imageViewClassificationBack,
          imageViewClassificationScreening, recyclerViewClassificationList,
          recyclerViewClassificationListTitle, scrollViewClassification,
          smartRefreshLayoutClassFicationList);
    }
    // If only the screening image is absent, id still holds imageView_classificationScreening, and
    // the message ends in id/imageView_classificationScreening.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
