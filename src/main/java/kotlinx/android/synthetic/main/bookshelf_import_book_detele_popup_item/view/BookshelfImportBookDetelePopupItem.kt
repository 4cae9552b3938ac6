// Views of layout bookshelf_import_book_detele_popup_item, as ImportBookDeletePopupWindow looks them up.
package kotlinx.android.synthetic.main.bookshelf_import_book_detele_popup_item.view

import android.view.View
import android.widget.TextView
import com.cyvanex.tellefen.R

val View.edit_book_title: TextView get() = findViewById(R.id.edit_book_title)
val View.delete_book: TextView get() = findViewById(R.id.delete_book)
