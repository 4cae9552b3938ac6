/*
 * Binds the character_classification_list_item layout, a LinearLayout row that shows an image, a
 * book name, an introduction and a role name. inflate builds the row and passes it to bind, and
 * bind works on any view tree already inflated from that layout. bind finds the four children in
 * field order. It builds the binding only when all four are present, and otherwise it throws with
 * the name of the first missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class CharacterClassificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the Material Components ShapeableImageView, not a plain ImageView, and the layout has
   * to declare that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView shapeImageViewCharacterOfTheListImage;

  @NonNull
  public final TextView textViewCharacterOfTheListBookName;

  @NonNull
  public final TextView textViewCharacterOfTheListIntroduce;

  @NonNull
  public final TextView textViewCharacterOfTheListRoleName;

  private CharacterClassificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewCharacterOfTheListImage,
      @NonNull TextView textViewCharacterOfTheListBookName,
      @NonNull TextView textViewCharacterOfTheListIntroduce,
      @NonNull TextView textViewCharacterOfTheListRoleName) {
    this.rootView = rootView;
    this.shapeImageViewCharacterOfTheListImage = shapeImageViewCharacterOfTheListImage;
    this.textViewCharacterOfTheListBookName = textViewCharacterOfTheListBookName;
    this.textViewCharacterOfTheListIntroduce = textViewCharacterOfTheListIntroduce;
    this.textViewCharacterOfTheListRoleName = textViewCharacterOfTheListRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterClassificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterClassificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand means the method returns the row,
    // not the parent, in both cases.
    View root = inflater.inflate(R.layout.character_classification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterClassificationListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shapeImageView_characterOfTheListImage;
      // findViewById is generic, so assigning to a ShapeableImageView local inserts a cast. If the
      // view with this id is a plain ImageView, this line throws ClassCastException rather than
      // producing null.
      ShapeableImageView shapeImageViewCharacterOfTheListImage = rootView.findViewById(id);
      if (shapeImageViewCharacterOfTheListImage == null) {
        break missingId;
      }

      // The three text lookups below use distinct ids. findViewById returns the first match in a
      // depth-first search, so a duplicate id inside the row would bind the wrong view.
      id = R.id.textView_characterOfTheListBookName;
      TextView textViewCharacterOfTheListBookName = rootView.findViewById(id);
      if (textViewCharacterOfTheListBookName == null) {
        break missingId;
      }

      id = R.id.textView_characterOfTheListIntroduce;
      TextView textViewCharacterOfTheListIntroduce = rootView.findViewById(id);
      if (textViewCharacterOfTheListIntroduce == null) {
        break missingId;
      }

      id = R.id.textView_characterOfTheListRoleName;
      TextView textViewCharacterOfTheListRoleName = rootView.findViewById(id);
      if (textViewCharacterOfTheListRoleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new CharacterClassificationListItemBinding((LinearLayout) rootView,
          shapeImageViewCharacterOfTheListImage, textViewCharacterOfTheListBookName,
          textViewCharacterOfTheListIntroduce, textViewCharacterOfTheListRoleName);
    }
    // If only the role-name text is missing, the message ends in
    // id/textView_characterOfTheListRoleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
