/*
 * Holds five app-wide red-dot flags in one shared instance and broadcasts them on the default
 * EventBus. Each refresh method sets one flag and then posts a new RedPointEvent. The event's
 * fields copy all five current flags when it is built, so a subscriber gets the full state rather
 * than only the changed flag.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 红点中心
 */
public class RedPointCenter {
    public boolean hasFeedbackRedPoint;
    public boolean hasGainRedPoint;
    public boolean hasSignRedPoint;
    public boolean hasTaskRedPoint;
    public boolean hasVersionRedPoint;

    /**
     * The instance is created when SingleInstanceHolder is first used, and the class-loading rules
     * make that happen once.
     */
    public static RedPointCenter getInstance() {
        return RedPointCenter.SingleInstanceHolder.INSTANCE;
    }

    /**
     * A snapshot taken at construction that does not follow later flag changes. The feedback field
     * here is spelled hasFeedBackRedPoint.
     */
    public static class RedPointEvent {

        public boolean hasSignRedPoint = RedPointCenter.getInstance().hasSignRedPoint;
        public boolean hasTaskRedPoint = RedPointCenter.getInstance().hasTaskRedPoint;
        public boolean hasVersionRedPoint = RedPointCenter.getInstance().hasVersionRedPoint;
        public boolean hasFeedBackRedPoint = RedPointCenter.getInstance().hasFeedbackRedPoint;
        public boolean hasGainRedPoint = RedPointCenter.getInstance().hasGainRedPoint;
    }

    private RedPointCenter() {
    }


    /**
     * Sets the flag before posting so the new event's snapshot includes it; the other four refresh
     * methods keep the same order.
     */
    public void refreshFeedbackRedPoint(boolean hasFeedbackRedPoint) {
        this.hasFeedbackRedPoint = hasFeedbackRedPoint;
        EventBus.getDefault().post(new RedPointCenter.RedPointEvent());
    }

    public void refreshGainRedPoint(boolean hasGainRedPoint) {
        this.hasGainRedPoint = hasGainRedPoint;
        EventBus.getDefault().post(new RedPointCenter.RedPointEvent());
    }

    public void refreshSignRedPoint(boolean hasSignRedPoint) {
        this.hasSignRedPoint = hasSignRedPoint;
        EventBus.getDefault().post(new RedPointCenter.RedPointEvent());
    }

    public void refreshTaskRedPoint(boolean hasTaskRedPoint) {
        this.hasTaskRedPoint = hasTaskRedPoint;
        EventBus.getDefault().post(new RedPointCenter.RedPointEvent());
    }

    public void refreshVersionRedPoint(boolean hasVersionRedPoint) {
        this.hasVersionRedPoint = hasVersionRedPoint;
        EventBus.getDefault().post(new RedPointCenter.RedPointEvent());
    }


    public static class SingleInstanceHolder {
        public static RedPointCenter INSTANCE = new RedPointCenter();

        private SingleInstanceHolder() {
        }
    }
}
