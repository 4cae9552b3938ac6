package com.cyvanex.config.tool.ad

/** The ad callbacks are the common module's. */
typealias BaseAdListener = com.tellefen.common.ad.BaseAdListener
