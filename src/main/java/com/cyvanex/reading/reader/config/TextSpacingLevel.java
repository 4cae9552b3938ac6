/*
 * Five fixed spacing steps carrying 2, 4, 6, 8 and 10, plus WITH_TEXT, which carries -1 rather
 * than a step size.
 */
package com.cyvanex.reading.reader.config;

/**
 * 间距等级
 */
public enum TextSpacingLevel {

    /** 等级一 */
    LEVEL1(2),

    /** 等级二 */
    LEVEL2(4),

    /** 等级三 */
    LEVEL3(6),

    /** 等级四 */
    LEVEL4(8),

    /** 等级五 */
    LEVEL5(10),

    /** 与文字基本等距 */
    WITH_TEXT(-1);

    public int value;

    TextSpacingLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
