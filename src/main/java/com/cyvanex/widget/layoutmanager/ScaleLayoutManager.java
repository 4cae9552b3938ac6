package com.cyvanex.widget.layoutmanager;

import android.view.View;

/**
 * 实现卡片缩放效果的LayoutManager
 */
public final class ScaleLayoutManager extends ViewPagerLayoutManager {

    /**
     * 偏移量为 0 时的 alpha（透明度）值
     */
    public float minAlpha;

    /**
     * 偏移量达到 getInterval() 及以上时的 alpha（透明度）值
     */
    public float maxAlpha;

    /**
     * 与中心的距离达到一个 Item 尺寸时的最小缩放比例。
     * 如果设置为 1，则不会被缩放。
     */
    public float minScale;

    /**
     * 滑动速度系数：为 0 时 getMaxFlingVelocity() 返回 Float.MAX_VALUE，否则返回其倒数。
     */
    public float moveSpeed;

    /**
     * 与 Item 尺寸相加构成一页的总偏移量（以像素为单位）。
     */
    public int offset;

    protected ScaleLayoutManager() {
        super(null, 0, false);
    }

    /**
     * 定义「一页」的总偏移量
     */
    @Override
    public float getTotalOffset() {
        // Pixel size of one page. Example: offset 20 with an item size of 300 gives 320.
        return offset + getItemSize();
    }

    /**
     * 定义缩放和透明度的计算逻辑
     */
    @Override
    public void transformItem(View itemView, float targetOffset) {
        // =================== 计算每个 ITEM 的缩放比例 ===================
        float scale = getScaleForOffset(getCenterOffset() + targetOffset);
        // The scale and alpha are always computed, but a null view is skipped without error.
        if (itemView != null) itemView.setScaleX(scale);
        if (itemView != null) itemView.setScaleY(scale);

        // =================== 计算每个 ITEM 的透明度 ===================
        float alpha = getAlphaForOffset(targetOffset);
        if (itemView != null) itemView.setAlpha(alpha);
    }

    /**
     * 计算每个 Item 的 Alpha（透明度）
     */
    public final float getAlphaForOffset(float targetOffset) {
        // 取消偏移量的「正、负（即前划、后划）」
        float absoluteOffset = Math.abs(targetOffset);
        // 根据偏移线性算得 Alpha 值（偏移量达到 getInterval() 时取 maxAlpha）
        float alpha = ((maxAlpha - minAlpha) / getInterval() * absoluteOffset) + minAlpha;
        // Past getInterval() the linear value would overshoot maxAlpha, so it is clamped here. If
        // getInterval() is 0, every offset returns maxAlpha.
        return absoluteOffset >= getInterval() ? maxAlpha : alpha;
    }

    /**
     * 计算每个 ITEM 的缩放比例：
     * 与中心的距离（上限为一个 Item 尺寸）按比例映射到 [minScale, 1]，
     * 距离为 0 时为 1，距离达到 Item 尺寸及以上时为 minScale。
     */
    public final float getScaleForOffset(float position) {
        // transformItem adds getCenterOffset() before calling, so this distance equals the
        // absolute targetOffset.
        float distance = Math.abs(position - getCenterOffset());
        // 距离超过一个 Item 尺寸，取 Item 尺寸
        distance = distance - getItemSize() > 0 ? getItemSize() : distance;
        float scaleRange = 1 - minScale;
        float distanceFraction = distance / getItemSize();

        // Example: minScale 0.8, item size 300 and distance 150 give 1 - 0.2 * 0.5 = 0.9.
        return 1 - (scaleRange * distanceFraction);
    }

    @Override
    public float getMaxFlingVelocity() {
        // Example: moveSpeed 0.5 gives a cap of 2, while 0 leaves it uncapped.
        return moveSpeed == 0 ? Float.MAX_VALUE : 1 / moveSpeed;
    }
}
