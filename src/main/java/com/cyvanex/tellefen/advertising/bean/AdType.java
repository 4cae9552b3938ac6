/*
 * Plain data holder for one ad slot: its type, position, position id and an exposure count, plus
 * an already-exposed count that toString leaves out.
 */
package com.cyvanex.tellefen.advertising.bean;

public class AdType {
    public String ad_type;
    public String ad_position;
    public String ad_position_id;
    public int exposure;

    public int alreadyExposure;

    @Override
    public String toString() {
        return "AdType{" +
                "ad_type='" + ad_type + '\'' +
                ", exposure='" + exposure + '\'' +
                ", ad_position='" + ad_position + '\'' +
                ", ad_position_id='" + ad_position_id + '\'' +
                '}';
    }
}
