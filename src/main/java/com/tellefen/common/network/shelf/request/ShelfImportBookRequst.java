package com.tellefen.common.network.shelf.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.shelf.request.ShelfImportBookRequst under this package's name.
 */
public class ShelfImportBookRequst extends com.cyvanex.tellefen.commonlib.network.shelf.request.ShelfImportBookRequst {
}
