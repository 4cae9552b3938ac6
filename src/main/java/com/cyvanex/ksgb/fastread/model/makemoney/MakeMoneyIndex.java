/*
 * Holds balances, a sign-in state and a list of recommendation entries as public fields.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyIndex {
    public double account_balance;
    public int beans_balance;
    public List<CommendersBean> commenders;
    /**
     * This is a boxed Integer and may be null. Callers should test for null before unboxing.
     */
    public Integer is_sign;
    public String sign_in;

    /**
     * Each entry pairs an image and an H5 link with ordering (sort) and state integers. Nothing
     * here sorts or filters the entries.
     */
    public static class CommendersBean {
        public String h5_url;
        public int id;
        public String image_url;
        public int preference_type;
        public int recommender;
        public int sort;
        public int state;
    }
}
