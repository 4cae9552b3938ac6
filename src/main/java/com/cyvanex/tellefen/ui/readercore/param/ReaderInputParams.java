/*
 * Input holder for opening the reader. Callers set its public fields directly, and four statistics
 * fields are serialized by Gson under UM_Key_ names and filled in one call by setSource.
 */
package com.cyvanex.tellefen.ui.readercore.param;

import com.google.gson.annotations.SerializedName;
import com.cyvanex.tellefen.ui.readercore.utils.MobclickStaticsBaseParams;

/**
 * <pre>
 *     desc   : reader 对外输参
 * </pre>
 */

public class ReaderInputParams {

    public String book_id;
    public String book_title;
    public String book_type;
    public String content_id;

    //任务中心-任务卡片卡片ID
    public String task_id;
    //任务中心-任务卡片卡片标识
    public String task_sign;

    //是否继续上次阅读的章节
    public boolean continue_read;
    //是否自动语音播放
    public boolean auto_ai_listen;

    //是否跳首页
    public boolean jump_to_home;
    //文本模式跳转的极简阅读器参数
    public boolean auto_read_book;
    public boolean auto_share_book;
    /**
     * from_type and recommend_postion_id start as empty strings, while the other String fields
     * start null.
     */
    public String from_type = "";
    public String recommend_postion_id = "";
    public String sort;

    //事件统计使用
    @SerializedName("UM_Key_SourcePage")
    public String sourcePage;//当前页面名称
    @SerializedName("UM_Key_SourceSection")
    public String sourceSection;//当前板块名称
    @SerializedName("UM_Key_SourceChannel")
    public String sourceChannel;//当前频道名称
    @SerializedName("UM_Key_SourceLocation")
    public String sourceLocation;//当前板块位置

    /**
     * Copies page, section, channel and location from the statistics params; a null argument
     * throws NullPointerException.
     */
    public void setSource(MobclickStaticsBaseParams mobclickStaticsBaseParams) {
        sourcePage = mobclickStaticsBaseParams.getCurrentPage();
        sourceSection = mobclickStaticsBaseParams.getCurrentSection();
        sourceChannel = mobclickStaticsBaseParams.getCurrentChannel();
        sourceLocation = mobclickStaticsBaseParams.getCurrentLocation();
    }

    public int enterAnim;
    public int exitAnim;
}
