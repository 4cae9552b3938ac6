/*
 * Binds a SignInActivity to its layout: the constructor finds the three RecyclerViews, the two
 * TextViews and the retroactive image by id and writes them into the activity's public fields, and
 * unbind nulls them again. The retroactive image is both a field and a click source. Its debounced
 * listener forwards taps to onViewClicked, and the view is kept in imageViewRetroactiveView so
 * unbind can detach it. Every lookup is required, so a missing id fails while binding.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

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

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View imageViewRetroactiveView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.signList = Utils.findRequiredViewAsType(source, R.id.signList, "field 'signList'", RecyclerView.class);
    target.stepContinuousList = Utils.findRequiredViewAsType(source, R.id.step_continuous_list, "field 'stepContinuousList'", RecyclerView.class);
    // Looked up once as a plain View so that one instance serves the click listener and, after
    // castView checks that it is an ImageView, the field.
    view = Utils.findRequiredView(source, R.id.ImageViewRetroactive, "field 'ImageViewRetroactive' and method 'onViewClicked'");
    target.ImageViewRetroactive = Utils.castView(view, R.id.ImageViewRetroactive, "field 'ImageViewRetroactive'", ImageView.class);
    imageViewRetroactiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signDayNum = Utils.findRequiredViewAsType(source, R.id.signDayNum, "field 'signDayNum'", TextView.class);
    target.rvGetCurrencyList = Utils.findRequiredViewAsType(source, R.id.rv_get_currency, "field 'rvGetCurrencyList'", RecyclerView.class);
    target.tvCurrencyHint = Utils.findRequiredViewAsType(source, R.id.tv_currency_hint, "field 'tvCurrencyHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signList = null;
    target.stepContinuousList = null;
    target.ImageViewRetroactive = null;
    target.signDayNum = null;
    target.rvGetCurrencyList = null;
    target.tvCurrencyHint = null;

    imageViewRetroactiveView.setOnClickListener(null);
    imageViewRetroactiveView = null;
  }
}
