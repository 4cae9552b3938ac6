// Views of layout activity_ad_reboot, as AdRebootActivity looks them up.
package kotlinx.android.synthetic.main.activity_ad_reboot

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.cyvanex.tellefen.R

val Activity.rel_ad: View get() = findViewById(R.id.rel_ad)
val Activity.splash_container: FrameLayout get() = findViewById(R.id.splash_container)
val Activity.app_logo: View get() = findViewById(R.id.app_logo)
