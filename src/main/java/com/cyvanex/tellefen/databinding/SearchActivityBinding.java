/*
 * Binds the search screen layout, a ConstraintLayout root with sixteen required child views: five
 * TextViews, an EditText, four RecyclerViews, three ImageViews, a CustomEmptyView, a
 * MySmartRefreshLayout and a RelativeLayout. inflate builds the tree from the search_activity
 * layout and hands it to bind. bind resolves every ID in a fixed order inside the missingId block
 * and returns only after all sixteen are found. The first view that is absent stops the lookups,
 * and its ID is reported in a NullPointerException.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * The root is the cast rootView handed to bind, not a looked-up child, and getRoot returns this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ClearCache;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView fictionRecycleView;

  @NonNull
  public final RecyclerView hotSearch;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewSearchBack;

  @NonNull
  public final ImageView imageViewSearchIcon;

  @NonNull
  public final RecyclerView recyclerViewHistoryView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewHotText;

  @NonNull
  public final TextView textViewNoHistoryRecord;

  @NonNull
  public final TextView upHotKey;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call in
   * bind exactly, because several neighbours share a type (four RecyclerViews, five TextViews) and
   * a swap would still compile.
   */
  private SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ClearCache,
      @NonNull CustomEmptyView customEmptyView, @NonNull EditText editTextSearch,
      @NonNull RecyclerView fictionRecycleView, @NonNull RecyclerView hotSearch,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewSearchBack,
      @NonNull ImageView imageViewSearchIcon, @NonNull RecyclerView recyclerViewHistoryView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView searchList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList, @NonNull TextView textView2,
      @NonNull TextView textViewHotText, @NonNull TextView textViewNoHistoryRecord,
      @NonNull TextView upHotKey) {
    this.rootView = rootView;
    this.ClearCache = ClearCache;
    this.customEmptyView = customEmptyView;
    this.editTextSearch = editTextSearch;
    this.fictionRecycleView = fictionRecycleView;
    this.hotSearch = hotSearch;
    this.imageViewDelete = imageViewDelete;
    this.imageViewSearchBack = imageViewSearchBack;
    this.imageViewSearchIcon = imageViewSearchIcon;
    this.recyclerViewHistoryView = recyclerViewHistoryView;
    this.relativeLayout = relativeLayout;
    this.searchList = searchList;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    this.textView2 = textView2;
    this.textViewHotText = textViewHotText;
    this.textViewNoHistoryRecord = textViewNoHistoryRecord;
    this.upHotKey = upHotKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyvanex.tellefen.R. The unqualified R in this file is
    // com.cyvanex.reading.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.search_activity, parent, false);
    // Adding the view by hand after a detached inflate keeps root as the value passed to bind; if
    // inflate were asked to attach, it would return the parent, and bind would then cast the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // These IDs come from com.cyvanex.reading.R, except imageView_searchIcon and relativeLayout,
      // which use com.cyvanex.tellefen.R. A view is found only if it carries the ID value from the
      // class named at its lookup.
      id = R.id.ClearCache;
      TextView ClearCache = rootView.findViewById(id);
      if (ClearCache == null) {
        // If ClearCache is missing, none of the fifteen later lookups run and the exception names
        // ClearCache's ID.
        break missingId;
      }

      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      // The lookup assigns to EditText, so a view of another type under this ID throws
      // ClassCastException here, not the NullPointerException below.
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.fiction_recycle_view;
      RecyclerView fictionRecycleView = rootView.findViewById(id);
      if (fictionRecycleView == null) {
        break missingId;
      }

      id = R.id.hot_search;
      // hot_search is also bound by SearchHistoryLayoutBinding; here it must be a RecyclerView
      // under this screen's root.
      RecyclerView hotSearch = rootView.findViewById(id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_search_back;
      ImageView imageViewSearchBack = rootView.findViewById(id);
      if (imageViewSearchBack == null) {
        break missingId;
      }

      // Qualified with com.cyvanex.tellefen.R, unlike the lookups around it.
      id = com.cyvanex.tellefen.R.id.imageView_searchIcon;
      // findViewById searches rootView and every descendant, so this view may sit at any depth as
      // long as it carries the tellefen ID value.
      ImageView imageViewSearchIcon = rootView.findViewById(id);
      if (imageViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_historyView;
      RecyclerView recyclerViewHistoryView = rootView.findViewById(id);
      if (recyclerViewHistoryView == null) {
        break missingId;
      }

      // Also qualified with com.cyvanex.tellefen.R.
      id = com.cyvanex.tellefen.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_baseList;
      // Like every lookup here, the assignment casts the found view to the declared type, so this
      // ID must carry a MySmartRefreshLayout.
      MySmartRefreshLayout smartRefreshLayoutBaseList = rootView.findViewById(id);
      if (smartRefreshLayoutBaseList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_hotText;
      TextView textViewHotText = rootView.findViewById(id);
      if (textViewHotText == null) {
        break missingId;
      }

      id = R.id.textView_no_history_record;
      TextView textViewNoHistoryRecord = rootView.findViewById(id);
      if (textViewNoHistoryRecord == null) {
        break missingId;
      }

      id = R.id.upHotKey;
      TextView upHotKey = rootView.findViewById(id);
      if (upHotKey == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new SearchActivityBinding((ConstraintLayout) rootView, ClearCache, customEmptyView,
          editTextSearch, fictionRecycleView, hotSearch, imageViewDelete, imageViewSearchBack,
          imageViewSearchIcon, recyclerViewHistoryView, relativeLayout, searchList,
          smartRefreshLayoutBaseList, textView2, textViewHotText, textViewNoHistoryRecord,
          upHotKey);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, which here is
    // the entry of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
