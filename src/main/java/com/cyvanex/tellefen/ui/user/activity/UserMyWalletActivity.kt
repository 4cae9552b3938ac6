package com.cyvanex.tellefen.ui.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.tellefen.ApplicationContext

/**
 * The wallet (route /app/MyWallet): the coin recharge screen, opened from low-balance prompts and
 * gift pop-ups with the page ("from_page") and card ("from_card") that sent the user there.
 */
@Route(path = "/app/MyWallet")
open class UserMyWalletActivity : UserWalletAccountChargeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Its callers name no payment method ("type"): WeChat where it is installed, else Alipay.
        if (!intent.hasExtra("type")) intent.putExtra("type", if (ApplicationContext.mWxApi?.isWXAppInstalled == true) 1 else 2)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context, fromPage: String?, fromCard: String?) {
            context.startActivity(Intent(context, UserMyWalletActivity::class.java)
                .putExtra("from_page", fromPage)
                .putExtra("from_card", fromCard))
        }
    }
}
