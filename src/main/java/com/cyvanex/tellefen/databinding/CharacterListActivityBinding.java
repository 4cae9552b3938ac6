/*
 * Binds the character_list_activity layout: a LinearLayout that holds an up-and-down image, a
 * classification RecyclerView, a character RecyclerView and a custom refresh layout. inflate
 * produces the tree and passes it to bind, which resolves the four children in order and builds
 * the binding through the private constructor. Callers get typed fields and need no lookups of
 * their own. A missing child makes bind throw with that child's id name instead of leaving a null
 * field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class CharacterListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewUpAndDown;

  @NonNull
  public final RecyclerView recyclerViewCharacterClassification;

  @NonNull
  public final RecyclerView recyclerViewCharacterList;

  /**
   * MySmartRefreshLayout is a custom widget type, so the view with this id must be declared as
   * that class or a subclass of it.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutCharacterList;

  private CharacterListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewUpAndDown,
      @NonNull RecyclerView recyclerViewCharacterClassification,
      @NonNull RecyclerView recyclerViewCharacterList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutCharacterList) {
    this.rootView = rootView;
    this.imageViewUpAndDown = imageViewUpAndDown;
    this.recyclerViewCharacterClassification = recyclerViewCharacterClassification;
    this.recyclerViewCharacterList = recyclerViewCharacterList;
    this.smartRefreshLayoutCharacterList = smartRefreshLayoutCharacterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the same LinearLayout that bind cast, and it contains all four child fields.
    return rootView;
  }

  @NonNull
  public static CharacterListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.character_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_upAndDown;
      ImageView imageViewUpAndDown = rootView.findViewById(id);
      if (imageViewUpAndDown == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up by separate ids. If one id were repeated, findViewById
      // would return the first match in a depth-first search for both.
      id = R.id.recyclerView_characterClassification;
      RecyclerView recyclerViewCharacterClassification = rootView.findViewById(id);
      if (recyclerViewCharacterClassification == null) {
        break missingId;
      }

      id = R.id.recyclerView_characterList;
      RecyclerView recyclerViewCharacterList = rootView.findViewById(id);
      if (recyclerViewCharacterList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_characterList;
      // The generic findViewById result is cast on assignment, so a view of another type under
      // this id throws ClassCastException here.
      MySmartRefreshLayout smartRefreshLayoutCharacterList = rootView.findViewById(id);
      if (smartRefreshLayoutCharacterList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CharacterListActivityBinding((LinearLayout) rootView, imageViewUpAndDown,
          recyclerViewCharacterClassification, recyclerViewCharacterList,
          smartRefreshLayoutCharacterList);
    }
    // If both RecyclerViews are missing, only recyclerView_classification is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
