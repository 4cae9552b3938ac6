/*
 * Observable, serializable description of one ad slot: position and position type, provider id, ad
 * type, secondary and tertiary type/position-id pairs, exposure counters and image jump/URL.
 */
package com.cyvanex.model.ad

import androidx.databinding.BaseObservable

import java.io.Serializable

class ADBean : BaseObservable, Serializable {
    var adPosition: Int? = null
    var adPositionType: Int? = null
    var adProviderId: String? = null
    var adType: Int? = null
    var exposure: Int = 0
    var exposureOver: Int = 0
    var secondAdType: Int? = null
    var secondAdPositionId: String? = null
    var thirdAdTyp: Int? = null
    var thirdAdPositionId: String? = null
    var adImageJump: String? = null
    var adImageUrl: String? = null

    /**
     * Leaves nullable fields null and both exposure counters at 0.
     */
    constructor()

    /**
     * Copies all twelve fields from ad one by one; the new object is its own BaseObservable, so
     * callbacks registered on ad are not carried over.
     */
    constructor(ad: ADBean) {

        adPosition = ad.adPosition
        adPositionType = ad.adPositionType
        adProviderId = ad.adProviderId
        adType = ad.adType
        exposure = ad.exposure
        exposureOver = ad.exposureOver
        secondAdType = ad.secondAdType
        secondAdPositionId = ad.secondAdPositionId
        thirdAdTyp = ad.thirdAdTyp
        thirdAdPositionId = ad.thirdAdPositionId
        adImageJump = ad.adImageJump
        adImageUrl = ad.adImageUrl
    }

}
