package com.tellefen.home.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyvanex.widget.ecogallery.EcoGallery
import com.tellefen.home.R
import com.tellefen.model.user.UserReadRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** B3: the store's read-record dialog lists the records with a last "more" entry; its count stops at 20. */
@RunWith(RobolectricTestRunner::class)
class ReadRecordDialogTest {
    @Test
    fun recordsShowWithAMoreEntry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ReadRecordDialog(activity).showRecords(arrayListOf(UserReadRecordBean(), UserReadRecordBean()), true, 35)
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals(3, shown.findViewById<EcoGallery>(R.id.ecoGallery).adapter!!.count)
        assertEquals(activity.getString(R.string.reading_notes_text) + " (1 /20)",
            shown.findViewById<TextView>(R.id.bookStore_recordTitle).text.toString())
    }
}
