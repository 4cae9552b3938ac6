package com.tellefen.common.view

/** The tab image view is the app's magic indicator one. */
typealias MyImageView = com.cyvanex.tellefen.view.magicindicator.view.MyImageView
