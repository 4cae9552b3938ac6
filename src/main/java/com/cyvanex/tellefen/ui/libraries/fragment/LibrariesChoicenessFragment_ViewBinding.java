/*
 * Connects LibrariesChoicenessFragment to its inflated layout: each view is found by id, cast to
 * its field's type and stored on the fragment. Five of the views also get a debouncing click
 * listener that hands the clicked view to the fragment's onClick. Those five are kept in this
 * binder's own fields as well, because unbind must reach them to detach the listeners, and one of
 * them has no fragment field at all. unbind clears the fragment's fields, then detaches and
 * forgets the listeners, and it can run only once.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.widget.cardBanner.CardBanner;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;

public class LibrariesChoicenessFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null here marks the binding as
   * already released.
   */
  public LibrariesChoicenessFragment target;

  /**
   * This and the next four fields each hold one clickable view, so unbind can remove its listener
   * even after the fragment's own fields are nulled.
   */
  public View view7f0905fc;

  public View view7f090647;

  public View view7f0906b2;

  public View view7f0906c6;

  public View view7f0905b4;

  /**
   * target is final so the anonymous listeners can call back into it; each lookup throws if its id
   * is absent, so the layout must contain every one of these views.
   */
  @UiThread
  public LibrariesChoicenessFragment_ViewBinding(final LibrariesChoicenessFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // Views without a listener go through findRequiredViewAsType, which looks up and casts in one
    // step.
    target.banner_librariesChoiceness = Utils.findRequiredViewAsType(source, R.id.banner_librariesChoiceness, "field 'banner_librariesChoiceness'", CardBanner.class);
    target.recyclerView_characterOfThe = Utils.findRequiredViewAsType(source, R.id.recyclerView_characterOfThe, "field 'recyclerView_characterOfThe'", RecyclerView.class);
    // Clickable views are first fetched as a plain View so the same reference can be cast into the
    // fragment's field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.textView_greatPotentialChangeIt, "field 'textView_greatPotentialChangeIt' and method 'onClick'");
    target.textView_greatPotentialChangeIt = Utils.castView(view, R.id.textView_greatPotentialChangeIt, "field 'textView_greatPotentialChangeIt'", TextView.class);
    view7f0905fc = view;
    // The debouncing listener swallows rapid repeated clicks before calling doClick; the clicked
    // view is passed on, so a single onClick on the fragment serves all five sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView_greatPotential = Utils.findRequiredViewAsType(source, R.id.recyclerView_greatPotential, "field 'recyclerView_greatPotential'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView_popularWritersMore, "field 'textView_popularWritersMore' and method 'onClick'");
    target.textView_popularWritersMore = Utils.castView(view, R.id.textView_popularWritersMore, "field 'textView_popularWritersMore'", TextView.class);
    view7f090647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView_popularWriters = Utils.findRequiredViewAsType(source, R.id.recyclerView_popularWriters, "field 'recyclerView_popularWriters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView_treasureNewBookChangeIt, "field 'textView_treasureNewBookChangeIt' and method 'onClick'");
    target.textView_treasureNewBookChangeIt = Utils.castView(view, R.id.textView_treasureNewBookChangeIt, "field 'textView_treasureNewBookChangeIt'", TextView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView_treasureNewBook = Utils.findRequiredViewAsType(source, R.id.recyclerView_treasureNewBook, "field 'recyclerView_treasureNewBook'", RecyclerView.class);
    target.recyclerView_choicenessRecommendedByMaoNiang = Utils.findRequiredViewAsType(source, R.id.recyclerView_choicenessRecommendedByMaoNiang, "field 'recyclerView_choicenessRecommendedByMaoNiang'", RecyclerView.class);
    target.linearLayput_librariesChoiceness = Utils.findRequiredViewAsType(source, R.id.linearLayput_librariesChoiceness, "field 'linearLayput_librariesChoiceness'", FrameLayout.class);
    target.nestedScrollView_choiceness = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_choiceness, "field 'nestedScrollView_choiceness'", NestedScrollView.class);
    target.smartRefreshLayout_choiceness = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_choiceness, "field 'smartRefreshLayout_choiceness'", SmartRefreshLayout.class);
    target.textView_isFooter = Utils.findRequiredViewAsType(source, R.id.textView_isFooter, "field 'textView_isFooter'", TextView.class);
    target.imageviewBannerBg = Utils.findRequiredViewAsType(source, R.id.imageview_bannerBg, "field 'imageviewBannerBg'", ImageView.class);
    target.errorLayout_libFragment = Utils.findRequiredViewAsType(source, R.id.errorLayout_libFragment, "field 'errorLayout_libFragment'", CustomEmptyView.class);
    target.LinearLayout = Utils.findRequiredViewAsType(source, R.id.LinearLayout, "field 'LinearLayout'", RelativeLayout.class);
    target.recyclerViewWindVane = Utils.findRequiredViewAsType(source, R.id.recyclerView_windVane, "field 'recyclerViewWindVane'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView_windVaneChangeIt, "field 'textViewWindVaneChangeIt' and method 'onClick'");
    target.textViewWindVaneChangeIt = Utils.castView(view, R.id.textView_windVaneChangeIt, "field 'textViewWindVaneChangeIt'", TextView.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayoutWindVaneView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_windVaneView, "field 'relativeLayoutWindVaneView'", RelativeLayout.class);
    target.linearLayoutChoiceView = Utils.findRequiredViewAsType(source, R.id.linearLayout_choiceView, "field 'linearLayoutChoiceView'", LinearLayout.class);
    // This view is looked up only for its click listener; no fragment field receives it, so
    // view7f0905b4 is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.textView_characterOfTheMore, "method 'onClick'");
    view7f0905b4 = view;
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
    // Throws IllegalStateException on a second call, because target is nulled before anything is
    // cleared.
    LibrariesChoicenessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment no longer holds the views.
    target.banner_librariesChoiceness = null;
    target.recyclerView_characterOfThe = null;
    target.textView_greatPotentialChangeIt = null;
    target.recyclerView_greatPotential = null;
    target.textView_popularWritersMore = null;
    target.recyclerView_popularWriters = null;
    target.textView_treasureNewBookChangeIt = null;
    target.recyclerView_treasureNewBook = null;
    target.recyclerView_choicenessRecommendedByMaoNiang = null;
    target.linearLayput_librariesChoiceness = null;
    target.nestedScrollView_choiceness = null;
    target.smartRefreshLayout_choiceness = null;
    target.textView_isFooter = null;
    target.imageviewBannerBg = null;
    target.errorLayout_libFragment = null;
    target.LinearLayout = null;
    target.recyclerViewWindVane = null;
    target.textViewWindVaneChangeIt = null;
    target.relativeLayoutWindVaneView = null;
    target.linearLayoutChoiceView = null;

    // Listeners are removed through the binder's own references, since the fragment fields were
    // just nulled and the last view never had one.
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
