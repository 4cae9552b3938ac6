// Views of layout bookshelf_edit_booktitle_dialog, as EditTitleDialog looks them up.
package kotlinx.android.synthetic.main.bookshelf_edit_booktitle_dialog

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import com.cyvanex.tellefen.R

val Dialog.edit_book_title: EditText get() = findViewById(R.id.edit_book_title)
val Dialog.sure: TextView get() = findViewById(R.id.sure)
val Dialog.cancel: TextView get() = findViewById(R.id.cancel)
