/*
 * Holder whose fields type, startTime, endTime, dayOrChapter and count all start as null.
 */
package com.cyvanex.model.ad

class ADFreeInformation {
    var type: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var dayOrChapter: Int? = null
    var count: Int? = null
}
