/*
 * Shows the chapters of one book in a profile page's works area, either the publish list or the
 * draft list, depending on the action argument. Arguments read in initView pick the request, which
 * is sent through UserHttpClient with this fragment as the callback. onSuccessful and onFail then
 * fill one shared adapter or the empty view. EventBus refresh events and the retry button repeat
 * the request. A chapter click opens UserUploadChapterActivity, but only in the cases that
 * chapterItemClick allows. The host activity must implement CommentRewardNumView and receives the
 * draft count.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserWorkChapterOutQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserWorkChapterQuickAdapter;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.user.activity.work.UserUploadChapterActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.CustomFragment;
import com.tellefen.model.user.UserWorkChapterBean;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:个人主页作品章节
 */
public class UserWorkChapterFragment extends CustomFragment implements HomeContract.WorkChapterItemClickView {

    /**
     * Holds the most recently created instance, and onDestroy sets it back to null.
     */
    public static UserWorkChapterFragment fragment;
    @BindView(R.id.recyclerView_follow_fragment)
    public RecyclerView recyclerViewWorkChapterFragment;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    /**
     * The host activity, set in onAttach and cleared in onDetach. The draft list reports its size
     * through it.
     */
    public HomeContract.CommentRewardNumView mView;
    // 审核章节
    public UserWorkChapterQuickAdapter userPublishQuickAdapter;
    // 草稿章节
    public UserWorkChapterOutQuickAdapter userDraftQuickAdapter;
    /**
     * Holds the results of either request, since both cases cast the data to the same element
     * type.
     */
    public List<UserWorkChapterBean.ChapterCheckListBean> mPublishList;
    public List<UserWorkChapterBean> mDraftList;

    public String mBookId;
    public String mBookTitle;
    /**
     * mAction 1 selects the publish requests. Any other value selects drafts, and chapterItemClick
     * treats 0 as draft editing.
     */
    public int mBookState, mAction, mIsAdd;


