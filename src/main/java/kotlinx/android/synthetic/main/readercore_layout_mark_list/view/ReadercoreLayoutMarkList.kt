// Views of layout readercore_layout_mark_list, as BookReaderMenuFragment.BookMark looks them up.
package kotlinx.android.synthetic.main.readercore_layout_mark_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout

/**
 * The id here is mark_empty_layout; the chapter list's layout uses empty_layout for the same
 * EmptyLayout type.
 */
val View.mark_empty_layout: EmptyLayout get() = findViewById(R.id.mark_empty_layout)
/**
 * Found again on every read.
 */
val View.mark_recycle_view: RecyclerView get() = findViewById(R.id.mark_recycle_view)
