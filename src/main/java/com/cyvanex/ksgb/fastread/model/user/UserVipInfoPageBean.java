/*
 * Carries a VIP page's data: an is_vip int flag, an int account balance and a list of VIP offers.
 * Each offer has an id, two type codes and an original and a present price, all as ints. Outer and
 * nested classes are Serializable, so the whole bean can be written out, list included.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserVipInfoPageBean implements Serializable {

    public int is_vip;
    public int account_balance;
    /**
     * Null until set, as with every object field here.
     */
    public List<ViplistBean> viplist;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(int account_balance) {
        this.account_balance = account_balance;
    }

    public List<ViplistBean> getViplist() {
        return viplist;
    }

    public void setViplist(List<ViplistBean> viplist) {
        this.viplist = viplist;
    }

    /**
     * id has a getter but no setter, so it is filled only through the public field.
     */
    public static class ViplistBean implements Serializable {
        public int id;
        public int vip_type;
        public int user_type;
        public int original_price;
        public int present_price;

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getId() {
            return id;
        }

        public int getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(int original_price) {
            this.original_price = original_price;
        }

        public int getPresent_price() {
            return present_price;
        }

        public void setPresent_price(int present_price) {
            this.present_price = present_price;
        }

    }
}
