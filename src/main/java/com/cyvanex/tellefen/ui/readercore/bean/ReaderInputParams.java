/*
 * Bundles the flags, book and task identifiers, reading position, source-tracking fields and
 * animation ids used when reading starts. Boolean flags start false and most strings start null.
 * setSource fills the four source fields at once from a MobclickStaticsBaseParams.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import com.google.gson.annotations.SerializedName;
import com.cyvanex.tellefen.ui.readercore.utils.MobclickStaticsBaseParams;

public class ReaderInputParams {

    public boolean auto_read_book;    //阅读打点用
    public boolean auto_ai_listen;    //阅读打点用
    public boolean auto_share_book;   //阅读打点用，默认false
    public boolean jump_to_home;      //跳转到首页
    public boolean continue_read;   //是否继续阅读
    /**
     * Starts as an empty string rather than null, so callers can compare it without a null check.
     */
    public String recommend_postion_id = "";   //是否是推荐章节跳转
    public String task_id;
    public String task_sign;
    public String book_id;
    public String book_type;   //"1”为四件套
    public String book_title;
    public String content_id;
    public String order;   //阅读位置索引

    /**
     * The SerializedName keys make Gson read and write these four fields under the UM_Key_ names
     * instead of the Java names.
     */
    @SerializedName("UM_Key_SourcePage")
    public String sourcePage;

    @SerializedName("UM_Key_SourceSection")
    public String sourceSection;

    @SerializedName("UM_Key_SourceChannel")
    public String sourceChannel;

    // 一级来源
    @SerializedName("UM_Key_SourceLocation")
    public String sourceLocation;

    /**
     * Empty by default, like recommend_postion_id.
     */
    public String from_type = "";   //1 书籍封面

    //动画资源
    public int enterAnim, exitAnim;

    /**
     * Overwrites all four source fields with whatever the getters return, null included; a null um
     * throws NullPointerException on the first line.
     */
    public void setSource(MobclickStaticsBaseParams um) {
        sourcePage = um.getCurrentPage();
        sourceSection = um.getCurrentSection();
        sourceChannel = um.getCurrentChannel();
        sourceLocation = um.getCurrentLocation();
    }
}
