/*
 * Five animation speed settings, each carrying an integer from 1 for SLOW up to 5 for FAST.
 */
package com.cyvanex.reading.reader.config;

public enum AnimationSpeed {

    SLOW(1),
    RELATIVELY_SLOW(2),
    MIDDLE(3),
    RELATIVELY_FAST(4),
    FAST(5);

    public int speed;

    AnimationSpeed(int speed) {
        this.speed = speed;
    }
}
