/*
 * Shows a book's title, cover and intro, and opens the upload or edit screen for it. initData
 * fetches the head info from the server when a "bookId" extra is present, and otherwise uses a
 * serialized UserChapterHeadBean extra; both paths end in setHeadData. The activity is registered
 * on the default EventBus between onCreate and onDestroy. A REFRESH_CHANGE_WORKINFO event fetches
 * the head info again. Upload needs mHeadBean with a non-empty id, while the edit button passes
 * mHeadBean as it stands.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.model.user.UserChapterHeadBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

//创建作品
public class UserCreateWorkActivity extends BaseActivity {

    @BindView(R.id.textView_bookTitle)
    public TextView textViewBookTitle;
    @BindView(R.id.imageView_bookPic)
    public ShapeableImageView imageViewBookPic;
    @BindView(R.id.textView_bookDes)
    public TextView textViewBookDes;

    /**
     * Set only from the intent; refresh events do nothing while it is empty.
     */
    private String mBookId;
    /**
     * Comes either from the intent or from each successful head-info reply, and is the source for
     * setHeadData and both buttons.
     */
    private UserChapterHeadBean mHeadBean;

    @Override
    public int getLayoutId() {
        return R.layout.user_create_work_activity;
    }


    @Override
    public void initData() {
        if (getIntent() != null) {
            mHeadBean = (UserChapterHeadBean) getIntent().getSerializableExtra("mHeadBean");
            mBookId = getIntent().getStringExtra("bookId");
            // The server fetch takes priority; the intent's bean is shown only when no book id is
            // given.
            if (!TextUtils.isEmpty(mBookId)) {
                UserHttpClient.getInstance().getChapterHeadInfo(this, listCompositeDisposable, this, true, mBookId);
            } else {
                if (null != mHeadBean) {
                    setHeadData();
                }
            }
        }
    }


    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.create_work), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it, the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.textView_uploadBtn, R.id.textView_changeInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_uploadBtn:
                // Does nothing until head data with a non-empty id has arrived.
                if (null != mHeadBean && !TextUtils.isEmpty(mHeadBean.id)) {
                    Intent intent = new Intent(this, UserUploadChapterActivity.class);
                    intent.putExtra("bookId", mHeadBean.id);
                    intent.putExtra("bookState", mHeadBean.state);
                    intent.putExtra("bookTitle", mHeadBean.getBookTitle());
                    intent.putExtra("noAddChpater", 1);
                    startActivity(intent);
                }
                break;
            case R.id.textView_changeInfo:
                Intent intent = new Intent(this, UserWorkPublishActivity.class);
                intent.putExtra("isEdit", 1);
                // This can be null when neither the intent nor the server supplied a bean.
                intent.putExtra("mHeadBean", mHeadBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccessful(Object result, int type, Map map) {
        switch (type) {
            case Environment.USER_CHAPTER_HEADINFO: //获取信息
                String json = JsonUtils.INSTANCE.bean2Json(result);
                // When the JSON is empty, mHeadBean keeps its old value. When parsing yields null,
                // mHeadBean becomes null but the views keep their old text.
                if (!TextUtils.isEmpty(json)) {
                    mHeadBean = JsonUtils.INSTANCE.getBeanForJson(result, UserChapterHeadBean.class);
                    if (null != mHeadBean) {
                        setHeadData();
                    }
                }
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the network call and the later view
     * updates start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        if (refreshEvent == RefreshEvent.REFRESH_CHANGE_WORKINFO) {
            if (!TextUtils.isEmpty(mBookId)) {
                // Uses false instead of the true that initData passes.
                UserHttpClient.getInstance().getChapterHeadInfo(this, listCompositeDisposable, this, false, mBookId);
            }
        }
    }

    /**
     * Callers check that mHeadBean is non-null first; the method reads it without a check.
     */
    private void setHeadData() {
        textViewBookTitle.setText(mHeadBean.getBookTitle());
        GlideLoadUtils.getInstance().glideLoad(this, mHeadBean.getCoverUrl(), imageViewBookPic, false);
        textViewBookDes.setText(mHeadBean.getBookIntro());
    }

}
