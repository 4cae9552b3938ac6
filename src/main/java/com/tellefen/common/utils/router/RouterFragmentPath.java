/*
 * Holds route path strings for fragments and dialogs, grouped into the same module classes as
 * RouterActivityPath. Each entry is the matching RouterActivityPath root plus one segment, so a
 * module's fragment and activity routes share a first segment; for example,
 * "/reading/dialogFinishReader" sits beside "/reading/bookReader". These are constant expressions,
 * so they are inlined into callers, and a change to a root in RouterActivityPath alters these
 * values only after recompilation.
 */
package com.tellefen.common.utils.router;

/**
 * desc   : Fragment 的路由地址统一管理.
 */
public final class RouterFragmentPath {

    /**
     * 引导的所有页面路由地址
     */
    public static final class Login {

        /**
         * Private constructor, as in every group here, so INSTANCE is the only object.
         * PAGER_VERIFY_PUZZLE resolves to "/login/dialog_verify_puzzle".
         */
        private Login() {
        }

        public final static Login INSTANCE = new Login();

        /**
         * 拼图验证 弹窗
         */
        public static final String PAGER_VERIFY_PUZZLE = RouterActivityPath.Login.LOGIN + "/dialog_verify_puzzle";
    }

    /**
     * 首页主应用的ARoute 路由地址
     */
    public static final class Home {

        /**
         * Entries resolve under "/home": PAGER_BOOKCITY is "/home/main_bookcity", while
         * PAGER_CATEGORY_RANKING is "/home/categoryRanking", without the "main_" segment prefix.
         */
        private Home() {
        }

        public final static Home INSTANCE = new Home();

        /**
         * 主要是 书城界面
         */
        public static final String PAGER_BOOKCITY = RouterActivityPath.Home.HOME + "/main_bookcity";

        /**
         * 主要是 分类界面
         */
        public static final String PAGER_CATEGORY = RouterActivityPath.Home.HOME + "/main_category";

        /**
         * 主要是 分类排行榜
         */
        public static final String PAGER_CATEGORY_RANKING = RouterActivityPath.Home.HOME + "/categoryRanking";

        /**
         * main 分类排序
         */
        public static final String PAGER_CATEGORY_SORT = RouterActivityPath.Home.HOME + "/categorySort";
    }


    /**
     * 阅读组件化入口
     */
    public static final class Reading {

        /**
         * PAGERINISH_READER is a separate value, "/reading/dialoginish_reader", and not an alias
         * of PAGER_FINISH_READER, "/reading/dialogFinishReader", even though both carry the same
         * description. FRAGMENT_READEING_DRAWER resolves to "/reading/drawerragment".
         */
        private Reading() {
        }

        public final static Reading INSTANCE = new Reading();

        /**
         * 完成阅读
         */
        public static final String PAGER_FINISH_READER = RouterActivityPath.Reading.READING + "/dialogFinishReader";

        /**
         * 完成阅读
         */
        public static final String PAGERINISH_READER = RouterActivityPath.Reading.READING + "/dialoginish_reader";

        /**
         * 加入书架
         */
        public static final String PAGER_ADD_BOOKSELF = RouterActivityPath.Reading.READING + "/dialog_add_bookself";

        /**
         * top弹出菜单
         */
        public static final String FRAGMENT_READEING_DRAWER = RouterActivityPath.Reading.READING + "/drawerragment";

        /**
         * Resolves to "/reading/dialog_reward_successful".
         */
        public static final String PAGER_REWARD_SUCCESSFUL = RouterActivityPath.Reading.READING + "/dialog_reward_successful";

    }


    /**
     * 应用模块的入口
     */
    public static final class App {

        /**
         * Entries resolve under "/app"; for example, BOOK_STORE_COMMON_LIST is
         * "/app/BookStoreCommonList" and DIALOG_BOOK_INTRO is "/app/dialogBookIntro".
         */
        private App() {
        }

        public final static App INSTANCE = new App();

        /**
         * 书城的排行榜 和 分类
         */
        public static final String BOOK_STORE_COMMON_LIST = RouterActivityPath.App.APP + "/BookStoreCommonList";

        /**
         * 书城的首页推荐
         */
        public static final String BOOK_STORE_CARD_RECOMMEND = RouterActivityPath.App.APP + "/BookStoreCardRecommend";

        /**
         * 书城的独家
         */
        public static final String BOOK_STORE_EXCLUSIVE = RouterActivityPath.App.APP + "/bookStoreExclusive";

        /**
         * 书城
         */
        public static final String BOOK_STORE_WEB = RouterActivityPath.App.APP + "/bookStoreWeb";

        /**
         * 主界面的书架
         */
        public static final String PAGER_BOOKCASE = RouterActivityPath.App.APP + "/main_bookcase";


        /**
         * 首充福利
         */
        public static final String FIRST_CHARGE_WELFARE = RouterActivityPath.App.APP + "/FirstChargeWelfare";

        /**
         * 主界面的动态
         */
        public static final String PAGER_DYNAMIC = RouterActivityPath.App.APP + "/main_dynamic";

        /**
         * 主界面的我的
         */
        public static final String PAGER_MINE = RouterActivityPath.App.APP + "/main_mine";

        /**
         * 图书介绍
         */
        public static final String DIALOG_BOOK_INTRO = RouterActivityPath.App.APP + "/dialogBookIntro";

    }

    /**
     * 用户中心
     */
    public static final class User {

        /**
         * LIMITED_TIME_PREFERENTIAL resolves to "/userCenter/LimitedTimePreferential".
         */
        private User() {
        }

        public final static User INSTANCE = new User();

        /**
         * 限时优惠
         */
        public static final String LIMITED_TIME_PREFERENTIAL = RouterActivityPath.User.USER_CENTER + "/LimitedTimePreferential";

    }
}
