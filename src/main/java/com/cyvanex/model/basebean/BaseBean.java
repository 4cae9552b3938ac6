/*
 * One private String field, data, with no methods or accessors.
 */
package com.cyvanex.model.basebean;

public class BaseBean {

    private String data;
}
