/*
 * Route path constants for activity screens, grouped into nested objects by app area. Each object
 * builds its paths from one prefix through string templates, so every route in a group shares the
 * same first segment. All values are `const val`, so they are compile-time constants and can be
 * used where constants are required, such as annotation arguments.
 */
package com.cyvanex.config.global.router

class RouterActivityPath {
    /**
     * 主页
     */
    object Home {
        /**
         * Unlike the other group prefixes, this one is public, so callers can read the bare
         * "/home" segment. PAGER_HOME resolves to "/home/Home".
         */
        const val HOME = "/home"

        /**
         * 首页
         */
        const val PAGER_HOME = "$HOME/Home"

        /**
         * 重新看广告
         */
        const val PAGER_RESTART_AD = "$HOME/RestartAd"


    }

    /**
     * 阅读器
     */
    object Reading {
        /**
         * Private prefix, so only the composed paths are visible outside. For example, CORE
         * resolves to "/reading/core".
         */
        private const val READING = "/reading"

        /**
         * 阅读器
         */
        const val CORE = "$READING/core"

        /**
         * 个性化推荐
         */
        const val PERSONAL_RECOMMEND = "$READING/personalRecommend"

    }

    /**
     * 登录
     */
    object Login {
        /**
         * Same "/login" first segment as RouterFragmentPath.Login. PAGER_LOGIN is
         * "/login/LoginHome" and the puzzle dialog is "/login/dialog_verify_puzzle".
         */
        private const val LOGIN = "/login"


        /**
         * 登录
         */
        const val PAGER_LOGIN = "$LOGIN/LoginHome"
    }

    /**
     * 用户中心
     */
    object User {
        /**
         * Every constant below begins with "/userCenter/". For example, PAGER_CASH is
         * "/userCenter/MyCash" and SHARE_USER is "/userCenter/shareUser".
         */
        private const val USER_CENTER = "/userCenter"
        const val PAGER_ACTIVITIES = "$USER_CENTER/Activities"
        const val PAGER_READING_PREFERENCES = "$USER_CENTER/ReadingPreferences"
        const val PAGER_FEED_EGG_DETAILS = "$USER_CENTER/FeedEggDetails"
        const val PAGER_CASH = "$USER_CENTER/MyCash"
        const val PAGER_PROFIT = "$USER_CENTER/MyProfit"
        const val PAGER_FREE_POST_CARD = "$USER_CENTER/FreePostCard"
        const val MEMBER_RECHARGE = "$USER_CENTER/MemberRecharge"
        const val PAGER_ABOUT_US = "$USER_CENTER/AboutUs"
        const val PAGER_FEEDBACK = "$USER_CENTER/Feedback"
        const val PAGER_COMMON_QUESTION = "$USER_CENTER/CommonQuestion"
        const val PAGER_MY_FEEDBACK = "$USER_CENTER/MyFeedback"
        const val PAGER_MESSAGE_CENTER = "$USER_CENTER/MessageCenter"
        const val PAGER_INVITATION_CODE = "$USER_CENTER/InvitationCode"
        const val SHARE_USER = "$USER_CENTER/shareUser"
        const val PAGER_ACCOUNT_MANAGEMENT = "$USER_CENTER/AccountManagement"
        const val PAGER_MY_SHIPPING_ADDRESS = "$USER_CENTER/MyShippingAddress"
        const val PAGER_MY_SHIPPING_EDIT_ADDRESS = "$USER_CENTER/MyShippingEditAddress"
        const val PAGER_MOBILE_PHONE_VERIFY = "$USER_CENTER/MobilePhoneVerify"
        const val PAGER_MOBILE_PHONE_NUMBER_BIND = "$USER_CENTER/MobilePhoneNumberBind"
        const val PAGER_UNIVERSAL_H5 = "$USER_CENTER/UniversalH5"
        const val PAGER_MYCHANGE = "$USER_CENTER/MyChange"

        const val PAGER_PIC_PREVIEW = "$USER_CENTER/PicPreview" //图片预览
        const val PAGER_PIC_CHOOSE = "$USER_CENTER/PicChoose" //图片选择
        const val PAGER_PIC_CROP = "$USER_CENTER/PicCrop" //图片剪切


        const val PAGER_INSTALL = "$USER_CENTER/Install" //下载提示


    }

    /**
     * App
     */
    object App {
        /**
         * The activity group segment here is "/fishballapp", not the "/app" used by the fragment
         * and provider App paths. PAGER_H5 therefore resolves to "/fishballapp/H5".
         */
        private const val APP = "/fishballapp"

        /**
         * H5页面
         */
        const val PAGER_H5 = "$APP/H5"

        /**
         * 钱包详情页
         */
        const val PAGER_WALLET = "$APP/MyWallet"

        /**
         * 消息详情页
         */
        const val PAGER_MY_FEED = "$APP/MyFeed"

        /**
         * 疑问详情页
         */
        const val PAGER_HELP_FEED = "$APP/HelpFeed"
        /**
         *  用户信息修改页
         */
        const val PAGER_USER_INFO_MODIFY = "$APP/userInfoModify"
    }
}
