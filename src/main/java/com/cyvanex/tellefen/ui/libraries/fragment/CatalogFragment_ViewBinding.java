/*
 * Connects CatalogFragment to its inflated layout: the constructor stores four views in the
 * fragment's public fields and sends clicks on the sort icon and the back-to-top icon to
 * CatalogFragment.onClick. The two clickable views are kept in fields so that unbind can remove
 * their listeners after clearing the fragment's fields.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener; the back-to-top view below is
   * kept for the same reason.
   */
  private View sortChapterClickView;

  private View catalogBackTopClickView;

  @UiThread
  public CatalogFragment_ViewBinding(final CatalogFragment target, View source) {
    this.target = target;

    target.textView_totalChapter = Utils.findRequiredViewAsType(source, R.id.textView_totalChapter, "field 'textView_totalChapter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sortChapter, "field 'iv_sortChapter' and method 'onClick'");
    target.iv_sortChapter = Utils.castView(view, R.id.iv_sortChapter, "field 'iv_sortChapter'", ImageView.class);
    sortChapterClickView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onClick, so a quick
    // double tap does not reverse the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewCatalogList = Utils.findRequiredViewAsType(source, R.id.recyclerView_catalogList, "field 'recyclerViewCatalogList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView_catalogBackTop, "field 'imageViewCatalogBackTop' and method 'onClick'");
    target.imageViewCatalogBackTop = Utils.castView(view, R.id.imageView_catalogBackTop, "field 'imageViewCatalogBackTop'", ImageView.class);
    catalogBackTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_totalChapter = null;
    target.iv_sortChapter = null;
    target.recyclerViewCatalogList = null;
    target.imageViewCatalogBackTop = null;

    // The listeners are removed so these views no longer hold a reference back to the fragment.
    sortChapterClickView.setOnClickListener(null);
    sortChapterClickView = null;
    catalogBackTopClickView.setOnClickListener(null);
    catalogBackTopClickView = null;
  }
}
