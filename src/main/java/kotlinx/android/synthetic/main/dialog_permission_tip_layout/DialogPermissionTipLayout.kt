// Views of layout dialog_permission_tip_layout, as PermissionAlertDialog looks them up.
package kotlinx.android.synthetic.main.dialog_permission_tip_layout

import android.app.Dialog
import android.widget.TextView
import com.cyvanex.tellefen.R

val Dialog.tip: TextView get() = findViewById(R.id.tip)
val Dialog.disagree: TextView get() = findViewById(R.id.disagree)
val Dialog.agree: TextView get() = findViewById(R.id.agree)
