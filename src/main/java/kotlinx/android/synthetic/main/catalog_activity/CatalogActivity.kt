// Views of layout catalog_activity, as CatalogActivity looks them up.
package kotlinx.android.synthetic.main.catalog_activity

import android.app.Activity
import com.cyvanex.tellefen.R
import com.cyvanex.widget.magicindicator.MagicIndicator

val Activity.catalog_magicIndicator: MagicIndicator get() = findViewById(R.id.catalog_magicIndicator)
