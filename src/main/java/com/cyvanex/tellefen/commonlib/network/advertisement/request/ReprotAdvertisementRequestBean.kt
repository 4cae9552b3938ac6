/*
 * Holds an advertisement's ad_position, ad_type and pv_uv_page_type, defaulting to 0, 0 and empty.
 */
package com.cyvanex.tellefen.commonlib.network.advertisement.request

import com.cyvanex.config.base.BaseRequestParams

class ReprotAdvertisementRequestBean : BaseRequestParams() {
    var ad_position: Int? = 0
    var ad_type: Int? = 0
    var pv_uv_page_type: String? = ""
}
