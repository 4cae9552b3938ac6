/*
 * Request parameters reporting audio listening time, held as public String fields with no
 * accessors on top of BaseRequestParams.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * 音频 听书时长向服务器发送请求参数
 */
public class SendAudioListenRecordRequestBean extends BaseRequestParams {

    /**
     * The listening time is a String, so the caller formats it before assigning.
     */
    public String time;
    public String content_id;
    public String book_id;
    public String readType;
}
