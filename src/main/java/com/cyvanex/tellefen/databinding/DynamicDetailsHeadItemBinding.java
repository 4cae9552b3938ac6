/*
 * Binds the views of the dynamic_details_head_item layout, whose root is a ConstraintLayout, to
 * typed fields covering a user header, tag, picture, book and comment areas. inflate builds the
 * tree and passes its root to bind. bind resolves sixteen child views by ID in a fixed nested
 * chain and treats the root itself as constraintLayoutDynamicItemView. It returns a binding only
 * when every lookup is non-null. Otherwise it throws naming the first missing ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class DynamicDetailsHeadItemBinding implements ViewBinding {

    /**
     * Holds the same object as constraintLayoutDynamicItemView, since bind fills both from the
     * root view.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound from the ID circleImageView_userHead but typed as ShapeableImageView. The view under
     * that ID must be one, or the assignment in bind throws ClassCastException.
     */
    public final ShapeableImageView circleImageViewUserHead;

    /**
     * Not found by ID. It is the root view cast to ConstraintLayout.
     */
    public final ConstraintLayout constraintLayoutDynamicItemView;

    public final ImageView imageViewMoreIcon;

    public final ShapeableImageView imageViewTagPic;

    public final ImageView imageViewUserStatusAuthor;

    /**
     * Declared as a TextView and bound from imageView_userStatusDraw. The view under that ID must
     * be a TextView, whatever its name suggests.
     */
    public final TextView imageViewUserStatusDraw;

    public final ImageView imageViewUserStatusLevel;

    public final LinearLayout linearLayoutCommentView;

    public final LinearLayout linearLayoutDynamicPicture;

    public final LinearLayout linearLayoutIllustrationPic;

    public final RelativeLayout relativeLayoutBookView;

    public final TextView textViewFollowBtn;

    public final TextView textViewSendContent;

    public final TextView textViewSendDate;

    public final TextView textViewTagDes;

    public final TextView textViewTagTitle;

    public final TextView textViewUserName;

    /**
     * Takes the root and each bound view in the field order. Only bind calls it, after every
     * argument has been checked.
     */
    private DynamicDetailsHeadItemBinding(ConstraintLayout rootView, ShapeableImageView circleImageViewUserHead, ConstraintLayout constraintLayoutDynamicItemView, ImageView imageViewMoreIcon, ShapeableImageView imageViewTagPic, ImageView imageViewUserStatusAuthor, TextView imageViewUserStatusDraw, ImageView imageViewUserStatusLevel, LinearLayout linearLayoutCommentView, LinearLayout linearLayoutDynamicPicture, LinearLayout linearLayoutIllustrationPic, RelativeLayout relativeLayoutBookView, TextView textViewFollowBtn, TextView textViewSendContent, TextView textViewSendDate, TextView textViewTagDes, TextView textViewTagTitle, TextView textViewUserName) {
        this.rootView = rootView;
        this.circleImageViewUserHead = circleImageViewUserHead;
        this.constraintLayoutDynamicItemView = constraintLayoutDynamicItemView;
        this.imageViewMoreIcon = imageViewMoreIcon;
        this.imageViewTagPic = imageViewTagPic;
        this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
        this.imageViewUserStatusDraw = imageViewUserStatusDraw;
        this.imageViewUserStatusLevel = imageViewUserStatusLevel;
        this.linearLayoutCommentView = linearLayoutCommentView;
        this.linearLayoutDynamicPicture = linearLayoutDynamicPicture;
        this.linearLayoutIllustrationPic = linearLayoutIllustrationPic;
        this.relativeLayoutBookView = relativeLayoutBookView;
        this.textViewFollowBtn = textViewFollowBtn;
        this.textViewSendContent = textViewSendContent;
        this.textViewSendDate = textViewSendDate;
        this.textViewTagDes = textViewTagDes;
        this.textViewTagTitle = textViewTagTitle;
        this.textViewUserName = textViewUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DynamicDetailsHeadItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    public static DynamicDetailsHeadItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root. A later attach is
        // done by hand if asked.
        View root = inflater.inflate(R.layout.dynamic_details_head_item, parent, false);
        if (attachToParent) {
            // Adding after inflation attaches the same root that bind then receives.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicDetailsHeadItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // circleImageView_userHead is checked first. If it is missing, the exception names it
            // before any other view is looked at.
            id = R.id.circleImageView_userHead;
            ShapeableImageView circleImageViewUserHead = rootView.findViewById(id);
            if (circleImageViewUserHead != null) {

                // The root is cast here, before the remaining lookups. A root that is not a
                // ConstraintLayout fails with ClassCastException as soon as the first lookup
                // succeeds, not with the missing-view exception.
                ConstraintLayout constraintLayoutDynamicItemView = (ConstraintLayout) rootView;

                id = R.id.imageView_moreIcon;
                ImageView imageViewMoreIcon = rootView.findViewById(id);
                if (imageViewMoreIcon != null) {
                    id = R.id.imageView_tagPic;
                    // findViewById infers the target type, so this assignment casts to
                    // ShapeableImageView. A plain ImageView under imageView_tagPic would fail here
                    // with ClassCastException.
                    ShapeableImageView imageViewTagPic = rootView.findViewById(id);
                    if (imageViewTagPic != null) {
                        // This ID, imageView_userStatusDraw and textView_userName come from
                        // com.tellefen.home.R, not this module's R. The layout must carry views
                        // under those IDs.
                        id = com.tellefen.home.R.id.imageView_userStatusAuthor;
                        ImageView imageViewUserStatusAuthor = rootView.findViewById(id);
                        if (imageViewUserStatusAuthor != null) {
                            id = com.tellefen.home.R.id.imageView_userStatusDraw;
                            // The cast is to TextView, so the view under imageView_userStatusDraw
                            // must be a TextView or subclass.
                            TextView imageViewUserStatusDraw = rootView.findViewById(id);
                            if (imageViewUserStatusDraw != null) {
                                // From here through textView_tagTitle, the IDs come from this
                                // module's R again. Only the three noted IDs use
                                // com.tellefen.home.R.
                                id = R.id.imageView_userStatusLevel;
                                ImageView imageViewUserStatusLevel = rootView.findViewById(id);
                                if (imageViewUserStatusLevel != null) {
                                    id = R.id.linearLayout_commentView;
                                    LinearLayout linearLayoutCommentView = rootView.findViewById(id);
                                    if (linearLayoutCommentView != null) {
                                        id = R.id.linearLayout_dynamic_picture;
                                        // Each layout container is checked in turn. Losing any one
                                        // of them stops the chain with id left at that container's
                                        // ID.
                                        LinearLayout linearLayoutDynamicPicture = rootView
                                                .findViewById(id);
                                        if (linearLayoutDynamicPicture != null) {
                                            id = R.id.linearLayout_illustrationPic;
                                            LinearLayout linearLayoutIllustrationPic = rootView
                                                    .findViewById(id);
                                            if (linearLayoutIllustrationPic != null) {
                                                id = R.id.relativeLayout_bookView;
                                                RelativeLayout relativeLayoutBookView = rootView
                                                        .findViewById(id);
                                                if (relativeLayoutBookView != null) {
                                                    // The five text views that follow are assigned by
                                                    // the same pattern. id is set, the lookup runs, and
                                                    // the result is checked before going deeper.
                                                    id = R.id.textView_followBtn;
                                                    TextView textViewFollowBtn = rootView.findViewById(id);
                                                    if (textViewFollowBtn != null) {
                                                        id = R.id.textView_sendContent;
                                                        TextView textViewSendContent = rootView.findViewById(id);
                                                        if (textViewSendContent != null) {
                                                            id = R.id.textView_sendDate;
                                                            TextView textViewSendDate = rootView.findViewById(id);
                                                            if (textViewSendDate != null) {
                                                                id = R.id.textView_tagDes;
                                                                TextView textViewTagDes = rootView.findViewById(id);
                                                                if (textViewTagDes != null) {
                                                                    id = R.id.textView_tagTitle;
                                                                    TextView textViewTagTitle = rootView.findViewById(id);
                                                                    if (textViewTagTitle != null) {
                                                                        // textView_userName is the last lookup. If all
                                                                        // fifteen before it succeed and this one returns
                                                                        // null, the exception names textView_userName.
                                                                        id = com.tellefen.home.R.id.textView_userName;
                                                                        TextView textViewUserName = rootView.findViewById(id);
                                                                        if (textViewUserName != null) {

                                                                            // The root is passed both as the binding's root and
                                                                            // as constraintLayoutDynamicItemView, so getRoot and
                                                                            // that field return the same view.
                                                                            return new DynamicDetailsHeadItemBinding(
                                                                                    (ConstraintLayout) rootView, circleImageViewUserHead,
                                                                                    constraintLayoutDynamicItemView, imageViewMoreIcon,
                                                                                    imageViewTagPic, imageViewUserStatusAuthor,
                                                                                    imageViewUserStatusDraw, imageViewUserStatusLevel,
                                                                                    linearLayoutCommentView, linearLayoutDynamicPicture,
                                                                                    linearLayoutIllustrationPic, relativeLayoutBookView,
                                                                                    textViewFollowBtn, textViewSendContent, textViewSendDate,
                                                                                    textViewTagDes, textViewTagTitle, textViewUserName);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the ID of the failed lookup into its resource name. IDs from
        // com.tellefen.home.R resolve through the root's resources like the others.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the view's resource name, not
        // as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
