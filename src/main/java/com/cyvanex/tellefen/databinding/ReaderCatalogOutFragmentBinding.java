/*
 * Binds the reader_catalog_out_fragment layout into a holder of typed final references; its
 * ConstraintLayout root holds a MagicIndicator, a back ImageView and a ViewPager. inflate creates
 * the tree, and bind checks the three child ids in order. bind throws a NullPointerException
 * naming the first id it does not find, and otherwise passes all three children with the root to
 * the private constructor.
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

public final class ReaderCatalogOutFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator catalogMagicIndicator;

    @NonNull
    public final ImageView imageViewCatalogBack;

    @NonNull
    public final ViewPager viewPagerReadingDrawer;

    private ReaderCatalogOutFragmentBinding(@NonNull ConstraintLayout rootView,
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
    public static ReaderCatalogOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so no LayoutParams are generated for the
        // root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderCatalogOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's LayoutParams, and attaching happens through
        // addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.reader_catalog_out_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderCatalogOutFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There are only three lookups. If viewPager_reading_drawer is absent, the first two
        // succeed, id stays at R.id.viewPager_reading_drawer, and the message ends in
        // id/viewPager_reading_drawer.
        missingId: {
            id = R.id.catalog_magic_indicator;
            MagicIndicator catalogMagicIndicator = rootView.findViewById(id);
            if (catalogMagicIndicator == null) {
                break missingId;
            }

            id = R.id.imageview_catalog_back;
            ImageView imageViewCatalogBack = rootView.findViewById(id);
            if (imageViewCatalogBack == null) {
                break missingId;
            }

            id = R.id.viewPager_reading_drawer;
            ViewPager viewPagerReadingDrawer = rootView.findViewById(id);
            if (viewPagerReadingDrawer == null) {
                break missingId;
            }

            // The root is not looked up by id but cast here. A root of another type therefore
            // throws ClassCastException only after all three children were found.
            return new ReaderCatalogOutFragmentBinding((ConstraintLayout) rootView, catalogMagicIndicator, imageViewCatalogBack, viewPagerReadingDrawer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
