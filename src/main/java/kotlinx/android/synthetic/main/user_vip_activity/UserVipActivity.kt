// Views of layout user_vip_activity, as UserVipActivity looks them up.
package kotlinx.android.synthetic.main.user_vip_activity

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cyvanex.tellefen.R
import com.cyvanex.widget.magicindicator.MagicIndicator

/**
 * Each getter runs findViewById again on every read and caches nothing, so it finds a view only in
 * the content the activity currently shows.
 */
val Activity.imageView_back: ImageView get() = findViewById(R.id.imageView_back)
val Activity.userVip_magicIndicator: MagicIndicator get() = findViewById(R.id.userVip_magicIndicator)
val Activity.userVip_viewPager: ViewPager get() = findViewById(R.id.userVip_viewPager)
