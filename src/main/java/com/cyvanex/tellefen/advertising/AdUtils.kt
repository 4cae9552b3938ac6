package com.cyvanex.tellefen.advertising

import android.text.TextUtils
import android.view.View

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD

/**
 * 广告关闭处理
 */
fun adCloseJump(position: String?, adListener: BaseAdListener?) {
    // A null position does nothing. Only the listed positions trigger onADClosed.
    position?.let {
        when (it) {
            "3",
            "4",
            "5",
            "6",
            "12",
            "13",
            "14",
            "15",
            "17",
            "18",
            "20",
            "109",
            "111",
            "131",
            "134",
            "138",
            "141" -> {
                adListener?.onADClosed()


            }
            else -> {
            }
        }
    }
}


/**
 * Returns true for every position except "20", "111" and "109". Matching is exact text, so "020"
 * counts as hidden.
 */
fun isHideFreeAdShow(adConfig: ADConfigBean): Boolean {
    return !TextUtils.equals(adConfig.ad_position, 20.toString())
            && !TextUtils.equals(adConfig.ad_position, 111.toString())
            && !TextUtils.equals(adConfig.ad_position, 109.toString())
}

fun handleFreeAdShow(adConfig: ADConfigBean, freeAd: View?, adLogo: View? = null) {
    val isHideFreeAdShow = isHideFreeAdShow(adConfig)
    if (isHideFreeAdShow) {
        freeAd?.visibility = View.GONE
    } else {
        freeAd?.visibility = View.VISIBLE
    }
}

/**
 * 寻找父层的view
 */
fun getRootView(view: View): View {
    // Climbs until the parent is not a View, such as the window root. A detached view returns
    // itself.
    val parent = view.parent
    if (parent != null && parent is View) {
        return getRootView(parent)
    }
    return view
}

fun getVideoAdTypeName(ad: Any): String {
    when (ad) {
        is TTRewardVideoAd -> {
            return ""
        }
        is RewardVideoAD -> {
            return ""
        }
        else -> {
            return ""
        }
    }
}
