/*
 * Handles taps on sleep timer rows: it writes the tapped mode to AudioBookTimerUtil, tells the
 * adapter to rebind and dismisses the owning AudioBookTimerFragment.
 */
package com.tellefen.home.reader.dialog

import android.view.View
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.home.reader.AudioBookTimerUtil
import com.cyvanex.config.adapter.ItemClickPresenter

class TimerItemClickPresenter(
    private val adapter: SingleTypeAdapter<AudioBookTimerUtil.SleepTimerMode>,
    private val fragment: AudioBookTimerFragment
) : ItemClickPresenter<AudioBookTimerUtil.SleepTimerMode> {
    override fun onItemClick(
        view: View?,
        item: AudioBookTimerUtil.SleepTimerMode
    ) {
        // setMode runs before the refresh and the dismissal, so the choice is recorded even though
        // the dialog closes right afterward.
        AudioBookTimerUtil.setMode(item)
        adapter.notifyDataSetChanged()
        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        fragment.dismissAllowingStateLoss()
        when (item) {
            AudioBookTimerUtil.SleepTimerMode.CLOSE -> {

            }
            AudioBookTimerUtil.SleepTimerMode.PLAY_1_CHAPTER -> {

            }
            AudioBookTimerUtil.SleepTimerMode.PLAY_3_CHAPTER -> {

            }
            AudioBookTimerUtil.SleepTimerMode.PLAY_5_CHAPTER -> {

            }
            AudioBookTimerUtil.SleepTimerMode.PLAY_15_MINUTE -> {

            }
            AudioBookTimerUtil.SleepTimerMode.PLAY_30_MINUTE -> {

            }
        }

    }

}
