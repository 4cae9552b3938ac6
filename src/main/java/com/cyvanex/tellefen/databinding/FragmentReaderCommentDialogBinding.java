/*
 * Binds the fragment_reader_comment_dialog layout to typed final fields, one per required view
 * plus the root. The inflate overloads create the tree and route its root to bind. bind walks nine
 * ids in a fixed order and throws on the first absent view; only if all are present does it
 * construct the holder through the private constructor. closeLl is not looked up: it is the root
 * LinearLayout itself, so it and getRoot return the same object. Ids come from two R classes, the
 * reading module's and this package's, as written at each lookup.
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

import com.tellefen.common.view.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class FragmentReaderCommentDialogBinding implements ViewBinding {
    /**
     * Same object as closeLl; getRoot exposes it under the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout closeLl;

    @NonNull
    public final TextView paragraphComment;

    @NonNull
    public final RelativeLayout readerCommentRoot;

    @NonNull
    public final RecyclerView recycleViewCommentList;

    @NonNull
    public final RelativeLayout relativeLayoutCommentView;

    @NonNull
    public final TextView send;

    /**
     * A Material ShapeableImageView. findViewById casts to this type, so the layout's view at this
     * id must be one or a ClassCastException follows.
     */
    @NonNull
    public final ShapeableImageView shapeableImageViewHeadImage;

    @NonNull
    public final MySmartRefreshLayout smartRefreshLayoutBookReaderParagraph;

    @NonNull
    public final TextView textViewCommentCountTitle;

    @NonNull
    public final SuperTextView textViewInputView;

    /**
     * Reachable only from bind, after all nine lookups have succeeded.
     */
    private FragmentReaderCommentDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout closeLl, @NonNull TextView paragraphComment,
            @NonNull RelativeLayout readerCommentRoot, @NonNull RecyclerView recycleViewCommentList,
            @NonNull RelativeLayout relativeLayoutCommentView, @NonNull TextView send,
            @NonNull ShapeableImageView shapeableImageViewHeadImage,
            @NonNull MySmartRefreshLayout smartRefreshLayoutBookReaderParagraph,
            @NonNull TextView textViewCommentCountTitle, @NonNull SuperTextView textViewInputView) {
        this.rootView = rootView;
        this.closeLl = closeLl;
        this.paragraphComment = paragraphComment;
        this.readerCommentRoot = readerCommentRoot;
        this.recycleViewCommentList = recycleViewCommentList;
        this.relativeLayoutCommentView = relativeLayoutCommentView;
        this.send = send;
        this.shapeableImageViewHeadImage = shapeableImageViewHeadImage;
        this.smartRefreshLayoutBookReaderParagraph = smartRefreshLayoutBookReaderParagraph;
        this.textViewCommentCountTitle = textViewCommentCountTitle;
        this.textViewInputView = textViewInputView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReaderCommentDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root has no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderCommentDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater build fitting layout
        // params without adding the view. Adding is done explicitly below and requires parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(com.cyvanex.tellefen.R.layout.fragment_reader_comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReaderCommentDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken as closeLl before any lookup, so a root of another type throws
            // ClassCastException ahead of any missing-view check.
            LinearLayout closeLl = (LinearLayout) rootView;
            // id is updated before each lookup. If, say, both send and textView_inputView are
            // absent, the break happens at send and only that id is reported.
            id = R.id.paragraphComment;
            TextView paragraphComment = rootView.findViewById(R.id.paragraphComment);
            if (paragraphComment == null) {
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
            // This id and the next come from this package's R class, unlike the four lookups
            // above.
            id = com.cyvanex.tellefen.R.id.send;
            TextView send = rootView.findViewById(com.cyvanex.tellefen.R.id.send);
            if (send == null) {
                break missingId;
            }
            id = com.cyvanex.tellefen.R.id.shapeableImageView_headImage;
            ShapeableImageView shapeableImageViewHeadImage = rootView.findViewById(com.cyvanex.tellefen.R.id.shapeableImageView_headImage);
            if (shapeableImageViewHeadImage == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout_bookReaderParagraph;
            MySmartRefreshLayout smartRefreshLayoutBookReaderParagraph = rootView.findViewById(R.id.smartRefreshLayout_bookReaderParagraph);
            if (smartRefreshLayoutBookReaderParagraph == null) {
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

            // The root is passed twice, once as rootView and once as closeLl.
            return new FragmentReaderCommentDialogBinding((LinearLayout) rootView, closeLl,
                    paragraphComment, readerCommentRoot, recycleViewCommentList,
                    relativeLayoutCommentView, send, shapeableImageViewHeadImage,
                    smartRefreshLayoutBookReaderParagraph, textViewCommentCountTitle,
                    textViewInputView);
        }
        // getResourceName expands the stored id to package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces a layout that lacks a required view as a NullPointerException at bind time,
        // rather than later at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
