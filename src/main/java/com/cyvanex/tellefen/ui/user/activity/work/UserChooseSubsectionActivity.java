/*
 * Lets the user pick one volume of a book, add a volume or delete the first one, and returns the
 * picked volume's title and id to the calling screen. initData reads the book id and requests the
 * volume list. onSuccessful sends each list reply to setAdapterData and, after a successful add or
 * delete, requests the list again so mList and the adapter are rebuilt from the server. The item
 * click handler and setCheckList manage the check flags on the beans. The complete button collects
 * the checked beans from mList and hands the first one back through setResult.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserChooseSubsectionBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserChooseSubsectionQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//选择分部
public class UserChooseSubsectionActivity extends BaseActivity {

    @BindView(R.id.textView_baseTitle)
    public TextView textViewBaseTitle;
    @BindView(R.id.textView_rightBtn)
    public TextView textViewRightBtn;
    @BindView(R.id.recyclerView_chooseSubsection)
    public RecyclerView recyclerViewChooseSubsection;

    /**
     * Created once in initData; each list reload replaces its data wholesale through setNewData.
     */
    private UserChooseSubsectionQuickAdapter userChooseSubsectionQuickAdapter;
    /**
     * Replaced by a freshly parsed list on every reload, so any reference to an older list goes
     * stale.
     */
    private List<UserChooseSubsectionBean> mList;
    /**
     * Checked beans; setCheckList resets it, and the complete button rebuilds it from mList's
     * flags.
     */
    private ArrayList<UserChooseSubsectionBean> mCheckList;
    /**
     * Read from the "bookId" extra and sent with the list and add requests.
     */
    private String mBookId;


    @Override
    public int getLayoutId() {
        return R.layout.user_choose_subsection_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mBookId = getIntent().getStringExtra("bookId");
            // The list request is made only when an intent is present; its reply comes back
            // through onSuccessful as USER_CHECK_SUBSECTION.
            UserHttpClient.getInstance().checkSubsection(this, listCompositeDisposable, this, true, mBookId, 1);
        }
        mList = new ArrayList<>();
        mCheckList = new ArrayList<>();

        if (null == userChooseSubsectionQuickAdapter) {
            // Starts with null data, so the list stays empty until the first reply is parsed.
            userChooseSubsectionQuickAdapter = new UserChooseSubsectionQuickAdapter(R.layout.user_choose_subsection_item, null);
        }
        recyclerViewChooseSubsection.setAdapter(userChooseSubsectionQuickAdapter);
    }


    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.choose_volume_classification_text), "");
        textViewBaseTitle.setText(getString(R.string.choose_volume_classification_text));
        textViewRightBtn.setText(R.string.complete_text);
        textViewRightBtn.setBackgroundResource(R.drawable.dynamic_publish_text_check38_btn);
        textViewRightBtn.setTextColor(Color.BLACK);


        // The light status bar flag gives dark icons, which stay readable on the white status bar
        // color set just below on API 21 and up.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        }

        recyclerViewChooseSubsection.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.imageButton_backBtn, R.id.textView_rightBtn, R.id.textView_addSubsectionBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageButton_backBtn:
                finish();
                break;
            case R.id.textView_rightBtn:
                // Rebuilt from the current flags because an uncheck in the item handler changes
                // the flag without touching mCheckList.
                mCheckList.clear();
                for (UserChooseSubsectionBean userChooseSubsectionBean : mList) {
                    if (userChooseSubsectionBean.isCheck()) {
                        mCheckList.add(userChooseSubsectionBean);
                    }
                }
                // Only the first checked bean is returned; if positions 0 and 1 were both flagged,
                // position 0's title and id go back as chapter_name and chapter_id. The intent
                // only carries the result and is not started.
                if (mCheckList.size() > 0) {
                    Intent intent = new Intent(this, UserUploadChapterActivity.class);
                    intent.putExtra("chapter_name", mCheckList.get(0).getVolumeTitle());
                    intent.putExtra("chapter_id", mCheckList.get(0).getVolumeId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.please_select_sub_volume_text);
                }
                break;
            case R.id.textView_addSubsectionBtn://增加分部
                // Because && binds tighter than ||, adding is allowed when the list is empty or
                // its first bean has getIsNullChapter() equal to 1. The number sent is the list
                // size plus one, so three existing volumes ask for volume 4.
                if (null != mList && mList.size() > 0 && mList.get(0).getIsNullChapter() == 1 || null == mList || (null != mList && mList.size() == 0)) {
                    UserHttpClient.getInstance().addSubsection(this, listCompositeDisposable, this, true, mBookId, mList.size() + 1);
                } else {
                    ToastUtils.showShort(R.string.no_add_sub_volume_text);
                }
                break;
        }
    }

    @Override
    public void onSuccessful(Object result, int type, Map map) {
        switch (type) {
            case Environment.USER_CHECK_SUBSECTION://获取分部列表
                setAdapterData(result);
                break;
            case Environment.USER_ADD_SUBSECTION://添加分部
                ToastUtils.showShort(R.string.new_sub_volume_success_text);
                // Reloads with false instead of initData's true; setAdapterData then replaces
                // mList and the adapter data.
                UserHttpClient.getInstance().checkSubsection(this, listCompositeDisposable, this, false, mBookId, 1);
                break;
            case Environment.USER_DEL_SUBSECTION://删除分部
                ToastUtils.showShort(R.string.new_sub_volume_delete_text);
                UserHttpClient.getInstance().checkSubsection(this, listCompositeDisposable, this, false, mBookId, 1);
                break;
        }
    }

    //设置数据
    private void setAdapterData(Object result) {
        // The result is turned into JSON and parsed back into beans, so mList becomes a new list
        // whose check flags come only from the parsed data.
        mList = JsonUtils.INSTANCE.json2ArrayByFastJson(JsonUtils.INSTANCE.bean2Json(result), UserChooseSubsectionBean.class);
        userChooseSubsectionQuickAdapter.setNewData(mList);
        // These registrations run again on every reload. The listener reads mList at click time,
        // so it always acts on the latest list.
        userChooseSubsectionQuickAdapter.addChildClickViewIds(R.id.constraintLayout_choose_subsection_item, R.id.imageButton_del);
        userChooseSubsectionQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.constraintLayout_choose_subsection_item:
                        // With a single volume, tapping the unchecked item at position 0 selects
                        // it.
                        if (mList.size() == 1 && !mList.get(position).isCheck() && position == 0) {//点击一项的时候//点击默认的
                            setCheckList(position);
                        } else if (mList.size() > 1 && !mList.get(position).isCheck()) {//点击多项的时候//点击默认的
                            if (mList.get(0).getIsNullChapter() == 0 && ((position == 0) || (position == 1))) {
                                setCheckList(position);
                            }
                        } else {

                            // Reached when the tapped item is already checked, which clears its
                            // flag and redraws the list.
                            if (mList.get(position).isCheck()) {
                                mList.get(position).setCheck(false);
                                userChooseSubsectionQuickAdapter.setNewData(mList);
                                userChooseSubsectionQuickAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.imageButton_del:
                        // Only the first volume can be deleted, and only when its
                        // getIsNullChapter() is 0. A successful delete leads onSuccessful to
                        // reload the list.
                        if (position == 0 && mList.get(0).getIsNullChapter() == 0) {
                            UserHttpClient.getInstance().delSubsection(UserChooseSubsectionActivity.this, listCompositeDisposable, UserChooseSubsectionActivity.this, true, mList.get(0).getVolumeId());
                        } else {
                            ToastUtils.showShort(R.string.no_delete_sub_volume_text);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Clears every flag, checks the given position, redraws the list and resets mCheckList to hold
     * just that bean.
     */
    private void setCheckList(int position) {
        for (UserChooseSubsectionBean userChooseSubsectionBean : mList) {
            userChooseSubsectionBean.setCheck(false);
        }

        mList.get(position).setCheck(true);
        userChooseSubsectionQuickAdapter.setNewData(mList);
        userChooseSubsectionQuickAdapter.notifyDataSetChanged();

        if (null != mCheckList) {
            mCheckList.clear();
        }
        mCheckList.add(mList.get(position));
    }

}
