// Views of layout layout_reader_purchase_section_view, as PurchaseSectionView looks them up.
package kotlinx.android.synthetic.main.layout_reader_purchase_section_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvanex.tellefen.R

/**
 * The auto-subscribe checkbox is an ImageView, so its checked look comes from the image the caller
 * sets.
 */
val View.checkbox_AutoSubscribeNextChapter: ImageView get() = findViewById(R.id.checkbox_AutoSubscribeNextChapter)
/**
 * Each property runs findViewById on every read, searching the receiver's subtree again.
 */
val View.button_subscribeAllChapter: TextView get() = findViewById(R.id.button_subscribeAllChapter)
val View.button_subscribeThisChapter: TextView get() = findViewById(R.id.button_subscribeThisChapter)
val View.iv_turn_vip_btn: ImageView get() = findViewById(R.id.iv_turn_vip_btn)
/**
 * The cost of all chapters, the cost of this chapter and the account balance each get their own
 * text view, which the caller fills in.
 */
val View.textView_readAllChapterNeedCoin: TextView get() = findViewById(R.id.textView_readAllChapterNeedCoin)
val View.textView_readThisChapterNeedCoin: TextView get() = findViewById(R.id.textView_readThisChapterNeedCoin)
val View.textView_readerAccountBalance: TextView get() = findViewById(R.id.textView_readerAccountBalance)
