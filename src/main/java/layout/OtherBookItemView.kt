/*
 * Builds one clickable text row for a linked text book and adds it straight into the given parent;
 * the row opens AdBookReaderActivity with the book's id as an extra.
 */
package layout

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity

/**
 * 有声书详情里关联的文字书：显示书名，点击打开阅读器。
 */
class OtherBookItemView(parent: ViewGroup, bookInfo: BookInfo, activity: Activity) {
    init {
        val view = TextView(activity)
        // A null author_name gives the bracketed title followed by one trailing space.
        view.text = "《${bookInfo.book_title}》 ${bookInfo.author_name ?: ""}"
        // These padding values are raw pixels, not dp.
        view.setPadding(0, 16, 32, 16)
        view.setOnClickListener {
            activity.startActivity(Intent(activity, AdBookReaderActivity::class.java).putExtra(AdBookReaderActivity.EXTRA_BOOK_ID, bookInfo.book_id))
        }
        parent.addView(view)
    }
}
