/*
 * Exposes two read times, a prop count and a start time as boxed values with getters only, so each
 * reads null unless written reflectively.
 */
package com.tellefen.model.reading;

public final class AcceleratorCardInfoForReadingResponseBean {
    private Integer currentReadTime;
    private Integer dayReadTime;
    private Integer propNum;
    private Long startTime;

    public final Integer getCurrentReadTime() {
        return this.currentReadTime;
    }

    public final Integer getDayReadTime() {
        return this.dayReadTime;
    }

    public final Integer getPropNum() {
        return this.propNum;
    }

    public final Long getStartTime() {
        return this.startTime;
    }
}
