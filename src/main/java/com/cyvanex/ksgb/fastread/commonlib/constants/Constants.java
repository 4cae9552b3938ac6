/*
 * Collects the app's shared constants: SharedPreferences file names and keys, login and gender
 * codes, task identifiers, and numeric codes for login state, ad status, server results, payment
 * types and jump targets. Every field declared directly in the interface or in the nested
 * TASK_SIGN interface is implicitly public static final, so these are compile-time constants
 * copied into callers, and changing one means recompiling the code that uses it. The nested final
 * classes group related codes; most of their fields are static final, but the AdStatus fields,
 * LogSwitch.sSwitchLog and the two ReadClassify intent keys are plain static fields that any code
 * can reassign at run time. The file holds values only, with no logic.
 */
package com.cyvanex.ksgb.fastread.commonlib.constants;

public interface Constants {

    //第三方登录方式
    String TYPE_LOGIN_BY_QQ = "QQ";
    String TYPE_LOGIN_BY_SINA = "WEIBO";

    /**
     * 性别
     */
    String TYPE_MALE = "1";
    /**
     * The gender codes are strings, not ints, so compare them with equals rather than ==.
     */
    String TYPE_FEMALE = "2";
    String TYPE_SECRET = "0";


    //SharedPreferences key
    String SP_NAME = "config";
    /**
     * 0x7fffffff is 2147483647, the same value as Integer.MAX_VALUE.
     */
    int CENTER = 0x7fffffff;

    /**
     * This preferences name differs from SP_NAME, so entries stored under it do not share keys
     * with those stored under SP_NAME.
     */
    String SP_READ_NAME = "config_read_progress";
    String SP_MESSAGE = "message";

    //头像key
    String HEADER_IMG = "header_img";
    //昵称key
    String NICK_NAME = "nick_name";
    //用户ID
    String USER_ID = "user_id";
    //用户是否绑定手机号
    String USER_BIND_PHONE = "user_bind_phone";
    //注册人设备ID
    String REGISTER_DEVICE_ID = "register_device_id";

    //广告页Key
    String AD_CONFIG = "adConfig";

    //第三方登录类型
    String LOGIN_TYPE = "third_login_type";
    
    //是否 第一阅读
    String IS_READ = "is_read";
    //是否显示阅读器引导
    String IS_READER_GUIDE = "is_reader_guide";

    //是否是阅读界面评论引导
    String IS_COMMENTS_GUIDE_READER = "is_comments_guide_Reader";

    String IS_WEB_SEARCH_GUIDE = "is_web_search_guide";

    /**
     * 倒计时时长
     */
    long VALIDATION_EXPIRE_TIME = 60;

    String APP_TASK_LIST = "app_task_list";
    /**
     * 用户充值一些参数
     * 查询后台充值列表，商品id，价格，金币
     */
    String PAY_INFO = "pay_info";

    /**
     * The values do not follow one prefix scheme ("task_", "day_task_", "new_user_",
     * "recommend_task_" or none), so never build a task ID from its constant name. Near-twins are
     * distinct: NEW_USER_RED_PACKET is "task_new_user_red_packet" while NEW_USER_RED_PACKAGE is
     * "new_user_red_package".
     */
    interface TASK_SIGN {
        //更换头像
        String CHANGE_HEADER_IMG = "change_header_img";
        //更换昵称
        String CHANGE_NICK_NAME = "change_nick_name";
        //关注微信
        String RECOMMEND_TASK_FOCUS_WECHAT = "recommend_task_focus_wechat";
        //观看激励视频
        String WATCH_AD_VIDEO = "task_watch_ad_video";
        //看影视
        String RECOMMEND_TASK_LOOK_VIDEO = "recommend_task_look_video";
        //浏览发现页
        String SCAN_FIND_PAGE = "scan_find_page";
        //豆豆游戏
        String EXPERIENCE_DOUDOU_GAME = "experience_doudou_game";
        //分享书籍到好友
        String SHARE_BOOK = "task_share_2_friends";
        //问卷调查
        String RECOMMEND_TASK_QUESTION = "recommend_task_question";
        //金豆兑换零钱
        String SETTING_BEAN_TO_MONEY = "setting_bean_to_money";
        //AI听书
        String AI_LISTEN_BOOK = "task_ai_listen_book";
        //听主播推荐书籍
        String LISTEN_ANCHOR_RECOMMEND_BOOK = "task_listen_anchor_recommend_book";
        //自动阅读
        String AUTO_READ = "task_auto_read";
        //体验游戏
        String EXPERIENCE_XX_GAME = "experience_xx_game";
        //参与活动
        String RECOMMEND_TASK_ACTIVITY = "recommend_task_activity";
        //领取新用户红包
        String NEW_USER_RED_PACKET = "task_new_user_red_packet";
        //小程序豆豆书屋
        String OPEN_WECHAT_APPLET_DOUDOUSHUWO = "open_wechat_applet_doudoushuwo";
        //打开签到提醒
        String OPEN_SIGN_IN_REMINDER = "open_sign_in_reminder";
        //听原创音频
        String DAY_TASK_SOUND_BOOK = "day_task_sound_book";
        //看书加速时长
        String DAY_TASK_READ_BOOK = "day_task_read_book";
        //听书加速时长
        String DAY_TASK_LISTEN_BOOK = "day_task_listen_book";
        //有效阅读
        String DAY_TASK_READ_EFFECTIVE = "day_task_read_effective";
        //免广告阅读
        String DAY_TASK_FREE_AD = "day_task_free_ad";
        //嘀嗒提醒喝水
        String HEALTH_DRINK = "task_health_get_water";
        //定时起身散步
        String HEALTH_WALK = "task_health_walk";
        //护腰运动
        String HEALTH_RELAX = "task_health_relax";
        //阅读听书拿全勤
        String DAY_TASK_WHOLE_WELFARE = "day_task_whole_welfare";
        //分享收徒并成功
        String DAY_TASK_SUCC_DISCIPLE = "day_task_succ_disciple";
        //新用户红包
        String NEW_USER_RED_PACKAGE = "new_user_red_package";
        //开启推送
        String NEW_USER_OPEN_PUSH = "new_user_open_push";
        //修改阅读器设置
        String NEW_USER_MODIFY_READER_SET = "new_user_modify_reader_set";
        //分享收徒邀请
        String NEW_USER_SHARE_DISCIPLE_INVITATION = "new_user_share_disciple_invitation";
        //新用户提现1元
        String NEW_USER_EXTRACT_1RMB = "new_user_extract_1rmb";
        //五星好评
        String NEW_USER_FIVE_STAR = "new_user_five_star";
        //关注公众号
        String NEW_USER_FOCUS_WECHAT = "new_user_focus_wechat";
        //邀请好友
        String INVITE_FRIENDS = "invite_friends";
        /**
         * This ID is a separate string from DAY_TASK_READ_EFFECTIVE ("day_task_read_effective"),
         * so the two are not interchangeable.
         */
        String DOUBLE_TASK_READ_EFFECTIVE = "double_task_read_effective";
        String DAY_TASK_SHARE = "day_task_share";
        String DAY_TASK_READ_SHUDAN = "day_task_read_shudan";
    }

