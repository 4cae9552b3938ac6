package com.cyvanex.tellefen.ui.user.activity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Route /userCenter/shareUser (RouterActivityPath's SHARE_USER): the coin recharge screen of /app/MyWallet,
 * opened by the reading module's reader's 充值 with the open book's "bookId".
 */
@Route(path = "/userCenter/shareUser")
class UserShareUserActivity : UserMyWalletActivity()
