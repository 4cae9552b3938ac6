// Stand-in for FileDownloader (minified `com.liulishuo.filedownloader.s`): a(Context) setup,
// a() getImpl, a(String) create, a(int) pause, a(int, String) clear, b() pauseAll. Tasks download
// one after another over OkHttp into the temp file (resuming one a pause left), which becomes the
// target file when complete; the listener hears each step on the main thread.
package com.liulishuo.filedownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.h.f;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class s {
    private static final s IMPL = new s();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, BaseDownloadTask> active = new ConcurrentHashMap<>();

    /** setup: there is no download service to bind here. */
    public static void a(Context ctx) {
    }

    /** getImpl */
    public static s a() {
        return IMPL;
    }

    /** create */
    public BaseDownloadTask a(String url) {
        return new BaseDownloadTask(url);
    }

    /** pause: stops the task with the id; its temp file stays for a later resume. */
    public void a(int id) {
        BaseDownloadTask task = active.get(id);
        if (task != null) {
            task.paused = true;
        }
    }

    /** clear: pauses the task and deletes its temp file. */
    public void a(int id, String targetPath) {
        a(id);
        new File(f.d(targetPath)).delete();
    }

    /** pauseAll */
    public void b() {
        for (BaseDownloadTask task : active.values()) {
            task.paused = true;
        }
    }

    /** Queues the task; warn when a task with its id is already downloading. */
    void start(BaseDownloadTask task, i listener, int autoRetryTimes) {
        if (active.putIfAbsent(task.d(), task) != null) {
            main.post(() -> listener.warn(task));
            return;
        }
        task.paused = false;
        executor.execute(() -> {
            try {
                for (int attempt = 0; ; attempt++) {
                    try {
                        download(task, listener);
                        return;
                    } catch (IOException e) {
                        if (task.paused || attempt >= autoRetryTimes) {
                            if (!task.paused) {
                                main.post(() -> listener.error(task, e));
                            }
                            return;
                        }
                    }
                }
            } finally {
                active.remove(task.d());
            }
        });
    }

    private void download(BaseDownloadTask task, i listener) throws IOException {
        File target = new File(task.h());
        File temp = new File(f.d(task.h()));
        long soFar = temp.length();
        Request.Builder request = new Request.Builder().url(task.e());
        if (soFar > 0) {
            request.header("Range", "bytes=" + soFar + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + task.e());
            }
            if (response.code() != 206) {
                soFar = 0;
            }
            long length = body.contentLength();
            long total = length < 0 ? -1 : soFar + length;
            int pendingSoFar = (int) soFar;
            main.post(() -> listener.pending(task, pendingSoFar, (int) total));
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                out.setLength(soFar);
                out.seek(soFar);
                byte[] buffer = new byte[8192];
                long step = Math.max(total / 100, 65536);
                long reported = soFar;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (task.paused) {
                        int at = (int) soFar;
                        main.post(() -> listener.paused(task, at, (int) total));
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFar += n;
                    if (soFar - reported >= step) {
                        reported = soFar;
                        int at = (int) soFar;
                        main.post(() -> listener.progress(task, at, (int) total));
                    }
                }
            }
        }
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot move " + temp + " to " + target);
        }
        main.post(() -> listener.completed(task));
    }
}
