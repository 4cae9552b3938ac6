/*
 * Holds the route path strings for activity-level pages and one service, grouped into nested
 * classes per module. Each group declares a root, such as "/login" or "/app", and builds its other
 * entries by appending one segment, so an entry resolves to a two-level path like "/home/Home".
 * RouterFragmentPath reuses these roots, so changing a root moves the paths in both classes. The
 * values are compile-time constants, so Java inlines them into the code that reads them, and that
 * code must be recompiled after a change.
 */
package com.tellefen.common.utils.router;

/**
 * desc   : Activity 的路由地址统一管理.
 */
public final class RouterActivityPath {

    /**
     * 引导的所有页面路由地址
     */
    public static final class Login {

        /**
         * The private constructor leaves INSTANCE as the only object of this group, and the paths
         * are static, so they need no instance. The LOGIN root "/login" is also the prefix of
         * RouterFragmentPath.Login, and PAGER_LOGIN resolves to "/login/LoginHome".
         */
        private Login() {
        }

        /**
         * Created once when the class initialises; every group below repeats this pattern.
         */
        public final static Login INSTANCE = new Login();

        /**
         * 引导模块
         */
        public static final String LOGIN = "/login";

        /**
         * 引导首页页面
         */
        public static final String PAGER_LOGIN = LOGIN + "/LoginHome";
    }

    /**
     * 首页主应用的ARoute 路由地址
     */
    public static final class Home {

        /**
         * The HOME root "/home" also prefixes RouterFragmentPath.Home; for example, PAGER_HOME
         * resolves to "/home/Home" and PAGER_RESTART_AD to "/home/RestartAd".
         */
        private Home() {
        }

        public final static Home INSTANCE = new Home();

        /**
         * 首页主应用
         */
        public static final String HOME = "/home";

        /**
         * 默认跳转Fragment界面
         */
        public static final String PAGER_HOME = HOME + "/Home";

        /**
         * 开屏广告界面
         */
        public static final String PAGER_RESTART_AD = HOME + "/RestartAd";

        /**
         * 图书分类
         */
        public static final String PAGER_CATEGORY_CONTENT = HOME + "/CategoryContent";
    }

    /**
     * 阅读组件化入口
     */
    public static final class Reading {

        /**
         * BOOK_READER here resolves to "/reading/bookReader", which is a different value from
         * App.BOOK_READER, "/app/ReaderBook". PERSONAL_RECOMMEND is spelled out as a literal
         * rather than built from READING, so it keeps the "/reading" prefix even if READING
         * changes.
         */
        private Reading() {
        }

        public final static Reading INSTANCE = new Reading();

        /**
         * Root of the Reading group and of RouterFragmentPath.Reading, so CORE resolves to
         * "/reading/core".
         */
        public static final String READING = "/reading";
        /**
         * 内核
         */
        public static final String CORE = READING + "/core";


        /**
         * 新的阅读器
         */
        public static final String BOOK_READER = READING + "/bookReader";

        /**
         * 个性化阅读器
         */
        public static final String PERSONAL_RECOMMEND = "/reading/personalRecommend";

    }

    /**
     * 应用模块的入口
     */
    public static final class App {

        /**
         * The APP root "/app" also prefixes RouterFragmentPath.App. LOGIN_SERVICE resolves to
         * "/app/LoginServiceImpl", which places it under this root and not under Login.LOGIN.
         */
        private App() {
        }

        public final static App INSTANCE = new App();

        /**
         * app组件化入口
         */
        public static final String APP = "/app";

        /**
         * 阅读书籍打开的页面
         */
        public static final String BOOK_READER = APP + "/ReaderBook";

        /**
         * 图书H5
         */
        public static final String PAGER_H5 = APP + "/H5";

        /**
         * 文件导入
         */
        public static final String SHELF_IMPORT_BOOK = APP + "/ShelfImportBook";

        /**
         * 我的反馈
         */
        public static final String PAGER_MY_FEED = APP + "/MyFeed";

        /**
         * 帮助反馈
         */
        public static final String PAGER_HELP_FEED = APP + "/HelpFeed";

        /**
         * 用户信息修改
         */
        public static final String PAGER_USER_INFO_MODIFY = APP + "/userInfoModify";

        /**
         * 登陆模块对外服务
         */
        public static final String LOGIN_SERVICE = APP + "/LoginServiceImpl";

