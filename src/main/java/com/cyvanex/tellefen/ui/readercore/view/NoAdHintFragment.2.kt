package com.cyvanex.tellefen.ui.readercore.view

//是否模拟观看广告了
private const val SHOW_VIEW_AD = "show_view_ad"

//是否马上跳观看视频
private const val AUTO_WATCH_VIDEO = "autoWatchVideo"
