/*
 * Binds ReadCommentOnTheDetails' four view fields to its layout and routes clicks on the back
 * image to bookShelfRecentReadingBack through a debouncing listener. The constructor fills the
 * fields and also keeps the back image in a private field. unbind, allowed once, nulls the four
 * fields and then detaches that listener.
 */
package com.cyvanex.tellefen.ui.reader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EnableViewPager;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;

public class ReadCommentOnTheDetails_ViewBinding implements Unbinder {
  private ReadCommentOnTheDetails target;

  private View viewImageViewBookShelfRecentReadingBack;

  @UiThread
  public ReadCommentOnTheDetails_ViewBinding(ReadCommentOnTheDetails target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadCommentOnTheDetails_ViewBinding(final ReadCommentOnTheDetails target, View source) {
    this.target = target;

    View view;
    // Looked up untyped so that one reference serves the cast field, the click listener and the
    // private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.imageView_bookShelfRecentReadingBack, "field 'imageViewBookShelfRecentReadingBack' and method 'bookShelfRecentReadingBack'");
    target.imageViewBookShelfRecentReadingBack = Utils.castView(view, R.id.imageView_bookShelfRecentReadingBack, "field 'imageViewBookShelfRecentReadingBack'", ImageView.class);
    viewImageViewBookShelfRecentReadingBack = view;
    // Ignores repeat taps until the listener re-enables itself on the main thread, so one burst of
    // taps triggers a single back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookShelfRecentReadingBack();
      }
    });
    target.dynamicpagerIndicator = Utils.findRequiredViewAsType(source, R.id.dynamicpagerIndicator, "field 'dynamicpagerIndicator'", DynamicPagerIndicator.class);
    target.enabelViewpagerRecentReading = Utils.findRequiredViewAsType(source, R.id.enabelViewpager_recentReading, "field 'enabelViewpagerRecentReading'", EnableViewPager.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadCommentOnTheDetails target = this.target;
    // Clearing target first makes any second unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBookShelfRecentReadingBack = null;
    target.dynamicpagerIndicator = null;
    target.enabelViewpagerRecentReading = null;
    target.viewStatusBar = null;

    // Detaching the listener removes the view's path to the activity, which the anonymous listener
    // captures.
    viewImageViewBookShelfRecentReadingBack.setOnClickListener(null);
    viewImageViewBookShelfRecentReadingBack = null;
  }
}
