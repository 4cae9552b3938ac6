/*
 * Login service contract, declared as an ARouter IProvider with one login() call.
 */
package com.cyvanex.config.global.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录服务
 */
interface ILoginService : IProvider {
    fun login()
}
