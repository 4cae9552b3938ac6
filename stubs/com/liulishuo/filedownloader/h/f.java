// Stand-in for FileDownloader's util.FileDownloadUtils (minified `com.liulishuo.filedownloader.h.f`).
package com.liulishuo.filedownloader.h;

public final class f {
    private f() {
    }

    /** getTempPath: where a download is written until it completes. */
    public static String d(String targetPath) {
        return targetPath + ".temp";
    }
}
