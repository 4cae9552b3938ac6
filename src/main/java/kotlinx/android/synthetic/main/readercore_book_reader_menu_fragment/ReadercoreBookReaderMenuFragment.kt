// Views of layout readercore_book_reader_menu_fragment, as BookReaderMenuFragment looks them up.
package kotlinx.android.synthetic.main.readercore_book_reader_menu_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.view.EnableViewPager

/**
 * An EnableViewPager from the bookshelf view package, not the stock ViewPager.
 */
val Fragment.viewpager: EnableViewPager get() = requireView().findViewById(R.id.viewpager)
/**
 * mark and list are TextViews, each found anew through requireView on every read.
 */
val Fragment.mark: TextView get() = requireView().findViewById(R.id.mark)
val Fragment.list: TextView get() = requireView().findViewById(R.id.list)
/**
 * root_container and line are typed as plain View, so only View methods are available without a
 * cast.
 */
val Fragment.root_container: View get() = requireView().findViewById(R.id.root_container)
val Fragment.line: View get() = requireView().findViewById(R.id.line)
