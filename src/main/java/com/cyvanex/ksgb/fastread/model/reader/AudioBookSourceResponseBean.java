/*
 * Holds the audio-source reply in public fields; source stays null until something sets it.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;

/**
 * 听书-章节音频地址接口(audio/audiosource)的返回：code 1 时 source 是可播放的章节，code 0 表示需开通会员。
 */
public class AudioBookSourceResponseBean {
    public int code;
    public String message;
    public AudioBookInfo.Chapter source;
}
