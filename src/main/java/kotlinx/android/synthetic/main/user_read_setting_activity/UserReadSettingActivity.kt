// Views of layout user_read_setting_activity, as UserReadSettingActivity looks them up.
package kotlinx.android.synthetic.main.user_read_setting_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvanex.tellefen.R

/**
 * The auto-read and light check marks are ImageViews, so their checked state shows only through
 * the image the activity sets.
 */
val Activity.imageView_auto_read_check: ImageView get() = findViewById(R.id.imageView_auto_read_check)
val Activity.imageView_readLight_check: ImageView get() = findViewById(R.id.imageView_readLight_check)
/**
 * autoPayCheckIv, autoPayCl and autoPayTipsTv share the autoPay prefix and use camel-case ids,
 * unlike the underscored ids around them.
 */
val Activity.autoPayCheckIv: ImageView get() = findViewById(R.id.autoPayCheckIv)
val Activity.autoPayCl: ConstraintLayout get() = findViewById(R.id.autoPayCl)
val Activity.autoPayTipsTv: TextView get() = findViewById(R.id.autoPayTipsTv)
val Activity.textView_autoRead: TextView get() = findViewById(R.id.textView_autoRead)