    /**
     * 登录状态
     */
    final class LoginState {
        /**
         * Login state is an int pair, 0 for not logged in and 1 for logged in, while the login
         * type keys above are strings.
         */
        public static final int TYPE_NO_LOGIN = 0;
        public static final int TYPE_HAS_LOGIN = 1;
    }

    /**
     * 广告展示状态 0开启  1完全关闭 2关闭后继续展示 3永久关闭
     */
    final class AdStatus {
        //广告打开
        public static int AD_OPEN = 0;
        //广告完全关闭
        public static int AD_CLOSE = 1;
        //广告关闭后继续展示广告
        public static int AD_EXPIRE = 2;
        //广告永久关闭
        public static int AD_FOREVER_CLOSE = 3;
    }
    /**
     * 业务处理返回码
     */
    final class ErrCode {
        //业务处理成功
        public static final int SUCCESS = 0;
        //未登录
        public static final int NoLogin = -2;
        //未知错误
        public static final int UnknowErr = -100;
        //服务器网络异常
        public static final int NetErr = -1;
        //没有数据
        public static final int NoData = -11282;
        // 账号在其他设备登陆
        public static final int Offline=21021;


        //支付返回码
        //书籍已被购买，可到本地阅读
        public static final int BuyToRead = 91000;
        //写预订单失败
        public static final int FailToWriteOrder = 70101;
        //使用余额，但已取消
        public static final int FailToConsumeByBalance = 70102;
        //消费失败
        public static final int FailToConsume = 70103;
        //余额不足
        public static final int InsufficientBalance = 70100;
        //TXT导入
        public static final int TXT_IMPORT = 10;
    }

    /**
     * 支付方式
     */
    final class PayType{
        //微信
        public static final int TYPE_WX = 5;
        //支付宝
        public static final int TYPE_ALI = 6;
    }

    /**
     * 默认的返回结果失败显示几条网络错误信息
     */
    int DOWNLOAD_FAILINFO_DEFAULT_LENGTH = 4;

    /**
     * 阅读器 首页分类
     */
    final class ReadClassify {
        /**
         * The numeric order of these codes does not match their declaration order: install is "1",
         * upgrade is "0" and not first launch is "2". Compare them by equality only.
         */
        public static final String FIRST_LAUNCH_YES_INSTALL = "1";
        public static final String FIRST_LAUNCH_YES_UPGRADE = "0";
        public static final String FIRST_LAUNCH_NO = "2";

        /**
         * Unlike the FIRST_LAUNCH codes above, these two intent keys are not final, so they are
         * not compile-time constants and cannot be used as switch case labels.
         */
        public static String INTENT_JUMP_URL = "jump_url";
        public static String INTENT_TYPE = "type";
    }

    /**
     * log 开关
     */
    final class LogSwitch {
        /**
         * 日志开关
         */
        public static boolean sSwitchLog = false;
    }

    //跳转类型 1:阅读器 2：H5 3:没有链接 4:书籍详情 5:签到
    int JUMP_TYPE_READER = 1;
    /**
     * These interface ints are compile-time constants, so a switch on a jump type can use them
     * directly as case labels.
     */
    int JUMP_TYPE_H5 = 2;
    int JUMP_TYPE_NONE = 3;
    int JUMP_TYPE_BOOK_DETAIL = 4;
    int JUMP_TYPE_SIGN = 5;

}
