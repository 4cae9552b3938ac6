/*
 * Binds the bookstore_web_fragment layout, a FrameLayout root with a MyWebView and a
 * CustomEmptyView. The inflate overloads create the tree and delegate to bind. bind must find both
 * children, checking the web view first, before the binding is built.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.bookshelf.view.MyWebView;
import com.cyvanex.reading.R;

public final class BookstoreWebFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyWebView bookStoreWebView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  private BookstoreWebFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MyWebView bookStoreWebView, @NonNull CustomEmptyView customEmptyView) {
    this.rootView = rootView;
    this.bookStoreWebView = bookStoreWebView;
    this.customEmptyView = customEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookstoreWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookstoreWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name selects the tellefen R class for the layout. bind resolves view ids
    // through the imported reading R class.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.bookstore_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookstoreWebFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // If the web view is present but the empty view is not, id is R.id.customEmptyView at the
    // break, so that is the name reported.
    missingId: {
      id = R.id.bookStore_webView;
      MyWebView bookStoreWebView = rootView.findViewById(id);
      if (bookStoreWebView == null) {
        break missingId;
      }

      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      // The root is cast, not searched. It must be a FrameLayout, or a ClassCastException is
      // thrown.
      return new BookstoreWebFragmentBinding((FrameLayout) rootView, bookStoreWebView,
          customEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
