package com.cyvanex.reading.reader;

/**
 * 额外视图的抽象
 */
public abstract class ExtraViewFactory {

    /**
     * 计算出特定页面的额外视图高度
     *
     * @param pageType      页面类型
     * @param extraData     页面依赖属性
     * @param screenWidth   屏幕（或者视图）宽度
     * @param screenHeight  屏幕（或者视图）高度
     * @return [float] 该视图的高度
     */
    public abstract float measureExtraHeight(PageType pageType, Object extraData,
                                             float screenWidth, float screenHeight);

    /**
     * 布局特定页面的额外视图
     *
     * @param pageType     页面类型
     * @param extraData    页面依赖属性
     * @param screenWidth  屏幕（或者视图）宽度
     * @param screenHeight 屏幕（或者视图）高度
     * @param view         被布局的额外视图
     */
    public abstract void layoutExtraView(PageType pageType, Object extraData,
                                         float screenWidth, float screenHeight, ExtraView view);

    /**
     * 当被设置给 ReaderView 时回调
     *
     * @param readerView 被设置值的 readerView 对象
     */
    public abstract void attachView(ReaderView readerView);

    /**
     * 释放该额外视图
     */
    public abstract void release();

}
