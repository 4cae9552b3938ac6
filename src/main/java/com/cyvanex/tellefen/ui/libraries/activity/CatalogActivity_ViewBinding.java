/*
 * Binds a CatalogActivity to its views. The view pager is looked up as optional, so it stays null
 * when the layout lacks that id. The back image is required and gets a debounced listener that
 * forwards taps to onClick. The one-argument constructor binds against the window's decor view.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public final class CatalogActivity_ViewBinding implements Unbinder {
  private CatalogActivity target;

  private View clickView;

  @UiThread
  public CatalogActivity_ViewBinding(CatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager_catalogList = Utils.findOptionalViewAsType(source, R.id.viewPager_catalogList, "field 'viewPager_catalogList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_img_res, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_catalogList = null;

    // Detaching the listener stops the back view from holding the activity through the anonymous
    // listener after unbinding.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
