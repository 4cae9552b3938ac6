/*
 * Pager adapter for a dynamic's detail screen that shows either a single comment page or a comment
 * page followed by a reward page. The constructor builds the fragment list once. getCount
 * re-evaluates the same condition against the stored bean, so the two must stay in step or getItem
 * would index past the list. Page titles come from string resources through the shared activity
 * context.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.cyvanex.config.customview.CustomFragmentPagerAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsCommentFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsRewardFragment;

import java.util.ArrayList;

public class DynamicDetailsFragmentPagerAdapter extends CustomFragmentPagerAdapter {

    private DynamicRecommendBean mDynamicDetailsBean;
    private ArtistRecommendBean mInsetDetailsBean;
    private int mClassType;
    private ArrayList<BaseFragment> fragments;

    /**
     * @param fm                 fragment
     * @param dynamicDetailsBean dynamicDetailsBean
     * @param insetDetailsBean   insetDetailsBean
     * @param authorId           authorId
     * @param classId            classId
     * @param classType          classType
     * @param commentId          commentId
     */
    public DynamicDetailsFragmentPagerAdapter(@NonNull FragmentManager fm, DynamicRecommendBean dynamicDetailsBean, ArtistRecommendBean insetDetailsBean, String authorId, String classId, int classType, String commentId) {
        super(fm);
        mDynamicDetailsBean = dynamicDetailsBean;
        mInsetDetailsBean = insetDetailsBean;
        mClassType = classType;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Only the comment page is built when the class type is 1, when the signed-in user wrote
        // this dynamic, or when its cat user is present with identity 0; any other case also gets
        // the reward page.
        if (mClassType == 1 || UserUtils.getUserId().equals(dynamicDetailsBean.userId) || (dynamicDetailsBean.catUser != null && dynamicDetailsBean.catUser.identity == 0)) {
            fragments.add(DynamicDetailsCommentFragment.newInstance(mDynamicDetailsBean, mInsetDetailsBean, commentId));
        } else {
            // Two passes: index 0 adds the comment fragment and index 1 adds the reward fragment,
            // which is built from the author id, class id and class type.
            for (int i = 0; i < 2; i++) {
                fragments.add(0 == i ? DynamicDetailsCommentFragment.newInstance(mDynamicDetailsBean, mInsetDetailsBean, commentId) : DynamicDetailsRewardFragment.newInstance(authorId, classId, classType));
            }
        }
    }

    @Override
    public int getCount() {
        // Same test as the constructor, so the count matches the fragment list; for example, a
        // dynamic by the current user with class type 2 yields 1.
        if (mClassType == 1 || UserUtils.getUserId().equals(mDynamicDetailsBean.userId) || (mDynamicDetailsBean.catUser != null && mDynamicDetailsBean.catUser.identity == 0)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With class type 1 every position is titled as comments; otherwise position 0 is comments
        // and any other position is reward.
        if (mClassType == 1) {
            return ActivityMgr.INSTANCE.getContext().getString(R.string.comment_text);
        } else {
            return (0 == position) ? ActivityMgr.INSTANCE.getContext().getString(R.string.comment_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.reward_text);
        }
    }
}
