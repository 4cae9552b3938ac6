/*
 * Serializable settings bean in which every field is a non-null Int with a default, e.g.
 * adUnlockNum 5, openHomeAdSecond 300, bannerUpdateSecond 15.
 */
package com.cyvanex.model.ad

import java.io.Serializable

class ADUnlockBean : Serializable {
    var adPatter: Int = 0
    var adUnlockNum: Int = 5
    var adDayUnlockNum: Int = 0

    var autoReadPatter: Int = 0
    var autoReadUnlockNum: Int = 5
    var autoReadDayUnlockNum: Int = 5


    var openHomeAdSecond: Int = 300
    var readBookCentreAdPage: Int = 5
    var readBookAloneAdPage: Int = 60
    var bannerUpdateSecond: Int = 15


}
