/*
 * Holds the offer's id, its coin and giveCoin amounts, its price and its line price, all as
 * private strings behind getters and setters.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The limited-time coin offer.
 */
public class UserLimitedTimePreferentialBean implements Serializable {
    private String id;
    private String coin;
    private String giveCoin;
    private String price;
    /**
     * price and linePrice are both text, so any comparison or discount built from them needs
     * parsing first, and a non-numeric value makes that parse throw.
     */
    private String linePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(String giveCoin) {
        this.giveCoin = giveCoin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

}
