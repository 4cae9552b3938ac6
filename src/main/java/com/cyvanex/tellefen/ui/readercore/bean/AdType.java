/*
 * Holds one ad slot's position, position id, type code and exposure flag, all as strings.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

public class AdType {

    //广告位类型：c_book_vertical_nativem封面下方，c_book_detail_vertical书籍详情，
    // tab_read_center阅读页，tab_reward_page阅读激励弹屏，read_coin_reward阅读开宝箱
    public String ad_position; //广告位类型
    public String ad_position_id;
    //0:信息流，1激励视频，2插屏
    public String ad_type;  //广告位类型，0:信息流，1激励视频，2插屏
    /**
     * A string field, so compare against "1", not 1.
     */
    public String exposure;	 //是否曝光，1曝光


}
