/*
 * Binds the shelf_import_activity layout to typed final fields: an EditText, an ImageView, a
 * TextView, a RelativeLayout, a RecyclerView, a MagicIndicator and a ViewPager. inflate creates
 * the layout and passes its root to bind, which finds the seven required views by id in field
 * order. bind then casts the root to ConstraintLayout and stores everything. The layout and every
 * id come from one R class.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.magicindicator.MagicIndicator;

public final class ShelfImportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewDelete;

  /**
   * Although its name says image view, this field is a TextView. bind's assignment casts the found
   * view to TextView and throws ClassCastException for a view of any other type.
   */
  @NonNull
  public final TextView imageViewSearchBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final MagicIndicator tabMagicIndicatorShelfImport;

  @NonNull
  public final ViewPager viewPagerShelfImport;

  /**
   * Stores the views in field order without checks. bind has already ensured that none of them is
   * null.
   */
  private ShelfImportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewDelete,
      @NonNull TextView imageViewSearchBack, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView searchList,
      @NonNull MagicIndicator tabMagicIndicatorShelfImport, @NonNull ViewPager viewPagerShelfImport) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewDelete = imageViewDelete;
    this.imageViewSearchBack = imageViewSearchBack;
    this.relativeLayout = relativeLayout;
    this.searchList = searchList;
    this.tabMagicIndicatorShelfImport = tabMagicIndicatorShelfImport;
    this.viewPagerShelfImport = viewPagerShelfImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfImportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfImportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so the root held
    // by the binding is always the layout's own top view.
    View root = inflater.inflate(R.layout.shelf_import_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the seven ids that is not found. For example, a tree lacking both
   * editText_search and search_list reports only editText_search, because that id is checked
   * first.
   */
  @NonNull
  public static ShelfImportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText_search;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_searchBack;
      TextView imageViewSearchBack = rootView.findViewById(id);
      if (imageViewSearchBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tab_magic_indicator_ShelfImport;
      MagicIndicator tabMagicIndicatorShelfImport = rootView.findViewById(id);
      if (tabMagicIndicatorShelfImport == null) {
        break missingId;
      }

      id = R.id.viewPager_ShelfImport;
      ViewPager viewPagerShelfImport = rootView.findViewById(id);
      if (viewPagerShelfImport == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup has succeeded, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ShelfImportActivityBinding((ConstraintLayout) rootView, editTextSearch,
          imageViewDelete, imageViewSearchBack, relativeLayout, searchList,
          tabMagicIndicatorShelfImport, viewPagerShelfImport);
    }
    // id holds the id that failed. Its full resource name becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
