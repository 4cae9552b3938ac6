/*
 * Binds the dynamic_relation_book_activity layout, a RelativeLayout root holding a
 * CustomEmptyView, an EditText and a RecyclerView, into final fields. inflate builds the tree and
 * passes its root to bind, which finds the three children in order and hands them, with the root,
 * to the private constructor. The root fills both rootView and relativeLayoutSearchBook. A missing
 * child makes bind throw an exception naming its ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;

public final class DynamicRelationBookActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final EditText editTextInputBook;

  @NonNull
  public final RecyclerView recyclerViewBookSearch;

  @NonNull
  public final RelativeLayout relativeLayoutSearchBook;

  /**
   * Only bind calls this constructor, after all three lookups return non-null views.
   */
  private DynamicRelationBookActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull EditText editTextInputBook,
      @NonNull RecyclerView recyclerViewBookSearch,
      @NonNull RelativeLayout relativeLayoutSearchBook) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.editTextInputBook = editTextInputBook;
    this.recyclerViewBookSearch = recyclerViewBookSearch;
    this.relativeLayoutSearchBook = relativeLayoutSearchBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicRelationBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRelationBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyvanex.tellefen.R, while the unqualified R in this file is
    // com.cyvanex.reading.R. Passing false keeps the returned view as the inflated root.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.dynamic_relation_book_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRelationBookActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The unqualified R here is com.cyvanex.reading.R, and the next two IDs come from
      // com.cyvanex.tellefen.R. Each is found only if its constant matches the ID the layout assigns.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = (CustomEmptyView) rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.editText_input_book;
      EditText editTextInputBook = (EditText) rootView.findViewById(id);
      if (editTextInputBook == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_bookSearch;
      RecyclerView recyclerViewBookSearch = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBookSearch == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayoutSearchBook = (RelativeLayout) rootView;

      return new DynamicRelationBookActivityBinding((RelativeLayout) rootView, customEmptyView,
          editTextInputBook, recyclerViewBookSearch, relativeLayoutSearchBook);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
