/*
 * Names the requests AudioPlayerService hands to its current State's handleAction.
 */
package com.cyvanex.tellefen.ui.reader.audio

/**
 * 状态动作
 */
enum class Action {
    RESET, SET_DATA_SOURCE, START, PAUSE, STOP, SEEK_TO, SET_SPEED
}
