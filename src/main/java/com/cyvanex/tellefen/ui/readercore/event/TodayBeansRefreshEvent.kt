package com.cyvanex.tellefen.ui.readercore.event

/**
 * 通知刷新今日书豆数据
 *
 */
class TodayBeansRefreshEvent
