/*
 * Shows a summary of a chapter about to be published, taken from the "bookTitle" and "chapterInfo"
 * intent extras, and sends that chapter request when the commit view is tapped. A successful add
 * posts a publish-list refresh event and shows a success dialog created with this activity as its
 * callback view. zfbPaySuccess then closes the work-creation and chapter-upload screens if open,
 * opens the book's chapter list when none is open, and finishes this screen.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.network.user.request.UserAddChapterInfoRequest;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserPublishSuccessDialog;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*  user chapter publish activity */

public class UserChapterPublishActivity extends BaseActivity implements HomeContract.PaySuccessView {

    @BindView(R.id.textView_bookTitle)
    public TextView textViewBookTitle;
    @BindView(R.id.textView_chapter_type)
    public TextView textViewChapterType;
    @BindView(R.id.textView_chapter_num)
    public TextView textViewChapterNum;
    @BindView(R.id.textView_chapter_current)
    public TextView textViewChapterCurrent;

    /**
     * The chapter as built on the previous screen; it is sent unchanged, and its checkBookId later
     * opens the chapter list.
     */
    private UserAddChapterInfoRequest mChapterInfoBean;

    private String mBookTitle;

    private UserPublishSuccessDialog userPublishSuccessDialog;

    @Override
    public int getLayoutId() {
        return R.layout.user_chapter_publish_activity;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        if (getIntent() != null) {
            mBookTitle = getIntent().getStringExtra("bookTitle");
            mChapterInfoBean = (UserAddChapterInfoRequest) getIntent().getSerializableExtra("chapterInfo");
        }

        if (!TextUtils.isEmpty(mBookTitle)) {
            // e.g. a title "Moon" is shown as 《Moon》.
            textViewBookTitle.setText("《" + mBookTitle + "》");
        }
        if (mChapterInfoBean != null) {
            setTitleContent(R.drawable.main_black_back_icon, mChapterInfoBean.title, "");
            // e.g. a wordsCount of 1200 is shown as 1200 followed by the words string.
            textViewChapterNum.setText(mChapterInfoBean.wordsCount + getString(R.string.words));
            // A contentType of "0" picks the body-text label and any other value the other label,
            // each followed by the chapter title.
            textViewChapterCurrent.setText(mChapterInfoBean.contentType.equals("0") ? getString(R.string.the_body_text) + mChapterInfoBean.title : getString(R.string.a_person_text) + mChapterInfoBean.title);
        }
    }

    @OnClick(R.id.textView_commitBtn)
    public void onViewClicked() {
        // Without chapter data the tap does nothing.
        if (mChapterInfoBean != null) {
            UserHttpClient.getInstance().addChapterInfo(this, listCompositeDisposable, this, true, mChapterInfoBean);
        }
    }


    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        // Only the add-chapter request code is handled; other successes are ignored.
        if (requestCode == Environment.USER_ADD_CHAPTER) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_PUBLISHLIST);
            if (userPublishSuccessDialog == null) {
                userPublishSuccessDialog = new UserPublishSuccessDialog(this, this);
            }
            userPublishSuccessDialog.show();
        }
    }

    @Override
    public void zfbPaySuccess() {
        // The work-info refresh event is posted only when the creation screen was open and has
        // just been finished.
        if (ActivityMgr.getInstance().existActivity(UserCreateWorkActivity.class)) {
            ActivityMgr.getInstance().finishOneActivity(UserCreateWorkActivity.class);
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_WORKINFO);
        }

        if (ActivityMgr.getInstance().existActivity(UserUploadChapterActivity.class)) {
            ActivityMgr.getInstance().finishOneActivity(UserUploadChapterActivity.class);
        }
        // A chapter list that is already open is reused rather than started twice; a new one gets
        // the chapter's checkBookId as "bookId".
        if (!ActivityMgr.getInstance().existActivity(UserWorkChapterActivity.class)) {
            Intent intent = new Intent(UserChapterPublishActivity.this, UserWorkChapterActivity.class);
            intent.putExtra("bookId", mChapterInfoBean.checkBookId);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        super.onFail(errorHint, httpcode, parm);
        // Any other code shows the server hint, while -1 always shows the sensitive-words message
        // instead.
        if (httpcode != -1) {
            // A request that fails without an answer brings no hint: the network tip is shown instead.
            ToastUtils.showShort(TextUtils.isEmpty(errorHint) ? getString(R.string.internet_fail_hint_text) : errorHint);
        } else {
            ToastUtils.showShort(getString(R.string.user_chapter_publish_sensitive_words));
        }
    }
}
