/*
 * Shows the user's reading-category preferences in a three-column grid so they can be edited and
 * saved, then closes. initData asks whether the user has set categories and attaches the adapter.
 * The reply comes back under USER_READ_HOBBY and is parsed by setAdapter, which seeds the
 * selection from the liked items and wires toggling. The finish button sends the chosen ids
 * comma-joined, and either a successful save or the back button just finishes the screen.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserPreferenceBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserPreferenceSettingQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserPreferenceSettingActivity extends BaseActivity {


    @BindView(R.id.recyclerView_preference_setting)
    public RecyclerView recyclerViewPreferenceSetting;

    @BindView(R.id.textView_finishBtn)
    public TextView textViewFinishBtn;

    @BindView(R.id.viewPreferenceBg)
    public ImageView viewPreferenceBg;

    @BindView(R.id.imageview_PreferenceHeadBg)
    public ImageView imageviewPreferenceHeadBg;

    private UserPreferenceSettingQuickAdapter userPreferenceSettingQuickAdapter;
    private List<UserPreferenceBean> mList;
    private String mCategoryIds;
    private ArrayList<UserPreferenceBean> mChecklist;

    @Override
    public int getLayoutId() {
        return R.layout.user_preference_setting_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initData() {
        // The reply arrives in onSuccessful under USER_READ_HOBBY and feeds setAdapter.
        UserHttpClient.getInstance().checkUserCategory(mContext, listCompositeDisposable, this, true);//检查用户是否设置过喜欢的类型
        if (userPreferenceSettingQuickAdapter == null) {
            // Built while mList is still null; the data comes later through setList in setAdapter.
            userPreferenceSettingQuickAdapter = new UserPreferenceSettingQuickAdapter(R.layout.user_preference_setting_item, mList);
        }
        recyclerViewPreferenceSetting.setAdapter(userPreferenceSettingQuickAdapter);
    }

    @Override
    public void initView() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The layout manager is set here, and the adapter is attached in initData.
        recyclerViewPreferenceSetting.setLayoutManager(layoutManager);

        GlideLoadUtils.getInstance().glidePreferenceBgLoad(this, R.drawable.user_shape_solid_2a2a2a, viewPreferenceBg);
    }

    @OnClick({R.id.textView_finishBtn, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_finishBtn:
                // If nothing is chosen, or the categories have not loaded so mChecklist is null,
                // the please-select toast appears.
                if (mChecklist != null && mChecklist.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mChecklist.size(); i++) {
                        buffer.append(mChecklist.get(i).getCategoryId() + ",");
                    }
                    // Cuts the trailing comma: ids 2, 5 and 9 build "2,5,9," and become "2,5,9".
                    mCategoryIds = buffer.substring(0, buffer.length() - 1).toString();
                    UserHttpClient.getInstance().updateUserReadHobby(this, listCompositeDisposable, this, false, mCategoryIds);
                } else {
                    ToastUtils.showShort(R.string.please_select_like_read_type);
                }
                break;
            case R.id.textView_skipBtn:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        // A reply whose JSON form is empty runs no branch.
        String json = JsonUtils.INSTANCE.bean2Json(o);
        if (!TextUtils.isEmpty(json)) {
            switch (requestCode) {
                case Environment.USER_UPDATE_HOBBY: //选择喜欢的类型
                    // A successful save returns to the previous screen.
                    finish();
                    break;
                case Environment.USER_READ_HOBBY: //检查用户是否设置过喜欢的类型
                    setAdapter(o);
                    break;
            }
        }
    }

    private void setAdapter(Object o) {
        String json = JsonUtils.INSTANCE.bean2Json(o);
        // Turns the payload back into JSON, then parses it as a list of UserPreferenceBean.
        List<UserPreferenceBean> categoryLists = JsonUtils.INSTANCE.json2ArrayByFastJson(json, UserPreferenceBean.class);
        mList = categoryLists;
        mChecklist = new ArrayList<>();
        for (UserPreferenceBean userPreferenceBean : mList) {
            if (userPreferenceBean.isLike()) {  //默认选中的
                mChecklist.add(userPreferenceBean);
            }
        }
        // The finish button's selected state shows whether any category is chosen.
        textViewFinishBtn.setSelected(mChecklist.size() > 0 ? true : false);
        // Only the picture frame in each cell toggles its category.
        userPreferenceSettingQuickAdapter.addChildClickViewIds(R.id.frameLayout_preferencePic);
        userPreferenceSettingQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Flips the tapped item, then rebuilds mChecklist from every liked entry, so it
                // follows the flags in list order.
                mList.get(position).setLike(!mList.get(position).isLike());
                if (mChecklist != null) {
                    mChecklist.clear();
                }
                for (UserPreferenceBean userPreferenceBean : mList) {
                    if (userPreferenceBean.isLike()) {  //选中的
                        mChecklist.add(userPreferenceBean);
                    }
                }
                textViewFinishBtn.setSelected(mChecklist.size() > 0 ? true : false);
                // Gives the list back and redraws all cells so the tapped one shows its new state.
                userPreferenceSettingQuickAdapter.setNewData(mList);
                userPreferenceSettingQuickAdapter.notifyDataSetChanged();
            }
        });
        userPreferenceSettingQuickAdapter.setList(categoryLists);
    }

}
