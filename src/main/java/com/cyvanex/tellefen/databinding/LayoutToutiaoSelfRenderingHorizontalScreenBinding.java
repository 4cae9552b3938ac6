/*
 * Binds a FrameLayout-rooted layout holding a NativeAdContainer, an ImageView, a SuperTextView and
 * two TextViews, each found by ID. inflate builds the view tree and hands it to bind, which looks
 * up all six children in a fixed order and throws on the first absent one. A binding that is
 * returned therefore has no null fields. It uses the same IDs and view types as the
 * vertical-screen binding; only the inflated layout resource differs.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.SuperTextView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.cyvanex.tellefen.R;

public final class LayoutToutiaoSelfRenderingHorizontalScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout constraintGdtcustomContainer;

  @NonNull
  public final ImageView imageViewGdtAdvertisementIcon;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final SuperTextView superTextViewGdtAdvertisementDownload;

  @NonNull
  public final TextView textViewGdtAdvertisementDesc;

  @NonNull
  public final TextView textViewGdtAdvertisementName;

  private LayoutToutiaoSelfRenderingHorizontalScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout constraintGdtcustomContainer,
      @NonNull ImageView imageViewGdtAdvertisementIcon, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull SuperTextView superTextViewGdtAdvertisementDownload,
      @NonNull TextView textViewGdtAdvertisementDesc, @NonNull TextView textViewGdtAdvertisementName) {
    this.rootView = rootView;
    this.constraintGdtcustomContainer = constraintGdtcustomContainer;
    this.imageViewGdtAdvertisementIcon = imageViewGdtAdvertisementIcon;
    this.nativeAdContainer = nativeAdContainer;
    this.superTextViewGdtAdvertisementDownload = superTextViewGdtAdvertisementDownload;
    this.textViewGdtAdvertisementDesc = textViewGdtAdvertisementDesc;
    this.textViewGdtAdvertisementName = textViewGdtAdvertisementName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params generated
   * from a container.
   */
  @NonNull
  public static LayoutToutiaoSelfRenderingHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToutiaoSelfRenderingHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root itself comes back, then attaches it
    // manually if asked. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_toutiao_self_rendering_horizontal_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToutiaoSelfRenderingHorizontalScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    missingId: {
      id = R.id.constraint_gdtcustomContainer;
      FrameLayout constraintGdtcustomContainer = (FrameLayout) rootView.findViewById(id);
      if (constraintGdtcustomContainer == null) {
        break missingId;
      }

      id = R.id.imageView_gdtAdvertisementIcon;
      ImageView imageViewGdtAdvertisementIcon = (ImageView) rootView.findViewById(id);
      if (imageViewGdtAdvertisementIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // The view under this ID must really be a NativeAdContainer. A view of another class fails
      // the cast with ClassCastException rather than producing the missing-view message.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.superTextView_gdtAdvertisementDownload;
      SuperTextView superTextViewGdtAdvertisementDownload = (SuperTextView) rootView.findViewById(id);
      if (superTextViewGdtAdvertisementDownload == null) {
        break missingId;
      }

      id = R.id.textView_gdtAdvertisementDesc;
      TextView textViewGdtAdvertisementDesc = (TextView) rootView.findViewById(id);
      if (textViewGdtAdvertisementDesc == null) {
        break missingId;
      }

      id = R.id.textView_gdtAdvertisementName;
      TextView textViewGdtAdvertisementName = (TextView) rootView.findViewById(id);
      if (textViewGdtAdvertisementName == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so it needs no ID of its own. A root that is not a
      // FrameLayout fails here with ClassCastException, after all six lookups have passed.
      return new LayoutToutiaoSelfRenderingHorizontalScreenBinding((FrameLayout) rootView,
          constraintGdtcustomContainer, imageViewGdtAdvertisementIcon, nativeAdContainer,
          superTextViewGdtAdvertisementDownload, textViewGdtAdvertisementDesc,
          textViewGdtAdvertisementName);
    }
    // Turns the ID of the first missing view into its package:id/entry name. For example, if
    // native_ad_container and textView_gdtAdvertisementName are both absent, only
    // native_ad_container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
