/*
 * Serializable pair of ad vendor type and placement id to load.
 */
package com.cyvanex.tellefen.ad.manager;

import java.io.Serializable;

public class AdLoadBean implements Serializable {
    public String adPositionId;
    public int adType;
}
