/*
 * Declares the shared string constant AD_POSITION, whose value equals its name.
 */
package com.cyvanex.tellefen.ad.manager;

public class AdUnit {

    public static final String AD_POSITION = "AD_POSITION";

}
