package com.tellefen.model.shelf;

import java.io.Serializable;

/**
 * A local (imported) book on the cloud shelf.
 */
public class LocalBookInfoBean implements Serializable {

    public String net_name;
    public int is_read;
    public String spend;

    public String getNetName() {
        return net_name;
    }

    public int isRead() {
        return is_read;
    }

    public String getSpend() {
        return spend;
    }
}
