/*
 * Request body adding a string hash_key and a double spend to the inherited base parameters;
 * hash_key stays null and spend stays 0.0 until their setters run.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class AddLocalBookReadCountBean extends BaseRequestParams {
    private String hash_key;
    private double spend;

    public String getHash_key() {
        return hash_key;
    }

    public void setHash_key(String hash_key) {
        this.hash_key = hash_key;
    }

    public double getSpend() {
        return spend;
    }

    public void setSpend(double spend) {
        this.spend = spend;
    }
}
