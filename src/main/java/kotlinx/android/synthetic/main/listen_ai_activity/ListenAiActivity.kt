// Views of the AI-listening screen's layout, as the app's ListenAiActivity looks them up.
package kotlinx.android.synthetic.main.listen_ai_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.tellefen.R
import com.cyvanex.widget.dm.widget.DMTextureView
import com.tellefen.common.view.CustomEmptyView

/**
 * Each property is a fresh findViewById on the activity's content. It works only after
 * setContentView and costs a search on every read.
 */
val Activity.status_bar: View get() = findViewById(R.id.status_bar)
val Activity.back_iv: ImageView get() = findViewById(R.id.back_iv)
val Activity.chapter_name_tv: TextView get() = findViewById(R.id.chapter_name_tv)
val Activity.share_iv: ImageView get() = findViewById(R.id.share_iv)
/**
 * The camel-case name matches the layout id contentCl, so renaming one means renaming both.
 */
val Activity.contentCl: CoordinatorLayout get() = findViewById(R.id.contentCl)
val Activity.to_read_book_tv: TextView get() = findViewById(R.id.to_read_book_tv)
val Activity.book_cover_riv: ShapeableImageView get() = findViewById(R.id.book_cover_riv)
/**
 * The spelling autherNameTv follows the layout id, and lookups depend on that exact id.
 */
val Activity.autherNameTv: TextView get() = findViewById(R.id.autherNameTv)
/**
 * A DMTextureView from the widget library's dm package, not a standard Android view.
 */
val Activity.dmTextureView: DMTextureView get() = findViewById(R.id.dmTextureView)
val Activity.barrageTv: TextView get() = findViewById(R.id.barrageTv)
/**
 * play_btn also exists for the listen player and the mini player, each in its own package, so the
 * import decides which lookup applies.
 */
val Activity.play_btn: ImageView get() = findViewById(R.id.play_btn)
val Activity.play_loading: ProgressBar get() = findViewById(R.id.play_loading)
/**
 * Four buttons sit around play: back, previous, next and advancing, each found by its own id.
 */
val Activity.play_back_btn: ImageView get() = findViewById(R.id.play_back_btn)
val Activity.play_previous_btn: ImageView get() = findViewById(R.id.play_previous_btn)
val Activity.play_next_btn: ImageView get() = findViewById(R.id.play_next_btn)
val Activity.play_advancing_btn: ImageView get() = findViewById(R.id.play_advancing_btn)
/**
 * The tone selector is a TextView, so its label is whatever text the activity sets.
 */
val Activity.select_tone_tv: TextView get() = findViewById(R.id.select_tone_tv)
val Activity.list_layout: LinearLayout get() = findViewById(R.id.list_layout)
val Activity.join_shelf_layout: LinearLayout get() = findViewById(R.id.join_shelf_layout)
val Activity.join_shelf_iv: ImageView get() = findViewById(R.id.join_shelf_iv)
val Activity.join_shelf_tv: TextView get() = findViewById(R.id.join_shelf_tv)
val Activity.timing_layout: LinearLayout get() = findViewById(R.id.timing_layout)
val Activity.speaking_rate_ll: LinearLayout get() = findViewById(R.id.speaking_rate_ll)
/**
 * The comment section: a count title, a write-comment entry and a ViewPager of comments.
 */
val Activity.textView_commentCountTitle: TextView get() = findViewById(R.id.textView_commentCountTitle)
val Activity.textView_writeCommentView: TextView get() = findViewById(R.id.textView_writeCommentView)
val Activity.viewPager_bookComment: ViewPager get() = findViewById(R.id.viewPager_bookComment)
/**
 * A CustomEmptyView from the common view package, found by the id statusView.
 */
val Activity.statusView: CustomEmptyView get() = findViewById(R.id.statusView)
