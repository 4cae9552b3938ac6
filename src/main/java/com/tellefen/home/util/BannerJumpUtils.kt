/*
 * Turns a numeric navigation type from a banner or jump entry into a screen change. Most types
 * build an ARouter route with string or int extras and navigate. The types that lead home instead
 * call JumpHomeActivityUtil with fixed argument sets. The companion exposes several type codes
 * through getters so callers can pass matching values. getInstance returns the one instance held
 * by the nested holder object. Types with no branch do nothing.
 */
package com.tellefen.home.util

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.interfacebehavior.BannerJumpListener
import com.tellefen.common.utils.JumpHomeActivityUtil
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.model.libraries.bookdetails.ReadeBookBean

/**
 * The constructor is private, so instances come only through getInstance.
 */
class BannerJumpUtils private constructor() {
    companion object {
        private var TYPE_ALT = 6
        private var TYPE_WEB = 2
        //动态详情
        private var TYPE_DYNAMIC: Int = 3
        //画师
        private var TYPE_ARTIST: Int = 4
        private var SUB_TYPE_47 = 47
        private var SUB_TYPE_48 = 48
        private var SUB_TYPE_49 = 49
        private var SUB_TYPE_50 = 50
        //阅读器
        private var TYPE_READER = 1
        private var TYPE_HOME = 5
        private var TYPE_HOME_ALT = 7

        fun getTypeAlt(): Int {
            return TYPE_ALT
        }

        fun getTypeWeb(): Int {
            return TYPE_WEB
        }

        fun getTypeDynamic(): Int {
            return TYPE_DYNAMIC
        }

        fun getTypeHomeAlt(): Int {
            return TYPE_HOME_ALT
        }

        fun getTypeHome(): Int {
            return TYPE_HOME
        }

        fun getTypeArtist(): Int {
            return TYPE_ARTIST
        }

        fun getInstance(): BannerJumpUtils {
            return BannerJumpUtilsHolder.getUtils()
        }
    }

    /**
     * naType alone selects the branch, and the meaning of jumpValue depends on it: a book id, a
     * web URL, a dynamic id, an artist id, or a comma-separated triple for type 13.
     */
    fun navigate(
        naType: Int,
        jumpValue: String?,
        imageUrl: String?,
        title: String?,
        type: Int,
        activity: BannerJumpListener?,
        readBookBean: ReadeBookBean? = null,
        isFree: String? = "",
        from_page: String? = "",
        from_type: String? = null
    ) {
        when (naType) {
            // This branch passes jumpValue through as book_id without an emptiness check and
            // passes type as position.
            TYPE_READER -> ARouter.getInstance().build("/app/ReaderBook")
                .withString("book_id", jumpValue)
                .withInt("position", type).withString("from_type", from_type).navigation()
            TYPE_WEB -> {
                ARouter.getInstance().build("/app/CommentWeb")
                    .withString("webUrl", jumpValue)
                    .withString("image", imageUrl)
                    .withString("title", title)
                    .navigation()
            }
            TYPE_DYNAMIC -> {
                // The dynamic and artist branches skip navigation when jumpValue is null or empty.
                if (!TextUtils.isEmpty(jumpValue)) {
                    ARouter.getInstance().build("/app/DynamicDetails")
                        .withString("dynamicId", jumpValue).navigation()
                }
            }
            TYPE_ARTIST -> {
                if (!TextUtils.isEmpty(jumpValue)) {
                    ARouter.getInstance().build("/app/ArtistDetails")
                        .withString("insetId", jumpValue).navigation()
                }
            }
            TYPE_HOME -> {
                JumpHomeActivityUtil.jumpHomeActivity(null, 4)
            }
            TYPE_HOME_ALT -> {
                // Types 7 to 10 differ only in the last argument, which is 47 to 50 in turn; for
                // example, naType 9 calls jumpHomeActivity(null, 1, 5, 49).
                JumpHomeActivityUtil.jumpHomeActivity(null, 1, TYPE_HOME, SUB_TYPE_47)
            }
            8 -> {
                JumpHomeActivityUtil.jumpHomeActivity(null, 1, TYPE_HOME, SUB_TYPE_48)
            }
            9 -> {
                JumpHomeActivityUtil.jumpHomeActivity(null, 1, TYPE_HOME, SUB_TYPE_49)
            }
            10 -> {
                JumpHomeActivityUtil.jumpHomeActivity(null, 1, TYPE_HOME, SUB_TYPE_50)
            }
            11 -> {
                // from_page gets a fixed report constant, and the caller's from_page is sent as
                // from_card.
                ARouter.getInstance().build("/app/userVip")
                    .withString("from_page", ApplogReportUtils.SHUGUAN_YM)
                    .withString("from_card", from_page).navigation()
            }
            12 -> {
                JumpHomeActivityUtil.jumpHomeActivity(null, 1, TYPE_WEB, -1)
            }
            13 -> {
                // jumpValue: "bookId,contentId,order"
                var ids = jumpValue?.split(",")?.toTypedArray()
                if (ids?.isNotEmpty() == true && !TextUtils.isEmpty(ids[0])) {
                    var contentId = if (ids.size > 1 && !TextUtils.isEmpty(ids[1])) ids[1] else null
                    var order = if (ids.size > 2 && !TextUtils.isEmpty(ids[2])) ids[2] else null
                    ARouter.getInstance().build("/app/ReaderBook")
                        .withString("book_id", ids[0])
                        .withString("book_title", "")
                        .withString("from_type", from_type ?: "jump")
                        .withString("content_id", contentId)
                        .withString("order", order)
                        .withInt("position", type)
                        .withSerializable("read_book_report_bean",readBookBean)
                        .withString("isFree", isFree).navigation()
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * A Kotlin object is initialised on first access, so the shared instance is created on the
     * first getInstance call.
     */
    object BannerJumpUtilsHolder {
        private val utils = BannerJumpUtils()
        fun getUtils() = utils
    }
}
