/*
 * Cached ad object with its vendor type, returned by getAdShowBean.
 */
package com.cyvanex.tellefen.ad.manager;

public class AdShowBean {
    public int position;
    public int adType;
    public Object object;
}
