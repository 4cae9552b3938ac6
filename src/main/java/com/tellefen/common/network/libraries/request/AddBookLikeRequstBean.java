package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookLikeRequstBean under this package's name.
 */
public class AddBookLikeRequstBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookLikeRequstBean {
}
