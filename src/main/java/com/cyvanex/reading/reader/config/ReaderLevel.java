/*
 * Five font size levels, each carrying an integer from 1 to 5 that getLevel returns.
 */
package com.cyvanex.reading.reader.config;

/**
 * 字体大小的等级
 */
public enum ReaderLevel {
    LEVEL1(1),
    LEVEL2(2),
    LEVEL3(3),
    LEVEL4(4),
    LEVEL5(5);

    public int level;

    ReaderLevel(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }
}
