/*
 * Route path constants for fragments and dialog fragments, laid out like the activity paths. Each
 * nested object composes its public paths from a private group prefix.
 */
package com.cyvanex.config.global.router

class RouterFragmentPath {
    /**
     * 阅读器fragment
     */
    object Reader {
        /**
         * Reader paths share "/reader/". For example, FRAGMENT_READEING_DRAWER is
         * "/reader/drawer_fragment", and the three dialogs share the "/reader/dialog_" stem.
         */
        private const val READER = "/reader"

        /**
         * 阅读抽屉
         */
        const val FRAGMENT_READEING_DRAWER = "$READER/drawer_fragment"

        /**
         * 添加对话框
         */
        const val PAGER_ADD_BOOKSELF = "$READER/dialog_add_bookself"

        /**
         * 打赏成功
         */
        const val PAGER_REWARD_SUCCESSFUL = "$READER/dialog_reward_successful"

        /**
         * 读完成
         */
        const val PAGER_FINISH_READER = "$READER/dialog_finish_reader"
    }

    /**
     * 登录
     */
    object Login {
        private const val LOGIN = "/login"

        /**
         * 拼图
         */
        const val PAGER_VERIFY_PUZZLE = "$LOGIN/dialog_verify_puzzle"
    }

    /**
     * App
     */
    object App {
        /**
         * The "/app" prefix matches RouterProviderPath.App. LOGIN_SERVICE here and there both
         * resolve to "/app/LoginServiceImpl".
         */
        private const val APP = "/app"
        /**
         * 书城
         */
        const val PAGER_BOOKCITY = "$APP/main_bookcity"

        /**
         * 书架
         */
        const val PAGER_BOOKCASE = "$APP/main_bookcase"

        /**
         * 分类
         */
        const val PAGER_CATEGORY = "$APP/main_category"

        /**
         * 动态
         */
        const val PAGER_DYNAMIC = "$APP/main_dynamic"

        /**
         * 我的
         */
        const val PAGER_MINE = "$APP/main_mine"

        /**
         * 登录
         */
        const val LOGIN_SERVICE = "$APP/LoginServiceImpl"

    }

    /**
     * User
     */
    object User {
        private const val USER = "/user"

    }

    /**
     * 好友
     */
    object Friend {
        private const val Friend = "/Friend"


    }
}
