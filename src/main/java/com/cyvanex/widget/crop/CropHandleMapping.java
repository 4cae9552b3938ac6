package com.cyvanex.widget.crop;

/**
 * 裁剪框拖动类型的 switch 序号映射表
 */
public final class CropHandleMapping {

    /**
     * Indexed by CropWindowMoveHandler.Type ordinal; each slot holds a switch case number, 0 where
     * a constant has no entry.
     */
    public static final int[] $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type = new int[CropWindowMoveHandler.Type.values().length];
    /**
     * Second and third tables repeat the corners and edges as 1 to 8 but give CENTER no entry, so
     * its slot stays 0.
     */
    public static final int[] $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$;
    public static final int[] $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$;

    static {
        // Filled by ordinal() at class load, so reordering Type does not change which constant
        // maps to which number.
        CropWindowMoveHandler.Type topLeft = CropWindowMoveHandler.Type.TOP_LEFT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[topLeft.ordinal()] = 1;
        CropWindowMoveHandler.Type topRight = CropWindowMoveHandler.Type.TOP_RIGHT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[topRight.ordinal()] = 2;
        CropWindowMoveHandler.Type bottomLeft = CropWindowMoveHandler.Type.BOTTOM_LEFT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[bottomLeft.ordinal()] = 3;
        CropWindowMoveHandler.Type bottomRight = CropWindowMoveHandler.Type.BOTTOM_RIGHT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[bottomRight.ordinal()] = 4;
        CropWindowMoveHandler.Type left = CropWindowMoveHandler.Type.LEFT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[left.ordinal()] = 5;
        CropWindowMoveHandler.Type top = CropWindowMoveHandler.Type.TOP;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[top.ordinal()] = 6;
        CropWindowMoveHandler.Type right = CropWindowMoveHandler.Type.RIGHT;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[right.ordinal()] = 7;
        CropWindowMoveHandler.Type bottom = CropWindowMoveHandler.Type.BOTTOM;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[bottom.ordinal()] = 8;
        // CENTER is mapped to 9 only in this first table.
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type[CropWindowMoveHandler.Type.CENTER.ordinal()] = 9;
        // Created only after the first table is complete; final, so set exactly once here.
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$ = new int[CropWindowMoveHandler.Type.values().length];
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[topLeft.ordinal()] = 1;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[topRight.ordinal()] = 2;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[bottomLeft.ordinal()] = 3;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[bottomRight.ordinal()] = 4;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[left.ordinal()] = 5;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[top.ordinal()] = 6;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[right.ordinal()] = 7;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$[bottom.ordinal()] = 8;
        // Third table, built after the second, with the same eight entries and CENTER left at 0.
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$ = new int[CropWindowMoveHandler.Type.values().length];
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[topLeft.ordinal()] = 1;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[topRight.ordinal()] = 2;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[bottomLeft.ordinal()] = 3;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[bottomRight.ordinal()] = 4;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[left.ordinal()] = 5;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[top.ordinal()] = 6;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[right.ordinal()] = 7;
        $SwitchMap$com$yhzy$widget$crop$CropWindowMoveHandler$Type$$[bottom.ordinal()] = 8;
    }
}
