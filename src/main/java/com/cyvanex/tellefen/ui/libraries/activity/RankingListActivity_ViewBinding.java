/*
 * Connects RankingListActivity's twelve tab views to the layout and routes clicks on the four tab
 * labels to its onClick. The constructor looks up each group, label and indicator by id in the
 * given root view and assigns them straight into the activity's fields. It also stores each label
 * so that unbind can later detach the listener it installed. unbind clears the activity's view
 * fields and listeners and may be called only once per binding; a second call throws.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class RankingListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already cleared.
     */
    public RankingListActivity target;

    /**
     * The four clickable labels, held so unbind can remove the listeners installed on them.
     */
    public View clickPopularityView;
    public View clickCollectionView;
    public View clickRewardView;
    public View clickBlackHorseView;

    @UiThread
    public RankingListActivity_ViewBinding(RankingListActivity target) {
        // When only an activity is given, views are searched from its window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source. castView and
        // findRequiredViewAsType also throw if the view has a different type. The string argument
        // names the field in that error message.
        target.group_librariesChoicenessRankingPopularityList = Utils.findRequiredViewAsType(source, R.id.group_librariesChoicenessRankingPopularityList, "field 'group_librariesChoicenessRankingPopularityList'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.textView_librariesChoicenessRankingPopularityList, "field 'textView_librariesChoicenessRankingPopularityList' and method 'onClick'");
        target.textView_librariesChoicenessRankingPopularityList = Utils.castView(view, R.id.textView_librariesChoicenessRankingPopularityList, "field 'textView_librariesChoicenessRankingPopularityList'", TextView.class);
        clickPopularityView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending. Otherwise it forwards the click to the activity's onClick, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_librariesChoicenessRankingPopularityList = Utils.findRequiredView(source, R.id.view_librariesChoicenessRankingPopularityList, "field 'view_librariesChoicenessRankingPopularityList'");
        target.group_librariesChoicenessRankingCollectionList = Utils.findRequiredViewAsType(source, R.id.group_librariesChoicenessRankingCollectionList, "field 'group_librariesChoicenessRankingCollectionList'", ViewGroup.class);
        // The local view variable is reused for each label. The field copy is taken first so
        // unbind still has its own reference to each label.
        view = Utils.findRequiredView(source, R.id.textView_librariesChoicenessRankingCollectionList, "field 'textView_librariesChoicenessRankingCollectionList' and method 'onClick'");
        target.textView_librariesChoicenessRankingCollectionList = Utils.castView(view, R.id.textView_librariesChoicenessRankingCollectionList, "field 'textView_librariesChoicenessRankingCollectionList'", TextView.class);
        clickCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_librariesChoicenessRankingCollectionList = Utils.findRequiredView(source, R.id.view_librariesChoicenessRankingCollectionList, "field 'view_librariesChoicenessRankingCollectionList'");
        target.group_librariesChoicenessRankingRewardList = Utils.findRequiredViewAsType(source, R.id.group_librariesChoicenessRankingRewardList, "field 'group_librariesChoicenessRankingRewardList'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.textView_librariesChoicenessRankingRewardList, "field 'textView_librariesChoicenessRankingRewardList' and method 'onClick'");
        target.textView_librariesChoicenessRankingRewardList = Utils.castView(view, R.id.textView_librariesChoicenessRankingRewardList, "field 'textView_librariesChoicenessRankingRewardList'", TextView.class);
        clickRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_librariesChoicenessRankingRewardList = Utils.findRequiredView(source, R.id.view_librariesChoicenessRankingRewardList, "field 'view_librariesChoicenessRankingRewardList'");
        target.group_librariesChoicenessRankingBlackHorseList = Utils.findRequiredViewAsType(source, R.id.group_librariesChoicenessRankingBlackHorseList, "field 'group_librariesChoicenessRankingBlackHorseList'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.textView_librariesChoicenessRankingBlackHorseList, "field 'textView_librariesChoicenessRankingBlackHorseList' and method 'onClick'");
        target.textView_librariesChoicenessRankingBlackHorseList = Utils.castView(view, R.id.textView_librariesChoicenessRankingBlackHorseList, "field 'textView_librariesChoicenessRankingBlackHorseList'", TextView.class);
        clickBlackHorseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_librariesChoicenessRankingBlackHorseList = Utils.findRequiredView(source, R.id.view_librariesChoicenessRankingBlackHorseList, "field 'view_librariesChoicenessRankingBlackHorseList'");

    }

    @CallSuper
    public void unbind() {
        RankingListActivity target = this.target;
        // The target doubles as the already-cleared flag, so it is nulled before the fields. A
        // repeat call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.group_librariesChoicenessRankingPopularityList = null;
            target.textView_librariesChoicenessRankingPopularityList = null;
            target.view_librariesChoicenessRankingPopularityList = null;
            target.group_librariesChoicenessRankingCollectionList = null;
            target.textView_librariesChoicenessRankingCollectionList = null;
            target.view_librariesChoicenessRankingCollectionList = null;
            target.group_librariesChoicenessRankingRewardList = null;
            target.textView_librariesChoicenessRankingRewardList = null;
            target.view_librariesChoicenessRankingRewardList = null;
            target.group_librariesChoicenessRankingBlackHorseList = null;
            target.textView_librariesChoicenessRankingBlackHorseList = null;
            target.view_librariesChoicenessRankingBlackHorseList = null;

            // Listeners are removed through the stored label references, so the labels no longer
            // call back into the activity after unbinding.
            clickPopularityView.setOnClickListener(null);
            clickPopularityView = null;
            clickCollectionView.setOnClickListener(null);
            clickCollectionView = null;
            clickRewardView.setOnClickListener(null);
            clickRewardView = null;
            clickBlackHorseView.setOnClickListener(null);
            clickBlackHorseView = null;
        }
    }
}
