package com.cyvanex.ksgb.fastread.model.makemoney;

/**
 * One withdrawal amount on the wallet screen ("10元", ...) and whether it is the chosen one.
 */
public class MakeMoneyWalletBean {
    private final String data;
    private boolean checked;

    public MakeMoneyWalletBean(String data, boolean checked) {
        this.data = data;
        this.checked = checked;
    }

    public String getData() {
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
