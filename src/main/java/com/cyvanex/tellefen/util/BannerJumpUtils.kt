/*
 * Routes a banner's jump type to a screen: the reader, a web page, dynamic or artist details, the
 * VIP page, or a bookstore tab inside MainActivity. bannerJump is the single entry point, reached
 * through the lazily created shared instance, and it reads jumpUrl differently per type: as a book
 * id, a URL, a detail id or a comma-separated triple. The companion holds the tab ids passed to
 * MainActivity.setNewIntent.
 */
package com.cyvanex.tellefen.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.MainActivity
import com.tellefen.common.interfacebehavior.BannerJumpListener
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity
import com.cyvanex.tellefen.ui.main.CommentWebActivity
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.ui.user.activity.UserVipActivity
import com.tellefen.model.libraries.bookdetails.ReadeBookBean

/**
 * BANNER 跳转
 */
class BannerJumpUtils private constructor() {

    /**
     * These tab ids are public mutable vars, so an assignment anywhere changes where later jumps
     * land.
     */
    companion object {

        /**
         * 书城各 tab 的 id
         */
        var BOOKSTORE_EXCLUSIVE_TABID = 1;
        var BOOKSTORE_CHANGDU_TABID = 2
        var BOOKSTORE_FREE_TABID = 3;
        var BOOKSTORE_SORT_TABID = 4;
        var BOOKSTORE_RANKING_TABID = 5;
        var BOOKSTORE_BOY_TABID = 6;
        var BOOKSTORE_GIRL_TABID = 7;
        /**
         * 榜单页面下面的子 tab id
         */
        var BOOKSTORE_RANKING_IN_TABID1 = 47;

        var BOOKSTORE_RANKING_IN_TABID2 = 48;

        var BOOKSTORE_RANKING_IN_TABID3 = 49;

        var BOOKSTORE_RANKING_IN_TABID4 = 50;

        @JvmStatic
        val instance: BannerJumpUtils
            get() = BannerJumpUtilsHolder.INSTANCE

    }

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the instance is created once
     * and lazily without explicit locking.
     */
    object BannerJumpUtilsHolder {
        val INSTANCE = BannerJumpUtils()
    }

    /**
     * 1=书籍
     * 2=网页
     * 3=动态详情
     * 4=艺人详情
     * 7~10=书城榜单
     * 11=VIP  跳转打开开通VIP
     * 12=书城畅读
     * 13=书籍（书籍id,章节id,order 以逗号分隔）
     */
    @JvmOverloads
    fun bannerJump(mContext: Context?, jumpId: Int, jumpUrl: String?, jumpImgUrl: String?, title: String?, postion: Int, bannerJump: BannerJumpListener?, readBookBean: ReadeBookBean? = null, isFree: String? = "", from_card: String? = "", fromType: String? = null) {
        // Ids with no branch, such as 6 or anything above 13, fall through and do nothing; 5 has a
        // branch though the list above omits it.
        when (jumpId) {
            1 -> {
                // The elvis return leaves bannerJump entirely when the context is null, so no
                // intent is built.
                val intent = Intent(mContext ?: return, ReaderBookActivity::class.java)
                intent.putExtra("book_id", jumpUrl)
                intent.putExtra("position", postion)
                fromType?.let {
                    intent.putExtra("from_type", it)
                }
                mContext?.startActivity(intent)
            }
            2 -> {//网页
                val intent = Intent(mContext ?: return, CommentWebActivity::class.java)
                intent.putExtra("webUrl", jumpUrl)
                intent.putExtra("image", jumpImgUrl)
                intent.putExtra("title", title)
                mContext?.startActivity(intent)
            }
            3 -> {//'动态详情'
                // A null or empty id returns before any activity is started; the same holds for id
                // 4.
                if (jumpUrl.isNullOrEmpty()) return
                mContext?.startActivity(Intent(mContext, DynamicDetailsActivity::class.java).putExtra("dynamicId", jumpUrl))
            }
            4 -> {//'艺人详情'
                if (jumpUrl.isNullOrEmpty()) return
                mContext?.startActivity(Intent(mContext, ArtistDetailsActivity::class.java).putExtra("insetId", jumpUrl))
            }
            // For 5, 7 to 10 and 12 the context is passed on as is, without a null check.
            5 -> MainActivity.setNewIntent(mContext, 4)
            // Ids 7 to 10 all open the ranking tab, each with its own sub tab id, 47 to 50 by
            // default.
            7 -> MainActivity.setNewIntent(mContext, 1, BOOKSTORE_RANKING_TABID, BOOKSTORE_RANKING_IN_TABID1)
            8 -> MainActivity.setNewIntent(mContext, 1, BOOKSTORE_RANKING_TABID, BOOKSTORE_RANKING_IN_TABID2)
            9 -> MainActivity.setNewIntent(mContext, 1, BOOKSTORE_RANKING_TABID, BOOKSTORE_RANKING_IN_TABID3)
            10 -> MainActivity.setNewIntent(mContext, 1, BOOKSTORE_RANKING_TABID, BOOKSTORE_RANKING_IN_TABID4)
            11 -> mContext?.let {
                UserVipActivity.start(it, ApplogReportUtils.SHUGUAN_YM, from_card)
            }
            // Here -1 is passed as the sub tab, where the ranking jumps pass one of the ranking
            // sub tab ids.
            12 -> MainActivity.setNewIntent(mContext, 1, BOOKSTORE_CHANGDU_TABID, -1)
            13 -> {
                // For "123,456,7" this gives book_id 123, content_id 456 and order 7; "123,,7"
                // skips content_id but keeps order; an empty jumpUrl splits into one empty string
                // and is rejected by the check below.
                val split = jumpUrl?.split(",")?.toTypedArray()
                if (split != null && !(split.isEmpty()) && !TextUtils.isEmpty(split[0])) {
                    val intent = Intent(mContext ?: return, ReaderBookActivity::class.java)
                    intent.putExtra("book_id", split[0])
                    intent.putExtra("book_title", "")
                    // from_type defaults to "jump" when none is given, whereas id 1 leaves the
                    // extra out.
                    intent.putExtra("from_type", if (fromType == null) "jump" else fromType)
                    if (split.size > 1 && !TextUtils.isEmpty(split[1])) {
                        intent.putExtra("content_id", split[1])
                    }
                    if (split.size > 2 && !TextUtils.isEmpty(split[2])) {
                        intent.putExtra("order", split[2])
                    }
                    intent.putExtra("position", postion)
                    intent.putExtra("read_book_report_bean", readBookBean)
                    intent.putExtra("isFree", isFree)
                    mContext?.startActivity(intent)
                }
            }

        }
    }
}
