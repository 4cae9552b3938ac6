/*
 * Lets the user pick gallery images, grouped by folder, up to a maximum the caller supplies, or
 * take a camera photo, and hands the result back to the caller. initView reads the extras and
 * checks permissions. getAllImages then scans MediaStore on a background thread. mHandler, on the
 * main thread, restores earlier picks, sorts the images, prepends a blank entry, fills the grid
 * and builds the folder popup through getMediaFolder. Selection lives both in each bean's check
 * flag and in mCheckImageList (file name plus index in mAllImageList). Confirm returns the list or
 * crops the first pick; camera photos are either uploaded and appended with index -1, or cropped.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerBean;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.cyvanex.config.tool.PermissionUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicPhotoPickerQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.ImageFolderPopupWindow;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalInfoActivity;
import com.tellefen.common.utils.BitmapUtils;
import com.cyvanex.tellefen.view.CameraHelper;
import com.cyvanex.tellefen.view.GridDivider;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.crop.CropImage;
import com.cyvanex.widget.crop.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 动态模块相册数据
 */
public class DynamicPhotoPickerActivity extends BaseActivity
        implements HomeContract.PhotoPickerView, HomeContract.DynamicFolderClickView {

    /**
     * 最多可选择的图片数量
     */
    private int mAllCheckImageSize = 0;

    /**
     * Name of the folder the grid shows; it starts as the "whole" string and is compared with it
     * to choose which list the adapter is refreshed with.
     */
    private String mFolderName;

    /**
     * Modes for setLightMode: OFF dims the window to 0.7 alpha while the folder popup is open, ON
     * restores full alpha.
     */
    private static final int LIGHT_OFF = 0;

    private static final int LIGHT_ON = 1;

    /**
     * Folder groups given to the popup, filled by getMediaFolder; onRightClick opens the popup
     * only while this list is non-empty.
     */
    private ArrayList<DynamicPhotoPickerBean> mMediaFolderList;

    /**
     * Current picks in pick order, each with a file name and its index in mAllImageList, or -1 for
     * a photo added after upload; this list is what goes back to the caller.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList;

    /**
     * mAllImageList holds every gallery image with its check flag, led by a blank entry once
     * loading ends; mRealImageList holds the folder currently shown, also led by a blank entry.
     */
    private ArrayList<DynamicPhotoPickerBean.ListBean> mAllImageList, mRealImageList;

    private DynamicPhotoPickerQuickAdapter dynamicPhotoPickerQuickAdapter;

    private ImageFolderPopupWindow mImageFolderPopupWindow;

    /**
     * Uri returned when the camera opens; when it is null, setTakePhotoResult takes the photo from
     * the thumbnail extra instead.
     */
    private Uri mCameraUri;

    /**
     * Crop mode from the "isheadcrop" extra: 0 uploads camera photos and returns picks as a list,
     * any other value crops and is also the crop request code; 1 selects a square ratio.
     */
    private int mIsHeadCrop;

    @BindView(R.id.recyclerView_image)
    public RecyclerView recyclerViewImage;

    @BindView(R.id.textView_returnText)
    public TextView textViewReturnText;

    @BindView(R.id.textView_confirmText)
    public TextView textViewConfirmText;

    @BindView(R.id.view_bottomLine)
    public View viewBottomLine;

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_photo_picker_activity;
    }

    @Override
    public void initData() {
    }

    /**
     * Reads every image row from MediaStore off the main thread and appends one unchecked bean per
     * row to mAllImageList, then signals mHandler so sorting and view updates happen on the main
     * thread.
     */
    private void getAllImages() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.camera_roll_text), getString(R.string.whole_text));
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, null);
                if (cursor == null) {
                    return;
                }

                while (cursor.moveToNext()) {
                    // 获取图片的路径
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    long imageTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                    /**
                     * 图片文件名，后期用于判断多选的Checkbox是否选中
                     * 图片文件所在文件夹名字，后期用于加入指定文件夹
                     */
                    mAllImageList.add(new DynamicPhotoPickerBean().new ListBean(imagePath, false, folderName, imageTime));
                }
                // The message is sent only after every row has been added, so the handler always
                // works on the complete list.
                mHandler.sendMessage(mHandler.obtainMessage());
                cursor.close();
            }
        });

        mThread.start();
    }

    /**
     * Buttons turn gray when nothing is picked, otherwise white and theme-coloured; the confirm
     * label shows picks over maximum, e.g. 2 picks with a maximum of 9 gives the confirm text
     * followed by (2/9).
     */
    private void setBottomView() {
        if (mCheckImageList.size() == 0) {
            textViewReturnText.setBackgroundResource(R.drawable.dynamic_stroke_photo_bottom_gray_bg);
            textViewConfirmText.setBackgroundResource(R.drawable.dynamic_stroke_photo_bottom_gray_bg);

        } else {
            textViewReturnText.setBackgroundResource(R.drawable.dynamic_stroke_photo_bottom_white_bg);
            textViewConfirmText.setBackgroundResource(R.drawable.dynamic_stroke_photo_bottom_theme_bg);
        }
        textViewConfirmText.setText(getString(R.string.main_confirm_txt) + "("
                + mCheckImageList.size() + "/" + mAllCheckImageSize + ")");
    }

    /**
     * Toggles one image's pick. indexOf matches by equals, and folder lists hold the same bean
     * references taken from mAllImageList, so a bean tapped in a folder view still resolves to its
     * index in the full list, which is the index stored with the pick.
     */
    private void setItemCheckBoxJudge(DynamicPhotoPickerBean.ListBean listBean, ImageView imageViewPhotoCheckBox) {
        int pos = mAllImageList.indexOf(listBean);
        if (!mAllImageList.get(pos).isCheck()) {
            boolean isCheckRepeat = false;

            // There is room left: record the pick unless one with the same file name is already
            // listed, then mark both the bean and its check view.
            if (mCheckImageList != null && mCheckImageList.size() < mAllCheckImageSize) {
                /**
                 * 避免同一张图片被重复加入选中列表
                 */
                for (DynamicPhotoPickerCheckBean checkBean : mCheckImageList) {
                    if (!TextUtils.isEmpty(checkBean.getCheckFileName()) && checkBean.getCheckFileName().equals(
                            mAllImageList.get(pos).getFileName())) {
                        isCheckRepeat = true;
                        break;
                    }
                }

                if (!isCheckRepeat) {
                    mCheckImageList.add(new DynamicPhotoPickerCheckBean(mAllImageList.get(pos).getFileName(), pos));
                }
                mAllImageList.get(pos).setCheck(true);
                imageViewPhotoCheckBox.setSelected(true);

            } else {
                // Selection is full; with a maximum of one, the new tap replaces the old pick
                // instead of being refused. The old bean is unchecked through its stored index,
                // which is skipped when it is -1, and the grid is rebound because the old check
                // view may be anywhere on screen.
                if (mAllCheckImageSize == 1) {
                    if (mCheckImageList.get(0).getCheckPos() != -1) {
                        mAllImageList.get(mCheckImageList.get(0).getCheckPos()).setCheck(false);
                    }
                    mAllImageList.get(pos).setCheck(true);
                    mCheckImageList.clear();
                    mCheckImageList.add(new DynamicPhotoPickerCheckBean(mAllImageList.get(pos).getFileName(), pos));

                    if (mFolderName.equals(getString(R.string.whole_text))) {
                        dynamicPhotoPickerQuickAdapter.setNewData(mAllImageList);
                        dynamicPhotoPickerQuickAdapter.notifyDataSetChanged();

                    } else {
                        // In a folder view the flags are reset by file name, so only the new pick
                        // shows as checked.
                        if (mRealImageList != null && mRealImageList.size() > 0) {
                            for (DynamicPhotoPickerBean.ListBean realBean : mRealImageList) {
                                if (realBean.getFileName() != null && realBean.getFileName().equals(
                                        mCheckImageList.get(0).getCheckFileName())) {
                                    realBean.setCheck(true);
                                } else {
                                    realBean.setCheck(false);
                                }
                            }
                            dynamicPhotoPickerQuickAdapter.setNewData(mRealImageList);
                            dynamicPhotoPickerQuickAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // With a larger maximum, a tap past the limit only shows the at-most-N toast
                    // and changes nothing.
                    Toast.makeText(this, getString(R.string.choose_at_most_hint_text) + mAllCheckImageSize +
                            getString(R.string.picture_unit_text), Toast.LENGTH_SHORT).show();
                }
            }
            setBottomView();

        } else {
            // Unchecking removes the first pick with the same file name; the break is needed
            // because continuing to iterate after removing from the list would throw
            // ConcurrentModificationException.
            mAllImageList.get(pos).setCheck(false);
            imageViewPhotoCheckBox.setSelected(false);

            if (mCheckImageList != null && mCheckImageList.size() > 0) {
                for (DynamicPhotoPickerCheckBean checkBean : mCheckImageList) {
                    if (!TextUtils.isEmpty(mAllImageList.get(pos).getFileName()) && !TextUtils.isEmpty(checkBean.getCheckFileName())
                            && checkBean.getCheckFileName().equals(mAllImageList.get(pos).getFileName())) {
                        mCheckImageList.remove(checkBean);
                        break;
                    }
                }
            }
            setBottomView();
        }
    }

    /**
     * Changes the alpha of the whole activity window; any other mode value leaves alpha as it is
     * but still reapplies the attributes.
     */
    private void setLightMode(int mode) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (mode == LIGHT_OFF) {
            lp.alpha = 0.7f;

        } else if (mode == LIGHT_ON) {
            lp.alpha = 1f;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * Returns the picks under "checkImageList" and closes; setResult delivers the intent to
     * whichever activity started this one, so its target class does not steer delivery.
     */
    private void setResultIntent() {
        Intent intent = new Intent(this, DynamicPublishActivity.class);
        intent.putParcelableArrayListExtra("checkImageList", mCheckImageList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Handles a camera result. In mode 0 it gets a bitmap, either from the thumbnail extra when no
     * output uri was set or by decoding the uri, saves it through BitmapUtils and uploads it; the
     * reply arrives in onSuccessful or onFail. In any other mode it makes sure a uri exists and
     * opens the cropper.
     */
    private void setTakePhotoResult(Intent intent) {
        if (mIsHeadCrop == 0) {
            Bitmap bitmap = null;

            if (mCameraUri == null) {
                if (intent != null && intent.getExtras() != null) {
                    /**
                     * 缩略图
                     */
                    bitmap = (Bitmap) intent.getExtras().get("data");
                    /**
                     * 将 bitmap 保存为本地文件返回 uri
                     */
                    mCameraUri = Uri.parse(MediaStore.Images.Media.insertImage(
                            getContentResolver(), bitmap, null, null));

                } else {
                    ToastUtils.showShort(getString(R.string.upload_failed_text));
                }
            } else {
                // try-with-resources closes the stream; decodeStream returns null for data it
                // cannot decode, and the null check below reports that case.
                try (InputStream inputStream = getContentResolver().openInputStream(mCameraUri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    ToastUtils.showShort(getString(R.string.upload_failed_text));
                    e.printStackTrace();
                }
            }

            if (bitmap == null) {
                ToastUtils.showShort(getString(R.string.upload_failed_text));

            } else {
                // The upload starts only once a saved file exists; a failed decode and a failed
                // save both end in the same failure toast.
                File compressFile = BitmapUtils.saveFile(bitmap);
                if (compressFile == null) {
                    ToastUtils.showShort(getString(R.string.upload_failed_text));
                } else {
                    UserHttpClient.getInstance().userFileUpload(this, listCompositeDisposable, this,
                            true, compressFile);
                }
            }
        } else {
            if (mCameraUri == null) {
                if (intent != null && intent.getExtras() != null) {
                    /**
                     * 缩略图
                     */
                    Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                    /**
                     * 将 bitmap 保存为本地文件返回 uri
                     */
                    mCameraUri = Uri.parse(MediaStore.Images.Media.insertImage(
                            getContentResolver(), bitmap, null, null));
                } else {
                    ToastUtils.showShort(getString(R.string.upload_failed_text));
                }

            }
            if (mCameraUri != null) {
                // The ratio is 1:1 for mode 1 and 540:251 otherwise; the mode value is the request
                // code, and onActivityResult reads crop results only under 1100 and 1101.
                CropImage.activity(mCameraUri).setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                        .setActivityTitle(getString(R.string.tailoring_text))
                        .setAspectRatio(mIsHeadCrop == 1 ? 1 : 540,
                                mIsHeadCrop == 1 ? 1 : 251)
                        .start(this, mIsHeadCrop);
            }
        }
    }

    /**
     * Called by the folder popup: shows the chosen folder's images with the same blank leading
     * entry as the full list, then dismisses the popup, whose dismiss listener restores full
     * window alpha.
     */
    @Override
    public void folderItemClick(List<DynamicPhotoPickerBean.ListBean> list, String folderName) {
        mFolderName = folderName;
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.camera_roll_text), folderName);
        if (mRealImageList == null) {
            mRealImageList = new ArrayList<>();
        }
        mRealImageList.clear();
        mRealImageList.addAll(list);
        mRealImageList.add(0, new DynamicPhotoPickerBean().new ListBean());

        dynamicPhotoPickerQuickAdapter.setNewData(mRealImageList);
        dynamicPhotoPickerQuickAdapter.notifyDataSetChanged();
        if (mImageFolderPopupWindow != null) {
            mImageFolderPopupWindow.dismiss();
        }
    }

    /**
     * Groups the loaded images by folder for the popup and returns the groups sorted. It drops the
     * leading blank entry and sorts a copy. It then adds a "whole" group holding every image, with
     * the first image as its cover, and adds each image with a file name to the group keyed by its
     * folder. The first group after sorting is marked selected; the popup is created on the first
     * call and given new data on later ones.
     */
    public List<DynamicPhotoPickerBean> getMediaFolder() {
        ArrayList<DynamicPhotoPickerBean.ListBean> allData = new ArrayList<>();
        allData.addAll(mAllImageList);
        // Expects the blank entry at index 0, so this must run after mHandler has inserted it.
        allData.remove(0);

        // 通过一个映射按文件夹对图片进行分类
        Map<String, DynamicPhotoPickerBean> mediaFolderMap = new HashMap<>();
        Collections.sort(allData);
        if (!allData.isEmpty()) {
            // 每次进来默认插入一个全部
            mediaFolderMap.put(getString(R.string.whole_text),
                    new DynamicPhotoPickerBean(allData, getString(R.string.whole_text), allData.get(0).getFileName(), true));

            for (DynamicPhotoPickerBean.ListBean d : allData) {
                if (!TextUtils.isEmpty(d.getFileName())) {
                    DynamicPhotoPickerBean mediaBean = mediaFolderMap.get(d.getFolderName());
                    if (mediaBean == null) {
                        // 某文件夹初次出现，初始化文件夹对象
                        List<DynamicPhotoPickerBean.ListBean> list = new ArrayList<>();
                        mediaBean = new DynamicPhotoPickerBean(list, d.getFolderName(), d.getFileName(), false);
                    }

                    /**
                     * 将图片添加到对应文件夹中
                     */
                    List<DynamicPhotoPickerBean.ListBean> list = mediaBean.getList();
                    list.add(d);
                    mediaBean.setList(list);
                    // Runs for every image; only the first put for a folder adds a new key, later
                    // puts store the same group object again.
                    mediaFolderMap.put(d.getFolderName(), mediaBean);
                }
            }
        }

        /**
         * 把映射中的内容都取出放到集合中
         */
        List<DynamicPhotoPickerBean> mediaFolderlist = new ArrayList<>();
        for (String key : mediaFolderMap.keySet()) {
            mediaFolderlist.add(mediaFolderMap.get(key));
        }

        /**
         * 重新进行排序
         */
        Collections.sort(mediaFolderlist);
        if (!mediaFolderlist.isEmpty()) {
            /**
             * 默认第一个是被选中的
             */
            mediaFolderlist.get(0).setCheck(true);

            /**
             * 实例化弹框集合
             */
            if (mMediaFolderList == null) {
                mMediaFolderList = new ArrayList<>();
            }
            
            mMediaFolderList.clear();
            mMediaFolderList.addAll(mediaFolderlist);

            // Created once; its dismiss listener undoes the dimming applied in onRightClick.
            if (mImageFolderPopupWindow == null) {
                mImageFolderPopupWindow = new ImageFolderPopupWindow(this, mMediaFolderList,
                        this);
                mImageFolderPopupWindow.setAnimationStyle(R.style.imageFolderAnimator);
                mImageFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setLightMode(LIGHT_ON);
                    }
                });

            } else {
                mImageFolderPopupWindow.setData(mMediaFolderList);
            }
        }
        return mediaFolderlist;
    }

    /**
     * Sets up a four-column grid with an empty adapter and reads the extras: "checkImage" holds
     * earlier picks, "allcheckImageSize" the maximum (0 when absent, leaving no room to pick) and
     * "isheadcrop" the crop mode. It then shows the first confirm label and starts the permission
     * check that leads to loading.
     */
    @Override
    public void initView() {
        mFolderName = getString(R.string.whole_text);
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.camera_roll_text), "");

        recyclerViewImage.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        recyclerViewImage.addItemDecoration(new GridDivider(getResources().getDimensionPixelSize(R.dimen.px_21),
                getResources().getDimensionPixelSize(R.dimen.px_20), 4));

        dynamicPhotoPickerQuickAdapter = new DynamicPhotoPickerQuickAdapter(-1, null, this);
        recyclerViewImage.setAdapter(dynamicPhotoPickerQuickAdapter);

        mAllImageList = new ArrayList<>();
        // Both lists must exist before the permission callback and mHandler use them.
        mCheckImageList = new ArrayList<>();
        if (getIntent() != null) {
            if (getIntent().getParcelableArrayListExtra("checkImage") != null) {
                mCheckImageList.addAll(getIntent().getParcelableArrayListExtra("checkImage"));
            }
            mAllCheckImageSize = getIntent().getIntExtra("allcheckImageSize", 0);
            mIsHeadCrop = getIntent().getIntExtra("isheadcrop", 0);
        }

        setBottomView();

        setPermissionJudge();
    }

    /**
     * Request code 1 matches the code photoCameraClick passes to the camera; under 1100 and 1101
     * the cropped uri goes back to the caller as "cropUri".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍照返回
                case 1:
                    setTakePhotoResult(data);
                    break;

                // 裁剪返回
                case 1100:
                case 1101:
                    Uri resultUri = CropImage.getActivityResult(data).getUri();
                    Intent intent = new Intent(this, UserPersonalInfoActivity.class);
                    intent.putExtra("cropUri", resultUri);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * If the upload fails, the error is shown and the current picks are still returned, without
     * the photo.
     */
    @Override
    public void onFail(String errorInfo, int code, Map params) {
        if (code == Environment.HTTP_GET_IMAGE_UPLOAD) {
            ToastUtils.showShort(errorInfo);
            setResultIntent();
        }
    }

    /**
     * Opens the folder popup below the bottom line only after folders are loaded, dimming the
     * window first.
     */
    @Override
    public void onRightClick(View v) {
        if (mMediaFolderList != null && mMediaFolderList.size() > 0) {
            setLightMode(LIGHT_OFF);
            if (mImageFolderPopupWindow != null) {
                mImageFolderPopupWindow.showAsDropDown(viewBottomLine);
            }
        }
    }

    /**
     * On upload success the first returned path is appended as a pick with index -1, marking it as
     * not being in mAllImageList, and the selection is returned at once.
     */
    @Override
    public void onSuccessful(Object obj, int code, Map params) {
        if (code == Environment.HTTP_GET_IMAGE_UPLOAD) {
            ArrayList<String> paths = (ArrayList<String>) obj;
            if (paths != null && paths.size() > 0) {
                mCheckImageList.add(new DynamicPhotoPickerCheckBean(-1, paths.get(0)));
            }
            setResultIntent();
        }
    }

    /**
     * Return closes without setting a result. Confirm needs at least one pick: in mode 0 it
     * returns the list the same way setResultIntent does, otherwise it crops the first pick's
     * stored name as a file path, at 1:1 for mode 1 and 2:1 otherwise.
     */
    @OnClick({R.id.textView_returnText, R.id.textView_confirmText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_returnText:
                finish();
                break;

            case R.id.textView_confirmText:
                if (mCheckImageList.size() > 0) {
                    if (mIsHeadCrop == 0) {
                        Intent intent = new Intent(this, DynamicPublishActivity.class);
                        intent.putParcelableArrayListExtra("checkImageList", mCheckImageList);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        File compressFile = new File(mCheckImageList.get(0).getCheckFileName());
                        CropImage.activity(Uri.fromFile(compressFile))
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setActivityTitle(getString(R.string.tailoring_text))
                                .setCropMenuCropButtonTitle(getString(R.string.main_confirm_txt))
                                .setAspectRatio(mIsHeadCrop == 1 ? 1 : 2,
                                        mIsHeadCrop == 1 ? 1 : 1)
                                .start(this, mIsHeadCrop);
                    }

                } else {
                    Toast.makeText(this, getString(R.string.select_picture_text), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens the camera with request code 1 and keeps the returned uri for setTakePhotoResult; a
     * null uri makes that method use the thumbnail extra.
     */
    @Override
    public void photoCameraClick() {
        mCameraUri = CameraHelper.getInstance().openCamera(this, 1);
    }

    /**
     * Every grid check-box tap goes through setItemCheckBoxJudge.
     */
    @Override
    public void photoCheckBoxClick(DynamicPhotoPickerBean.ListBean listBean, ImageView imageViewPhotoCheckBox) {
        setItemCheckBoxJudge(listBean, imageViewPhotoCheckBox);
    }

    /**
     * Loads images at once when storage and camera permissions are granted. Otherwise it requests
     * them, loading on grant and closing the screen with a hint on denial.
     */
    public void setPermissionJudge() {
        PermissionUtils permissionUtils =
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.CAMERA");

        if (!PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission.CAMERA")) {
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    getAllImages();
                }

                @Override
                public void onDenied() {
                    setTitleContent(R.drawable.main_black_back_icon, getString(R.string.camera_roll_text), "");
                    ToastUtils.showShort(getString(R.string.denying_permissions_hint_text));
                    finish();
                }
            });
            permissionUtils.request();

        } else {
            getAllImages();
        }
    }

    private Thread mThread;

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it runs
     * on the main looper, where the loader thread's result reaches the views. It marks earlier
     * picks as checked by file name, skipping camera uploads with index -1. It then sorts, inserts
     * the blank entry, refreshes the grid and builds the folder groups.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            /**
             * mCheckImageList此值是筛选过的，后期会从此list里面取出check的值来显示界面
             */
            if (mCheckImageList.size() > 0) {
                for (DynamicPhotoPickerCheckBean checkBean : mCheckImageList) {
                    if (!TextUtils.isEmpty(checkBean.getCheckFileName()) && checkBean.getCheckPos() != -1) {
                        for (DynamicPhotoPickerBean.ListBean photoBean : mAllImageList) {
                            if (!TextUtils.isEmpty(photoBean.getFileName()) && photoBean.getFileName().equals(checkBean.getCheckFileName())) {
                                mAllImageList.get(mAllImageList.indexOf(photoBean)).setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }

            // Sorting comes before the blank entry is inserted, so that entry stays at index 0.
            Collections.sort(mAllImageList);
            mAllImageList.add(0, new DynamicPhotoPickerBean().new ListBean());
            if (dynamicPhotoPickerQuickAdapter != null) {
                dynamicPhotoPickerQuickAdapter.setNewData(mAllImageList);
                dynamicPhotoPickerQuickAdapter.notifyDataSetChanged();
            }
            getMediaFolder();
        }
    };
}