        /**
         * 我的钱包
         */
        public static final String PAGER_WALLET = APP + "/MyWallet";

        /**
         * 动态评论界面
         */
        public static final String COMMENT_WEB = APP + "/CommentWeb";

        /**
         * 阅读记录
         */
        public static final String USER_READ_RECORD = APP + "/UserReadRecord";

        /**
         * 会员中心
         */
        public static final String USER_VIP = APP + "/userVip";

        /**
         * 消息中心
         */
        public static final String PAGER_MESSAGE_CENTER = APP + "/MessageCenter";

        /**
         * 签到界面
         */
        public static final String USER_SIGNIN = APP + "/userSignIn";

        /**
         * 用户主页
         */
        public static final String USER_PERSONAL_HOME = APP + "/userPersonalHome";

        /**
         * 动态详情
         */
        public static final String DYNAMIC_DETAILS = APP + "/DynamicDetails";

        /**
         * 作者详情
         */
        public static final String ARTIST_DETAILS = APP + "/ArtistDetails";
    }

    /**
     * 用户中心
     */
    public static final class User {

        /**
         * The USER_CENTER root "/userCenter" also prefixes RouterFragmentPath.User.
         */
        private User() {
        }

        public final static User INSTANCE = new User();

        /**
         * 用户中心组件化入口
         */
        public static final String USER_CENTER = "/userCenter";

        /**
         * Resolves to "/userCenter/MemberRecharge"; every entry below is USER_CENTER plus one
         * segment in the same way.
         */
        public static final String MEMBER_RECHARGE = USER_CENTER + "/MemberRecharge";

        public static final String PAGER_ABOUT_US = USER_CENTER + "/AboutUs";

        public static final String PAGER_ACCOUNT_MANAGEMENT = USER_CENTER + "/AccountManagement";

        public static final String PAGER_ACTIVITIES = USER_CENTER + "/Activities";

        public static final String PAGER_CASH = USER_CENTER + "/MyCash";

        public static final String PAGER_COMMON_QUESTION = USER_CENTER + "/CommonQuestion";

        public static final String PAGER_FEEDBACK = USER_CENTER + "/Feedback";

        public static final String PAGER_FEED_EGG_DETAILS = USER_CENTER + "/FeedEggDetails";

        public static final String PAGER_FREE_POST_CARD = USER_CENTER + "/FreePostCard";

        public static final String PAGER_INSTALL = USER_CENTER + "/Install";

        public static final String PAGER_INVITATION_CODE = USER_CENTER + "/InvitationCode";

        /**
         * Resolves to "/userCenter/MobilePhoneNumberBind"; PAGER_MOBILE_PHONE_VERIFY below shares
         * the same root.
         */
        public static final String PAGER_MOBILE_PHONE_NUMBER_BIND = USER_CENTER + "/MobilePhoneNumberBind";

        public static final String PAGER_MOBILE_PHONE_VERIFY = USER_CENTER + "/MobilePhoneVerify";

        public static final String PAGER_MYCHANGE = USER_CENTER + "/MyChange";

        public static final String PAGER_MY_FEEDBACK = USER_CENTER + "/MyFeedback";

        public static final String PAGER_MY_SHIPPING_ADDRESS = USER_CENTER + "/MyShippingAddress";

        public static final String PAGER_MY_SHIPPING_EDIT_ADDRESS = USER_CENTER + "/MyShippingEditAddress";

        public static final String PAGER_PIC_CHOOSE = USER_CENTER + "/PicChoose";

        public static final String PAGER_PIC_CROP = USER_CENTER + "/PicCrop";

        public static final String PAGER_PIC_PREVIEW = USER_CENTER + "/PicPreview";

        public static final String PAGER_PROFIT = USER_CENTER + "/MyProfit";

        public static final String PAGER_READING_PREFERENCES = USER_CENTER + "/ReadingPreferences";

        public static final String PAGER_UNIVERSAL_H5 = USER_CENTER + "/UniversalH5";

        public static final String SHARE_USER = USER_CENTER + "/shareUser";

        public static final String SPLASH_SEX_CHOICE = USER_CENTER + "/splashSexChoice";

        public static final String SPLASH_YEAR_CHOICE = USER_CENTER + "/splashYearChoice";
    }
}
