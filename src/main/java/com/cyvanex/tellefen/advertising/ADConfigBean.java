/*
 * Holds one ad slot's configuration as the ad config service delivers it, along with integer codes
 * for ad positions and ad platform types. The string fields are filled from the service response
 * or from the disk cache that ADConfigs keeps. ADConfigs.showAD picks a bean by comparing
 * ad_position with the caller's point string, so a POSITION_ code is used there in its decimal
 * string form. getAdName maps a point to a display name taken from a string-array resource, and
 * builds that table once on its first call. clone gives a shallow copy, so callers can change
 * top-level fields without changing the cached bean.
 */
package com.cyvanex.tellefen.advertising;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.bean.AdType;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADConfigBean implements Cloneable {
    /**
     * 闪屏页广告
     */
    public static final int POSITION_SPLASH = 1;
    /**
     * Position codes are neither contiguous nor in order: 25 is not used, and some codes sit above
     * 100. Each code must stay unique, because a position is found by string equality on
     * ad_position and the first match wins.
     */
    public static final int POSITION_SPACE_TIME_SPLASH = 2;
    public static final int POSITION_SHELF_TOP_BANNER_SJ_0 = 3;
    public static final int POSITION_BOOK_DETAIL_SJXQ_1 = 4;
    /**
     * 阅读器底部的广告
     */
    public static final int POSITION_BOOK_READER_BOTTOM = 5;
    /**
     * 阅读器底部的广告
     */
    public static final int POSITION_BOOK_READER_BOTTOM_5 = 6;
    /**
     * 搜索界面的广告
     */
    public static final int POSITION_SEARCH_TOP = 7;
    /**
     * 签到广告位
     */
    public static final int POSITION_SIGN_IN = 8;
    /**
     * 变现广告
     */
    public static final int POSITION_ENCASHMENT_VIDEO = 9;
    /**
     * web搜索和banner
     */
    public static final int POSITION_WEB_SEARCH_BANNER = 10;
    /**
     * 任务广告
     */
    public static final int POSITION_TASK_VIDEO = 11;
    public static final int POSITION_BENZHOUZHUDAO_EXPRESS = 12;
    /**
     * 推荐书籍列表Express
     */
    public static final int POSITION_RECOMMEND_BOOK_LIST_EXPRESS = 13;
    /**
     * 阅读器选择书籍分类Express
     */
    public static final int POSITION_SELECTED_CLASSIFY_EXPRESS = 14;
    /**
     * 万人之选Express
     */
    public static final int POSITION_WANRENZHIXUAN_EXPRESS = 15;
    /**
     * 阅读器免广告
     */
    public static final int POSITION_READER_FREE_AD_VIDEO = 16;
    /**
     * 阅读器两张图广告
     */
    public static final int POSITION_READER_TWO_PAGE = 17;
    /**
     * 阅读器结束页广告
     */
    public static final int POSITION_READER_PAGE_END = 18;
    /**
     * 激励视频广告
     */
    public static final int POSITION_READER_LISTENER_VIDEO = 19;
    /**
     * 独立广告
     */
    public static final int POSITION_READER_PAGE_INDEPENDENT_AD = 20;
    /**
     * 信息流广告
     */
    public static final int POSITION_VIDEO_BACKUP_INFORMATION_AD = 21;
    /**
     * 播放器解锁广告
     */
    public static final int POSITION_UNLOCK_OF_SOUND_NOVEL = 22;
    public static final int POSITION_RECEIVED_REWARD_INFORMATION_AD = 23;
    /**
     * 额外赏激励视频
     */
    public static final int POSITION_REWARD_VIDEO_FOR_EXTRA_REWARD = 24;
    /**
     * Together with 1, 11 and 24, codes 26 to 29 are the only positions ADConfigs.showAD still
     * returns for VIP users. The free-ad period does not keep 26 to 29.
     */
    public static final int MAKE_MONEY_BUTTON_FIRST = 26;
    public static final int MAKE_MONEY_BUTTON_SECOND = 27;
    /**
     * 任务中心第三按钮
     */
    public static final int MAKE_MONEY_BUTTON_THIRDLY = 28;
    /**
     * 任务中心第四按钮
     */
    public static final int MAKE_MONEY_BUTTON_FOURTHLY = 29;
    /**
     * 141 is placed among the 20s and 30s here, but it belongs to the above-100 range used further
     * down.
     */
    public static final int POSITION_BOOK_COVER_AD_OF_SOUND_NOVEL = 141;
    /**
     * 插屏互动激励视频广告
     */
    public static final int FIRST_INTERIOR_INTERACTIVE_MOTIVATIONAL_VIDEO = 30;
    /**
     * 第四个插屏互动激励视频广告
     */
    public static final int FOURTHLY_INTERIOR_INTERACTIVE_MOTIVATIONAL_VIDEO = 31;
    /**
     * 第一个赚钱的插屏激励视频
     */
    public static final int FIRST_MAKE_MONEY_TASK_INTERIOR_INCENTIVE_VIDEO = 32;
    /**
     * 第二个赚钱的插屏激励视频
     */
    public static final int SECOND_MAKE_MONEY_TASK_INTERIOR_INCENTIVE_VIDEO = 33;
    /**
     * 第三个赚钱的插屏激励视频
     */
    public static final int THIRDLY_MAKE_MONEY_TASK_INTERIOR_INCENTIVE_VIDEO = 34;
    /**
     * 第四个赚钱的插屏激励视频
     */
    public static final int FOURTHLY_MAKE_MONEY_TASK_INTERIOR_INCENTIVE_VIDEO = 35;
    /**
     * 第一个赚钱的任务激励
     */
    public static final int FIRST_MAKE_MONEY_TASK_INCENTIVE_VIDEO = 36;
    /**
     * 第二个赚钱的任务激励
     */
    public static final int SECOND_MAKE_MONEY_TASK_INCENTIVE_VIDEO = 37;
    /**
     * 第三个赚钱的任务激励
     */
    public static final int THIRD_MAKE_MONEY_TASK_INCENTIVE_VIDEO = 38;
    /**
     * 第四个赚钱的任务激励
     */
    public static final int FOURTH_MAKE_MONEY_TASK_INCENTIVE_VIDEO = 39;
    public static final int POSITION_CHARGE_LOCK_SCREEN = 112;
    public static final int POSITION_READER_BETWEEN_CHAPTER = 111;
    /**
     * 每5章弹激励视频
     */
    public static final int POSITION_READER_BETWEEN_CHAPTER_5 = 109;
    /**
     * 摇一摇流量控制
     */
    public static final int POSITION_SHAKE_FEED = 116;
    /**
     * 书籍详情下载按钮广告
     */
    public static final int POSITION_DOWNLOAD_BANNER = 117;
    /**
     * 阅读器偏好设置
     */
    public static final int POSITION_USER_CLASSIFY_EXPRESS = 126;

    public static final int AUDIO_DETAIL_COVER_AD = 134;
    /**
     * 资讯推荐tab的列表广告
     */
    public static final int FIND_INFORMATION_LIST_IMG_TXT = 135;
    public static final int FIND_RECOMMEND_LIST_IMG_TXT = 136;
    public static final int INFORMATION_DETAIL_BOTTOM_BANNER = 137;
    public static final int POSITION_RECOMMENDED_IN_THE_PAST = 138;
    public static final int POSITION_SHELF_BOTTOM_AD_ICON = 139;
    /**
     * 阅读器全屏广告
     */
    public static final int POSITION_READER_FULL_SCREEN = 131;
    /**
     * 快捷键广告
     */
    public static final int POSITION_READER_KEY = 130;

    /**
     * 广告平台类型
     * 头条
     */
    public static final int TYPE_TODAYNEWS = 9;
    /**
     * 头条自渲染(宽大图)
     */
    public static final int TYPE_TODAYNEWS_SELF_RENDER = 17;
    /**
     * 头条视频(宽高 9:16)
     */
    public static final int TYPE_TODAYNEWS_SELF_RENDER_VERTICAL = 19;
    /**
     * 自运营广告类型(sdk类型为3的，不请求广告，直接显示广告图片)
     */
    public static final int TYPE_OWN = 3;
    /**
     * 广点通
     */
    public static final int TYPE_GDT = 4;
    /**
     * 百度联盟广告
     */
    public static final int TYPE_BAIDU = 12;
    /**
     * 广点通自渲染广告 （宽高 9:16）
     */
    public static final int TYPE_GDT_VERTICAL_DRAWING = 18;
    /**
     * 搜狗广告
     */
    public static final int TYPE_SOUGOU = 21;
    /**
     * 推啊广告
     */
    public static final int TYPE_TUIA = 22;
    /**
     * Platform type codes are also sparse and unordered; 30 sits between 22 and 23 here.
     */
    public static final int TYPE_BXM = 30;
    /**
     * 快手
     */
    public static final int TYPE_KUAISHOU = 23;

    /**
     * ADConfigs.showAD matches this point string against the caller's point, and then compares it
     * with the literal codes "1", "11", "24" and "26" to "29".
     */
    public String ad_position;
    public String ad_position_id;
    public String second_ad_position_id;
    public String third_ad_position_id;
    public String ad_type;
    public String second_ad_type;
    public String third_ad_type;
    public String id;
    public String title;
    public String ad_image_url;
    public String description;
    public String is_jump_wx_client;
    public String is_close;
    public String ad_image_jump;
    public String app_type;
    public String app_id;
    public String app_name;
    public String channel_id;
    public String ad_app_id;
    public String createtime;
    public String creator;
    public String edittime;
    public String editor;
    //广告位名称
    public String adTypeName;
    /**
     * clone does not copy this list, so a clone and its original share the same list object.
     */
    public List<AdType> ad_type_lists;
    public String adExtra;
    public int adStyle;

    /**
     * Maps a point to its name. It stays null until the first getAdName call fills it, and it is
     * never rebuilt after that while the process lives.
     */
    private static Map<String, String> sMap;

    /**
     * @param adPoint 广告位点位
     * @return 广告位中文名称
     */
    public static String getAdName(String adPoint) {
        if (sMap == null) {
            sMap = new HashMap<>();
            String[] adNames = ApplicationContext.context().getResources().getStringArray(R.array.ad_name);
            for (String adName : adNames) {
                // Each entry has the form point,name: "5,Reader bottom" gives key "5" and value
                // "Reader bottom". Entries without a comma are skipped, text after a second comma
                // is dropped, and a repeated point keeps its last name.
                String[] split = adName.split(",");
                if (split.length >= 2) {
                    sMap.put(split[0], split[1]);
                }
            }
        }
        // Returns null for a point that the resource does not list, and also for a null point.
        return sMap.get(adPoint);
    }

    @Override
    public ADConfigBean clone() {
        ADConfigBean o = null;
        try {
            // Object.clone copies each field's value, so the strings and ad_type_lists are shared
            // with the original.
            o = (ADConfigBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Falling back to this keeps the result non-null. Because the class implements
            // Cloneable, this catch is not expected to run.
            o = this;
        }
        return o;
    }
}
