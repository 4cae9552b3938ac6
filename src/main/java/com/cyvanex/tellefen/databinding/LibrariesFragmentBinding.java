/*
 * Holds direct references to the header, search image, two tab labels, pager and top line of the
 * libraries layout, under a RelativeLayout root. Both inflate methods end in bind, which can also
 * be called on a tree the caller already has. bind looks up the six views in a fixed order, throws
 * at the first one that is missing, and otherwise passes all of them to the private constructor.
 * The object keeps nothing but these references, which stay tied to the tree they were bound from.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

public final class LibrariesFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearLayoutLibrariesHeader;

  @NonNull
  public final ImageView linearLayoutLibrariesSearch;

  @NonNull
  public final TextView textViewChoiceness;

  @NonNull
  public final TextView textViewLightFiction;

  @NonNull
  public final ViewPager viewPageLibraries;

  /**
   * Declared as plain View because bind accepts any view type for this id.
   */
  @NonNull
  public final View viewTopLine;

  private LibrariesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayoutLibrariesHeader,
      @NonNull ImageView linearLayoutLibrariesSearch, @NonNull TextView textViewChoiceness,
      @NonNull TextView textViewLightFiction, @NonNull ViewPager viewPageLibraries,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.linearLayoutLibrariesHeader = linearLayoutLibrariesHeader;
    this.linearLayoutLibrariesSearch = linearLayoutLibrariesSearch;
    this.textViewChoiceness = textViewChoiceness;
    this.textViewLightFiction = textViewLightFiction;
    this.viewPageLibraries = viewPageLibraries;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching must stay off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; attaching always happens
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.libraries_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The header is checked first, so it is reported ahead of any other missing view.
      id = R.id.linearLayout_librariesHeader;
      RelativeLayout linearLayoutLibrariesHeader = rootView.findViewById(id);
      if (linearLayoutLibrariesHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout_librariesSearch;
      ImageView linearLayoutLibrariesSearch = rootView.findViewById(id);
      if (linearLayoutLibrariesSearch == null) {
        break missingId;
      }

      id = R.id.textView_choiceness;
      TextView textViewChoiceness = rootView.findViewById(id);
      if (textViewChoiceness == null) {
        break missingId;
      }

      id = R.id.textView_lightFiction;
      TextView textViewLightFiction = rootView.findViewById(id);
      if (textViewLightFiction == null) {
        break missingId;
      }

      id = R.id.viewPage_libraries;
      ViewPager viewPageLibraries = rootView.findViewById(id);
      if (viewPageLibraries == null) {
        break missingId;
      }

      // This id is resolved through com.tellefen.home.R rather than this module's R, and must
      // still match the id in libraries_fragment. Any view type is accepted here.
      id = com.tellefen.home.R.id.view_topLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LibrariesFragmentBinding((RelativeLayout) rootView, linearLayoutLibrariesHeader,
          linearLayoutLibrariesSearch, textViewChoiceness, textViewLightFiction, viewPageLibraries,
          viewTopLine);
    }
    // id names the view whose lookup failed: if the pager and the top line are both missing, the
    // message names only the pager, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
