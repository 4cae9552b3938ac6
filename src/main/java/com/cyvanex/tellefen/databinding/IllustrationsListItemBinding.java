/*
 * Binds the illustrations_list_item layout: a ConstraintLayout root, also exposed as
 * constraintLayoutArtistItem, and seven child views (two ShapeableImageViews and five TextViews).
 * bind resolves the seven child ids in a fixed order and either throws naming the first absent one
 * or returns the holder. The inflate overloads only create the tree and pass its root to bind.
 * Each field's declared type must match the view at its id, because findViewById casts its result
 * to that type.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class IllustrationsListItemBinding implements ViewBinding {
    /**
     * Same object as constraintLayoutArtistItem; bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutArtistItem;

    /**
     * Declared as TextView, so the view at imageView_artistDes must be a TextView, or bind fails
     * with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final TextView imageViewArtistDes;

    @NonNull
    public final ShapeableImageView imageViewArtistHead;

    @NonNull
    public final TextView imageViewArtistLikeNum;

    @NonNull
    public final ShapeableImageView imageViewArtistPic;

    @NonNull
    public final TextView imageViewArtistTitle;

    @NonNull
    public final TextView imageViewArtistUserName;

    @NonNull
    public final TextView textViewArtistRole;

    /**
     * Private; bind is the only caller, after every child lookup has succeeded.
     */
    private IllustrationsListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutArtistItem, @NonNull TextView imageViewArtistDes,
            @NonNull ShapeableImageView imageViewArtistHead, @NonNull TextView imageViewArtistLikeNum,
            @NonNull ShapeableImageView imageViewArtistPic, @NonNull TextView imageViewArtistTitle,
            @NonNull TextView imageViewArtistUserName, @NonNull TextView textViewArtistRole) {
        this.rootView = rootView;
        this.constraintLayoutArtistItem = constraintLayoutArtistItem;
        this.imageViewArtistDes = imageViewArtistDes;
        this.imageViewArtistHead = imageViewArtistHead;
        this.imageViewArtistLikeNum = imageViewArtistLikeNum;
        this.imageViewArtistPic = imageViewArtistPic;
        this.imageViewArtistTitle = imageViewArtistTitle;
        this.imageViewArtistUserName = imageViewArtistUserName;
        this.textViewArtistRole = textViewArtistRole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IllustrationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IllustrationsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root while attachToRoot stays false. The
        // manual add below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.illustrations_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IllustrationsListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout constraintLayoutArtistItem = (ConstraintLayout) rootView;
            // Each assignment to id precedes its lookup, so after a break id names the first
            // absent view. Two missing views produce one message, for the earlier one.
            id = R.id.imageView_artistDes;
            TextView imageViewArtistDes = rootView.findViewById(R.id.imageView_artistDes);
            if (imageViewArtistDes == null) {
                break missingId;
            }
            id = R.id.imageView_artistHead;
            ShapeableImageView imageViewArtistHead = rootView.findViewById(R.id.imageView_artistHead);
            if (imageViewArtistHead == null) {
                break missingId;
            }
            id = R.id.imageView_artistLikeNum;
            TextView imageViewArtistLikeNum = rootView.findViewById(R.id.imageView_artistLikeNum);
            if (imageViewArtistLikeNum == null) {
                break missingId;
            }
            id = R.id.imageView_artistPic;
            ShapeableImageView imageViewArtistPic = rootView.findViewById(R.id.imageView_artistPic);
            if (imageViewArtistPic == null) {
                break missingId;
            }
            id = R.id.imageView_artistTitle;
            TextView imageViewArtistTitle = rootView.findViewById(R.id.imageView_artistTitle);
            if (imageViewArtistTitle == null) {
                break missingId;
            }
            id = R.id.imageView_artistUserName;
            TextView imageViewArtistUserName = rootView.findViewById(R.id.imageView_artistUserName);
            if (imageViewArtistUserName == null) {
                break missingId;
            }
            id = R.id.textView_artistRole;
            TextView textViewArtistRole = rootView.findViewById(R.id.textView_artistRole);
            if (textViewArtistRole == null) {
                break missingId;
            }

            // All seven lookups passed; the root appears twice, as rootView and as
            // constraintLayoutArtistItem.
            return new IllustrationsListItemBinding((ConstraintLayout) rootView,
                    constraintLayoutArtistItem, imageViewArtistDes, imageViewArtistHead,
                    imageViewArtistLikeNum, imageViewArtistPic, imageViewArtistTitle,
                    imageViewArtistUserName, textViewArtistRole);
        }
        // Maps the stored id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
