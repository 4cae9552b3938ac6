/*
 * Provider route path; LOGIN_SERVICE resolves to "/app/LoginServiceImpl".
 */
package com.cyvanex.config.global.router

/**
 * 提供者
 */
class RouterProviderPath {

    object App {
        private const val APP = "/app"

        /**
         * 登录
         */
        const val LOGIN_SERVICE  ="$APP/LoginServiceImpl"
    }
}
