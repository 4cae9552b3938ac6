/*
 * Lets the user pick up to three images from device storage and returns them to the caller.
 * initView restores an earlier selection from the "checkImage" extra. initData starts a worker
 * thread that reads each image path and taken date from MediaStore into mAllImageList, then posts
 * to mHandler. The handler sorts the list, marks rows whose file names match the restored
 * selection, builds the path list and shows the grid. Taps either toggle selection or open a
 * preview, and the confirm button returns mCheckImageList under "checkImageList".
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserPhotoPickerQuickAdapter;
import com.cyvanex.tellefen.ui.user.view.GridDivider;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.model.user.UserPhotoPickerBean;
import com.cyvanex.ksgb.fastread.model.user.UserPhotoPickerCheckBean;
import com.cyvanex.ksgb.fastread.model.view.DataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * 描述 用户问题反馈-选择图片
 */
public class UserPhotoPickerActivity extends BaseActivity {

    @BindView(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;

    private ArrayList<UserPhotoPickerBean.ListBean> mAllImageList;//所有图片集合
    private ArrayList<UserPhotoPickerCheckBean> mCheckImageList;//选中图片集合
    private ArrayList<String> mAllFileNameList;//所有图片路径集合

    private UserPhotoPickerQuickAdapter userPhotoPickerQuickAdapter;

    private Thread mThread;
    public final int REQUESR_CODE = 1001;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onDestroy sets mThread to null, so a message that still arrives after that changes
            // nothing.
            if (mThread == null) return;
            // The order comes from ListBean's own compareTo, which Collections.sort requires.
            Collections.sort(mAllImageList);
            Log.i(TAG, "handleMessage: 完成");

            // Each restored selection is matched by file name. Only the first matching row is
            // marked, and entries with empty names are skipped.
            if (mCheckImageList.size() > 0) {
                for (UserPhotoPickerCheckBean checkBean : mCheckImageList) {
                    if (TextUtils.isEmpty(checkBean.getCheckFileName())) continue;
                    for (UserPhotoPickerBean.ListBean data : mAllImageList) {
                        if (TextUtils.isEmpty(data.getFileName()))
                            continue;
                        if (data.getFileName().equals(checkBean.getCheckFileName())) {
                            mAllImageList.get(mAllImageList.indexOf(data)).setCheck(true);
                            break;
                        }
                    }
                }
            }
            setFileNameData();
            userPhotoPickerQuickAdapter.setNewData(mAllImageList);
            userPhotoPickerQuickAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 赋值路径集合
     */
    private void setFileNameData() {
        // Paths are appended in the sorted order, so an index into mAllFileNameList lines up with
        // the grid position the preview is opened with.
        for (UserPhotoPickerBean.ListBean data : mAllImageList) {
            mAllFileNameList.add(data.getFileName());
        }
    }


    /**
     * 图片选中状态判断
     */
    private void setItemCheckBoxJudge(int position, ImageView itemCheckBox) {
        // When a row is unchecked, it is added only while fewer than 3 are selected; with 3
        // already selected, a toast is shown and nothing changes. When a row is checked, it is
        // unmarked and the first selection entry with the same file name is removed. The stored
        // position is the grid position at the time the row was selected.
        if (!mAllImageList.get(position).isCheck()) {
            if (getIntent() != null) {
                if (mCheckImageList != null && mCheckImageList.size() < 3) {
                    mCheckImageList.add(new UserPhotoPickerCheckBean(mAllImageList.get(position).getFileName(), position));
                    mAllImageList.get(position).setCheck(true);
                    itemCheckBox.setSelected(true);
                } else {
                    Toast.makeText(this, "最多只能选择3张图片", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            mAllImageList.get(position).setCheck(false);
            itemCheckBox.setSelected(false);
            if (mCheckImageList != null && mCheckImageList.size() > 0) {
                for (UserPhotoPickerCheckBean data : mCheckImageList) {
                    if (data.getCheckFileName().equals(mAllImageList.get(position).getFileName())) {
                        mCheckImageList.remove(data);
                        break;
                    }

                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleContent(R.mipmap.user_select_photo_close, "选择图片", "确定");
        // The three grid columns must match the column count given to GridDivider.
        recyclerViewImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerViewImage.addItemDecoration(new GridDivider(getResources().getDimensionPixelSize(R.dimen.px_21),
                getResources().getDimensionPixelSize(R.dimen.px_18),
                3));
        mAllImageList = new ArrayList<>();
        mCheckImageList = new ArrayList<>();
        mAllFileNameList = new ArrayList<>();
        // The restored selection replaces the freshly created empty list only when the caller
        // passed a "checkImage" extra.
        if(getIntent()!=null&&getIntent().getParcelableArrayListExtra("checkImage")!=null){
            if(mCheckImageList!=null){
                mCheckImageList.clear();
            }
            mCheckImageList.addAll(getIntent().getParcelableArrayListExtra("checkImage"));
        }
        setAdapter();

    }

    private void setAdapter() {
        if (userPhotoPickerQuickAdapter == null) {
            userPhotoPickerQuickAdapter = new UserPhotoPickerQuickAdapter(R.layout.user_photo_picker_item, null);
        }
        userPhotoPickerQuickAdapter.addChildClickViewIds(R.id.imageView_photoCheckBox);
        userPhotoPickerQuickAdapter.addChildClickViewIds(R.id.imageView_photo);
        recyclerViewImage.setAdapter(userPhotoPickerQuickAdapter);
        userPhotoPickerQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ImageView itemCheckBox = (ImageView) adapter.getViewByPosition(position, R.id.imageView_photoCheckBox);
                switch (view.getId()) {
                    case R.id.imageView_photo:
                        // The path list is handed to the shared DataUtil instance before the
                        // preview opens at the tapped position.
                        if (mAllFileNameList != null && mAllFileNameList.size() > 0) {
                            DataUtil.getInstance().setMediaData(mAllFileNameList);
                        }
                        Intent intent = new Intent(UserPhotoPickerActivity.this, UserPhotoPreviewActivity.class);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, REQUESR_CODE);
                        break;
                    case R.id.imageView_photoCheckBox:
                        setItemCheckBoxJudge(position, itemCheckBox);
                        break;
                }
            }
        });
    }

    @Override
    protected void onLeftClick(View v) {
        finish();
    }

    @Override
    protected void onRightClick(View v) {
        // With nothing selected, a toast is shown and the screen stays open. Otherwise the intent
        // only carries the result extras back to the caller through setResult.
        if (mCheckImageList.size() > 0) {
            Bundle mBundle = new Bundle();
            mBundle.putParcelableArrayList("checkImageList", mCheckImageList);
            Intent intent = new Intent(this, UserHelpFeedBackActivity.class);
            intent.putExtras(mBundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initData() {
        getAllImages();
    }

    /**
     * 读取所有图片
     */
    private void getAllImages() {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // All columns are queried with no filter or sort order. A null cursor ends the
                // thread without posting, so the grid stays empty.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (cursor == null) {
                    Log.i(TAG, "run: 空");
                    return;
                }
                // The loop stops early once onDestroy interrupts the thread.
                while (!Thread.currentThread().isInterrupted() && cursor.moveToNext()) {
                    //获取图片的路径
                    @SuppressLint("Range") byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    @SuppressLint("Range") long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    mAllImageList.add(new UserPhotoPickerBean().new ListBean(new String(data, 0, data.length - 1), false, date));
                    Log.i(TAG, "run: " + new String(data, 0, data.length - 1));
                }

                // The handler is only told to show the list when the thread was not interrupted;
                // the cursor is closed in both cases.
                if (!Thread.currentThread().isInterrupted()) {
                    mHandler.sendMessage(mHandler.obtainMessage());
                }
                cursor.close();
            }
        });
        mThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccessful(Object obj, int action, Map map) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed, the worker is interrupted so its loop ends, and mThread is
        // nulled so handleMessage returns at once.
        if (mHandler != null && mThread != null) {
            mHandler.removeCallbacks(mThread);
            mHandler.removeCallbacksAndMessages(null);
            mThread.interrupt();
            mThread = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_photo_picker_activity;
    }
}
