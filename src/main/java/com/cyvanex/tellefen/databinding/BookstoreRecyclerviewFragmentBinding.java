/*
 * Wraps the bookstore_recyclerview_fragment layout, whose root is a LinearLayout holding one
 * required RecyclerView. inflate builds the tree and hands its root to bind. bind looks the list
 * up by id and returns a binding, or throws a NullPointerException naming the id if it is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class BookstoreRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookStoreCommonRecyclerView;

  private BookstoreRecyclerviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookStoreCommonRecyclerView) {
    this.rootView = rootView;
    this.bookStoreCommonRecyclerView = bookStoreCommonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookstoreRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookstoreRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.bookstore_recyclerview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookstoreRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bookStore_commonRecyclerView;
      RecyclerView bookStoreCommonRecyclerView = rootView.findViewById(id);
      if (bookStoreCommonRecyclerView == null) {
        break missingId;
      }

      // This is reached only when the list was found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new BookstoreRecyclerviewFragmentBinding((LinearLayout) rootView,
          bookStoreCommonRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
