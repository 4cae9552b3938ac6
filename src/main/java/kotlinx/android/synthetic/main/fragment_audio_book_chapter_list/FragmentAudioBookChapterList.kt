// Views of layout fragment_audio_book_chapter_list, as AudioBookChapterListFragment looks them up.
package kotlinx.android.synthetic.main.fragment_audio_book_chapter_list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout

/**
 * Each getter looks the view up again on every read. requireView throws if the fragment has no
 * view yet, or no longer has one.
 */
val Fragment.chapter_list_recycle_view: RecyclerView get() = requireView().findViewById(R.id.chapter_list_recycle_view)
val Fragment.empty_layout: EmptyLayout get() = requireView().findViewById(R.id.empty_layout)
/**
 * The container around the empty layout, typed as a plain View.
 */
val Fragment.empty_layout_container: View get() = requireView().findViewById(R.id.empty_layout_container)
