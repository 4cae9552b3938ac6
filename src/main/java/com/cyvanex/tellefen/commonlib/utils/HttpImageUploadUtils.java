/*
 * Turns image files into OkHttp multipart parts for upload, through a lazily created singleton.
 * One method sends a single file together with the common request parameters, which it adds as
 * text form fields. The others put files under the "files" field, either as they are or after
 * BitmapUtils.compressImage has compressed them. Compressed uploads drop files whose compression
 * returns null, and the single-file compressed variant shows a failure toast in that case instead
 * of adding a part.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.text.TextUtils;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.config.tool.ActivityMgr;
import com.tellefen.common.utils.BitmapUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.module_businesslayerlib.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpImageUploadUtils {

    private HttpImageUploadUtils() {
    }

    //静态内部类单例
    public static class HttpRuestUtilsHolder {
        /**
         * The holder class is loaded, and INSTANCE built, only on the first getInstance call, and
         * JVM class initialization guarantees it is built once even under concurrent calls.
         */
        private final static HttpImageUploadUtils INSTANCE = new HttpImageUploadUtils();

        private HttpRuestUtilsHolder() {
        }
    }

    //返回单例
    public static HttpImageUploadUtils getInstance() {
        return HttpRuestUtilsHolder.INSTANCE;
    }

    /**
     * 单文件，附带公共请求参数
     */
    public List<MultipartBody.Part> filesToMultipartBodyPart(File files) {

        // The part is labelled image/jpg whatever the file's real format is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), files);
        // The common parameters come from serializing a fresh BaseRequestParams with Gson and
        // flattening that JSON into a string map, so each top-level field becomes one text form
        // field and nested values arrive as their JSON text.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        String json = JsonUtils.bean2Json(baseRequestParams);
        Map<String, String> maps = JsonUtils.jsonStrToMap(json);
        List<MultipartBody.Part> uploadImages = new ArrayList<>();
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            uploadImages.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }

        try {
            // The file name is URL-encoded as UTF-8 before it becomes the part's filename, so
            // names with non-ASCII characters are sent in encoded form.
            uploadImages.add(MultipartBody.Part.createFormData("uploadImage",
                    URLEncoder.encode(files.getName(), "UTF-8"), requestBody));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return uploadImages;
    }
    /**
     * 单文件上传，不压缩
     */
    public MultipartBody.Part singleFilesToMultipartBodyParts(File files) {
        // No compression and no name encoding here: the raw file goes under the field "files",
        // labelled image/png.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files);
        MultipartBody.Part uploadImage = MultipartBody.Part.createFormData("files", files.getName(), requestBody);
        return uploadImage;
    }

    /**
     * 单文件上传，压缩
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(File files) {
        List<MultipartBody.Part> uploadImages = new ArrayList<>();
        // compressImage may return null, and the second check then routes to the failure toast, as
        // it does for a null argument.
        if (files != null) {
            files = BitmapUtils.compressImage(files.getPath());
        }
        if (files != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), files);
            try {
                uploadImages.add(MultipartBody.Part.createFormData("files",
                        URLEncoder.encode(files.getName(), "UTF-8"), requestBody));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // On failure the caller gets an empty list, not null.
            ToastUtils.showShort(ActivityMgr.INSTANCE.getContext().getString(R.string.upload_failed_text));
        }
        return uploadImages;
    }

    /**
     * 多文件上传， 压缩
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(List<String> filePathList) {
        List<File> files = new ArrayList<>();

        // Null or empty paths are skipped, and files whose compression yields null are dropped
        // without a toast, so three paths with one failed compression give two parts.
        for (String filePath : filePathList) {
            if (!TextUtils.isEmpty(filePath)) {
                File file = BitmapUtils.compressImage(filePath);
                if (file != null) {
                    files.add(file);
                }
            }
        }

        List<MultipartBody.Part> uploadImages = new ArrayList<>();
        if (files.size() > 0) {
            for (File file : files) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part part = null;
                try {
                    part = MultipartBody.Part.createFormData("files",
                            URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                uploadImages.add(part);
            }
        }
        return uploadImages;
    }
}
