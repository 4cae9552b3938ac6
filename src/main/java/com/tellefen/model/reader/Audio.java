package com.tellefen.model.reader;

/**
 * AI听书正在播放的音频，播放器把它交给界面刷新。
 */
public class Audio {
}
