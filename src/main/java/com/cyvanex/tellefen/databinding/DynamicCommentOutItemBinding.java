/*
 * Binds the dynamic_comment_out_item layout, a LinearLayout root with a content text view and a
 * name text view. inflate creates the tree and calls bind. bind finds both text views by ID and
 * returns a binding, or throws naming the first ID it could not find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicCommentOutItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView textViewCommentContent;

    public final TextView textViewCommentName;

    /**
     * Only bind calls this, and only once both text views have been confirmed non-null.
     */
    private DynamicCommentOutItemBinding(LinearLayout rootView, TextView textViewCommentContent, TextView textViewCommentName) {
        this.rootView = rootView;
        this.textViewCommentContent = textViewCommentContent;
        this.textViewCommentName = textViewCommentName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DynamicCommentOutItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DynamicCommentOutItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the inflated root itself. Any attach
        // is done by hand on the next lines.
        View root = inflater.inflate(R.layout.dynamic_comment_out_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicCommentOutItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The content view is checked first. If both are missing, the exception reports
            // textView_commentContent.
            id = R.id.textView_commentContent;
            TextView textViewCommentContent = rootView.findViewById(id);
            if (textViewCommentContent != null) {
                id = R.id.textView_commentName;
                // The assignment casts the found view to TextView, so a different view type under
                // this ID fails with ClassCastException.
                TextView textViewCommentName = rootView.findViewById(id);
                if (textViewCommentName != null) {

                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    return new DynamicCommentOutItemBinding((LinearLayout) rootView, textViewCommentContent,
                            textViewCommentName);
                }
            }
        }
        // id still holds the ID whose lookup returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
