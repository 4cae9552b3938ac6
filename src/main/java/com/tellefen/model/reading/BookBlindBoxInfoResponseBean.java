package com.tellefen.model.reading;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class BookBlindBoxInfoResponseBean implements Serializable {

    public String boxId;
    public String boxName;
    public String price;
    public int coin;
    public int isOpen;
    public List<String> rewardList;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public List<String> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<String> rewardList) {
        this.rewardList = rewardList;
    }

    /** The box's id, and the range of coins it can give (from showNumStart to showNumEnd). */
    public int id;
    public int showNumStart;
    public int showNumEnd;
    /** The range as the blind box dialog words it, set by the dialog. */
    public String showBlindBoxSection;

    public String getShowBlindBoxSection() {
        return showBlindBoxSection;
    }

    public void setShowBlindBoxSection(String showBlindBoxSection) {
        this.showBlindBoxSection = showBlindBoxSection;
    }
}
