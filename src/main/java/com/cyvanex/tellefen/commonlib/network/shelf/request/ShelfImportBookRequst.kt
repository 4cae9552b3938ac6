/*
 * Import request listing local books as ImportRequstInfo entries under a source net_name;
 * localBookList starts null and id 0.
 */
package com.cyvanex.tellefen.commonlib.network.shelf.request

import com.cyvanex.config.base.BaseRequestParams
import com.cyvanex.ksgb.fastread.model.bookshelf.ImportRequstInfo

open class ShelfImportBookRequst : BaseRequestParams() {
    // 来源站点
    var net_name: String = ""
    // 本地书籍信息
    var localBookList: List<ImportRequstInfo>? = null
    var id: Int =  0
}
