/*
 * Wraps the layout layout_book_reader_private_recommended as a ViewBinding with final fields for a
 * cover image, title, author, class, description, writing-process text, an add-to-shelf text and
 * an inner ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves all eight children in a fixed order before the private constructor is reached, so no
 * binding exists with any view missing.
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
import com.cyvanex.widget.shadow.ShadowLayout;

public final class LayoutBookReaderPrivateRecommendedBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given root to ShadowLayout, so a layout with a
     * different root type throws ClassCastException after all lookups succeed.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView addShelf;

    @NonNull
    public final TextView bookAuthor;

    @NonNull
    public final TextView bookClass;

    @NonNull
    public final ShapeableImageView bookCover;

    @NonNull
    public final TextView bookDesc;

    @NonNull
    public final TextView bookTitle;

    /**
     * childRoot is looked up like any other child, so it must be a descendant of the ShadowLayout
     * root (or the root itself) carrying the child_root ID.
     */
    @NonNull
    public final ConstraintLayout childRoot;

    @NonNull
    public final TextView writingProcess;

    private LayoutBookReaderPrivateRecommendedBinding(@NonNull ShadowLayout rootView,
            @NonNull TextView addShelf, @NonNull TextView bookAuthor, @NonNull TextView bookClass,
            @NonNull ShapeableImageView bookCover, @NonNull TextView bookDesc,
            @NonNull TextView bookTitle, @NonNull ConstraintLayout childRoot,
            @NonNull TextView writingProcess) {
        this.rootView = rootView;
        this.addShelf = addShelf;
        this.bookAuthor = bookAuthor;
        this.bookClass = bookClass;
        this.bookCover = bookCover;
        this.bookDesc = bookDesc;
        this.bookTitle = bookTitle;
        this.childRoot = childRoot;
        this.writingProcess = writingProcess;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookReaderPrivateRecommendedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookReaderPrivateRecommendedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; attachment happens
        // through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_book_reader_private_recommended, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookReaderPrivateRecommendedBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its ID.
        int id;
        // Each of the eight lookups sets id before searching, and the first null result breaks out
        // with id unchanged. For example, if book_cover is absent, add_shelf, book_author and
        // book_class are found, id is then R.id.book_cover, and the exception message names that
        // resource. Later views are never searched, so only the first absent view is reported.
        missingId: {
            id = R.id.add_shelf;
            TextView addShelf = rootView.findViewById(id);
            if (addShelf == null) {
                break missingId;
            }

            id = R.id.book_author;
            TextView bookAuthor = rootView.findViewById(id);
            if (bookAuthor == null) {
                break missingId;
            }

            id = R.id.book_class;
            TextView bookClass = rootView.findViewById(id);
            if (bookClass == null) {
                break missingId;
            }

            id = R.id.book_cover;
            ShapeableImageView bookCover = rootView.findViewById(id);
            if (bookCover == null) {
                break missingId;
            }

            id = R.id.book_desc;
            TextView bookDesc = rootView.findViewById(id);
            if (bookDesc == null) {
                break missingId;
            }

            id = R.id.book_title;
            TextView bookTitle = rootView.findViewById(id);
            if (bookTitle == null) {
                break missingId;
            }

            id = R.id.child_root;
            ConstraintLayout childRoot = rootView.findViewById(id);
            if (childRoot == null) {
                break missingId;
            }

            id = R.id.writing_process;
            TextView writingProcess = rootView.findViewById(id);
            if (writingProcess == null) {
                break missingId;
            }

            return new LayoutBookReaderPrivateRecommendedBinding((ShadowLayout) rootView, addShelf,
                    bookAuthor, bookClass, bookCover, bookDesc, bookTitle, childRoot,
                    writingProcess);
        }
        // getResourceName turns the numeric ID into its full resource name (package, type and
        // entry) for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
