/*
 * Gives typed, final references to the views of the fragment_reader_book_comment_dialog layout, so
 * callers skip their own lookups and casts. Either inflate overload builds the view tree and
 * passes its root to bind. bind checks each required view in a fixed order, then either throws
 * naming the first one absent or returns the filled holder. The root LinearLayout doubles as
 * closeLl, so those two references always point to the same view. Ids are read from three
 * different R classes, as written at each lookup.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.SuperTextView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class FragmentReaderBookCommentDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind hands the same root to the constructor twice, once here and once
     * as closeLl.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout closeLl;

    @NonNull
    public final CustomEmptyView customEmptyView;

    @NonNull
    public final RelativeLayout readerCommentRoot;

    @NonNull
    public final RecyclerView recycleViewCommentList;

    @NonNull
    public final RelativeLayout relativeLayoutCommentView;

    /**
     * The only view here whose id is taken from com.tellefen.home.R.
     */
    @NonNull
    public final MySmartRefreshLayout smartRefreshLayoutBookReaderComment;

    @NonNull
    public final TextView textViewCommentCountTitle;

    @NonNull
    public final SuperTextView textViewInputView;

    @NonNull
    public final TextView textViewSendView;

    /**
     * Private, so every instance comes from bind, which has already proved each argument non-null.
     */
    private FragmentReaderBookCommentDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout closeLl, @NonNull CustomEmptyView customEmptyView,
            @NonNull RelativeLayout readerCommentRoot, @NonNull RecyclerView recycleViewCommentList,
            @NonNull RelativeLayout relativeLayoutCommentView,
            @NonNull MySmartRefreshLayout smartRefreshLayoutBookReaderComment,
            @NonNull TextView textViewCommentCountTitle, @NonNull SuperTextView textViewInputView,
            @NonNull TextView textViewSendView) {
        this.rootView = rootView;
        this.closeLl = closeLl;
        this.customEmptyView = customEmptyView;
        this.readerCommentRoot = readerCommentRoot;
        this.recycleViewCommentList = recycleViewCommentList;
        this.relativeLayoutCommentView = relativeLayoutCommentView;
        this.smartRefreshLayoutBookReaderComment = smartRefreshLayoutBookReaderComment;
        this.textViewCommentCountTitle = textViewCommentCountTitle;
        this.textViewInputView = textViewInputView;
        this.textViewSendView = textViewSendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReaderBookCommentDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderBookCommentDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root.
        // Attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(com.cyvanex.tellefen.R.layout.fragment_reader_book_comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReaderBookCommentDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view message.
            LinearLayout closeLl = (LinearLayout) rootView;
            // Storing each id just before its lookup means that after a break, id holds the view
            // found missing. When several are absent, only the first in this order is reported.
            id = R.id.customEmptyView;
            CustomEmptyView customEmptyView = rootView.findViewById(R.id.customEmptyView);
            if (customEmptyView == null) {
                break missingId;
            }
            id = R.id.reader_comment_root;
            RelativeLayout readerCommentRoot = rootView.findViewById(R.id.reader_comment_root);
            if (readerCommentRoot == null) {
                break missingId;
            }
            id = R.id.recycleView_commentList;
            RecyclerView recycleViewCommentList = rootView.findViewById(R.id.recycleView_commentList);
            if (recycleViewCommentList == null) {
                break missingId;
            }
            id = R.id.relativeLayout_commentView;
            RelativeLayout relativeLayoutCommentView = rootView.findViewById(R.id.relativeLayout_commentView);
            if (relativeLayoutCommentView == null) {
                break missingId;
            }
            id = com.tellefen.home.R.id.smartRefreshLayout_bookReaderComment;
            MySmartRefreshLayout smartRefreshLayoutBookReaderComment = rootView.findViewById(com.tellefen.home.R.id.smartRefreshLayout_bookReaderComment);
            if (smartRefreshLayoutBookReaderComment == null) {
                break missingId;
            }
            id = R.id.textView_commentCountTitle;
            TextView textViewCommentCountTitle = rootView.findViewById(R.id.textView_commentCountTitle);
            if (textViewCommentCountTitle == null) {
                break missingId;
            }
            id = com.cyvanex.tellefen.R.id.textView_inputView;
            SuperTextView textViewInputView = rootView.findViewById(com.cyvanex.tellefen.R.id.textView_inputView);
            if (textViewInputView == null) {
                break missingId;
            }
            id = com.cyvanex.tellefen.R.id.textView_sendView;
            TextView textViewSendView = rootView.findViewById(com.cyvanex.tellefen.R.id.textView_sendView);
            if (textViewSendView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new FragmentReaderBookCommentDialogBinding((LinearLayout) rootView, closeLl,
                    customEmptyView, readerCommentRoot, recycleViewCommentList,
                    relativeLayoutCommentView, smartRefreshLayoutBookReaderComment,
                    textViewCommentCountTitle, textViewInputView, textViewSendView);
        }
        // Turns the int id into its full resource name, so a missing send view yields a message
        // ending in id/textView_sendView.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a mismatched layout must catch NullPointerException,
        // not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
