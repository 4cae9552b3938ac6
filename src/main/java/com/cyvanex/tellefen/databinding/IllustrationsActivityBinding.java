/*
 * Connects the illustrations_activity layout to typed fields: a PeriscopeLayout and two
 * RecyclerViews under a RelativeLayout root. bind checks the three ids in a fixed order and builds
 * the holder only if every one resolves; otherwise it throws, naming the first absent id. The
 * inflate overloads create the tree and feed its root to bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.tellefen.R;

public final class IllustrationsActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PeriscopeLayout periscopeLayoutIllustrationsLike;

    @NonNull
    public final RecyclerView recyclerViewIllustrationsList;

    /**
     * Both RecyclerView fields share one type, so swapping their ids in the layout would still
     * bind without error; only the ids tell them apart.
     */
    @NonNull
    public final RecyclerView recyclerViewIllustrationsTitle;

    private IllustrationsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull PeriscopeLayout periscopeLayoutIllustrationsLike,
            @NonNull RecyclerView recyclerViewIllustrationsList,
            @NonNull RecyclerView recyclerViewIllustrationsTitle) {
        this.rootView = rootView;
        this.periscopeLayoutIllustrationsLike = periscopeLayoutIllustrationsLike;
        this.recyclerViewIllustrationsList = recyclerViewIllustrationsList;
        this.recyclerViewIllustrationsTitle = recyclerViewIllustrationsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IllustrationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IllustrationsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.illustrations_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IllustrationsActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id always holds the id being looked up, so a break leaves it naming the missing
            // view. For example, if only recyclerView_illustrationsTitle is absent, the first two
            // lookups pass and that id is reported.
            id = R.id.periscopeLayout_illustrationsLike;
            PeriscopeLayout periscopeLayoutIllustrationsLike = rootView.findViewById(R.id.periscopeLayout_illustrationsLike);
            if (periscopeLayoutIllustrationsLike == null) {
                break missingId;
            }
            id = R.id.recyclerView_illustrationsList;
            RecyclerView recyclerViewIllustrationsList = rootView.findViewById(R.id.recyclerView_illustrationsList);
            if (recyclerViewIllustrationsList == null) {
                break missingId;
            }
            id = R.id.recyclerView_illustrationsTitle;
            RecyclerView recyclerViewIllustrationsTitle = rootView.findViewById(R.id.recyclerView_illustrationsTitle);
            if (recyclerViewIllustrationsTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all lookups, so a root of the wrong type
            // is detected last.
            return new IllustrationsActivityBinding((RelativeLayout) rootView,
                    periscopeLayoutIllustrationsLike, recyclerViewIllustrationsList,
                    recyclerViewIllustrationsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
