/*
 * Shows a user's own works in a three-column grid in one of two modes, taken from the intent extra
 * "type" (0, or 1 when absent). initView reads the mode, sets the titles, adapter and refresh
 * listener. initData then asks for page 1. setData calls one of two UserHttpClient list endpoints,
 * and the answer comes back through onSuccessful or onFail, which update the shared mPage, mTotal
 * and mList. Page 1 rebuilds mList with a non-data entry at index 0, and later pages append rows.
 * EventBus events reload page 1 when they match the current mode.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserWorkListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserIllustrationManageQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.activity.ArtistPublishActivity;
import com.cyvanex.tellefen.ui.user.activity.work.UserCreateWorkActivity;
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkChapterActivity;
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkPersonalInfoActivity;
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkPublishActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserIllustrationManageActivity extends BaseActivity implements HomeContract.ArtistManageView {

    @BindView(R.id.textView_base_title)
    public TextView textViewBaseTitle;
    @BindView(R.id.textView_right_btn)
    public TextView textViewRightBtn;
    @BindView(R.id.recyclerView_artistManage)
    public RecyclerView recyclerViewArtistManage;
    @BindView(R.id.smartRefreshLayout_base_list)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    private UserIllustrationManageQuickAdapter userIllustrationManageQuickAdapter;
    /**
     * Read once in initView; it picks the endpoint, the titles, the right-button action and the
     * item-click targets, and is handed to the adapter.
     */
    private int mType = 1;// 0==作者管理，1==画师管理
    /**
     * Incremented before a load-more request and decremented again by onFail, so a failed page is
     * retried with the same number.
     */
    private int mPage = 1;
    /**
     * Total row count from the last page answer, compared with the held rows in onLoadMore.
     */
    private int mTotal;
    /**
     * Index 0 holds a non-data entry (null after a page-1 answer), so data rows start at index 1.
     */
    private List<UserWorkListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.user_illustration_manage_activity;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void onFail(String msg, int code, Map parm) {
        // Only a failed load-more is rolled back; a failed page-1 request leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        // unbind sets this field to null, so an answer arriving after the bindings are cleared
        // must not touch it.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
    }

    @Override
    public void onSuccessful(Object obje, int flag, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Both handled flags answer a page; the illustration list comes untyped, so it is read into
        // typed rows here. A null body leaves the list unchanged.
        MainListDataBean<UserWorkListBean> bean = JsonUtils.INSTANCE.json2Bean(JsonUtils.INSTANCE.bean2Json(obje), new TypeToken<MainListDataBean<UserWorkListBean>>() {}.getType());
        if (bean == null) {
            return;
        }
        // Any other flag is ignored; the header or footer is still closed above.
        switch (flag) {
            case 5005:
            case 2001:
                setAdapterData(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Example: total 25 with 10 rows per page gives mList sizes 11, 21 and 26 after pages 1, 2 and
     * 3. At 26, 25 is not less than 25, so onLoadMore stops asking.
     */
    private void setAdapterData(MainListDataBean<UserWorkListBean> listBean) {
        mTotal = listBean.total;
        if (mPage == 1) {
            mList.clear();
            mList.add(null);
        }
        mList.addAll(listBean.rows);
        // The same mList instance is handed over each time, and notifyDataSetChanged redraws the
        // whole grid.
        userIllustrationManageQuickAdapter.setNewInstance(mList);
        userIllustrationManageQuickAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.textView_right_btn, R.id.back})
    public void onViewClicked(View view) {
        // In mode 1 the right button starts a new illustration, and in mode 0 it opens the author
        // info screen with type 0.
        int id = view.getId();
        if (id == R.id.back) {
            // 返回
            finish();
        } else if (id == R.id.textView_right_btn && mType == 1) {
            artistManageAddClick(); // 新建插画
        } else if (id == R.id.textView_right_btn) {
            // 作者信息
            Intent intent = new Intent(this, UserWorkPersonalInfoActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }

    @Override
    public void artistManageAddClick() {
        if (mType == 1) {
            // 画师作品发布
            startActivity(ArtistPublishActivity.class);
        } else {
            // 作者作品发布
            startActivity(UserWorkPublishActivity.class);
        }
    }

    @Override
    public void artistManageItemClick(int position, int type) {
        // position indexes mList directly, so it counts the entry at index 0.
        if (mType == 0) {
            // Item type 0 opens the create screen and any other type opens the chapter screen;
            // both pass the row's bookId.
            if (type == 0) {
                //跳转创建小说作品
                Intent intent = new Intent(UserIllustrationManageActivity.this, UserCreateWorkActivity.class);
                intent.putExtra("bookId", mList.get(position).bookId);
                startActivity(intent);
            } else {
                //跳转管理小说作品
                Intent intent = new Intent(UserIllustrationManageActivity.this, UserWorkChapterActivity.class);
                intent.putExtra("bookId", mList.get(position).bookId);
                startActivity(intent);
            }

        } else if (mType == 1) {
            //跳转编辑画师作品
            Intent intent = new Intent(UserIllustrationManageActivity.this, ArtistPublishActivity.class);
            // Mode 2, with the row read as the ArtistRecommendBean that the edit screen reads.
            intent.putExtra("type", 2);
            intent.putExtra("mDetailsHeadBean", JsonUtils.INSTANCE.getBeanForJson(mList.get(position), ArtistRecommendBean.class));
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // Always restarts at page 1, and shows the loading indicator only on this first load.
        mPage = 1;
        setData(true);
    }

    /**
     * Both endpoints get the same arguments: the current page, a page size of 10 and the logged-in
     * user id; only the request differs by mode.
     */
    private void setData(boolean isShowLoading) {
        if (mType == 0) {
            //作者列表接口
            UserHttpClient.getInstance().getBookCheckList(this, listCompositeDisposable, this, isShowLoading, mPage, 10, UserUtils.getUserId(), 1);
        } else {
            //画师 和作者公用一个活动 所以请求的Link不一样
            UserHttpClient.getInstance().getPersonalArtistList(this, listCompositeDisposable, this, isShowLoading, mPage, 10, UserUtils.getUserId(), 1);
        }
    }

    @Override
    public void initView() {
        smartRefreshLayoutBaseList.setEnableRefresh(true);
        if (getIntent() != null) {
            // Falls back to mode 1 when the extra is missing.
            mType = getIntent().getIntExtra("type", 1);
        }
        if (mType == 0) {
            textViewBaseTitle.setText(R.string.writing_center);
            textViewRightBtn.setText(R.string.author_information);
        } else {
            textViewBaseTitle.setText(getString(R.string.lllustrator_manager));
            textViewRightBtn.setText(R.string.create_lllustrator);
        }
        // The light-status-bar flag draws the status bar icons dark against the light color set
        // below on API 21 and up.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        textViewRightBtn.setTextColor(getResources().getColor(R.color.color_3385FD));
        textViewRightBtn.setBackgroundColor(getResources().getColor(R.color.color_F9F9F9));
        recyclerViewArtistManage.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built once and keeps the mType value it was given here.
        if (userIllustrationManageQuickAdapter == null) {
            userIllustrationManageQuickAdapter = new UserIllustrationManageQuickAdapter(-1, null, this, mType);
        }
        recyclerViewArtistManage.setAdapter(userIllustrationManageQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page while fewer rows than mTotal are held, not counting the
                // entry at index 0. Otherwise the footer is marked as having no more data.
                if (mList != null && !mList.isEmpty() && mList.size() - 1 < mTotal) {
                    mPage++;
                    setData(false);
                } else {
                    // Ends the load-more animation and marks the footer so it stops offering more
                    // pages.
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old rows stay on screen until the answer arrives, because setAdapterData clears
                // mList only then.
                mPage = 1;
                setData(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent sEvent) {
        switch (sEvent) {
            case REFRESH_CHANGE_WORKINFO:
                // 作品信息发生改变
                if (mType != 0) {
                    // A work-info change matters only in mode 0; mode 1 ignores it.
                    return;
                }
                if (mList != null) {
                    if (mList != null) {
                        mList.clear();
                    }
                    // An empty bean holds index 0 until setAdapterData clears the list again and
                    // puts null there.
                    mList.add(new UserWorkListBean());
                    mPage = 1;
                    setData(false);
                }
                break;
            case REFRESH_ARTIST_MANAGE_LIST:
                if (mType != 1) {
                    // The artist-list event matters only in mode 1.
                    return;
                }
                if (mList != null) {
                    if (mList != null) {
                        mList.clear();
                    }
                    mList.add(new UserWorkListBean());
                    mPage = 1;
                    setData(false);
                }

                break;
            default:
                break;
        }
    }

}
