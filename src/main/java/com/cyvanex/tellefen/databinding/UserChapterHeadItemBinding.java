/*
 * Binds the chapter header row layout (a RelativeLayout root holding a RecyclerView list, a title
 * text view and a bottom line view) to typed final fields. Either inflate overload inflates the
 * layout and hands the root to bind. bind also serves callers that inflated the view tree
 * themselves. It looks up the three children by ID in order and throws, naming the first absent
 * ID, unless all of them are found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserChapterHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChapterList;

  @NonNull
  public final TextView textViewChapterTitle;

  @NonNull
  public final View viewBottomLine;

  private UserChapterHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewChapterList, @NonNull TextView textViewChapterTitle,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.recyclerViewChapterList = recyclerViewChapterList;
    this.textViewChapterTitle = textViewChapterTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChapterHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChapterHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false still gives the root parent-derived
    // layout parameters. The branch below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_chapter_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChapterHeadItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, and id then holds the ID that failed.
    missingId: {
      id = R.id.recyclerView_chapterList;
      RecyclerView recyclerViewChapterList = rootView.findViewById(id);
      if (recyclerViewChapterList == null) {
        break missingId;
      }

      id = R.id.textView_chapter_title;
      TextView textViewChapterTitle = rootView.findViewById(id);
      if (textViewChapterTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new UserChapterHeadItemBinding((RelativeLayout) rootView, recyclerViewChapterList,
          textViewChapterTitle, viewBottomLine);
    }
    // Turns the failing numeric ID into its package:type/entry name so the exception identifies
    // the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
