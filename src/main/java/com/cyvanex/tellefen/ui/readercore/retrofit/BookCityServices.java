/*
 * Returns a BookCityService created by the shared RetrofitHelper instance each time get is called.
 */
package com.cyvanex.tellefen.ui.readercore.retrofit;

import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;

public final class BookCityServices {

    public static BookCityService get() {
        return RetrofitHelper.getInstance().createService(BookCityService.class);
    }
}
