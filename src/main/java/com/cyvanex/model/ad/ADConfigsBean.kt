/*
 * Plain config holder for one ad position: an ADBean list held in adType, plus second/third type
 * and position-id pairs.
 */
package com.cyvanex.model.ad

import java.util.ArrayList

class ADConfigsBean {
    var adPosition: Int? = null
    var adType: ArrayList<ADBean>? = null
    var secondAdPositionId: String? = null
    var secondAdType: Int? = null
    var thirdAdPositionId: String? = null
    var thirdAdType: Int? = null
    var adImageJump: String? = null
    var adImageUrl: String? = null
}
