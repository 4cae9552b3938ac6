/*
 * Holds typed references to the views of the reader_booke_activity layout, whose FrameLayout root
 * contains a DrawerLayout, a page view, menus, overlays and an error ViewStub. inflate builds the
 * tree and passes it to bind. bind resolves twelve child ids in field order and stops at the first
 * miss with a NullPointerException carrying that id's resource name. The root is stored twice: as
 * the private rootView_ returned by getRoot and as the public rootView field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.layout.BookReadBottomLayout;
import com.cyvanex.tellefen.ui.readercore.page.PageView;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class ReaderBookeActivityBinding implements ViewBinding {
    /**
     * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
     * holds the same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout drawer;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Holds the ViewStub as found at bind time. ViewStub.inflate removes the stub from its parent,
     * so after inflation this reference no longer sits in the tree. A later bind on the same root
     * would then stop at err_stub unless the inflated view carries that id.
     */
    @NonNull
    public final ViewStub errStub;

    @NonNull
    public final View eyeShieldLayout;

    @NonNull
    public final ImageView ivBookReadBg;

    @NonNull
    public final BookReadBottomLayout llBookReadBottom;

    @NonNull
    public final View nightModeMask;

    @NonNull
    public final ShadowLayout playAiFromCurrentPageSl;

    @NonNull
    public final AppBarLayout readAblTopMenu;

    @NonNull
    public final PageView readPvPage;

    @NonNull
    public final RelativeLayout rlBookReadRoot;

    /**
     * The same FrameLayout as rootView_, exposed as a public field for callers that want the root
     * without calling getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ReaderBookeActivityBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout drawer,
            @NonNull DrawerLayout drawerLayout, @NonNull ViewStub errStub,
            @NonNull View eyeShieldLayout, @NonNull ImageView ivBookReadBg,
            @NonNull BookReadBottomLayout llBookReadBottom, @NonNull View nightModeMask,
            @NonNull ShadowLayout playAiFromCurrentPageSl, @NonNull AppBarLayout readAblTopMenu,
            @NonNull PageView readPvPage, @NonNull RelativeLayout rlBookReadRoot,
            @NonNull FrameLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView_ = rootView_;
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.errStub = errStub;
        this.eyeShieldLayout = eyeShieldLayout;
        this.ivBookReadBg = ivBookReadBg;
        this.llBookReadBottom = llBookReadBottom;
        this.nightModeMask = nightModeMask;
        this.playAiFromCurrentPageSl = playAiFromCurrentPageSl;
        this.readAblTopMenu = readAblTopMenu;
        this.readPvPage = readPvPage;
        this.rlBookReadRoot = rlBookReadRoot;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ReaderBookeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Binds a detached tree with no parent layout params, leaving the caller to attach the
        // root, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderBookeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params here, and attaching is done separately
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.reader_booke_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderBookeActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run top to bottom. If night_mode_mask is missing, the six views before it are
        // found and the break leaves id at R.id.night_mode_mask. The message then ends in
        // id/night_mode_mask, and toolbar is never searched.
        missingId: {
            id = R.id.drawer;
            FrameLayout drawer = rootView.findViewById(id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.err_stub;
            ViewStub errStub = rootView.findViewById(id);
            if (errStub == null) {
                break missingId;
            }

            id = R.id.eye_shield_layout;
            View eyeShieldLayout = rootView.findViewById(id);
            if (eyeShieldLayout == null) {
                break missingId;
            }

            id = R.id.iv_book_read_bg;
            ImageView ivBookReadBg = rootView.findViewById(id);
            if (ivBookReadBg == null) {
                break missingId;
            }

            id = R.id.ll_book_read_bottom;
            // Assigning to a typed variable from the generic findViewById means a view with this
            // id of another class throws ClassCastException here, instead of being reported as
            // missing.
            BookReadBottomLayout llBookReadBottom = rootView.findViewById(id);
            if (llBookReadBottom == null) {
                break missingId;
            }

            id = R.id.night_mode_mask;
            View nightModeMask = rootView.findViewById(id);
            if (nightModeMask == null) {
                break missingId;
            }

            id = R.id.play_ai_from_current_page_sl;
            ShadowLayout playAiFromCurrentPageSl = rootView.findViewById(id);
            if (playAiFromCurrentPageSl == null) {
                break missingId;
            }

            id = R.id.read_abl_top_menu;
            AppBarLayout readAblTopMenu = rootView.findViewById(id);
            if (readAblTopMenu == null) {
                break missingId;
            }

            id = R.id.read_pv_page;
            PageView readPvPage = rootView.findViewById(id);
            if (readPvPage == null) {
                break missingId;
            }

            id = R.id.rlBookReadRoot;
            RelativeLayout rlBookReadRoot = rootView.findViewById(id);
            if (rlBookReadRoot == null) {
                break missingId;
            }

            // The root is cast without a check and before toolbar is searched, so a root that is
            // not a FrameLayout throws ClassCastException even when toolbar is absent.
            FrameLayout rootView2 = (FrameLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView_ and rootView2 receive
            // the same object.
            return new ReaderBookeActivityBinding((FrameLayout) rootView, drawer, drawerLayout, errStub, eyeShieldLayout, ivBookReadBg, llBookReadBottom, nightModeMask, playAiFromCurrentPageSl, readAblTopMenu, readPvPage, rlBookReadRoot, rootView2, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
