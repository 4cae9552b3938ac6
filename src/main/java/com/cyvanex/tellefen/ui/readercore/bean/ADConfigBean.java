/*
 * Holds one ad slot's configuration, with getters only: a list of per-platform entries, plus a
 * second and a third fallback, each given as a type code and a position id.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import java.util.List;

/**
 * 广告位配置：一个广告位的各平台候选及第二、第三备选
 */
public class ADConfigBean {
    private int adPosition;
    private List<AdTypeLists> adTypeLists;
    private int secondAdType;
    private String secondAdPositionId;
    private int thirdAdType;
    private String thirdAdPositionId;

    public int getAdPosition() {
        return adPosition;
    }

    public List<AdTypeLists> getAdTypeLists() {
        return adTypeLists;
    }

    public int getSecondAdType() {
        return secondAdType;
    }

    public String getSecondAdPositionId() {
        return secondAdPositionId;
    }

    public int getThirdAdType() {
        return thirdAdType;
    }

    public String getThirdAdPositionId() {
        return thirdAdPositionId;
    }
}
