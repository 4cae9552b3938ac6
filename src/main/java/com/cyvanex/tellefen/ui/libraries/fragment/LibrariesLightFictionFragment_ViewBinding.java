/*
 * Wires the light-fiction fragment to its layout. The constructor looks up each required view in
 * source and stores it in the matching field of target. For eight of these views it also attaches
 * a debouncing click listener that forwards the clicked view to target.onClick. Each clickable
 * view is kept in one of this object's own view fields, so that unbind, which may run only once
 * and only after the constructor, can detach those listeners and null every field it set.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.widget.cardBanner.CardBanner;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;

public class LibrariesLightFictionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here marks the bindings as
   * released.
   */
  public LibrariesLightFictionFragment target;

  /**
   * Each view7f… field keeps a view that received a click listener only so unbind can remove it;
   * view7f090287, view7f090285, view7f090286 and view7f090284 have no field on target and are
   * reachable only through these fields.
   */
  public View view7f090284;

  public View view7f090285;

  public View view7f090287;

  public View view7f090286;

  public View view7f0905fb;

  public View view7f0902c2;

  public View view7f0902a7;

  public View view7f090619;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing or a view has the
   * wrong class, the ButterKnife Utils helper throws, and its message names the field or method
   * through the quoted description.
   */
  @UiThread
  public LibrariesLightFictionFragment_ViewBinding(final LibrariesLightFictionFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so it holds only the
    // latest lookup.
    View view;
    target.banner_lightFiction = Utils.findRequiredViewAsType(source, R.id.banner_lightFiction, "field 'banner_lightFiction'", CardBanner.class);
    target.recyclerView_lightFictionMasterpiecesChangeIt = Utils.findRequiredViewAsType(source, R.id.recyclerView_lightFictionMasterpiecesChangeIt, "field 'recyclerView_lightFictionMasterpiecesChangeIt'", RecyclerView.class);
    target.recyclerView_goodLookingChangeIt = Utils.findRequiredViewAsType(source, R.id.recyclerView_goodLookingChangeIt, "field 'recyclerView_goodLookingChangeIt'", RecyclerView.class);
    target.recyclerView_recommendedByMaoNiang = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommendedByMaoNiang, "field 'recyclerView_recommendedByMaoNiang'", RecyclerView.class);
    target.nestedScrollView_lightFiction = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_lightFiction, "field 'nestedScrollView_lightFiction'", NestedScrollView.class);
    target.linearLayput_lightFiction = Utils.findRequiredViewAsType(source, R.id.linearLayput_lightFiction, "field 'linearLayput_lightFiction'", FrameLayout.class);
    target.smartRefreshLayout_lightFiction = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_lightFiction, "field 'smartRefreshLayout_lightFiction'", SmartRefreshLayout.class);
    // The lookup and the cast are split because this one view needs three things: a typed field on
    // target, an entry in view7f0902c2 and a listener. The description names both the field and
    // the method, so a failure reports either use.
    view = Utils.findRequiredView(source, R.id.imageView_singleBanner, "field 'imageView_singleBanner' and method 'onClick'");
    target.imageView_singleBanner = Utils.castView(view, R.id.imageView_singleBanner, "field 'imageView_singleBanner'", ShapeableImageView.class);
    view7f0902c2 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs, then calls doClick. Every listener here passes the clicked view to
    // target.onClick, so that one method receives clicks from all eight sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textView_lightFictionIsFooter = Utils.findRequiredViewAsType(source, R.id.textView_lightFictionIsFooter, "field 'textView_lightFictionIsFooter'", TextView.class);
    target.imageviewBannerBg = Utils.findRequiredViewAsType(source, R.id.imageview_bannerBg, "field 'imageviewBannerBg'", ImageView.class);
    target.errorLayout_lightFragment = Utils.findRequiredViewAsType(source, R.id.errorLayout_lightFragment, "field 'errorLayout_lightFragment'", CustomEmptyView.class);
    view = Utils.findRequiredView(source, R.id.textView_lightFictionMasterpiecesChangeIt, "field 'textView_lightFictionMasterpiecesChangeIt' and method 'onClick'");
    target.textView_lightFictionMasterpiecesChangeIt = Utils.castView(view, R.id.textView_lightFictionMasterpiecesChangeIt, "field 'textView_lightFictionMasterpiecesChangeIt'", TextView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_goodLookingChangeIt, "field 'textView_goodLookingChangeIt' and method 'onClick'");
    target.textView_goodLookingChangeIt = Utils.castView(view, R.id.textView_goodLookingChangeIt, "field 'textView_goodLookingChangeIt'", TextView.class);
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textViewSexPreference = Utils.findRequiredViewAsType(source, R.id.textView_sexPreference, "field 'textViewSexPreference'", TextView.class);
    // This view is both a typed ImageView field on target and a click source kept in view7f0902a7.
    view = Utils.findRequiredView(source, R.id.imageView_rankChoice, "field 'imageViewRankChoice' and method 'onClick'");
    target.imageViewRankChoice = Utils.castView(view, R.id.imageView_rankChoice, "field 'imageViewRankChoice'", ImageView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerViewSoaringList = Utils.findRequiredViewAsType(source, R.id.recyclerView_soaringList, "field 'recyclerViewSoaringList'", RecyclerView.class);
    target.shadowLayoutSoaringList = Utils.findRequiredViewAsType(source, R.id.shadowLayout_soaringList, "field 'shadowLayoutSoaringList'", FrameLayout.class);
    target.linearLayoutLightView = Utils.findRequiredViewAsType(source, R.id.linearLayout_lightView, "field 'linearLayoutLightView'", LinearLayout.class);
    // This view and the next three are bound only for clicks. target gets no field for them, so
    // the view fields here are the only references unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.imageView_librariesLightFictionclassification, "method 'onClick'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_librariesLightFictionRanking, "method 'onClick'");
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_librariesLightFictionSpecial, "method 'onClick'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_librariesLightFictionCharacter, "method 'onClick'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibrariesLightFictionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment holds no references to the views of a released
    // layout.
    target.banner_lightFiction = null;
    target.recyclerView_lightFictionMasterpiecesChangeIt = null;
    target.recyclerView_goodLookingChangeIt = null;
    target.recyclerView_recommendedByMaoNiang = null;
    target.nestedScrollView_lightFiction = null;
    target.linearLayput_lightFiction = null;
    target.smartRefreshLayout_lightFiction = null;
    target.imageView_singleBanner = null;
    target.textView_lightFictionIsFooter = null;
    target.imageviewBannerBg = null;
    target.errorLayout_lightFragment = null;
    target.textView_lightFictionMasterpiecesChangeIt = null;
    target.textView_goodLookingChangeIt = null;
    target.textViewSexPreference = null;
    target.imageViewRankChoice = null;
    target.recyclerViewSoaringList = null;
    target.shadowLayoutSoaringList = null;
    target.linearLayoutLightView = null;

    // The listeners are anonymous classes that capture target. Removing them stops the views from
    // keeping the fragment alive after unbind, and each view field is then nulled.
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
