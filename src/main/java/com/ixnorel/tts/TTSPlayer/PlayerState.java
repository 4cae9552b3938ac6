/*
 * Lists the four states a player can be in: Idle, Start, Pause, Stop.
 */
package com.ixnorel.tts.TTSPlayer;

public enum PlayerState {

    Idle,
    Start,
    Pause,
    Stop

}
