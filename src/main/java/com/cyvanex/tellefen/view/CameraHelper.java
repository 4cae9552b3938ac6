/*
 * Starts the system image picker and camera for an Activity or BaseFragment, with results coming
 * back through startActivityForResult request codes. openCamera picks where the photo will be
 * written. On Android 10 and later that is a new MediaStore row. Below that it is a file in the
 * app's external Pictures directory, exposed through FileProvider from Android 7 on or as a plain
 * file Uri before. All callers share one instance, and each openCamera call overwrites the
 * remembered camera Uri.
 */
package com.cyvanex.tellefen.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraHelper {
    /**
     * Created once when the class loads, so every getInstance caller shares its fields, including
     * mCameraUri.
     */
    private static final CameraHelper SINGER_INSTANCE = new CameraHelper();
    /**
     * Public and not final. This is the request code used by the two picker overloads without a
     * requestCode parameter, to be matched in onActivityResult.
     */
    public static int REQUEST_CODE_PICK_IMAGE = 0x0102;
    private String mCameraImagePath;
    private Uri mImageUri;
    private int REQUEST_CODE_CAPTURE_CAMEIA = 0x0103;
    /**
     * Evaluated once when the shared instance is built, so the name stays the same for the life of
     * the process.
     */
    public final String PIC_PHOTO = DateTimeUtils.formatDateForFileName(new Date()) + ".jpg";
    private Uri mCameraUri;
    private String idCardSavePath;
    /**
     * Fixed at construction; it selects the MediaStore path in openCamera.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; // Android 10

    public static CameraHelper getInstance() {
        return SINGER_INSTANCE;
    }

    /**
     * 从相册获取图片
     *
     * @param activity
     */
    public void getImageFromAlbum(Activity activity) {
        // ACTION_GET_CONTENT with an image MIME type lets any app that offers images answer. The
        // chosen item comes back as the result Intent's data Uri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");// 相片类型
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 从相册获取图片- Fragment 中使用
     *
     * @param fragment
     */
    public void getImageFromAlbum(BaseFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");// 相片类型
        // Launched from the fragment so that the result is delivered to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 从相册获取图片
     *
     * @param activity
     */
    public void getImageFromAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");// 相片类型
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 从相机获取图片
     *
     * @param activity
     */
    public void getImageFromCamera(Activity activity, String idCardSavePath) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Without EXTRA_OUTPUT the camera app writes to no chosen location. It returns its
            // result, typically a small bitmap, in the result Intent's extras.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
        } else {
            Toast.makeText(activity.getApplicationContext(), ActivityMgr.INSTANCE.getContext().getString(R.string.confirm_sd_card_inserted_text),
                    Toast.LENGTH_LONG).show();
        }

    }


    /**
     * 打开相机
     *
     * @param mActivity
     */
    public Uri openCamera(Activity mActivity, int CAMERA_REQUEST_CODE) {
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断是否有相机
        if (intentCamera.resolveActivity(mActivity.getPackageManager()) != null) {
            //判断是否有SD卡
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // Stays null when no target can be made, for example when the MediaStore insert
                // returns null or no file is created; the camera is then not launched.
                Uri uri = null;
                if (isAndroidQ) {
                    uri = createImageUri(mActivity);
                } else {
                    File imageFile = null;
                    try {
                        // An IOException is only printed. imageFile stays null and no Uri is
                        // built.
                        imageFile = createImageFile(mActivity);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (imageFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From Android 7 a file Uri handed to another app is rejected, so a
                            // content Uri is built instead. The authority, package name plus
                            // .fileprovider, must match a FileProvider declared in the manifest.
                            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", imageFile);
                        } else {
                            uri = Uri.fromFile(imageFile);
                        }
                    }
                }

                // Stored on the shared instance as well as returned, replacing any Uri from an
                // earlier call.
                mCameraUri = uri;
                if (mCameraUri != null) {
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                    // Grants the camera app write access to the content Uri so it can store the
                    // full-size photo there.
                    intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // The result arrives under the caller's CAMERA_REQUEST_CODE. The photo is at
                    // the returned Uri, not in the result Intent.
                    mActivity.startActivityForResult(intentCamera, CAMERA_REQUEST_CODE);
                }
            } else {
                mCameraUri = null;
                ToastUtils.showShort(ActivityMgr.INSTANCE.getContext().getString(R.string.no_sd_card_inserted_text));
            }
        } else {
            mCameraUri = null;
            ToastUtils.showShort(ActivityMgr.INSTANCE.getContext().getString(R.string.no_camera_rights_text));
        }
        // The toast branches clear mCameraUri, so in that case this returns null.
        return mCameraUri;
    }

    /**
     * 高版本创建图片
     *
     * @param mActivity
     */
    private Uri createImageUri(Activity mActivity) {
        Uri uri;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Inserting empty ContentValues creates a new image row and returns its Uri, or null
            // if the insert fails.
            uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return uri;
    }

    /**
     * 创建照片
     *
     * @param activity
     * @return
     * @throws IOException
     */
    private File createImageFile(Activity activity) throws IOException {
        // The timestamp has second precision, so two captures in the same second map to the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        // This is an app-specific external directory, and writing here needs no storage
        // permission.
        File storageDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();
        }
        File tempFile = new File(storageDirectory, imageFileName);
        // The file is returned only while its storage is mounted. Otherwise this returns null and
        // openCamera launches nothing.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        } else {
            return null;
        }
    }
}
