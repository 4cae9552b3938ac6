package com.cyvanex.model.main;

/**
 * The config-side name of the paged list bean; it is com.tellefen.model.home.MainListDataBean.
 */
public class MainListDataBean<T> extends com.tellefen.model.home.MainListDataBean<T> {
}
