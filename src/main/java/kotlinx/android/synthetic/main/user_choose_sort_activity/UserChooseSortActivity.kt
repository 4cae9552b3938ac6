// Views of layout user_choose_sort_activity (with its included title bar), as UserChooseSortActivity looks them up.
package kotlinx.android.synthetic.main.user_choose_sort_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R

/**
 * Two RecyclerViews, one for each gender's list, each found by its own id.
 */
val Activity.recyclerView_female_chooseSort: RecyclerView get() = findViewById(R.id.recyclerView_female_chooseSort)
val Activity.recyclerView_male_chooseSort: RecyclerView get() = findViewById(R.id.recyclerView_male_chooseSort)
/**
 * The back button, title and right button come from the included title bar. findViewById on the
 * activity reaches them because it searches the whole content view.
 */
val Activity.imageView_back: ImageView get() = findViewById(R.id.imageView_back)
val Activity.textView_baseTitle: TextView get() = findViewById(R.id.textView_baseTitle)
val Activity.textView_rightBtn: TextView get() = findViewById(R.id.textView_rightBtn)
