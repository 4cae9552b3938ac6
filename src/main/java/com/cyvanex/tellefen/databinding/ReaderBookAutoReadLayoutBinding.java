/*
 * Wraps the inflated reader_book_auto_read_layout tree in one object whose final fields hold its
 * root and each required child view. Both inflate overloads lead into bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws on the first view it cannot
 * find. The fields are set once, in the private constructor, so an instance only ever points at
 * the views of the tree it was built from.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReaderBookAutoReadLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout autoReadBookMenu;

    @NonNull
    public final TextView exitAutoBook;

    @NonNull
    public final View exitAutoBookClick;

    @NonNull
    public final TextView kuai;

    @NonNull
    public final TextView man;

    @NonNull
    public final SeekBar scrollSpeed;

    private ReaderBookAutoReadLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout autoReadBookMenu, @NonNull TextView exitAutoBook,
            @NonNull View exitAutoBookClick, @NonNull TextView kuai, @NonNull TextView man,
            @NonNull SeekBar scrollSpeed) {
        this.rootView = rootView;
        this.autoReadBookMenu = autoReadBookMenu;
        this.exitAutoBook = exitAutoBook;
        this.exitAutoBookClick = exitAutoBookClick;
        this.kuai = kuai;
        this.man = man;
        this.scrollSpeed = scrollSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderBookAutoReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderBookAutoReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. The explicit addView then attaches it, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.reader_book_auto_read_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderBookAutoReadLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. For example, a missing kuai stops here with id equal to R.id.kuai, and man and
        // scroll_speed are never searched.
        missingId: {
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException rather than with the missing-view message.
            ConstraintLayout autoReadBookMenu = (ConstraintLayout) rootView;

            id = R.id.exit_auto_book;
            TextView exitAutoBook = rootView.findViewById(id);
            if (exitAutoBook == null) {
                break missingId;
            }

            id = R.id.exit_auto_book_click;
            View exitAutoBookClick = rootView.findViewById(id);
            if (exitAutoBookClick == null) {
                break missingId;
            }

            id = R.id.kuai;
            TextView kuai = rootView.findViewById(id);
            if (kuai == null) {
                break missingId;
            }

            id = R.id.man;
            TextView man = rootView.findViewById(id);
            if (man == null) {
                break missingId;
            }

            id = R.id.scroll_speed;
            SeekBar scrollSpeed = rootView.findViewById(id);
            if (scrollSpeed == null) {
                break missingId;
            }

            return new ReaderBookAutoReadLayoutBinding((ConstraintLayout) rootView, autoReadBookMenu,
                    exitAutoBook, exitAutoBookClick, kuai, man, scrollSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
