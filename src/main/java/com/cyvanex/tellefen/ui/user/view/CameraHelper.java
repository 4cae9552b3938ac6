/*
 * Singleton that starts the system image picker or camera from an Activity or BaseFragment through
 * startActivityForResult, and builds a file path for saving a photo. The result comes back to the
 * caller's onActivityResult under the request code used for the launch. The fixed-code overloads
 * use REQUEST_CODE_PICK_IMAGE or REQUEST_CODE_CAPTURE_CAMEIA, and the requestCode overloads let
 * the caller pick its own. Camera launches go ahead only when external storage reports
 * MEDIA_MOUNTED; otherwise a long toast is shown and nothing is started.
 */
package com.cyvanex.tellefen.ui.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;

import java.io.File;

public class CameraHelper {
    /**
     * Created eagerly, so every caller shares one instance and one cached idCardSavePath.
     */
    private static final CameraHelper SINGER_INSTANCE = new CameraHelper();
    public static int REQUEST_CODE_PICK_IMAGE = 0x102;
    /**
     * Private to this instance, so outside code can't read it when matching results; callers that
     * need a known code use the requestCode overload.
     */
    private int REQUEST_CODE_CAPTURE_CAMEIA = 0x103;
    public final String PIC_PHOTO = "photo_img.jpg";
    /**
     * Filled lazily by getPhotoPath and then reused for later calls.
     */
    private String idCardSavePath;

    public static CameraHelper getInstance() {
        return SINGER_INSTANCE;
    }

    /**
     * 打开相册
     */
    public void getImageFromAlbum(Activity activity) {
        Intent choosePictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        choosePictureIntent.setType("image/*");
        activity.startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 打开相册
     */
    public void getImageFromAlbum(BaseFragment fragment) {
        Intent choosePictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        choosePictureIntent.setType("image/*");
        fragment.startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_IMAGE);
    }


    /**
     * 打开相册
     */
    public void getImageFromAlbum(Activity activity, int requestCode) {
        Intent choosePictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        choosePictureIntent.setType("image/*");
        activity.startActivityForResult(choosePictureIntent, requestCode);
    }

    /**
     * 打开相机
     */
    public void getImageFromCamera(Activity activity, String idcard) {
        // If storage isn't mounted, the camera is not launched and the user sees the toast
        // instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // No EXTRA_OUTPUT is set, so the camera app does not write to the path from
            // getPhotoPath and hands its image back in the result Intent.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(cameraIntent, REQUEST_CODE_CAPTURE_CAMEIA);
        } else {
            Toast.makeText(activity.getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开相机
     */
    public void getImageFromCamera(BaseFragment fragment) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fragment.startActivityForResult(cameraIntent, REQUEST_CODE_CAPTURE_CAMEIA);
        } else {
            Toast.makeText(fragment.getContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开相机
     */
    public void getImageFromCamera(Activity activity, int requestCode) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(cameraIntent, requestCode);
        } else {
            Toast.makeText(activity.getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the path from the app's internal files dir, e.g. idcard "42" gives
     * <filesDir>/tellefen/head//42photo_img.jpg, because the cached folder already ends in a slash
     * before another is added.
     */
    public String getPhotoPath(String idcard) {
        if (TextUtils.isEmpty(idCardSavePath)) {
            idCardSavePath = ApplicationContext.context().getFilesDir().getPath() + "/tellefen/head/";
        }
        // Creates the whole folder chain so a later write to the returned path has its parent
        // directories.
        if (!new File(idCardSavePath).exists()) {
            new File(idCardSavePath).mkdirs();
        }
        return idCardSavePath + "/" + idcard + PIC_PHOTO;
    }

}
