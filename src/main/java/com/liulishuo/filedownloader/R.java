package com.liulishuo.filedownloader;

public final class R {

    private R() {
    }

    public final static class string {
        public static final int default_filedownloader_notification_title = 2131689751;
        public static final int default_filedownloader_notification_content = 2131689750;

        private string() {

        }
    }
}
