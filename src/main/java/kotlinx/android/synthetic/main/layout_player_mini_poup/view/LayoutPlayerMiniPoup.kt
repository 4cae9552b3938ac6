// Views of layout layout_player_mini_poup, as PlayerMini looks them up.
package kotlinx.android.synthetic.main.layout_player_mini_poup.view

import android.view.View
import android.widget.ImageView
import com.cyvanex.ksgb.fastread.model.view.CircleImageView
import com.cyvanex.tellefen.R
import com.dinuscxj.progressbar.CircleProgressBar

/**
 * Extensions on any View: each read searches the receiver's subtree, so they work only on a view
 * that holds these ids.
 */
val View.cover: CircleImageView get() = findViewById(R.id.cover)
/**
 * A circular progress bar, unlike the activity_listen_book seek_bar, which is a SeekBarAndText in
 * another package.
 */
val View.seek_bar: CircleProgressBar get() = findViewById(R.id.seek_bar)
val View.play_btn: ImageView get() = findViewById(R.id.play_btn)
val View.close_btn: ImageView get() = findViewById(R.id.close_btn)
