/*
 * Wraps the loading layout's view tree so callers get its root LinearLayout, an LVCircularRing and
 * a TextView as typed fields without doing their own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and fails with a
 * NullPointerException that names the first one it cannot find. bind can also be called on its own
 * with a view already inflated from the same layout.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.view.LVCircularRing;

public final class ReadercoreLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LVCircularRing loading;

  @NonNull
  public final LinearLayout loadingDialogRoot;

  @NonNull
  public final TextView loadingTxt;

  private ReadercoreLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LVCircularRing loading, @NonNull LinearLayout loadingDialogRoot,
      @NonNull TextView loadingTxt) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingDialogRoot = loadingDialogRoot;
    this.loadingTxt = loadingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attaching is done below with addView, so
    // when attachToParent is true parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.readercore_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LVCircularRing loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      // This is not a lookup: the root itself is used, so loadingDialogRoot and getRoot() return
      // the same object, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout loadingDialogRoot = (LinearLayout) rootView;

      TextView loadingTxt = rootView.findViewById(R.id.loading_txt);
      if (loadingTxt == null) {
        id = R.id.loading_txt;
        break missingId;
      }

      return new ReadercoreLoadingLayoutBinding((LinearLayout) rootView, loading,
          loadingDialogRoot, loadingTxt);
    }
    // getResourceName returns the package-qualified name in the form "package:id/name", so the
    // message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
