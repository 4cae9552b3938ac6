/*
 * initView reads the mode and the work, fills the form from mHeadBean when it is present, and
 * wires the title button to publish. The category is picked in UserChooseSortActivity, and
 * onActivityResult takes its result into mCategoryId and the shown name. publish sends either
 * updateBookInfo or publishWork, and onSuccessful acts on whichever request code comes back.
 * mCategoryId is the state these steps share: 0 means no category, and publish will not send while
 * it is 0.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tellefen.common.network.Environment;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserChapterHeadBean;
import com.tellefen.model.user.UserPreferenceBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.tellefen.common.network.user.UserHttpClient;
import com.cyvanex.tellefen.databinding.MainIncludeBaseTitleBinding;
import com.cyvanex.tellefen.databinding.WorkPublishContentViewBinding;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a work (title, intro, category) or, with "isEdit" 1 and the work's "mHeadBean", edits
 * it. A new work opens its chapter screen, UserCreateWorkActivity; an edit, once saved, has the
 * work's screens reload (REFRESH_CHANGE_WORKINFO) and closes.
 */
public class UserWorkPublishActivity extends BaseActivity {

    /**
     * Request code that matches the sort picker's result to this screen in onActivityResult.
     */
    private static final int REQUEST_SORT = 1001;

    private WorkPublishContentViewBinding content;
    private UserChapterHeadBean mHeadBean;
    /**
     * True only when the "isEdit" extra is exactly 1. Any other value, or none, creates a new
     * work.
     */
    private boolean isEdit;
    /**
     * 0 until a category comes from mHeadBean or from the picker.
     */
    private int mCategoryId;

    @Override
    public int getLayoutId() {
        return R.layout.user_work_publish_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initView() {
        MainIncludeBaseTitleBinding title = MainIncludeBaseTitleBinding.bind(findViewById(R.id.work_publish_title_view));
        content = WorkPublishContentViewBinding.bind(findViewById(R.id.work_publish_content));
        isEdit = getIntent().getIntExtra("isEdit", 0) == 1;
        mHeadBean = (UserChapterHeadBean) getIntent().getSerializableExtra("mHeadBean");
        title.textViewBaseTitle.setText(getString(isEdit ? R.string.editing_fiction : R.string.create_work));
        title.textViewRightBtn.setText(getString(isEdit ? R.string.user_work_save : R.string.user_work_publish));
        title.imageViewBack.setOnClickListener(v -> finish());
        title.textViewRightBtn.setOnClickListener(v -> publish());
        if (mHeadBean != null) {
            content.editTextInputWorkName.setText(mHeadBean.getBookTitle());
            content.editTextInputDes.setText(mHeadBean.getBookIntro());
            if (mHeadBean.category != null) {
                content.textViewWorkSortCheck.setText(mHeadBean.category.name);
                // The category id arrives as a string, e.g. "12" gives 12. An empty string gives
                // 0.
                mCategoryId = TextUtils.isEmpty(mHeadBean.category.categoryId) ? 0 : Integer.parseInt(mHeadBean.category.categoryId);
            }
            // Only shown here. The label that publish sends is read from mHeadBean, not from this
            // view.
            content.textViewWorkTagCheck.setText(mHeadBean.getPlotlabel());
        }
        content.imageViewWorkNameDel.setOnClickListener(v -> content.editTextInputWorkName.setText(""));
        content.imageViewDesDel.setOnClickListener(v -> content.editTextInputDes.setText(""));
        content.textViewWorkSortCheck.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserChooseSortActivity.class);
            // Passes the name now on screen to the picker as "sortName".
            intent.putExtra("sortName", content.textViewWorkSortCheck.getText().toString());
            startActivityForResult(intent, REQUEST_SORT);
        });
    }

    private void publish() {
        String name = content.editTextInputWorkName.getText().toString().trim();
        String intro = content.editTextInputDes.getText().toString().trim();
        // Name and intro are trimmed first, so blank text fails the check, and a category must be
        // set too.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(intro) || mCategoryId == 0) {
            ToastUtils.showShort(getString(R.string.user_work_fill_tips));
            return;
        }
        // A new work without mHeadBean sends an empty cover and label. An edit sends the stored
        // ones unchanged.
        String cover = mHeadBean == null ? "" : mHeadBean.getCoverUrl();
        String label = mHeadBean == null ? "" : mHeadBean.getPlotlabel();
        // An edit also needs mHeadBean. isEdit without it falls through to publishWork and creates
        // a new work.
        if (isEdit && mHeadBean != null) {
            // The work's current state is sent back unchanged.
            UserHttpClient.getInstance().updateBookInfo(this, listCompositeDisposable, this, true, mHeadBean.getId(), name, intro, mCategoryId, cover, label, mHeadBean.state);
        } else {
            UserHttpClient.getInstance().publishWork(this, listCompositeDisposable, this, true, name, intro, mCategoryId, cover, label);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SORT && resultCode == RESULT_OK && data != null) {
            UserPreferenceBean sort = (UserPreferenceBean) data.getSerializableExtra("sortNameBean");
            // A cancelled pick, missing data or a null category id keeps the earlier choice.
            if (sort != null && sort.getCategoryId() != null) {
                mCategoryId = sort.getCategoryId();
                content.textViewWorkSortCheck.setText(sort.getName());
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {
        if (requestCode == Environment.USER_PUBLISH_WORK) {
            Intent intent = new Intent(this, UserCreateWorkActivity.class);
            // The reply to publishWork is the new work's head bean, handed to the chapter screen
            // as "mHeadBean".
            intent.putExtra("mHeadBean", (UserChapterHeadBean) result);
            startActivity(intent);
            // Finishing drops the form, so Back from the chapter screen does not return to it.
            finish();
        } else if (requestCode == Environment.USER_UPDATE_BOOKINFO) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_WORKINFO);
            finish();
        }
    }
}
