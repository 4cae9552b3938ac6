/*
 * Callbacks for audio playback events: play, pause and stop, progress, completion, chapter or
 * content changes with direction and auto-play flags, and errors carrying a code.
 */
package com.tellefen.home.reader.ai;

public interface AudioPlayerCallback {
    void onPlay2();
    void onPause2();
    void onStop2();
    void onProgress(Double progress);
    void onComplete();
    void onChangeChapter(String chapterId, boolean isPrevious,boolean isAutoPlay);

    void onChangeContent(String content, boolean isPrevious,boolean isAutoPlay);

    void onError(int code, String content);

}
