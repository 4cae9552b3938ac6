/*
 * Shows one of four ranking lists in a single container, switched by four tab labels. initView
 * creates the four list fragments, adds all of them to the same frame in one transaction, then
 * calls setChoiceness(0). Each later tab click goes through onClick to setChoiceness, which
 * restyles the four tabs and commits a show/hide transaction so exactly one fragment is visible.
 * The fragment fields are shared between initView and setChoiceness, so initView must run before
 * any tab switch. The title's right action logs a search event and opens ShelfImportBookActivity.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.ui.libraries.fragment.BlackHorseListFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.CollectionListFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.PopularityListFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.RewardListFragment;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;

import java.util.Map;

/**
 * 精选排行榜列表页
 */
public class RankingListActivity extends BaseActivity {

    /**
     * Kept from initView so setChoiceness can start new show/hide transactions on the same
     * manager.
     */
    public FragmentManager fragmentManager;


    /**
     * The four list fragments are created once in initView and reused. Switching tabs only hides
     * and shows them, so each keeps its view and state instead of being recreated.
     */
    public PopularityListFragment popularityListFragment;

    public BlackHorseListFragment blackHorseListFragment;

    public RewardListFragment rewardListFragment;

    public CollectionListFragment collectionListFragment;
    public FragmentTransaction fragmentTransaction;

    /**
     * Each tab is bound as a triple: the container group, the label whose click reaches onClick,
     * and an indicator view that setChoiceness makes visible only under the selected tab.
     */
    @BindView(R.id.group_librariesChoicenessRankingPopularityList)
    public ViewGroup group_librariesChoicenessRankingPopularityList;
    @BindView(R.id.textView_librariesChoicenessRankingPopularityList)
    public TextView textView_librariesChoicenessRankingPopularityList;
    @BindView(R.id.view_librariesChoicenessRankingPopularityList)
    public View view_librariesChoicenessRankingPopularityList;

    @BindView(R.id.group_librariesChoicenessRankingCollectionList)
    public ViewGroup group_librariesChoicenessRankingCollectionList;
    @BindView(R.id.textView_librariesChoicenessRankingCollectionList)
    public TextView textView_librariesChoicenessRankingCollectionList;
    @BindView(R.id.view_librariesChoicenessRankingCollectionList)
    public View view_librariesChoicenessRankingCollectionList;

    @BindView(R.id.group_librariesChoicenessRankingRewardList)
    public ViewGroup group_librariesChoicenessRankingRewardList;
    @BindView(R.id.textView_librariesChoicenessRankingRewardList)
    public TextView textView_librariesChoicenessRankingRewardList;
    @BindView(R.id.view_librariesChoicenessRankingRewardList)
    public View view_librariesChoicenessRankingRewardList;

