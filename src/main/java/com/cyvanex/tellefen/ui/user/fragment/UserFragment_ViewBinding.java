/*
 * Binds the views of the user profile layout to the fields of UserFragment and hooks their clicks
 * to its single onViewClicked handler. The constructor looks up each view by id in the inflated
 * root. It casts each view to the type the fragment field expects and stores it on the target. Ten
 * of the views also get a debouncing click listener, and these are kept in private fields for
 * later cleanup. unbind reverses all of this once: it nulls the fragment's fields and detaches the
 * listeners, and any later call throws.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private UserFragment target;

    /**
     * The clickable views are held here, not only on the target, so unbind can detach their
     * listeners. This includes imageView_msg, imageView_msg_top and relativeLayout_fansNum, which
     * have no fragment field at all.
     */
    private View circleImageViewHeadPicView;
    private View textViewUserNameView;
    private View relativeLayoutVipChargeView;
    private View textViewFollowNumView;
    private View textViewLikeNumView;
    private View textViewRegTimeUView;
    private View imageViewUserXzView;
    private View imageViewMsgView;
    private View imageViewMsgTopView;
    private View relativeLayoutFansNumView;

    /**
     * Must run on the UI thread with source as the root of the fragment's inflated layout. If an
     * id is missing or its view has the wrong type, the Utils lookups throw, and the quoted
     * description names the field or method in the error.
     */
    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        // Reused for every clickable view so the same view can be stored, cast and given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.circleImageView_headPic, "field 'circleImageViewHeadPic' and method 'onViewClicked'");
        target.circleImageViewHeadPic = Utils.castView(view, R.id.circleImageView_headPic, "field 'circleImageViewHeadPic'", CircleImageView.class);
        circleImageViewHeadPicView = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap does not run
        // onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this same method, so the fragment must tell
                // them apart by the view passed in, typically by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_userName, "field 'textViewUserName' and method 'onViewClicked'");
        target.textViewUserName = Utils.castView(view, R.id.textView_userName, "field 'textViewUserName'", TextView.class);
        textViewUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get a field only and no click handling.
        target.recyclerViewMoreServices = Utils.findRequiredViewAsType(source, R.id.recyclerView_moreServices, "field 'recyclerViewMoreServices'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.relativeLayout_vipCharge, "field 'relativeLayoutVipCharge' and method 'onViewClicked'");
        target.relativeLayoutVipCharge = Utils.castView(view, R.id.relativeLayout_vipCharge, "field 'relativeLayoutVipCharge'", RelativeLayout.class);
        relativeLayoutVipChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.observableSrollViewUser = Utils.findRequiredViewAsType(source, R.id.observableSrollView_user, "field 'observableSrollViewUser'", ObservableScrollView.class);
        // Bound as a plain View, so no cast is applied and any view type under this id is
        // accepted.
        target.viewUserTop = Utils.findRequiredView(source, R.id.view_userTop, "field 'viewUserTop'");
        target.viewUserTopLine = Utils.findRequiredView(source, R.id.view_userTopLine, "field 'viewUserTopLine'");
        target.viewUserTopTitle = Utils.findRequiredViewAsType(source, R.id.view_userTopTitle, "field 'viewUserTopTitle'", TextView.class);
        target.relativeLayoutMsgCenterTop = Utils.findRequiredViewAsType(source, R.id.relativeLayout_msgCenter_top, "field 'relativeLayoutMsgCenterTop'", RelativeLayout.class);
        target.relativeLayoutMsgCenter = Utils.findRequiredViewAsType(source, R.id.relativeLayout_msgCenter, "field 'relativeLayoutMsgCenter'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.textView_followNum, "field 'textViewFollowNum' and method 'onViewClicked'");
        target.textViewFollowNum = Utils.castView(view, R.id.textView_followNum, "field 'textViewFollowNum'", TextView.class);
        textViewFollowNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fans count text itself has no click listener; taps on the fans area are caught by
        // relativeLayout_fansNum further down.
        target.textViewFansNum = Utils.findRequiredViewAsType(source, R.id.textView_fansNum, "field 'textViewFansNum'", TextView.class);
        // The description string must match the field name textViewlikeNum exactly as spelled, so
        // that error messages point at the right field.
        view = Utils.findRequiredView(source, R.id.textView_likeNum, "field 'textViewlikeNum' and method 'onViewClicked'");
        target.textViewlikeNum = Utils.castView(view, R.id.textView_likeNum, "field 'textViewlikeNum'", TextView.class);
        textViewLikeNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id TextViewReg_time_u and the field TextViewRegTimeU are bound as written; renaming
        // either in the layout or the fragment breaks this lookup.
        view = Utils.findRequiredView(source, R.id.TextViewReg_time_u, "field 'TextViewRegTimeU' and method 'onViewClicked'");
        target.TextViewRegTimeU = Utils.castView(view, R.id.TextViewReg_time_u, "field 'TextViewRegTimeU'", TextView.class);
        textViewRegTimeUView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to the custom BetterRecyclerView, so the layout must declare that class under
        // game_recycle_view, not a plain RecyclerView.
        target.mGameRecycleView = Utils.findRequiredViewAsType(source, R.id.game_recycle_view, "field 'mGameRecycleView'", BetterRecyclerView.class);
        target.wwgame_title = Utils.findRequiredViewAsType(source, R.id.wwgame_title, "field 'wwgame_title'", TextView.class);

        target.game_empty = Utils.findRequiredViewAsType(source, R.id.game_empty, "field 'game_empty'", TextView.class);


        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.imageView_userXz, "field 'imageViewUserXz' and method 'onViewClicked'");
        target.imageViewUserXz = Utils.castView(view, R.id.imageView_userXz, "field 'imageViewUserXz'", ImageView.class);
        imageViewUserXzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearLayoutBottomContainer = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottomContainer, "field 'linearLayoutBottomContainer'", LinearLayout.class);
        target.relativeLayoutMineHead = Utils.findRequiredViewAsType(source, R.id.relativeLayout_mineHead, "field 'relativeLayoutMineHead'", RelativeLayout.class);
        target.textViewUserChargeVipStatus = Utils.findRequiredViewAsType(source, R.id.textView_userChargeVipStatus, "field 'textViewUserChargeVipStatus'", TextView.class);
        target.textViewUserId = Utils.findRequiredViewAsType(source, R.id.textView_userId, "field 'textViewUserId'", TextView.class);
        target.textViewAdStatus = Utils.findRequiredViewAsType(source, R.id.textView_adStatus, "field 'textViewAdStatus'", TextView.class);
        target.imageViewVipIcon = Utils.findRequiredViewAsType(source, R.id.imageView_vipIcon, "field 'imageViewVipIcon'", ImageView.class);
        target.imageView_msgPoint = Utils.findRequiredViewAsType(source, R.id.imageView_msgPoint, "field 'imageView_msgPoint'", ImageView.class);
        target.linearLayoutUserName = Utils.findRequiredViewAsType(source, R.id.linearLayout_userName, "field 'linearLayoutUserName'", LinearLayout.class);
        target.textViewFansNumRedpoint = Utils.findRequiredViewAsType(source, R.id.textView_fansNumRedpoint, "field 'textViewFansNumRedpoint'", SuperTextView.class);
        target.textViewLikeNumRedpoint = Utils.findRequiredViewAsType(source, R.id.textView_likeNumRedpoint, "field 'textViewLikeNumRedpoint'", SuperTextView.class);
        // Bound for the click only: the view never reaches the fragment and is reachable only
        // through imageViewMsgView.
        view = Utils.findRequiredView(source, R.id.imageView_msg, "method 'onViewClicked'");
        imageViewMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_msg_top, "method 'onViewClicked'");
        imageViewMsgTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_fansNum, "method 'onViewClicked'");
        relativeLayoutFansNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call super so that the fields and listeners are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        final UserFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so that a repeated call fails fast instead of
        // nulling the fields again.
        this.target = null;

        // Nulling every bound field drops the fragment's references to views of a destroyed
        // layout.
        target.circleImageViewHeadPic = null;
        target.textViewUserName = null;
        target.recyclerViewMoreServices = null;
        target.relativeLayoutVipCharge = null;
        target.observableSrollViewUser = null;
        target.viewUserTop = null;
        target.viewUserTopLine = null;
        target.viewUserTopTitle = null;
        target.relativeLayoutMsgCenterTop = null;
        target.relativeLayoutMsgCenter = null;
        target.textViewFollowNum = null;
        target.textViewFansNum = null;
        target.textViewlikeNum = null;
        target.TextViewRegTimeU = null;

        target.mGameRecycleView = null;
        target.wwgame_title = null;
        target.game_empty = null;

        target.mSwipeRefresh = null;
        target.imageViewUserXz = null;
        target.linearLayoutBottomContainer = null;
        target.relativeLayoutMineHead = null;
        target.textViewUserChargeVipStatus = null;
        target.textViewUserId = null;
        target.textViewAdStatus = null;
        target.imageViewVipIcon = null;
        target.imageView_msgPoint = null;
        target.linearLayoutUserName = null;
        target.textViewFansNumRedpoint = null;
        target.textViewLikeNumRedpoint = null;

        // Each listener is an anonymous class that captures target, so detaching it stops the
        // views from keeping the fragment reachable. The stored views are then nulled as well.
        circleImageViewHeadPicView.setOnClickListener(null);
        circleImageViewHeadPicView = null;
        textViewUserNameView.setOnClickListener(null);
        textViewUserNameView = null;
        relativeLayoutVipChargeView.setOnClickListener(null);
        relativeLayoutVipChargeView = null;
        textViewFollowNumView.setOnClickListener(null);
        textViewFollowNumView = null;
        textViewLikeNumView.setOnClickListener(null);
        textViewLikeNumView = null;
        textViewRegTimeUView.setOnClickListener(null);
        textViewRegTimeUView = null;
        imageViewUserXzView.setOnClickListener(null);
        imageViewUserXzView = null;
        imageViewMsgView.setOnClickListener(null);
        imageViewMsgView = null;
        imageViewMsgTopView.setOnClickListener(null);
        imageViewMsgTopView = null;
        relativeLayoutFansNumView.setOnClickListener(null);
        relativeLayoutFansNumView = null;
    }
}
