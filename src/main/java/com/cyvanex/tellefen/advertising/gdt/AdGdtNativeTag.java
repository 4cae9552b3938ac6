/*
 * Bundles one native ad's data with its config, listener, three boolean flags and a style number,
 * so they can be passed around as a single object.
 */
package com.cyvanex.tellefen.advertising.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.cyvanex.tellefen.advertising.ADConfigBean;
import com.cyvanex.tellefen.advertising.BaseAdListener;

public class AdGdtNativeTag {
    public ADConfigBean adConfig;
    public NativeUnifiedADData nativeData;
    public BaseAdListener adListener;
    public boolean firstLayer;
    public boolean secondLayer;
    public boolean chapterAd;
    public int adStyle;

}