    @BindView(R.id.group_librariesChoicenessRankingBlackHorseList)
    public ViewGroup group_librariesChoicenessRankingBlackHorseList;
    @BindView(R.id.textView_librariesChoicenessRankingBlackHorseList)
    public TextView textView_librariesChoicenessRankingBlackHorseList;
    @BindView(R.id.view_librariesChoicenessRankingBlackHorseList)
    public View view_librariesChoicenessRankingBlackHorseList;


    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_ranking_list_activity;
    }

    @Override
    public void initData() {
        // Back icon on the left, the title text, and a search icon on the right.
        setTitleImg(R.drawable.main_black_back_icon, "排行榜", R.drawable.dynamic_book_search_icon);
    }

    @Override
    public void initView() {
        // These instances must exist before setChoiceness runs, because every case shows or hides
        // all four of them.
        popularityListFragment = new PopularityListFragment();
        blackHorseListFragment = new BlackHorseListFragment();
        rewardListFragment = new RewardListFragment();
        collectionListFragment = new CollectionListFragment();

        fragmentManager = getSupportFragmentManager();
        // All four fragments go into the same frame in one transaction, so they stack on top of
        // each other. Without the hide calls in setChoiceness they would all be visible at once,
        // drawn over one another.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayou_librariesChoicenessRankingList, popularityListFragment);
        fragmentTransaction.add(R.id.frameLayou_librariesChoicenessRankingList, blackHorseListFragment);
        fragmentTransaction.add(R.id.frameLayou_librariesChoicenessRankingList, rewardListFragment);
        fragmentTransaction.add(R.id.frameLayou_librariesChoicenessRankingList, collectionListFragment);
        // commit only schedules the transaction. The show/hide transaction from setChoiceness(0)
        // below is queued after it, so the fragments are already added when that one runs.
        fragmentTransaction.commit();
        // Starts on the popularity tab.
        setChoiceness(0);
    }


    /**
     * Only these four label ids are wired to this method by the binding class. Each id maps to the
     * operation code setChoiceness expects: popularity 0, collection 1, reward 2, black horse 3.
     */
    @OnClick({R.id.textView_librariesChoicenessRankingPopularityList, R.id.textView_librariesChoicenessRankingCollectionList, R.id.textView_librariesChoicenessRankingRewardList, R.id.textView_librariesChoicenessRankingBlackHorseList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_librariesChoicenessRankingPopularityList:
                setChoiceness(0);
                break;
            case R.id.textView_librariesChoicenessRankingCollectionList:
                setChoiceness(1);
                break;
            case R.id.textView_librariesChoicenessRankingRewardList:
                setChoiceness(2);
                break;
            case R.id.textView_librariesChoicenessRankingBlackHorseList:
                setChoiceness(3);
                break;
        }
    }


    /**
     * @param operation 0人气榜，1收藏榜，2打赏榜，3黑马榜
     */
    private void setChoiceness(int operation) {

        // Each case repaints all four tabs, not just the new one, so the previous selection never
        // has to be tracked. The chosen label gets color_F28034 and a visible indicator, the other
        // three get color_333333 and a GONE indicator, and every group gets color_FCFCFC. One
        // transaction then shows the chosen fragment and hides the other three. Example: operation
        // 2 highlights the reward label, shows rewardListFragment and hides the rest. Any code
        // outside 0 to 3 falls to default and changes nothing.
        switch (operation) {
            case 0:
                group_librariesChoicenessRankingPopularityList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingPopularityList.setTextColor(getResources().getColor(R.color.color_F28034));
                view_librariesChoicenessRankingPopularityList.setVisibility(View.VISIBLE);

                group_librariesChoicenessRankingCollectionList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingCollectionList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingCollectionList.setVisibility(View.GONE);

                group_librariesChoicenessRankingRewardList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingRewardList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingRewardList.setVisibility(View.GONE);

                group_librariesChoicenessRankingBlackHorseList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingBlackHorseList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingBlackHorseList.setVisibility(View.GONE);

                // Show and hide go in one commit, so the switch is applied as a single step rather
                // than passing through a state with two lists or none.
                fragmentManager.beginTransaction().show(popularityListFragment).hide(blackHorseListFragment).hide(rewardListFragment).hide(collectionListFragment).commit();

                break;
            // Same pattern as case 0, with the collection tab as the selected one.
            case 1:
                group_librariesChoicenessRankingPopularityList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingPopularityList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingPopularityList.setVisibility(View.GONE);

                group_librariesChoicenessRankingCollectionList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingCollectionList.setTextColor(getResources().getColor(R.color.color_F28034));
                view_librariesChoicenessRankingCollectionList.setVisibility(View.VISIBLE);

                group_librariesChoicenessRankingRewardList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingRewardList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingRewardList.setVisibility(View.GONE);

                group_librariesChoicenessRankingBlackHorseList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingBlackHorseList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingBlackHorseList.setVisibility(View.GONE);

                fragmentManager.beginTransaction().show(collectionListFragment).hide(popularityListFragment).hide(blackHorseListFragment).hide(rewardListFragment).commit();
                break;
            // Reward tab selected. The transaction lists the fragments in a different order than
            // case 0, but the result is the same: only rewardListFragment ends up shown.
            case 2:
                group_librariesChoicenessRankingPopularityList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingPopularityList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingPopularityList.setVisibility(View.GONE);

                group_librariesChoicenessRankingCollectionList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingCollectionList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingCollectionList.setVisibility(View.GONE);

                group_librariesChoicenessRankingRewardList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingRewardList.setTextColor(getResources().getColor(R.color.color_F28034));
                view_librariesChoicenessRankingRewardList.setVisibility(View.VISIBLE);

                group_librariesChoicenessRankingBlackHorseList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingBlackHorseList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingBlackHorseList.setVisibility(View.GONE);

                fragmentManager.beginTransaction().show(rewardListFragment).hide(collectionListFragment).hide(popularityListFragment).hide(blackHorseListFragment).commit();

                break;
            // Black horse tab selected. Its fragment is shown and the other three are hidden.
            case 3:
                group_librariesChoicenessRankingPopularityList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingPopularityList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingPopularityList.setVisibility(View.GONE);

                group_librariesChoicenessRankingCollectionList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingCollectionList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingCollectionList.setVisibility(View.GONE);

                group_librariesChoicenessRankingRewardList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingRewardList.setTextColor(getResources().getColor(R.color.color_333333));
                view_librariesChoicenessRankingRewardList.setVisibility(View.GONE);

                group_librariesChoicenessRankingBlackHorseList.setBackgroundColor(getResources().getColor(R.color.color_FCFCFC));
                textView_librariesChoicenessRankingBlackHorseList.setTextColor(getResources().getColor(R.color.color_F28034));
                view_librariesChoicenessRankingBlackHorseList.setVisibility(View.VISIBLE);

                fragmentManager.beginTransaction().show(blackHorseListFragment).hide(rewardListFragment).hide(collectionListFragment).hide(popularityListFragment).commit();

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map params) {

    }

    @Override
    public void onRightClick(View v) {
        // The base handling runs first. The click is then reported with the tag paihang_list, and
        // the same tag is passed as the search_source extra, so the report and the opened screen
        // receive the same source value.
        super.onRightClick(v);
        //用户行为上报
        UMStatisticsReportUtils.Companion.getInstance().searchClick("paihang_list",this);
         Intent intent=new Intent(this, ShelfImportBookActivity.class);
         intent.putExtra("search_source","paihang_list");
        startActivity(intent);
    }
}
