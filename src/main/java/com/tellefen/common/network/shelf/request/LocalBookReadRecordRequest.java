/*
 * Request params for a local book's read record: a hash key plus spend and id values.
 */
package com.tellefen.common.network.shelf.request;

import com.cyvanex.config.base.BaseRequestParams;

public final class LocalBookReadRecordRequest extends BaseRequestParams {
    private String hash_key;
    /**
     * The boxed spend and id start at 0 rather than null, so an untouched instance carries zeros,
     * but a setter can still make either one null.
     */
    private Double spend = 0D;
    private Integer id = 0;

    public final String getHash_key() {
        return hash_key;
    }

    public final void setHash_key(String hash_key) {
        this.hash_key = hash_key;
    }


    public final Double getSpend() {
        return spend;
    }

    public final void setSpend(Double spend) {
        this.spend = spend;
    }
    public final Integer getId() {
        return id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

}
