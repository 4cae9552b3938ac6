/*
 * Binds the collection activity's view pager and tab indicator from a root view, looking each one
 * up by id with a type check, and clears both on unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;

public class MakeMoneyCollectionBookActivity_ViewBinding implements Unbinder {
  private MakeMoneyCollectionBookActivity target;

  @UiThread
  public MakeMoneyCollectionBookActivity_ViewBinding(MakeMoneyCollectionBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyCollectionBookActivity_ViewBinding(MakeMoneyCollectionBookActivity target,
      View source) {
    this.target = target;

    // Throws when either view is missing from the layout or has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dynamicPagerIndicator = Utils.findRequiredViewAsType(source, R.id.dynamicPagerIndicator, "field 'dynamicPagerIndicator'", DynamicPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyCollectionBookActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dynamicPagerIndicator = null;
  }
}
