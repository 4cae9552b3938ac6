/*
 * Shows one book's chapters in a lazily loaded list: published chapters when the action argument
 * is 1, drafts for any other value. initView reads the arguments that newInstance packed and sets
 * up the list. initLazyData, onRetry and matching EventBus refresh events then ask UserHttpClient
 * for chapters, with this fragment as the callback. onSuccessful and onFail fill the one list
 * adapter or switch the empty view. Draft loads also send the row count to the host activity
 * through mView, so onAttach requires the host to implement that interface.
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

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.user.UserWorkChapterBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.adapter.user.UserWorkChapterOutQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserWorkChapterQuickAdapter;
import com.cyvanex.tellefen.fishballbase.CustomLazyFragment;
import com.cyvanex.tellefen.ui.user.activity.work.UserUploadChapterActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.reading.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserWorkChapterLazyFragment extends CustomLazyFragment implements HomeContract.WorkChapterItemClickView {


    @BindView(com.cyvanex.tellefen.R.id.recyclerView_follow_fragment)
    public RecyclerView recyclerViewWorkChapterFragment;


    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    private String mBookId;
    /**
     * Chooses the mode: 1 loads and edits published chapters, and other values use the draft
     * calls. It stays 0 until initView reads the "action" argument.
     */
    private int mAction;

    /**
     * The response lists in onSuccessful go to mPublishList for both modes.
     */
    private List<UserWorkChapterBean> mDraftList;
    private List<UserWorkChapterBean.ChapterCheckListBean> mPublishList;


    //作品章节适配器
    private UserWorkChapterQuickAdapter userPublishQuickAdapter;
    private UserWorkChapterOutQuickAdapter userDraftQuickAdapter;
    /**
     * The host activity, set in onAttach and cleared in onDetach. It receives the draft count.
     */
    private HomeContract.CommentRewardNumView mView;
    private String mBookTitle;
    /**
     * mBookState and mIsAdd decide in chapterItemClick whether a published row opens the editor.
     * updateBookInfo and updateBookState can change mBookState after creation.
     */
    private int mBookState;
    private int mIsAdd;

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.user_follow_fragment;
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewWorkChapterFragment;
    }

    @Override
    public void initLazyData() {
        //1 为已发布章节，其他为草稿
        if (mAction == 1) {
            UserHttpClient.getInstance().getPublishChapter(getContext(), listCompositeDisposable, this, false, mBookId, 1);
        } else {
            UserHttpClient.getInstance().getDraftChapter(getContext(), listCompositeDisposable, this, false, mBookId, 1);

        }
    }

    @Override
    public void initView() {
        recyclerViewWorkChapterFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once. Its item clicks come back through chapterItemClick
        // because this fragment is passed as the listener.
        if (userPublishQuickAdapter == null) {
            userPublishQuickAdapter = new UserWorkChapterQuickAdapter(com.cyvanex.tellefen.R.layout.user_chapter_content_item, null, this);
        }
        recyclerViewWorkChapterFragment.setAdapter(userPublishQuickAdapter);
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
            mBookId = getArguments().getString("bookId");
            mBookTitle = getArguments().getString("bookTitle");
            mBookState = getArguments().getInt("bookState", 0);
            mIsAdd = getArguments().getInt("isAdd", 0);

        }
        // Taps on the empty view's retry control go to onRetry.
        customEmptyView.setRetryListener(this);

    }

    @Override
    public void chapterItemClick(String id, Integer state) {
        if (mAction == 0) {
            Intent intent = new Intent(getActivity(), UserUploadChapterActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("draftId", id);
            intent.putExtra("bookId", mBookId);
            intent.putExtra("bookState", mBookState);
            startActivity(intent);
        } else {
            if (mIsAdd == 1 || (mIsAdd == 0 && mBookState != 1)) {
                Intent intent = new Intent(getActivity(), UserUploadChapterActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("bookTitle", mBookTitle);
                intent.putExtra("contentId", id);
                intent.putExtra("state", state);
                intent.putExtra("bookId", mBookId);
                intent.putExtra("bookState", mBookState);
                startActivity(intent);
            }

        }

    }

    @Override
    public void onRetry() {
        //1 为已发布章节，其他为草稿
        if (mAction == 1) {
            UserHttpClient.getInstance().getPublishChapter(getContext(), listCompositeDisposable, this, true, mBookId, 1);
        } else {
            UserHttpClient.getInstance().getDraftChapter(getContext(), listCompositeDisposable, this, true, mBookId, 1);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement CommentRewardNumView fails at attach time, so draft
        // responses can call mView.rewardNum.
        if (context instanceof HomeContract.CommentRewardNumView) {
            mView = (HomeContract.CommentRewardNumView) context;

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard stops the fragment from registering twice when its view is created again.
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference that newInstance set.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        if (mAction == 0 && refreshEvent == RefreshEvent.REFRESH_DRAFT_LIST) {
            UserHttpClient.getInstance().getDraftChapter(getContext(), listCompositeDisposable, this, false, mBookId, 1);

        } else if ((mAction == 1 && refreshEvent == RefreshEvent.REFRESH_PUBLISHLIST)) {
            UserHttpClient.getInstance().getPublishChapter(getContext(), listCompositeDisposable, this, false, mBookId, 1);
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        // Only the two chapter requests are handled here. They empty the list and show the error
        // hint in the empty view.
        if (httpcode == Environment.USER_PUBLISH_CHAPTER || httpcode == Environment.USER_DRAFT_CHAPTER) {
            userPublishQuickAdapter.setList(null);
            customEmptyView.setFailView(errorHint);
        }
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        // The response is skipped when its JSON form is empty. Both cases give mAction to the
        // adapter before setting rows, so the rows can render for the current mode.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(result))) {
            switch (requestCode) {
                case Environment.USER_PUBLISH_CHAPTER:
                    mPublishList = (List<UserWorkChapterBean.ChapterCheckListBean>) result;
                    userPublishQuickAdapter.setmAction(mAction);
                    userPublishQuickAdapter.setNewData(mPublishList);
                    if (mPublishList != null && mPublishList.size() > 0) {
                        customEmptyView.hide();
                    } else {
                        customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_work_chapter_no_data_tips), com.cyvanex.tellefen.R.drawable.user_dynamic_work_empty_icon);
                    }

                    break;
                case Environment.USER_DRAFT_CHAPTER:
                    // Draft responses also report the count to the host. For example, three drafts
                    // call rewardNum(3), and an empty or null list calls rewardNum(0) and shows
                    // the draft-specific empty tip.
                    mPublishList = (List<UserWorkChapterBean.ChapterCheckListBean>) result;
                    userPublishQuickAdapter.setmAction(mAction);
                    userPublishQuickAdapter.setNewData(mPublishList);
                    if (mPublishList != null && mPublishList.size() > 0) {
                        mView.rewardNum(mPublishList.size());
                        customEmptyView.hide();
                    } else {
                        mView.rewardNum(0);
                        customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.user_work_chapter_empty_tips), com.cyvanex.tellefen.R.drawable.user_dynamic_work_empty_icon);
                    }
                    break;
            }
        }
    }

    /**
     * The bundle keys must match those that initView reads. The new instance is also kept in the
     * static field until onDestroy clears it.
     */
    public static UserWorkChapterLazyFragment newInstance(int action, String mBookId, int mBookState, String mBookTitle, int isAdd) {
        fragment = new UserWorkChapterLazyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("bookId", mBookId);
        bundle.putString("bookTitle", mBookTitle);
        bundle.putInt("bookState", mBookState);
        bundle.putInt("isAdd", isAdd);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static UserWorkChapterLazyFragment fragment;

    /**
     * Later taps read these values, so a state change here changes the extras and the
     * published-row gate in chapterItemClick.
     */
    public void updateBookInfo(String title, int state) {
        this.mBookTitle = title;
        this.mBookState = state;
    }

    public void updateBookState(int state) {
        this.mBookState = state;
    }
}
