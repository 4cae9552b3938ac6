/*
 * Holds one platform entry of an ad slot, with getters only. exposure and adType are kept as
 * strings here, unlike the int types in ADConfigBean.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

/**
 * 广告位下一个平台的配置：排序、曝光次数、平台类型与代码位
 */
public class AdTypeLists {
    private int sort;
    private String exposure;
    private String adType;
    private String adPositionId;

    public int getSort() {
        return sort;
    }

    public String getExposure() {
        return exposure;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdPositionId() {
        return adPositionId;
    }
}
