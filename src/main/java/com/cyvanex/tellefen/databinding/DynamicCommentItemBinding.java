/*
 * Binds the dynamic_comment_item layout, a ConstraintLayout root holding a reply list and a text
 * view, to typed fields. inflate creates the tree and bind resolves the two children by ID. If
 * either is absent, bind throws an exception naming that ID, so a returned binding always has both
 * views set.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicCommentItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView recyclerViewCommentReply;

    public final TextView textViewOpenOutReply;

    /**
     * Only bind calls this, after both children have been checked for null.
     */
    private DynamicCommentItemBinding(ConstraintLayout rootView, RecyclerView recyclerViewCommentReply, TextView textViewOpenOutReply) {
        this.rootView = rootView;
        this.recyclerViewCommentReply = recyclerViewCommentReply;
        this.textViewOpenOutReply = textViewOpenOutReply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DynamicCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the root is added to the parent only after inflation, because the
     * inflater call itself never attaches.
     */
    public static DynamicCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dynamic_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicCommentItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order. The first ID that yields null is the one reported, so
            // if both are missing, the message names recyclerView_comment_reply.
            id = R.id.recyclerView_comment_reply;
            RecyclerView recyclerViewCommentReply = rootView.findViewById(id);
            if (recyclerViewCommentReply != null) {
                id = R.id.textView_openOutReply;
                // findViewById is generic, so the cast to TextView happens on assignment. A view
                // of another type under this ID raises ClassCastException rather than returning
                // null.
                TextView textViewOpenOutReply = rootView.findViewById(id);
                if (textViewOpenOutReply != null) {

                    // The root is cast to ConstraintLayout, so the layout's top view must be one
                    // or this line throws ClassCastException.
                    return new DynamicCommentItemBinding((ConstraintLayout) rootView, recyclerViewCommentReply,
                            textViewOpenOutReply);
                }
            }
        }
        // Builds the readable name of the last ID tried for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
