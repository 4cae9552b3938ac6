/*
 * Holds a single mutable static string that names a phone model.
 */
package com.cyvanex.tellefen.fishballbase;

public class StaticConst {
    public static String PHONE_TYPE = "华为P30 pro";
}
