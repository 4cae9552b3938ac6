/*
 * Gives typed access to the catalog_activity layout, a ConstraintLayout root holding a
 * MagicIndicator, an ImageView and a ViewPager. Both inflate overloads funnel into bind. bind
 * resolves the three children by id in that order and builds an immutable binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.magicindicator.MagicIndicator;

public final class CatalogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator catalogMagicIndicator;

  @NonNull
  public final ImageView imageViewCatalogBack;

  @NonNull
  public final ViewPager viewPagerReadingDrawer;

  private CatalogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator catalogMagicIndicator, @NonNull ImageView imageViewCatalogBack,
      @NonNull ViewPager viewPagerReadingDrawer) {
    this.rootView = rootView;
    this.catalogMagicIndicator = catalogMagicIndicator;
    this.imageViewCatalogBack = imageViewCatalogBack;
    this.viewPagerReadingDrawer = viewPagerReadingDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the inflated root gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // For example, a miss on the back image leaves id as R.id.image_view_catalog_back and skips
    // the pager lookup entirely.
    missingId: {
      id = R.id.catalog_magicIndicator;
      MagicIndicator catalogMagicIndicator = rootView.findViewById(id);
      if (catalogMagicIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_catalog_back;
      ImageView imageViewCatalogBack = rootView.findViewById(id);
      if (imageViewCatalogBack == null) {
        break missingId;
      }

      id = R.id.viewPager_readingDrawer;
      ViewPager viewPagerReadingDrawer = rootView.findViewById(id);
      if (viewPagerReadingDrawer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CatalogActivityBinding((ConstraintLayout) rootView, catalogMagicIndicator,
          imageViewCatalogBack, viewPagerReadingDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
