/*
 * Holds the process-wide ad configuration list and the feed ad mode, and picks which ad entry to
 * show for an ad slot. upAdConfig replaces the list. showAD finds the config for a position and
 * rotates among its ad entries by exposure counts. Slot 1 keeps its rotation state as "type&count"
 * in DeployBean.splashExposureType, while other slots count in each entry's exposureOver.
 * addGuaranteed copies the config's fallback ad info onto the chosen entry.
 * updateAdFreeInformation derives feedType from request stage, membership and ad-free info,
 * publishes it to data binding and mirrors it into AccountBean.feedAdType.
 */
package com.cyvanex.config.tool.ad

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.cyvanex.config.BR
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.print
import com.cyvanex.model.ad.ADBean
import com.cyvanex.model.ad.ADConfigsBean
import com.cyvanex.model.ad.ADFreeInformation
import com.cyvanex.model.ad.ADUnlockBean
import java.io.Serializable

object ADConfigs : BaseObservable(), Serializable {
    /**
     * Assigned only in updateAdFreeInformation, and 0 when the bean carries no end time.
     */
    private var endTime: Long = 0

    var adUnLookBean = ADUnlockBean()

    private var feedType = 0

    private var sConfigs = ObservableArrayList<ADConfigsBean>()


    /**
     * True once upAdConfig has stored at least one config.
     */
    fun checkAdConfigs(): Boolean {
        return sConfigs.size > 0
    }

    @Bindable
    fun getFeedType(): Int {
        return feedType
    }

    @Bindable
    fun setFeedType(type: Int) {
        if (this.feedType != type) {
            this.feedType = type
        }
        // The notification fires even when the value did not change, so bound views refresh on
        // every call.
        notifyPropertyChanged(BR.feedType)
    }

    /**
     * 判断广告位是否存在广告
     */
    fun onAdIsExistence(position: Int): Boolean {
        if (sConfigs.isNotEmpty()) {
            val collection = sConfigs.filter { it.adPosition == position }
            return collection.isNotEmpty()
        }
        return false
    }


    /**
     * 展示广告
     */
    fun showAD(position: Int): ADBean? {
        // The loop does not stop at the first match, so when several configs share a position the
        // last one wins.
        var findAdConfigs: ADConfigsBean? = null
        sConfigs.forEach {
            if (it.adPosition == position) {
                findAdConfigs = it
            }
        }
        //广告位1：按记录的“广告类型&已曝光次数”轮换广告
        if (findAdConfigs?.adPosition == 1) {
            // Rotation runs only for a non-empty entry list; otherwise the method falls through to
            // return null.
            findAdConfigs?.adType?.takeIf { it.isNotEmpty() }?.let {
                val splashExposureType = DeployBean.splashExposureType
                if (!splashExposureType.isNullOrEmpty() && splashExposureType.contains("&")) {
                    val types = DeployBean.splashExposureType?.split("&")
                    // Both parts of the record must be integers, or toInt throws. Part 0 is the ad
                    // type and part 1 is how many times it has been shown.
                    val currAdType = types?.get(0)?.toInt()
                    val currAdExposure = types?.get(1)?.toInt()
                    // If the recorded type matches no entry, lastAdType stays 0, and rotation
                    // resumes at index 1, or at 0 for a one-entry list.
                    var lastAdType = 0
                    findAdConfigs?.adType?.filterNotNull()?.forEachIndexed { index, adBean ->
                        if (adBean.adType == currAdType) {
                            // Example: record "3&1" and the entry with adType 3 has exposure 2, so
                            // 2 > 1 and the record becomes "3&2" with that entry returned. On the
                            // next call 2 > 2 fails, so the following entry is chosen with the
                            // record reset to count 1.
                            if (adBean.exposure > currAdExposure ?: 0) {
                                DeployBean.splashExposureType = "${adBean.adType}&${(currAdExposure ?: 0) + 1}"
                                return addGuaranteed(adBean, findAdConfigs)
                            }
                            lastAdType = index
                        }
                    }
                    // Next index after the matched entry, wrapping to 0 after the last. With 3
                    // entries, index 2 leads to 0.
                    val index = if (lastAdType < findAdConfigs?.adType?.size!! - 1) lastAdType + 1 else 0
                    findAdConfigs?.adType?.get(index).apply {
                        DeployBean.splashExposureType = "${this?.adType}&1"
                        return addGuaranteed(this, findAdConfigs)
                    }
                } else {
                    // With no usable record, the rotation starts at the first entry with a count
                    // of 1. The adType list is not empty here.
                    findAdConfigs?.adType?.get(0).apply {
                        DeployBean.splashExposureType = "${this?.adType}&1"
                        return addGuaranteed(this, findAdConfigs)
                    }
                }
            }
        } else {
            // The first entry whose exposure exceeds exposureOver is counted and returned.
            // Example: exposures 2 and 1 give A, A, then B. B is the last index and reaches its
            // exposure, so all counters reset to 0 and A comes next. An entry with exposure 0 is
            // never picked.
            findAdConfigs?.adType?.filterNotNull()?.forEachIndexed { index, it ->
                if (it.exposure > it.exposureOver) {
                    it.exposureOver += 1
                    if ((findAdConfigs?.adType?.size
                                    ?: 1) - 1 == index) {
                        if (it.exposure == it.exposureOver) {
                            findAdConfigs?.adType?.filterNotNull()?.forEach {
                                print("重置曝光次数", "pVUVAd")
                                it.exposureOver = 0
                            }
                        }
                    }
                    return addGuaranteed(it, findAdConfigs)
                }
            }
        }
        // Null when no config has this position or no entry qualifies.
        return null
    }

