/*
 * Builds a reader page under Robolectric and checks that constructing SpeechWrapper on it creates
 * a TextToSpeech engine, seen through Robolectric's record of the last instance made.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.app.Application
import com.cyvanex.tellefen.ui.readercore.base.BaseUiActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** The reader's read-aloud wrapper gets a speech engine of its own when its page is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechWrapperTest {

    @Test
    fun aPageThatReadsAloudHasAnEngineToSpeakWith() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV needs initializing before any instance opens; this gives it a directory under the
        // app's files.
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv", null)
        val page = Robolectric.buildActivity(BaseUiActivity::class.java).setup().get()
        // The three callbacks are no-ops; only the constructor's effect is checked.
        SpeechWrapper(page, {}, {}, {})
        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance())
    }
}
