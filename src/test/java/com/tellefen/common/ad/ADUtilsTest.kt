/*
 * Registers a configuration for ad position 3 through ADConfigs, then asks ADUtils.fetchAdUtil to
 * fill a new FrameLayout for that position. A listener counts onAdLoadFailed calls. The test
 * checks that the request reports itself started, that the failure arrives once with no looper
 * idling, and that nothing is added to the container.
 */
package com.tellefen.common.ad

import android.app.Activity
import android.widget.FrameLayout
import com.cyvanex.model.ad.ADBean
import com.cyvanex.model.ad.ADConfigsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A banner position configured for GDT, asked for through the app's ADUtils, ends in the no-ad path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ADUtilsTest {
    @Test
    fun gdtBannerWithNoAdTellsTheScreenItFailed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gdt = ADBean().apply { adType = 2; adProviderId = "banner-id"; exposure = 1 }
        // The position here must match the 3 passed to fetchAdUtil, or the lookup would not find
        // this entry.
        ADConfigs.upAdConfig(arrayListOf(ADConfigsBean().apply { adPosition = 3; adType = arrayListOf(gdt) }))
        val container = FrameLayout(activity)
        // A counter rather than a flag, so that a second failure callback would be caught by the
        // exact count of 1.
        var failed = 0
        val started = ADUtils.fetchAdUtil(activity, container, null, 3, object : AbstractAdListener() {
            override fun onAdLoadFailed() {
                failed++
            }
        })
        assertTrue(started)
        // The count is checked right after the call, so the failure must be reported
        // synchronously.
        assertEquals(1, failed)
        assertEquals(0, container.childCount)
    }
}
