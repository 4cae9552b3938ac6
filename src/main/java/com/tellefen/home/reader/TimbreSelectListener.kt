/*
 * Applies a timbre choice by reading the saved selection from MMKV, passing it to the player,
 * resetting play speed and relabeling the tone text. The dialog must store the choice before
 * calling back.
 */
package com.tellefen.home.reader

import com.tellefen.home.R
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.tellefen.home.reader.dialog.ListenTimbreSelectDialogFragment
import com.cyvanex.config.tool.manager.MMKVDefaultManager

/**
 * 音色选择回调
 */
class TimbreSelectListener(
    private val fragment: ListenTimbreSelectDialogFragment,
    private val clickListener: TimbreClickListener
) : ListenTimbreSelectDialogFragment.CallBack {
    override fun onTimbreSelected() {
        // 选择音色后更新当前播放状态。
        ListenAiPlayer.setTimbre(MMKVDefaultManager.getInstance().currentSelectAiTim.toString())
        ListenAiPlayer.setPlaySpeed(0)
        ListenAiActivity.bindingOf(clickListener.activity).apply {
            selectToneTv.text = fragment.getString(
                if (MMKVDefaultManager.getInstance().currentSelectAiTim == 0) R.string.standard_female_voice_text else R.string.standard_male_voice_text
            )
        }
    }
}
