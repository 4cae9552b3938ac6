/*
 * Binds BookCatalogActivity's four view fields and sends debounced clicks on the order label to
 * the activity's onClick. unbind nulls those fields and detaches the listener, and it may run only
 * once.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

public class BookCatalogActivity_ViewBinding implements Unbinder {
  private BookCatalogActivity target;

  /**
   * Held here so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View textViewOrderByBookCatalogView;

  @UiThread
  public BookCatalogActivity_ViewBinding(BookCatalogActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCatalogActivity_ViewBinding(final BookCatalogActivity target, View source) {
    this.target = target;

    target.textView_bookCalatlogTotal = Utils.findRequiredViewAsType(source, R.id.textView_bookCalatlogTotal, "field 'textView_bookCalatlogTotal'", TextView.class);
    View view;
    // Throws if the view is missing; the message names both the field and the click method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.textView_orderByBookCatalog, "field 'textView_orderByBookCatalog' and method 'onClick'");
    target.textView_orderByBookCatalog = Utils.castView(view, R.id.textView_orderByBookCatalog, "field 'textView_orderByBookCatalog'", TextView.class);
    textViewOrderByBookCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recylerView_bookCatalog = Utils.findRequiredViewAsType(source, R.id.recylerView_bookCatalog, "field 'recylerView_bookCatalog'", BetterRecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCatalogActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bookCalatlogTotal = null;
    target.textView_orderByBookCatalog = null;
    target.recylerView_bookCatalog = null;
    target.empty_layout = null;

    textViewOrderByBookCatalogView.setOnClickListener(null);
    textViewOrderByBookCatalogView = null;
  }
}
