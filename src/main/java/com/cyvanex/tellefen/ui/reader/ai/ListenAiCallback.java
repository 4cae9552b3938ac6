package com.cyvanex.tellefen.ui.reader.ai;

import com.tellefen.model.reader.Audio;

public interface ListenAiCallback {

    void refreshLoading(boolean show);

    void refreshAudioInfo(Audio audio);

    void refreshPlayPauseButton();

    void onChangeContent(String content, boolean isNextPage, boolean needClickPlay);

    void onChangeChapter(String direction, boolean isNextPage, boolean needClickPlay);
}
