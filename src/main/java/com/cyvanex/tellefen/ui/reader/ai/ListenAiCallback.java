/*
 * Receives listening updates from the reader; only refreshPlayPauseButton must be implemented,
 * while the other hooks default to doing nothing.
 */
package com.cyvanex.tellefen.ui.reader.ai;

import com.tellefen.model.reader.Audio;

public interface ListenAiCallback {

    default void refreshLoading(boolean show) {}

    default void refreshAudioInfo(Audio audio) {}

    void refreshPlayPauseButton();

    default void onChangeContent(String content, boolean isNextPage, boolean needClickPlay) {}

    default void onChangeChapter(String direction, boolean isNextPage, boolean needClickPlay) {}
}
