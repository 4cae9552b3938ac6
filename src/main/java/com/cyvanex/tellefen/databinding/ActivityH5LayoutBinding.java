/*
 * Inflates or wraps the activity_h5_layout view tree, whose root is a MySmartRefreshLayout, and
 * exposes its eight views as typed public fields. bind resolves seven of them by id in a fixed
 * order. It stops at the first one not found and throws a NullPointerException naming that id. The
 * eighth field, smartRefreshLayoutWebView, is the root itself. Both inflate overloads end in bind,
 * so dropping any of these views from the layout, or changing one to an unrelated type, breaks
 * every caller.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class ActivityH5LayoutBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomEmptyView emptyLayout;

  @NonNull
  public final FrameLayout extraContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutWebView;

  @NonNull
  public final FrameLayout topExtraContainer;

  @NonNull
  public final RelativeLayout wrapContainer;

  private ActivityH5LayoutBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomEmptyView emptyLayout,
      @NonNull FrameLayout extraContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootContainer, @NonNull MySmartRefreshLayout smartRefreshLayoutWebView,
      @NonNull FrameLayout topExtraContainer, @NonNull RelativeLayout wrapContainer) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.extraContainer = extraContainer;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.smartRefreshLayoutWebView = smartRefreshLayoutWebView;
    this.topExtraContainer = topExtraContainer;
    this.wrapContainer = wrapContainer;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is attached to only by addView below.
    // It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is reassigned just before each findViewById. The value left in id after a break is
    // exactly the id whose view was null, and the code after the block turns it into a resource
    // name.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      CustomEmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.extra_container;
      FrameLayout extraContainer = rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id comes from com.tellefen.home.R, not this module's R. It must still resolve to a
      // view inside this layout, or bind throws.
      id = com.tellefen.home.R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step sets no id and cannot break; a root of
      // another type throws ClassCastException. smartRefreshLayoutWebView and getRoot() then refer
      // to the same view.
      MySmartRefreshLayout smartRefreshLayoutWebView = (MySmartRefreshLayout) rootView;

      // top_extra_container is checked after the root cast and before wrap_container. The order
      // only decides which id the error reports when several views are missing.
      id = R.id.top_extra_container;
      FrameLayout topExtraContainer = rootView.findViewById(id);
      if (topExtraContainer == null) {
        break missingId;
      }

      id = R.id.wrap_container;
      RelativeLayout wrapContainer = rootView.findViewById(id);
      if (wrapContainer == null) {
        break missingId;
      }

      // The root goes in twice: once as the private rootView returned by getRoot() and once,
      // already cast, as smartRefreshLayoutWebView.
      return new ActivityH5LayoutBinding((MySmartRefreshLayout) rootView, container, emptyLayout,
          extraContainer, progressBar, rootContainer, smartRefreshLayoutWebView, topExtraContainer,
          wrapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
