// Views of the listen player's layout, as ListenBookActivity looks them up.
package kotlinx.android.synthetic.main.activity_listen_book

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvanex.ksgb.fastread.businesslayerlib.view.SeekBarAndText
import com.cyvanex.tellefen.R

val Activity.ad_container: FrameLayout get() = findViewById(R.id.ad_container)
val Activity.play_btn: ImageView get() = findViewById(R.id.play_btn)
val Activity.seek_bar: SeekBarAndText get() = findViewById(R.id.seek_bar)
