/*
 * Binds a FrameLayout-rooted layout holding a NativeAdContainer, an ImageView, a SuperTextView and
 * two TextViews, each found by ID. inflate hands the new tree to bind, which looks up the six
 * children in a fixed order and throws on the first absent one. A binding that is returned
 * therefore has no null fields. It mirrors the horizontal-screen binding in IDs and view types and
 * differs only in the layout resource it inflates.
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

public final class LayoutToutiaoSelfRenderingVerticalScreenBinding implements ViewBinding {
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

  private LayoutToutiaoSelfRenderingVerticalScreenBinding(@NonNull FrameLayout rootView,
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
   * Inflates without a parent, so the root comes back detached and has no container-generated
   * layout params.
   */
  @NonNull
  public static LayoutToutiaoSelfRenderingVerticalScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToutiaoSelfRenderingVerticalScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root itself comes back, then attaches it
    // manually if asked. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_toutiao_self_rendering_vertical_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToutiaoSelfRenderingVerticalScreenBinding bind(@NonNull View rootView) {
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
      // A view with this ID that is not a NativeAdContainer fails with ClassCastException, not
      // with the missing-view message.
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

      // The root is cast here only after every lookup has passed. It carries no ID of its own, and
      // a root of another class raises ClassCastException.
      return new LayoutToutiaoSelfRenderingVerticalScreenBinding((FrameLayout) rootView,
          constraintGdtcustomContainer, imageViewGdtAdvertisementIcon, nativeAdContainer,
          superTextViewGdtAdvertisementDownload, textViewGdtAdvertisementDesc,
          textViewGdtAdvertisementName);
    }
    // Turns the ID of the first missing view into its package:id/entry name. Checks run top to
    // bottom, so with both imageView_gdtAdvertisementIcon and textView_gdtAdvertisementDesc
    // absent, only the icon's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
