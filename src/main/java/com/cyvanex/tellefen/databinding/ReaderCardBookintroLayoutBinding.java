/*
 * Binds the reader_card_bookintro_layout card into a holder with one final field per required
 * view; its ConstraintLayout root holds image views, a background View and several TextViews.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * Both paths end in the same ordered id lookup, which fills every field or throws a
 * NullPointerException naming the first absent id. The card root is reachable both through getRoot
 * and through bookintroCardView.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ReaderCardBookintroLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookStoreSoarIsFreeIcon;

    @NonNull
    public final ImageView bookStoreSoarIsSoleIcon;

    @NonNull
    public final TextView bookintroCardAuthor;

    @NonNull
    public final View bookintroCardBg;

    @NonNull
    public final ShapeableImageView bookintroCardPic;

    @NonNull
    public final TextView bookintroCardTitle;

    /**
     * An alias for the root, because bind assigns the cast root here; it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bookintroCardView;

    @NonNull
    public final TextView bookintroCardinfo;

    @NonNull
    public final TextView bookintroCardinfoTitle;

    @NonNull
    public final TextView bookintroCardintroContent;

    @NonNull
    public final TextView bookintroScore;

    private ReaderCardBookintroLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookStoreSoarIsFreeIcon, @NonNull ImageView bookStoreSoarIsSoleIcon,
            @NonNull TextView bookintroCardAuthor, @NonNull View bookintroCardBg,
            @NonNull ShapeableImageView bookintroCardPic, @NonNull TextView bookintroCardTitle,
            @NonNull ConstraintLayout bookintroCardView, @NonNull TextView bookintroCardinfo,
            @NonNull TextView bookintroCardinfoTitle, @NonNull TextView bookintroCardintroContent,
            @NonNull TextView bookintroScore) {
        this.rootView = rootView;
        this.bookStoreSoarIsFreeIcon = bookStoreSoarIsFreeIcon;
        this.bookStoreSoarIsSoleIcon = bookStoreSoarIsSoleIcon;
        this.bookintroCardAuthor = bookintroCardAuthor;
        this.bookintroCardBg = bookintroCardBg;
        this.bookintroCardPic = bookintroCardPic;
        this.bookintroCardTitle = bookintroCardTitle;
        this.bookintroCardView = bookintroCardView;
        this.bookintroCardinfo = bookintroCardinfo;
        this.bookintroCardinfoTitle = bookintroCardinfoTitle;
        this.bookintroCardintroContent = bookintroCardintroContent;
        this.bookintroScore = bookintroScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderCardBookintroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's XML layout_ attributes are not turned
        // into LayoutParams until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderCardBookintroLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the result is an unattached root whose params match parent's
        // layout type, for callers that add the view themselves; true adds it to parent right
        // away.
        View root = inflater.inflate(R.layout.reader_card_bookintro_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderCardBookintroLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If bookintro_cardPic is missing, the four earlier lookups succeed and this one returns
        // null. id stays at R.id.bookintro_cardPic, and the thrown message ends in
        // id/bookintro_cardPic; bookintro_score and the ids after it are never checked.
        missingId: {
            id = R.id.book_store_soar_is_free_icon;
            ImageView bookStoreSoarIsFreeIcon = rootView.findViewById(id);
            if (bookStoreSoarIsFreeIcon == null) {
                break missingId;
            }

            id = R.id.book_store_soar_is_sole_icon;
            ImageView bookStoreSoarIsSoleIcon = rootView.findViewById(id);
            if (bookStoreSoarIsSoleIcon == null) {
                break missingId;
            }

            id = R.id.bookintro_cardAuthor;
            TextView bookintroCardAuthor = rootView.findViewById(id);
            if (bookintroCardAuthor == null) {
                break missingId;
            }

            id = R.id.bookintro_cardBg;
            View bookintroCardBg = rootView.findViewById(id);
            if (bookintroCardBg == null) {
                break missingId;
            }

            id = R.id.bookintro_cardPic;
            // A view with this id that is a plain ImageView rather than a ShapeableImageView fails
            // with ClassCastException here, since the generic findViewById casts at assignment.
            ShapeableImageView bookintroCardPic = rootView.findViewById(id);
            if (bookintroCardPic == null) {
                break missingId;
            }

            id = R.id.bookintro_cardTitle;
            TextView bookintroCardTitle = rootView.findViewById(id);
            if (bookintroCardTitle == null) {
                break missingId;
            }

            // The root is taken with an unchecked cast between the title and info lookups. Because
            // it involves no search, its place in the sequence does not change which missing id is
            // reported.
            ConstraintLayout bookintroCardView = (ConstraintLayout) rootView;

            id = R.id.bookintro_cardinfo;
            TextView bookintroCardinfo = rootView.findViewById(id);
            if (bookintroCardinfo == null) {
                break missingId;
            }

            id = R.id.bookintro_cardinfoTitle;
            TextView bookintroCardinfoTitle = rootView.findViewById(id);
            if (bookintroCardinfoTitle == null) {
                break missingId;
            }

            id = R.id.bookintro_cardintroContent;
            TextView bookintroCardintroContent = rootView.findViewById(id);
            if (bookintroCardintroContent == null) {
                break missingId;
            }

            id = R.id.bookintro_score;
            TextView bookintroScore = rootView.findViewById(id);
            if (bookintroScore == null) {
                break missingId;
            }

            // The same root is cast again for the private rootView field, so rootView and
            // bookintroCardView are one object.
            return new ReaderCardBookintroLayoutBinding((ConstraintLayout) rootView, bookStoreSoarIsFreeIcon, bookStoreSoarIsSoleIcon, bookintroCardAuthor, bookintroCardBg, bookintroCardPic, bookintroCardTitle, bookintroCardView, bookintroCardinfo, bookintroCardinfoTitle, bookintroCardintroContent, bookintroScore);
        }
        // getResourceName yields the package:type/entry form, which gives a readable name in place
        // of the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
