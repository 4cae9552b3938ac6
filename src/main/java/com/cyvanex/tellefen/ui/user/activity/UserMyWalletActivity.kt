package com.cyvanex.tellefen.ui.user.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The wallet (route /app/MyWallet): the coin recharge screen, opened from low-balance prompts and
 * gift pop-ups with the page ("from_page") and card ("from_card") that sent the user there.
 */
@Route(path = "/app/MyWallet")
class UserMyWalletActivity : UserWalletAccountChargeActivity() {

    companion object {
        fun start(context: Context, fromPage: String?, fromCard: String?) {
            context.startActivity(Intent(context, UserMyWalletActivity::class.java)
                .putExtra("from_page", fromPage)
                .putExtra("from_card", fromCard))
        }
    }
}
