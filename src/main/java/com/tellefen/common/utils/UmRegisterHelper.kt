package com.tellefen.common.utils

/** The Umeng set-up is the config module's. */
typealias UmRegisterHelper = com.cyvanex.config.tool.UmRegisterHelper
