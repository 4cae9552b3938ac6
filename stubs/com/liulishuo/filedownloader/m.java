// Stand-in for FileDownloader's FileDownloadQueueSet (minified `com.liulishuo.filedownloader.m`):
// a(int) setAutoRetryTimes, a(tasks) downloadSequentially, a() start.
package com.liulishuo.filedownloader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m {
    private final i listener;
    private int autoRetryTimes;
    private final List<BaseDownloadTask> tasks = new ArrayList<>();

    public m(i listener) {
        this.listener = listener;
    }

    public m a(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        return this;
    }

    public m a(BaseDownloadTask... tasks) {
        this.tasks.clear();
        this.tasks.addAll(Arrays.asList(tasks));
        return this;
    }

    public void a() {
        for (BaseDownloadTask task : tasks) {
            s.a().start(task, listener, autoRetryTimes);
        }
    }
}
