/*
 * Attaches KsVideoFragment to a bare FragmentActivity and, once the main looper has run, checks
 * that the tab has a tubePage whose fragment is the child fragment placed in the flRootView frame.
 */
package com.tellefen.home.view

import androidx.fragment.app.FragmentActivity
import com.tellefen.home.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The short-video store tab puts the video SDK's tube page (a stand-in here) into its frame. */
@RunWith(RobolectricTestRunner::class)
class KsVideoFragmentTest {
    @Test
    fun tubePageFillsTheTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = KsVideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Runs whatever the tab posted to the main looper while being attached, before tubePage is
        // read.
        ShadowLooper.idleMainLooper()
        assertNotNull(tab.tubePage)
        assertSame(tab.tubePage!!.fragment, tab.childFragmentManager.findFragmentById(R.id.flRootView))
    }
}
