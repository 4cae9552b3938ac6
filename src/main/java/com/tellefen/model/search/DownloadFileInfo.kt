/*
 * Mutable record of one download: its url, file name and paths, a status code and byte counts.
 */
package com.tellefen.model.search

class DownloadFileInfo {
    var id = 0
    var download_id = 0
    var url: String? = null
    var file_name: String? = null
    var file_path: String? = null
    var file_tmp_path: String? = null
    var download_status = 0 //下载状态，取值见 DOWNLOAD_STATUS_*
    var current_length: Long = 0 //当前下载的数据长度
    var content_length: Long = 0 //文件总的数据长度
    var enter_time: Long = 0

    /**
     * Status codes are plain Int constants stored in download_status; nothing here checks that a
     * value stays within 0 to 4.
     */
    companion object {
        //下载状态
        const val DOWNLOAD_STATUS_PENDING = 0 //等待下载
        const val DOWNLOAD_STATUS_DOWNLOADING = 1 //正在下载
        const val DOWNLOAD_STATUS_DOWNLOADED = 2 //下载完成
        const val DOWNLOAD_STATUS_ERROR = 3 //下载错误
        const val DOWNLOAD_STATUS_PAUSE = 4 //下载暂停
    }
}
