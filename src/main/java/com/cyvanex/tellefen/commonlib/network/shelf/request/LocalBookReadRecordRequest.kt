/*
 * Read-record payload for a local book: id, spend and hash_key.
 */
package com.cyvanex.tellefen.commonlib.network.shelf.request

import com.cyvanex.config.base.BaseRequestParams

class LocalBookReadRecordRequest : BaseRequestParams() {
    var id: Int? = 0
    var spend: Double? = 0.0
    var hash_key: String? = null
}
