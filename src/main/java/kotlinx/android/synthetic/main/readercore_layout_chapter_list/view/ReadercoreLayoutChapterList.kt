// Views of layout readercore_layout_chapter_list, as BookReaderMenuFragment.ChapterList looks them up.
package kotlinx.android.synthetic.main.readercore_layout_chapter_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout

/**
 * Extensions on View that search the receiver's subtree, so call them on a view whose subtree
 * holds the chapter-list ids.
 */
val View.empty_layout: EmptyLayout get() = findViewById(R.id.empty_layout)
val View.book_chapter_order_text: TextView get() = findViewById(R.id.book_chapter_order_text)
/**
 * book_chapter_order2 is an ImageView while book_chapter_order_text is a TextView; they are
 * separate ids.
 */
val View.book_chapter_order2: ImageView get() = findViewById(R.id.book_chapter_order2)
val View.book_status: TextView get() = findViewById(R.id.book_status)
/**
 * Each read searches again, so a caller that uses the list often can hold the result.
 */
val View.chapterList: RecyclerView get() = findViewById(R.id.chapterList)
