// Views of layout listen_book_nest_fragment, as ListenBookNestFragment looks them up.
package kotlinx.android.synthetic.main.listen_book_nest_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * These go through requireView, so reading them before the view exists or after it is destroyed
 * throws IllegalStateException.
 */
val Fragment.smart_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.smart_refresh_layout)
val Fragment.recycle_view: RecyclerView get() = requireView().findViewById(R.id.recycle_view)
/**
 * The empty-state message is a plain TextView.
 */
val Fragment.empty_tv: TextView get() = requireView().findViewById(R.id.empty_tv)
