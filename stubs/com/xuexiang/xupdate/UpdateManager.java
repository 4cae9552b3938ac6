// Stand-in for XUpdate's UpdateManager and its Builder: minified Builder.a = apkCacheDir,
// Builder.b = build, UpdateManager.b = download(url, listener). The apk is fetched by the
// IUpdateHttpService given to XUpdate, and the listener hears each step on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public final class UpdateManager {
    private final Context context;
    private final String apkCacheDir;

    private UpdateManager(Context context, String apkCacheDir) {
        this.context = context;
        this.apkCacheDir = apkCacheDir;
    }

    public static final class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager b() {
            return new UpdateManager(context, apkCacheDir);
        }
    }

    /**
     * The download goes straight to the IUpdateHttpService here, with no progress notification,
     * unlike XUpdate, which runs it in its DownloadService.
     */
    public void b(String downloadUrl, OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service == null) {
            fail(listener, new IllegalStateException("XUpdate: no IUpdateHttpService set"));
            return;
        }
        String dir = apkCacheDir != null ? apkCacheDir : context.getCacheDir() + "/xupdate";
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        Handler main = new Handler(Looper.getMainLooper());
        service.download(downloadUrl, dir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                main.post(listener::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                main.post(() -> {
                    if (listener.onCompleted(file)) {
                        _XUpdate.r(context, file);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> fail(listener, throwable));
            }
        });
    }

    private static void fail(OnFileDownloadListener listener, Throwable throwable) {
        listener.onError(throwable);
        _XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage()));
    }
}
