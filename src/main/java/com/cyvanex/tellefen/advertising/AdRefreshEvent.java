/*
 * Empty marker posted on the default EventBus after a requested ad config refresh.
 */
package com.cyvanex.tellefen.advertising;

/**
 * 广告配置刷新事件
 */
public class AdRefreshEvent {

    public AdRefreshEvent() {
    }
}
