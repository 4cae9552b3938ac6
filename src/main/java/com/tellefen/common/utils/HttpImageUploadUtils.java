/*
 * Builds OkHttp multipart parts for image uploads, and the class is reached through a holder-based
 * singleton. The File-to-list method sends the file as "uploadImage" after one form field for each
 * entry of a default BaseRequestParams. The other list methods first compress each image with
 * BitmapUtils and send the results as "files" parts. singleFilesToMultipartBodyParts wraps one
 * file as a PNG part with no compression. Callers attach the returned parts to their own request.
 */
package com.tellefen.common.utils;

import android.text.TextUtils;

import com.tellefen.common.R;
import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.config.tool.ActivityMgr;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Des 网络图片上传请求
 */
public class HttpImageUploadUtils {
    private HttpImageUploadUtils() {

    }

    public static HttpImageUploadUtils getInstance() {
        return HttpImageUploadUtils.HttpRuestUtilsHolder.INSTANCE;
    }

    public static class HttpRuestUtilsHolder {
        private static final HttpImageUploadUtils INSTANCE = new HttpImageUploadUtils();

        private HttpRuestUtilsHolder() {
        }
    }

    /**
     * 文件转型  单文件上传
     */
    public List<MultipartBody.Part> filesToMultipartBodyPart(File file) {
        // The part is always labelled image/jpg, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        BaseRequestParams params = new BaseRequestParams();
        // The params bean is turned into JSON and then into a String map, so each of its fields
        // becomes one text form field ahead of the file.
        Map<String, String> baseParams = JsonUtils.INSTANCE.jsonStrToMap(JsonUtils.INSTANCE.bean2Json(params));
        //对象类型转换成key-value类型，必须是String，不能是int
        List<MultipartBody.Part> parts = new ArrayList<>();

        MultipartBody.Part multipartBody;
        for (Map.Entry<String, String> entry : baseParams.entrySet()) {
            //追加表单信息
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }

        try {
            // The file name is URL-encoded as UTF-8, a charset every Java platform must support,
            // so the catch below does not run in practice.
            multipartBody = MultipartBody.Part.createFormData("uploadImage", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
            parts.add(multipartBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * 文件转型  多文件上传
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(List<String> stringList) {
        List<File> fileList = new ArrayList<>();
        for (String path : stringList) {
            if (!TextUtils.isEmpty(path)) {
                // Each non-empty path is compressed. Paths that fail to compress are dropped
                // without notice, so the list can be shorter than the input, or empty.
                File file = BitmapUtils.compressImage(path);
                if (file != null) {
                    fileList.add(file);
                }
            }
        }

        MultipartBody.Part multipartBody;
        List<MultipartBody.Part> parts = new ArrayList<>();
        // With no usable file the result is an empty list, and no message is shown.
        if (fileList.size() > 0) {
            MediaType mediaType = MediaType.parse("image/jpg");
            for (File file : fileList) {
                RequestBody body = RequestBody.create(mediaType, file);

                try {
                    multipartBody = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), body);
                } catch (UnsupportedEncodingException e) {
                    multipartBody = null;
                    e.printStackTrace();
                }
                parts.add(multipartBody);
            }
        }
        return parts;
    }

    /**
     * 文件转型  单文件上传
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(File file) {
        List<File> fileList = new ArrayList<>();
        File newFile = null;
        if (file != null) {
            // A null file or a failed compression leaves fileList empty, which leads to the toast
            // below and an empty result.
            newFile = BitmapUtils.compressImage(file.getPath());
        }
        if (newFile != null) {
            fileList.add(newFile);
        }

        MultipartBody.Part multipartBody;
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (fileList.size() > 0) {
            if (newFile != null) {
                MediaType mediaType = MediaType.parse("image/jpg");
                RequestBody body = RequestBody.create(mediaType, newFile);
                try {
                    multipartBody = MultipartBody.Part.createFormData("files", URLEncoder.encode(newFile.getName(), "UTF-8"), body);
                    parts.add(multipartBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The failure toast uses the context held by ActivityMgr, since this method is given
            // none.
            ToastUtils.showShort(ActivityMgr.INSTANCE.getContext().getString(R.string.upload_failed_text));
        }
        return parts;
    }

    /**
     * 文件转型  上传单文件
     */
    public MultipartBody.Part singleFilesToMultipartBodyParts(File file) {
        // This part is labelled image/png, with the raw file and an unencoded file name; there is
        // no compression and no null check.
        final MediaType mediaType = MediaType.parse("image/png");
        RequestBody body = RequestBody.create(mediaType, file);
        return MultipartBody.Part.createFormData("files", file.getName(), body);
    }


}
