/*
 * Sets the visibility of any number of views and skips null entries. For a view inside a
 * ConstraintLayout, the change goes through a ConstraintSet cloned from that layout and kept under
 * the R.id.constraint_set tag, and the set is then applied back to the layout. Views with other
 * parents, or any exception on that route, get a plain setVisibility call.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyvanex.tellefen.R;

public final class Displays {


  public static void gone(View... views) {
    if (views != null && views.length > 0) {
      for (@Nullable View v : views) {
        if (v == null) {
          continue;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ConstraintLayout) {
          try {
            ConstraintLayout container = (ConstraintLayout) parent;
            // The set holds the container's constraints, so visibility is written against the
            // view's id, and applyTo then pushes the whole set back onto the layout.
            ConstraintSet set = getConstraintSet(container);
            set.setVisibility(v.getId(), View.GONE);
            set.applyTo(container);
          } catch (Exception e) {
            v.setVisibility(View.GONE);
          }
        } else {
          v.setVisibility(View.GONE);
        }
      }
    }
  }

  public static void visible(View... views) {
    if (views != null && views.length > 0) {
      for (@Nullable View v : views) {
        if (v == null) {
          continue;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ConstraintLayout) {
          try {
            ConstraintLayout container = (ConstraintLayout) parent;
            ConstraintSet set = getConstraintSet(container);
            set.setVisibility(v.getId(), View.VISIBLE);
            set.applyTo(container);
          } catch (Exception e) {
            v.setVisibility(View.VISIBLE);
          }
        } else {
          v.setVisibility(View.VISIBLE);
        }
      }
    }
  }

    /**
     * Same flow as gone and visible but with View.INVISIBLE, which hides the view while keeping
     * its space in the layout.
     */
    public static void invisible(View... views) {
      if (views != null && views.length > 0) {
        for (@Nullable View v : views) {
          if (v == null) {
            continue;
          }
          ViewParent parent = v.getParent();
          if (parent instanceof ConstraintLayout) {
            try {
              ConstraintLayout container = (ConstraintLayout) parent;
              ConstraintSet set = getConstraintSet(container);
              set.setVisibility(v.getId(), View.INVISIBLE);
              set.applyTo(container);
            } catch (Exception e) {
              v.setVisibility(View.INVISIBLE);
            }
          } else {
            v.setVisibility(View.INVISIBLE);
          }
        }
      }
    }

    @NonNull
    public static ConstraintSet getConstraintSet(@NonNull ConstraintLayout container) {
      Object tag = container.getTag(R.id.constraint_set);
      if (tag instanceof ConstraintLayout) {
        return (ConstraintSet) tag;
      }
      // Clones the container's current constraints and stores the set on the container under
      // R.id.constraint_set before returning it.
      ConstraintSet set = new ConstraintSet();
      set.clone(container);
      container.setTag(R.id.constraint_set, set);
      return set;
    }

}