    /**
     * 添加保障广告信息
     */
    private fun addGuaranteed(ad: ADBean?, findAdConfigs: ADConfigsBean?): ADBean? {
        // The entry from the config list is modified in place and returned, not copied.
        ad?.secondAdType = findAdConfigs?.secondAdType
        ad?.secondAdPositionId = findAdConfigs?.secondAdPositionId
        ad?.thirdAdTyp = findAdConfigs?.thirdAdType
        ad?.thirdAdPositionId = findAdConfigs?.thirdAdPositionId
        ad?.adPosition = findAdConfigs?.adPosition
        //自定义广告
        if (ad?.adType == 5) {
            ad.adImageUrl = findAdConfigs?.adImageUrl
            ad.adImageJump = findAdConfigs?.adImageJump
        }
        return ad
    }

    /**
     * 更新广告配置列表
     */
    fun upAdConfig(configs: MutableList<ADConfigsBean>) {
        // Both clear and addAll go through ObservableArrayList, so its listeners see a removal and
        // then an insertion.
        sConfigs.clear()
        sConfigs.addAll(configs)
    }

    /**
     * 更新广告全免信息
     */
    fun updateAdFreeInformation(type: Int, bean: ADFreeInformation?) {

        //接口返回前先显示信息流广告保障策略
        if (type == 3) {
            // Type 3 gives TYPE_ALL regardless of membership or ad-free info.
            setFeedType(FeedAdType.TYPE_ALL)
        } else {
            //付费会员不显示广告
            if(AccountBean.memberType > 0){
                // A positive memberType overrides every other branch except type 3.
                setFeedType(FeedAdType.TYPE_VIP)
            } else {
                if (type == 0) {
                    setFeedType(FeedAdType.TYPE_NO)
                } else if (bean != null) {
                    setFeedType(FeedAdType.TYPE_USER)
                    // When dayOrChapter is 1 the chapter counter gets the allowance and the day
                    // counter is set to -1; otherwise the reverse. A counter is seeded only while
                    // it is -1. Example: chapter counter at 3 and a new count of 5 leaves it at 3.
                    if (bean.dayOrChapter == 1) {
                        DeployBean.newUserFreedDayAdNum = -1
                        if (DeployBean.newUserFreedChapterAdNum == -1) {
                            DeployBean.newUserFreedChapterAdNum = bean.count ?: 0
                        }
                    } else {
                        DeployBean.newUserFreedChapterAdNum = -1
                        if (DeployBean.newUserFreedDayAdNum == -1) {
                            DeployBean.newUserFreedDayAdNum = bean.count ?: 0
                        }
                    }
                    endTime = bean.endTime ?: 0
                } else {
                    // A non-zero type with no bean is treated like type 0.
                    setFeedType(FeedAdType.TYPE_NO)
                }
            }
        }
        // Runs after every branch, so AccountBean always ends with the value just set.
        AccountBean.feedAdType = feedType
    }


    class FeedAdType {
        companion object {
            /**
             *  【1】无免广权益的用户及游客：广告保障
             *  【2】有免广权益的用户：不显示广告（不走广告策略）
             */
            const val TYPE_VIP = 2
            const val TYPE_USER = 1
            const val TYPE_NO = 0

            /**
             *  【3】--> 默认状态下三个广告列表请求时在未返回前默认：展示广告保障策略
             */
            const val TYPE_ALL = 3
        }
    }
}
