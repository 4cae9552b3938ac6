package com.cyvanex.reading.reader;

/**
 * Returning false from onTouch leaves gesture recognition to the parent view.
 */
public interface TouchListener {

    /**
     * 触发方法调用，内部控制 是否拦截此次触摸事件
     *
     * @return [boolean] 不拦截交由父父类执行手势识别
     */
    boolean onTouch();

    /**
     * 是否允许拦截该事件
     *
     * @return [boolean] true--允许事件拦截
     */
    boolean shouldIntercept();

    /**
     * 点击中间
     */
    void center();
}
