/*
 * Lets the user choose favourite reading categories from a three-column grid, then saves the
 * choice and opens the home screen. initData requests all categories, and setAdapter parses the
 * reply, seeds the selection from items already marked as liked, and wires toggling on each item.
 * The finish button sends the selected ids as a comma-joined string. A successful save, like the
 * skip view, starts HomeActivity and closes this screen.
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
import com.tellefen.home.view.HomeActivity;
import com.tellefen.model.user.UserPreferenceBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserPreferenceSettingQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserPreferenceJumpActivity extends BaseActivity {


    @BindView(R.id.recyclerView_preference_setting)
    public RecyclerView recyclerViewPreferenceSetting;

    @BindView(R.id.textView_finishBtn)
    public TextView textViewFinishBtn;

    @BindView(R.id.viewPreferenceBg)
    public ImageView viewPreferenceBg;

    @BindView(R.id.imageview_PreferenceHeadBg)
    public ImageView imageviewPreferenceHeadBg;

    private UserPreferenceSettingQuickAdapter userPreferenceSettingQuickAdapter;
    /**
     * Same list the adapter shows; each tap flips the like flag on one of these entries.
     */
    private List<UserPreferenceBean> mList;
    private String mCategoryIds;
    /**
     * Rebuilt from mList after every toggle; it stays null until the categories arrive, so
     * pressing finish before then shows the please-select toast.
     */
    private ArrayList<UserPreferenceBean> mChecklist;

    @Override
    public int getLayoutId() {
        return R.layout.user_preference_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initData() {
        UserHttpClient.getInstance().getAllCategory(mContext, listCompositeDisposable, this, false);
    }

    @Override
    public void initView() {
        GlideLoadUtils.getInstance().glidePreferenceBgLoad(this, R.drawable.user_shape_solid_2a2a2a, viewPreferenceBg);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerViewPreferenceSetting.setLayoutManager(layoutManager);
        if (userPreferenceSettingQuickAdapter == null) {
            // mList is still null at this point because the categories arrive later; setList in
            // setAdapter supplies the data.
            userPreferenceSettingQuickAdapter = new UserPreferenceSettingQuickAdapter(R.layout.user_preference_setting_item, mList);
        }
        recyclerViewPreferenceSetting.setAdapter(userPreferenceSettingQuickAdapter);
    }

    @OnClick({R.id.textView_finishBtn, R.id.textView_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_finishBtn:
                if (mChecklist != null && mChecklist.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mChecklist.size(); i++) {
                        buffer.append(mChecklist.get(i).getCategoryId() + ",");
                    }
                    // Drops the trailing comma: ids 3 and 7 build "3,7," and become "3,7". The
                    // list is non-empty here, so there is always at least one character to cut.
                    mCategoryIds = buffer.substring(0, buffer.length() - 1).toString();
                    UserHttpClient.getInstance().updateUserReadHobby(this, listCompositeDisposable, this, false, mCategoryIds);
                } else {
                    ToastUtils.showShort(R.string.please_select_like_read_type);
                }
                break;
            case R.id.textView_jump:
                startActivity(HomeActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        // A reply whose JSON form is empty matches no branch and is ignored.
        String json = JsonUtils.INSTANCE.bean2Json(o);
        if (!TextUtils.isEmpty(json)) {
            switch (requestCode) {
                case Environment.USER_UPDATE_HOBBY: //选择喜欢的类型
                    startActivity(HomeActivity.class);
                    finish();
                    break;
                // Passes this payload to setAdapter as the category list.
                case 70001:   //查询全部分类
                    setAdapter(o);
                    break;
            }
        }
    }

    private void setAdapter(Object o) {
        String json = JsonUtils.INSTANCE.bean2Json(o);
        // Turns the payload back into JSON and parses it as a list of UserPreferenceBean.
        List<UserPreferenceBean> categoryLists = JsonUtils.INSTANCE.json2ArrayByFastJson(json, UserPreferenceBean.class);
        mList = categoryLists;
        mChecklist = new ArrayList<>();
        for (UserPreferenceBean userPreferenceBean : mList) {
            if (userPreferenceBean.isLike()) {  //默认选中的
                mChecklist.add(userPreferenceBean);
            }
        }
        // The finish button's selected state shows whether at least one category is chosen.
        textViewFinishBtn.setSelected(mChecklist.size() > 0 ? true : false);
        // Only taps on an item's picture frame toggle its category.
        userPreferenceSettingQuickAdapter.addChildClickViewIds(R.id.frameLayout_preferencePic);
        userPreferenceSettingQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Flips the tapped item, then rebuilds the selection from scratch rather than
                // adding or removing one entry, so mChecklist follows the like flags in list
                // order. For example, with A and C liked, tapping B gives A, B, C.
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
                // Gives the same list back to the adapter and redraws every cell so the tapped one
                // shows its new state.
                userPreferenceSettingQuickAdapter.setNewData(mList);
                userPreferenceSettingQuickAdapter.notifyDataSetChanged();
            }
        });
        userPreferenceSettingQuickAdapter.setList(categoryLists);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
