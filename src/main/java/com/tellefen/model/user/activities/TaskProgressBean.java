/*
 * Records one task progress entry: a creation time and a price, both kept as text that starts as
 * an empty string, plus an int type that starts at 0.
 */
package com.tellefen.model.user.activities;

public final class TaskProgressBean {
    private String createTime = "";
    private String price = "";
    private int type;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
