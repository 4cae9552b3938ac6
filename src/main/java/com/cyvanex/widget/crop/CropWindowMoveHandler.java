package com.cyvanex.widget.crop;

/**
 * 裁剪框拖动处理
 */
public final class CropWindowMoveHandler {

    /** Which part of the crop window a drag moves: a corner, an edge, or the whole window. */
    public enum Type {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
    }
}
