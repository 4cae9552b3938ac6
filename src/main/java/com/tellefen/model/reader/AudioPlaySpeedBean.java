/*
 * Is built either empty, leaving speed 0, speedName null and isSelect false, or with all three
 * values at once.
 */
package com.tellefen.model.reader;

/**
 * 听书语速选项：倍数、显示的名称和是否选中。
 */
public class AudioPlaySpeedBean {
    public float speed;
    public String speedName;
    public boolean isSelect;

    public AudioPlaySpeedBean() {
    }

    public AudioPlaySpeedBean(float speed, String speedName, boolean isSelect) {
        this.speed = speed;
        this.speedName = speedName;
        this.isSelect = isSelect;
    }
}
