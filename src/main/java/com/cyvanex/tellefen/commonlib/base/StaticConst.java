/*
 * Holds one mutable static string that any code may read or reassign.
 */
package com.cyvanex.tellefen.commonlib.base;

public class StaticConst {
    public static String PHONE_TYPE = "华为P30 pro";
}
