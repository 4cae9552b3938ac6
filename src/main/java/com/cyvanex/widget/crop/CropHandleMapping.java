/*
 * Builds three lookup tables that turn a crop-window move Type into a small case number, so a
 * switch can branch on an int for each Type. Each table is indexed by the constant's ordinal() and
 * filled once in the static initializer when the class loads, before any read. The eight edge and
 * corner types get the same numbers 1 through 8 in all three tables, and only the first table also
 * maps CENTER, to 9.
 */
package com.cyvanex.widget.crop;

/**
 * 裁剪框拖动类型的 switch 序号映射表
 */
public final class CropHandleMapping {

    /**
     * Sized from values(), so every Type indexes in range, and constants never assigned keep
     * Java's default of 0.
     */
    public static final int[] MOVE_TYPE_CASES = new int[CropWindowMoveHandler.Type.values().length];
    public static final int[] MOVE_TYPE_CASES_SECOND;
    public static final int[] MOVE_TYPE_CASES_THIRD;

    static {
        CropWindowMoveHandler.Type topLeft = CropWindowMoveHandler.Type.TOP_LEFT;
        MOVE_TYPE_CASES[topLeft.ordinal()] = 1;
        CropWindowMoveHandler.Type topRight = CropWindowMoveHandler.Type.TOP_RIGHT;
        MOVE_TYPE_CASES[topRight.ordinal()] = 2;
        CropWindowMoveHandler.Type bottomLeft = CropWindowMoveHandler.Type.BOTTOM_LEFT;
        MOVE_TYPE_CASES[bottomLeft.ordinal()] = 3;
        CropWindowMoveHandler.Type bottomRight = CropWindowMoveHandler.Type.BOTTOM_RIGHT;
        MOVE_TYPE_CASES[bottomRight.ordinal()] = 4;
        CropWindowMoveHandler.Type left = CropWindowMoveHandler.Type.LEFT;
        MOVE_TYPE_CASES[left.ordinal()] = 5;
        CropWindowMoveHandler.Type top = CropWindowMoveHandler.Type.TOP;
        MOVE_TYPE_CASES[top.ordinal()] = 6;
        CropWindowMoveHandler.Type right = CropWindowMoveHandler.Type.RIGHT;
        MOVE_TYPE_CASES[right.ordinal()] = 7;
        CropWindowMoveHandler.Type bottom = CropWindowMoveHandler.Type.BOTTOM;
        MOVE_TYPE_CASES[bottom.ordinal()] = 8;
        // CENTER is set only in this table, so its slot stays 0 in the other two:
        // MOVE_TYPE_CASES_SECOND[CENTER.ordinal()] is 0, while this table gives 9.
        MOVE_TYPE_CASES[CropWindowMoveHandler.Type.CENTER.ordinal()] = 9;
        MOVE_TYPE_CASES_SECOND = new int[CropWindowMoveHandler.Type.values().length];
        MOVE_TYPE_CASES_SECOND[topLeft.ordinal()] = 1;
        MOVE_TYPE_CASES_SECOND[topRight.ordinal()] = 2;
        MOVE_TYPE_CASES_SECOND[bottomLeft.ordinal()] = 3;
        MOVE_TYPE_CASES_SECOND[bottomRight.ordinal()] = 4;
        MOVE_TYPE_CASES_SECOND[left.ordinal()] = 5;
        MOVE_TYPE_CASES_SECOND[top.ordinal()] = 6;
        MOVE_TYPE_CASES_SECOND[right.ordinal()] = 7;
        MOVE_TYPE_CASES_SECOND[bottom.ordinal()] = 8;
        MOVE_TYPE_CASES_THIRD = new int[CropWindowMoveHandler.Type.values().length];
        MOVE_TYPE_CASES_THIRD[topLeft.ordinal()] = 1;
        MOVE_TYPE_CASES_THIRD[topRight.ordinal()] = 2;
        MOVE_TYPE_CASES_THIRD[bottomLeft.ordinal()] = 3;
        MOVE_TYPE_CASES_THIRD[bottomRight.ordinal()] = 4;
        MOVE_TYPE_CASES_THIRD[left.ordinal()] = 5;
        MOVE_TYPE_CASES_THIRD[top.ordinal()] = 6;
        MOVE_TYPE_CASES_THIRD[right.ordinal()] = 7;
        MOVE_TYPE_CASES_THIRD[bottom.ordinal()] = 8;
    }
}
