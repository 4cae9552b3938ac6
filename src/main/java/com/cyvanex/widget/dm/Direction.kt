package com.cyvanex.widget.dm

/**
 * The way the danmaku items fly; value is the dm_direction attribute's value.
 */
enum class Direction(val value: Int) {
    RIGHT_LEFT(1),
    LEFT_RIGHT(2),
    UP_DOWN(3),
    DOWN_UP(4);

    companion object {
        fun fromValue(value: Int): Direction = values().firstOrNull { it.value == value } ?: RIGHT_LEFT
    }
}
