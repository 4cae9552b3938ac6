package com.cyvanex.tellefen.ui.bookshelf.download.bean

/**
 * A file or folder found on storage by the import pages; the *_s fields are the size and date as
 * shown.
 */
class LocalFileInfo {
    var file_name: String = ""
    var file_path: String = ""
    var extention: String = ""
    var file_length: Long = 0
    var last_modify_time: Long = 0
    var file_length_s: String = ""
    var last_modify_time_s: String = ""
    var is_dir: Boolean = false
    var sub_file_num: Int = 0
}