    /**
     * Every value goes into the arguments Bundle, so it survives recreation. Each call also
     * replaces the static fragment reference.
     */
    public static UserWorkChapterFragment newInstance(int action, String bookId, int novelState, String bookTitle, int isAdd) {
        fragment = new UserWorkChapterFragment();
        Bundle args = new Bundle();
        args.putInt("action", action);
        args.putString("bookId", bookId);
        args.putString("bookTitle", bookTitle);
        args.putInt("bookState", novelState);
        args.putInt("isAdd", isAdd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_follow_fragment;
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewWorkChapterFragment;
    }

    @Override
    public void initData() {
        // Uses mAction and mBookId, which initView reads from the arguments. Before they are read,
        // mAction is 0 and the draft request is sent.
        if (mAction == 1)
            UserHttpClient.getInstance().getPublishChapter(getContext(), this.listCompositeDisposable, this, false, mBookId, 1);
        else
            UserHttpClient.getInstance().getDraftChapter(getContext(), this.listCompositeDisposable, this, false, mBookId, 1);
    }

    @Override
    public void initView() {
        recyclerViewWorkChapterFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once and reused if the view is rebuilt. The draft results
        // also go through this same publish adapter.
        if (userPublishQuickAdapter == null)
            userPublishQuickAdapter = new UserWorkChapterQuickAdapter(R.layout.user_chapter_content_item, null, this);
        recyclerViewWorkChapterFragment.setAdapter(userPublishQuickAdapter);

        // Missing int arguments default to 0, which means the draft mode, with no add flag and
        // state 0.
        if (getArguments() != null) {
            mAction = this.getArguments().getInt("action", 0);
            mBookId = this.getArguments().getString("bookId");
            mBookTitle = this.getArguments().getString("bookTitle");
            mBookState = this.getArguments().getInt("bookState", 0);
            mIsAdd = this.getArguments().getInt("isAdd", 0);
        }
        // The empty view's retry button calls onRetry.
        customEmptyView.setRetryListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that lacks CommentRewardNumView makes attachment throw. Any later
        // mView.rewardNum call can therefore count on a host.
        if (context instanceof HomeContract.CommentRewardNumView) {
            mView = (HomeContract.CommentRewardNumView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The check prevents a duplicate registration when the view is created again.
        // Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void onFail(String msg, int what, Map requestMap) {
        // A failure of either list request clears the adapter and shows the message with a retry
        // option.
        if (what == Environment.USER_PUBLISH_CHAPTER || what == Environment.USER_DRAFT_CHAPTER) {
            userPublishQuickAdapter.setList(null);
            customEmptyView.setFailView(msg);
        }
    }

    @Override
    public void onRetry() {
        // Repeats the initData request, but passes true as the boolean argument where initData
        // passes false.
        if (mAction == 1)
            UserHttpClient.getInstance().getPublishChapter(getContext(), this.listCompositeDisposable, this, true, mBookId, 1);
        else
            UserHttpClient.getInstance().getDraftChapter(getContext(), this.listCompositeDisposable, this, true, mBookId, 1);
    }


    @Override
    public void onSuccessful(Object data, int what, Map requestMap) {
        // Nothing is shown when JsonUtils.bean2Json of the data gives null or an empty string.
        if (!TextUtils.isEmpty(JsonUtils.bean2Json(data)))
            switch (what) {
                // Only the draft result reports a count to the host. For example, 3 drafts give
                // rewardNum(3), and an empty list gives rewardNum(0).
                case Environment.USER_DRAFT_CHAPTER:
                    mPublishList = (List<UserWorkChapterBean.ChapterCheckListBean>) data;
                    userPublishQuickAdapter.setmAction(mAction);
                    userPublishQuickAdapter.setNewData(mPublishList);
                    if (mPublishList != null && mPublishList.size() > 0) {
                        mView.rewardNum(mPublishList.size());
                        customEmptyView.hide();
                    } else {
                        mView.rewardNum(0);
                        customEmptyView.setNoDataTip("这里空荡荡的┭┮﹏┭┮", R.drawable.user_dynamic_work_empty_icon);
                    }
                    break;
                // The publish result updates the list and the empty view, but reports no count to
                // the host.
                case Environment.USER_PUBLISH_CHAPTER:
                    mPublishList = (List<UserWorkChapterBean.ChapterCheckListBean>) data;
                    userPublishQuickAdapter.setmAction(mAction);
                    userPublishQuickAdapter.setNewData(mPublishList);
                    if (mPublishList != null && mPublishList.size() > 0) {
                        customEmptyView.hide();
                    } else {
                        customEmptyView.setNoDataTip("都等着看呢，还不去写！！", R.drawable.user_dynamic_work_empty_icon);
                    }
                    break;
            }
    }

    @Override
    public void chapterItemClick(String contentId, Integer type) {
        // Draft mode always opens the editor with type 2 and the draftId. In publish mode the
        // editor opens only when mIsAdd is 1, or when mIsAdd is 0 and mBookState is not 1. For
        // example, mIsAdd 0 with mBookState 1 does nothing, and so does mIsAdd 2.
        if (mAction == 0) {
            Intent intent = new Intent(getActivity(), UserUploadChapterActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("draftId", contentId);
            intent.putExtra("bookId", mBookId);
            intent.putExtra("bookState", mBookState);
            startActivity(intent);
        } else {
            if (mIsAdd == 1 || (mIsAdd == 0 && mBookState != 1)) {
                Intent intent = new Intent(getActivity(), UserUploadChapterActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("bookTitle", mBookTitle);
                intent.putExtra("contentId", contentId);
                intent.putExtra("state", type);
                intent.putExtra("bookId", mBookId);
                intent.putExtra("bookState", mBookState);
                startActivity(intent);
            }
        }
    }

    /**
     * Eventbus 刷新当前
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        // Each fragment reloads only the list for its own mode. A draft fragment ignores
        // REFRESH_PUBLISHLIST, and an mAction other than 0 or 1 ignores both events.
        if (mAction == 0 && event == RefreshEvent.REFRESH_DRAFT_LIST) {
            UserHttpClient.getInstance().getDraftChapter(getContext(), this.listCompositeDisposable, this, false, mBookId, 1);
        } else if (mAction == 1 && event == RefreshEvent.REFRESH_PUBLISHLIST) {
            UserHttpClient.getInstance().getPublishChapter(getContext(), this.listCompositeDisposable, this, false, mBookId, 1);
        }
    }

    // 更新bookTitle bookState
    public void updateBookInfo(String mBookTitle, int mBookState) {
        // Only changes the values used by later chapterItemClick intents. The list is not
        // reloaded.
        this.mBookTitle = mBookTitle;
        this.mBookState = mBookState;
    }


    // 更新bookState
    public void updateBookState(int mBookState) {
        this.mBookState = mBookState;
    }


}
