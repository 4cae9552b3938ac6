package com.tellefen.common.ad

/** The ad configs are the config module's. */
typealias ADConfigs = com.cyvanex.config.tool.ad.ADConfigs
